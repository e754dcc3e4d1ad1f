/*
 * Holds the single EmptyMessage that getDefaultInstance returns to every caller.
 */
package app.analytics;

public abstract class SharedInstanceHolder {
    public static final EmptyMessage instance = new EmptyMessage(null);

    public static EmptyMessage getInstance() {
        return instance;
    }
}
