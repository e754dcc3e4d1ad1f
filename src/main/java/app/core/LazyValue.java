/*
 * Memoizes a Supplier's result with double-checked locking on the volatile value field.
 */
package app.core;

public final class LazyValue<T> implements Supplier<T> {
    public volatile T value;
    public final Supplier<T> supplier;
    public volatile boolean computed = false;

    public LazyValue(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    // Double-checked lazy initialization.
    @Override
    public final T get() {
        // A null result is never stored, so a supplier that returns null runs again on every get.
        T result = this.value;
        if (result == null) {
            synchronized (this) {
                result = this.value;
                if (result == null) {
                    result = this.supplier.get();
                    this.value = result;
                    this.computed = true;
                }
            }
        }
        return result;
    }
}
