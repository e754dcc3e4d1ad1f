/*
 * Starts a HostResolver on the background executor when the stored "pdn" value differs from the
 * cached name or the last resolve is more than 480000 ms old, recording the name and time in the
 * CachedValue first.
 */
package app.ads;

import android.os.SystemClock;
import app.core.AppBrainPrefs;
import app.core.BackgroundTask;

public final class PdnRefreshTask implements Runnable {
    public final CachedValue holder;

    public PdnRefreshTask(CachedValue holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        String newPdn = AppBrainPrefs.instance.secondary.get().getString("pdn", null);
        if (newPdn == null) {
            return;
        }
        // Example: the same name resolved at 1,000,000 ms is skipped at 1,400,000 and resolved
        // again at 1,480,001.
        if (!newPdn.equals(holder.name)
                || SystemClock.elapsedRealtime() > holder.timestamp + 480000) {
            holder.name = newPdn;
            holder.timestamp = SystemClock.elapsedRealtime();
            HostResolver resolver = new HostResolver(newPdn);
            BackgroundTask.executor.execute(resolver);
        }
    }
}
