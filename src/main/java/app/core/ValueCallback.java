package app.core;

/**
 * Callback for LazyValues.
 */
public interface ValueCallback {
    /**
     * Receives whatever value the LazyValue produced.
     */
    void accept(Object value);
}
