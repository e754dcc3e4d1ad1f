/*
 * Answers a PackageQuery from a shared cache of installed packages. Under the PackageUtils class
 * lock, it reloads PackageUtils.packages when the cache is empty or older than a minute. It then
 * passes VectorCache.collectVector of the request and the package list to the callback, using an
 * empty list when nothing could be loaded. A failed reload is printed and, when
 * PackageUtils.logger is set, recorded through PingStore as internal event 4 with the exception
 * message.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import ads.EventBuilder;
import ads.EventLog;
import app.core.AppContext;
import app.core.MainThread;
import app.core.PackageUtils;
import app.core.PackagesCallback;
import app.core.QueuedRunnable;
import app.core.TaskQueue;
import com.appbrain.d.p0_2;

import java.util.Collections;
import java.util.List;

public final class InstalledPackagesTask implements Runnable {
    public final PackagesCallback callback;
    public final PackageQuery request;

    public InstalledPackagesTask(PackagesCallback callback, PackageQuery request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
        long now = SystemClock.elapsedRealtime();
        synchronized (PackageUtils.class) {
            // Example: with cacheTime 10000 and now 75000, 10000 < 15000, so the list is reloaded;
            // at now 65000, 10000 < 5000 fails and the cache is reused.
            if (PackageUtils.packages == null || PackageUtils.cacheTime < now - 60000L) {
                // Refresh the list of installed packages at most once a minute
                try {
                    Context context = AppContext.get();
                    PackageManager pacman = context.getPackageManager();
                    PackageUtils.packages = pacman.getInstalledPackages(0);
                    if (PackageUtils.logger != null) {
                        List<PackageInfo> installed = PackageUtils.packages;
                        if (installed != null) {
                            installed.size();
                        }
                    }
                    // Set only after a successful read, so a failure keeps the old timestamp and
                    // the next run tries again.
                    PackageUtils.cacheTime = now;
                } catch (Throwable t) {
                    t.printStackTrace();
                    if (PackageUtils.logger != null) {
                        PingStore pings = PingStore.getInstance();
                        EventBuilder builder = EventLog.newBuilder();
                        builder.setInternalEvent(4);
                        builder.setTimestamp(System.currentTimeMillis());
                        p0_2 withMessage = builder.setInternalValue(t.getMessage());
                        EventLog event = (EventLog) withMessage.a();
                        TaskQueue queue = pings.pingScheduler;
                        MainThread.execute(new QueuedRunnable(queue,
                                new StoreEventTask(pings, event, 86400000L)));
                    }
                }
            }
        }
        List<PackageInfo> packs = PackageUtils.packages;
        if (packs == null) {
            // With no cached list the callback still runs, on an empty list.
            packs = Collections.emptyList();
        }
        callback.accept(VectorCache.collectVector(request, packs));
    }
}
