/*
 * Minimal value-producing interface, implemented by LazyValue and this package's suppliers.
 */
package app.core;

public interface Supplier<T> {
    T get();
}
