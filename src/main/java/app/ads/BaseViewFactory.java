/*
 * Abstract ViewFactory that uses the no-argument constructor, so fixedSize is false.
 */
package app.ads;

public abstract class BaseViewFactory extends ViewFactory {
    public BaseViewFactory() {
        super();
    }
}
