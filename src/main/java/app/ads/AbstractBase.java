/*
 * Declares an abstract subtype of BaseViewFactory that adds no members.
 */
package app.ads;

public abstract class AbstractBase extends BaseViewFactory {
}
