/*
 * Marker type that adds nothing beyond what it inherits from Annotated.
 */
package app.descriptor;

public interface NamedDescriptor extends Annotated {
}
