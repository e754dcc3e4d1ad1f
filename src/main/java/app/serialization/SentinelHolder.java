/*
 * Holds one unique Object instance that can be told apart from every other value by identity.
 */
package app.serialization;

public abstract class SentinelHolder {
    public static final Object sentinel = new Object();

    public static final Object getSentinel() {
        return sentinel;
    }
}
