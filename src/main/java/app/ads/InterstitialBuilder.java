/*
 * Drives an interstitial through a small integer state machine. startPreload moves it to preloaded
 * (3) or back to idle (1). showNow moves it to a showing state (5 or 6) and posts a
 * ShowAdRunnable. onDismissed returns it to idle and may preload again. schedulePreload either
 * defers to the end of a show (7), waits out a per-ad delay from the shared static cache by
 * posting preloadTask (4), or preloads at once. Listener notices and the show itself are posted to
 * MainThread.handler, and the stored last_intload_time limits how soon another preload may start.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import ads.SamplingConfig;
import app.core.AppBrainPrefs;
import app.core.ErrorLogger;
import app.core.MainThread;
import app.core.PrefsEditor;
import app.core.ValueStore;

import com.appbrain.AdId;
import com.appbrain.InterstitialListener;
import com.appbrain.internal.w5;
import com.appbrain.g.r0_2;

import java.util.Objects;

public final class InterstitialBuilder {
    /**
     * Static, so every builder shares it; entries are keyed by the AdId taken from adRequest, and
     * reads and removals here lock on the cache object.
     */
    public static final LoadTimeCache cache = new LoadTimeCache();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable fallbackAction;
    public final SamplingConfig settings;
    public final InterstitialListener listener;
    // Request that was set on construction (never changes)
    public final w5 initialRequest;
    /**
     * Every state change in this class first removes any queued copy of this task from handler, so
     * at most one delayed preload stays pending.
     */
    public final PreloadTask preloadTask = new PreloadTask(this);
    // The request that is being currently used by the state machine
    public w5 adRequest;
    public Activity activity;
    /**
     * Replaced on each startPreload outcome; onDismissed compares by identity, so callbacks from
     * an older instance are ignored.
     */
    public InterstitialStateListener wrappedListener;
    // 1: idle, 2: preloading, 3: preloaded, 4: preload scheduled,
    // 5: showing preloaded, 6: showing unpreloaded, 7: showing with a preload queued
    public int state = 1;
    /**
     * Wall-clock millis recorded when schedulePreload starts a load, or 0 when showNow forces one;
     * showNow saves it as last_intload_time once a show is allowed.
     */
    public long lastLoadTime;
    /**
     * Set by schedulePreload; onDismissed reads it to preload again after a show that was not
     * preloaded.
     */
    public boolean preloadRequested;

    public InterstitialBuilder(w5 initialRequest,
                               SamplingConfig settings,
                               InterstitialListener listener,
                               Runnable fallbackAction) {
        this.initialRequest = initialRequest;
        this.adRequest = initialRequest;
        this.settings = settings;
        this.fallbackAction = fallbackAction;
        this.listener = listener;
    }

    /**
     * readyTime is timestamp plus interval, and the result is readyTime minus now, floored at 0.
     * Example: timestamp 10000, interval 5000, now 12000 gives 3000 ms. A missing entry, or one
     * whose readyTime is more than 1,800,000 ms in the past, gives 0.
     */
    public final long getRemainingDelay() {
        AdId adId = adRequest.e;
        synchronized (cache) {
            LoadTimeEntry entry = cache.entries.get(adId);
            if (entry != null) {
                long now = SystemClock.elapsedRealtime();
                long readyTime = entry.timestamp + entry.interval;
                // Entries that expired more than 30 minutes ago are ignored.
                if (now <= 1800000L + readyTime) {
                    long timeout = readyTime - SystemClock.elapsedRealtime();
                    return Math.max(0, timeout);
                }
            }
            return 0L;
        }
    }

    /**
     * A second, different activity fails the check and is logged, but it still replaces the bound
     * one.
     */
    public final void bindActivity(Context activityContext) {
        Activity activity = MainThread.getActivity(activityContext);
        ErrorLogger.checkTrue("InterstitialBuilder used with multiple activities",
                this.activity == null || this.activity == activity);
        this.activity = activity;
    }

    /**
     * Synchronized with onDismissed. When showNow declines, fallbackAction, if set, is posted to
     * the main thread and false is returned.
     */
    public final synchronized boolean tryShow(Context context, SamplingConfig settings, double showChance,
                                              r0_2 fallbackType) {
        bindActivity(context);
        if (showNow(settings, showChance, fallbackType)) {
            return true;
        }
        if (fallbackAction != null) {
            MainThread.handler.post(fallbackAction);
        }
        return false;
    }

    // Starts the preload process.
    public final boolean startPreload(String customAnalytics) {
        SamplingConfig settings = this.settings;
        boolean allowed = AdManager.instance.isEnabled() && AdUtils.isAvailable();
        if (allowed && settings != null) {
            ValueStore store = AppBrainPrefs.instance.prefs.get();
            long lastIntLoad = store.getLong("last_intload_time", 0L);
            long currentTimeMillis = System.currentTimeMillis();
            // A future timestamp is zeroed, and in that branch the interval check is skipped for
            // this call.
            if (lastIntLoad > currentTimeMillis) {
                // The stored load time lies in the future; reset it.
                AppBrainPrefs.apply(new PrefsEditor(store).putLong("last_intload_time", 0L));
            } else if (lastIntLoad > currentTimeMillis - settings.getMinLoadInterval()) {
                allowed = false;
            }
            // Passes only when Math.random() falls below the probability. Example: 0.25 passes
            // about one call in four.
            if (allowed && !(Math.random() < settings.getLoadProbability())) {
                allowed = false;
            }
        }
        if (!allowed) {
            handler.removeCallbacks(preloadTask);
            state = 1;
            // A fresh listener is made even on refusal, so a dismissal reported through the
            // previous one is ignored.
            wrappedListener = new InterstitialStateListener(this);
            cache.remove(adRequest.e);
            if (listener != null) {
                MainThread.handler.post(new InterstitialNoFillTask(this));
            }
            return false;
        }
        handler.removeCallbacks(preloadTask);
        state = 3;
        wrappedListener = new InterstitialStateListener(this);
        // Appends the tag with "&" unless the existing string already contains it as a substring.
        // Example: "x=1" plus "not_preloaded" gives "x=1&not_preloaded".
        if (!TextUtils.isEmpty(customAnalytics)) {
            if (adRequest.a == null ||
                    !adRequest.a.contains(customAnalytics)) {
                String newAnalytics = customAnalytics;
                if (!TextUtils.isEmpty(adRequest.a)) {
                    newAnalytics = adRequest.a + "&" + customAnalytics;
                }
                adRequest = new w5(adRequest, newAnalytics);
            }
        }
        // Forget any delay recorded for this ad.
        AdId adId = adRequest.e;
        synchronized (cache) {
            cache.entries.remove(adId);
        }
        if (listener != null) {
            MainThread.handler.post(new AdLoadedNotifier(this));
        }
        return true;
    }

    /**
     * Only a state of 5, 6 or 7 counts. Anything else logs a warning and returns false without
     * changing state. From 7 a preload starts. From 6 one starts only if schedulePreload was ever
     * called. From 5 the builder simply becomes idle.
     */
    public final synchronized boolean onDismissed(InterstitialStateListener stateListener) {
        //noinspection ObjectEquality
        if (stateListener != wrappedListener) {
            return false;
        }
        boolean showing = isShowing();
        int previousState = state;
        if (!showing) {
            String message = "Unexpected state in onInterstitialDismissed: " +
                    PreloadState.stateName(previousState);
            ErrorLogger.logWarning("", new IllegalStateException(message));
            return false;
        }
        handler.removeCallbacks(preloadTask);
        state = 1;
        if (previousState == 7) {
            schedulePreload();
        } else if (previousState == 6 && preloadRequested) {
            Log.w("AppBrain", "Preloaded InterstitialBuilder is being reused unpreloaded, " +
                    "forcing preload now.");
            schedulePreload();
        }
        return true;
    }

    // Attempts to show the interstitial now.
    public final boolean showNow(SamplingConfig settings, double showChance, r0_2 fallbackType) {
        Objects.toString(fallbackType);
        Objects.toString(settings);
        if (state == 2 || state == 4) {
            Log.i("AppBrain", "Interstitial is still preloading.");
            return false;
        }

        if (isShowing()) {
            Log.i("AppBrain", "Interstitial is already showing.");
            return false;
        }
        long remainingDelay = getRemainingDelay();
        if (remainingDelay > 0) {
            Log.i("AppBrain", "Interstitial will be ready again in " +
                    remainingDelay / 1000.0 + " sec.");
            return false;
        }
        // Read before the forced preload sets state 3, so a forced path still ends in state 6.
        boolean isPreloaded = (this.state == 3);
        if (!isPreloaded) {
            Log.i("AppBrain", "Interstitial is not yet preloaded. Preloading now.");
            adRequest = initialRequest;
            lastLoadTime = 0;
            if (!startPreload("not_preloaded")) {
                // Failed to preload
                return false;
            }
        }
        ErrorLogger.checkTrue("Wrapped listener should always be initialized",
                wrappedListener != null);
        FrequencyCap capLock = FrequencyCaps.lock;
        long loadTime = lastLoadTime;
        boolean show;
        // The check and both writes happen under FrequencyCaps.lock, so callers locking the same
        // object cannot both pass the cap before either records its time.
        synchronized (capLock) {
            show = FrequencyCap.isAllowed("last_offer_time", settings);
            if (show) {
                ValueStore store = AppBrainPrefs.instance.prefs.get();
                SharedPreferences.Editor editor =
                        new PrefsEditor(store).putLong("last_intload_time", loadTime);
                long currentTimeMillis = System.currentTimeMillis();
                AppBrainPrefs.apply(editor.putLong("last_offer_time", currentTimeMillis));
            }
        }
        if (show) {
            // 5 or 6 matters later, because onDismissed only re-preloads from 6.
            int nextState = isPreloaded ? 5 : 6;
            handler.removeCallbacks(preloadTask);
            state = nextState;
            Runnable runnable = new ShowAdRunnable(
                    activity,
                    settings != null,
                    adRequest,
                    wrappedListener,
                    showChance,
                    fallbackType);
            MainThread.handler.post(runnable);
        }
        return show;
    }

    public final boolean isShowing() {
        return state == 5
                || state == 6
                || state == 7;
    }

    /**
     * When loading now, it records lastLoadTime, calls w5.a with the current AdId, and resets
     * adRequest to initialRequest, so a tag appended earlier is not carried over. It then preloads
     * with no tag.
     */
    public final void schedulePreload() {
        preloadRequested = true;
        // Already loaded or pending: only preloadRequested changes.
        if (state == 2
                || state == 3
                || state == 4
                || state == 7) {
            Log.w("AppBrain", "Interstitial already preloaded, ignoring preload");
            return;
        }
        // State 7 defers the preload; onDismissed calls this method again when the show ends.
        if (state == 5 ||
                state == 6) {
            Log.i("AppBrain", "Interstitial is showing, preload is scheduled for " +
                    "when interstitial is closed.");
            handler.removeCallbacks(preloadTask);
            state = 7;
            return;
        }
        long remainingDelay = getRemainingDelay();
        // The task is posted after exactly the remaining delay, and state 4 makes showNow refuse
        // until then.
        if (remainingDelay > 0) {
            Log.i("AppBrain", "Scheduling preload in " + remainingDelay / 1000.0 + " sec.");
            handler.removeCallbacks(preloadTask);
            state = 4;
            handler.postDelayed(preloadTask, remainingDelay);
            return;
        }
        lastLoadTime = System.currentTimeMillis();
        AdId adId = adRequest.e;
        w5.a(adId);
        adRequest = initialRequest;
        startPreload(null);
    }
}
