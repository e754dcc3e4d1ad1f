/*
 * Creates one cache object per holder and passes it a fixed computed integer.
 */
package app.core;

/**
 * Holds a cache instance.
 */
public final class CacheHolder {
    public final com.appbrain.b.f0_2 cache;

    public CacheHolder() {
        this.cache = new com.appbrain.b.f0_2(
                (int) Math.ceil(133.3333282470703) + 1);
    }
}
