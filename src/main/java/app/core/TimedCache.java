/*
 * Caches a loaded value, reloading it from the loader once the last load is older than ttl
 * elapsedRealtime milliseconds.
 */
package app.core;

import android.os.SystemClock;

public final class TimedCache implements Supplier {
    public Object cachedValue;
    /**
     * Starting at the minimum value makes the first get always load.
     */
    public long lastUpdate = Long.MIN_VALUE;
    public final long ttl;
    public final MarketInstalledSupplier loader;

    public TimedCache(long ttl, MarketInstalledSupplier loader) {
        this.ttl = ttl;
        this.loader = loader;
    }

    public final synchronized void refresh() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // With ttl 1000 and a load at 5000, a get at 5800 keeps the value and a get at 6100
        // reloads.
        if (this.lastUpdate < elapsedRealtime - this.ttl) {
            this.lastUpdate = elapsedRealtime;
            this.cachedValue = this.loader.get();
        }
    }

    @Override
    public final synchronized Object get() {
        refresh();
        return this.cachedValue;
    }
}
