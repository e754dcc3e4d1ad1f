/*
 * Mutable holder of a name and a timestamp, with a static instance slot.
 */
package app.ads;

public final class CachedValue {

    public static CachedValue instance;

    public String name;
    public long timestamp = 0;

}
