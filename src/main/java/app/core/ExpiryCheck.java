/*
 * Under the value's lock, loads the value and then starts a refresh, unless one is already in
 * progress or the stored timestamp is still fresh.
 */
package app.core;

/**
 * Checks the expiry status of a value.
 */
public final class ExpiryCheck implements Runnable {
    public final SharedPrefValue pref;

    public ExpiryCheck(SharedPrefValue pref) {
        this.pref = pref;
    }

    @Override
    public final void run() {
        final SharedPrefValue p = this.pref;
        synchronized (p) {
            p.load();
            if (p.loading) {
                return;
            }
            ValueStore sdkPrefs =
                    AppBrainPrefs.instance.sdkPrefs.getPrefs();
            // A missing key reads as 0, which falls outside the window and triggers a refresh.
            long expiry = sdkPrefs.getLong(p.key, 0L);
            long now = System.currentTimeMillis();
            // Fresh means not in the future and at most ttl old; with a one-day ttl, a time 10
            // hours ago returns here.
            if (expiry <= now && expiry >= now - p.ttl) {
                return;
            }
            p.loading = true;
            Runnable cbt = new ExpiryNotice(p);
            p.notifyChange(cbt);
            return;
        }

    }
}
