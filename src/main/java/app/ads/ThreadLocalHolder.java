/*
 * Holds a volatile ready flag, so each write to it is visible to every thread.
 */
package app.ads;

public abstract class ThreadLocalHolder {
    public static volatile boolean ready;

    static {
        new ThreadLocal<>();
    }
}
