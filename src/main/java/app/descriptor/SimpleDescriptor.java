/*
 * Marker type with no members of its own, extending Annotated only.
 */
package app.descriptor;

public interface SimpleDescriptor extends Annotated {
}
