/*
 * Wraps package-manager queries made through the app context: package info, first install time,
 * launching another app, and finding the store activity that handles market links. The market
 * lookup is cached as one MarketActivityCache in an atomic reference, stamped with
 * elapsedRealtime. When a logger is set, unexpected package-info failures are queued as internal
 * events on the ping store's scheduler via the main thread.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;

import com.appbrain.d.p0_2;
import com.safedk.android.utils.Logger;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ads.AdEventLogger;
import app.ads.PingStore;
import app.ads.PingTask;
import ads.EventBuilder;
import ads.EventLog;

public abstract class PackageUtils {
    public static List packages;
    public static long timestamp;
    public static AdEventLogger logger;
    /**
     * Holds the latest market lookup, replaced whole on each fresh lookup and never updated in
     * place.
     */
    public static final AtomicReference<MarketActivityCache> marketCache = new AtomicReference<>();

    /**
     * Null when the package is unknown or the lookup fails; otherwise the install time in epoch
     * milliseconds.
     */
    public static Long getFirstInstallTime(String packageName) {
        PackageInfo packageInfo = getPackageInfo(packageName);
        return packageInfo == null ? null : Long.valueOf(packageInfo.firstInstallTime);
    }

    /**
     * For example, with maxAgeMillis 60000 and a result cached at 1000, a call at 50000 reuses it,
     * because 1000 > -10000, while a call at 70000 queries again, because 1000 > 10000 is false.
     */
    public static String getMarketActivity(long maxAgeMillis) {
        MarketActivityCache marketActivityCache = marketCache.get();
        // The cached result is reused only while younger than maxAgeMillis; a maxAgeMillis of zero or
        // less always forces a fresh lookup.
        if (marketActivityCache != null && maxAgeMillis > 0 && marketActivityCache.timestamp > SystemClock.elapsedRealtime() - maxAgeMillis) {
            return marketActivityCache.activityName;
        }
        MarketActivityCache lookup = new MarketActivityCache();
        lookup.timestamp = SystemClock.elapsedRealtime();
        // Only the set of activities that can open a market details link matters here, not the
        // target package.
        Uri uri = Uri.parse("market://details?id=com.google.android.gm");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        String activityName = null;
        // MATCH_DEFAULT_ONLY keeps activities that accept the default category, the ones an
        // implicit startActivity would choose from.
        Iterator<ResolveInfo> iterator = AppContext.get().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            String marketPackage = "com.android.vending";
            String packageName = null;
            if (hasNext) {
                ResolveInfo resolveInfo = iterator.next();
                // Entries without activityInfo leave packageName null and never match.
                if (resolveInfo.activityInfo != null) {
                    packageName = resolveInfo.activityInfo.packageName;
                }
                // The first store entry wins; if none matches, null is returned and cached until
                // it expires.
                if (marketPackage.equals(packageName)) {
                    activityName = resolveInfo.activityInfo.name;
                    break;
                }
            } else {
                break;
            }
        }
        lookup.activityName = activityName;
        // Concurrent callers may each run a lookup; the last set is the one kept.
        marketCache.set(lookup);
        return lookup.activityName;
    }

    public static PackageInfo getPackageInfo(String packageName) {
        try {
            // Flags 0 ask for the basic package info only.
            return AppContext.get().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        } catch (Throwable th) {
            // A missing package returns null silently; other failures are reported only while a
            // logger is set, and null is returned either way.
            if (PackageUtils.logger != null) {
                PingStore pingStore = PingStore.getInstance();
                EventBuilder eventBuilder = EventLog.newBuilder();
                eventBuilder.setInternalEvent(4);
                eventBuilder.setTimestamp(System.currentTimeMillis());
                p0_2 withSource = eventBuilder.setInternalValue(th.getMessage());
                EventLog eventLog = (EventLog) withSource.a();
                TaskQueue queue = pingStore.pingScheduler;
                PingTask pingTask = new PingTask(pingStore, eventLog, 86400000L);
                // The ping task is added to the scheduler queue from the main thread rather than
                // from the caller's thread.
                MainThread.post(new QueuedRunnable(queue, pingTask));
            }
        }
        return null;
    }

    /**
     * Does nothing when the package has no launch intent; every exception from lookup or start is
     * swallowed.
     */
    public static void launchApp(String packageName) {
        Context context = AppContext.context;
        Intent intent = null;
        try {
            intent = AppContext.get().getPackageManager().getLaunchIntentForPackage(packageName);
        } catch (Exception unused) {
        }
        if (intent != null) {
            try {
                // FLAG_ACTIVITY_NEW_TASK is needed when starting from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityWithLog(context, intent);
            } catch (Exception unused2) {
            }
        }
    }

    /**
     * The debug line is written even when the intent is null, and only then does the method return
     * without starting anything.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
