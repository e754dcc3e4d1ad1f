package app.ads;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import ads.EventBuilder;
import ads.EventLog;
import app.core.AppBrainPrefs;
import app.core.ErrorLogger;
import app.core.MainThread;
import app.core.PrefsEditor;
import app.core.QueuedRunnable;
import app.core.TaskQueue;
import app.core.ValueCallback;
import app.core.ValueStore;

/**
 * Loads the stored install referrer, or fetches it (at most five attempts) and logs errors.
 */
public final class ReferrerFetchTask implements Runnable {
    public final Context context;
    public final InstallReferrerManager manager;

    public ReferrerFetchTask(InstallReferrerManager manager, Context context) {
        this.context = context;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Check if we have stored this package's referrer
        AppBrainPrefs prefs = AppBrainPrefs.instance;
        ValueStore sp = prefs.sdkPrefs.getPrefs();
        // The attempt count persists across runs, so fetching stops after five tries in total.
        manager.referrerAttempts = sp.readInt("install_referrer_attempts", 0);
        String storedReferrer = sp.readString("install_referrer", null);
        // A stored referrer, even an empty string, means no new fetch.
        if (storedReferrer != null) {
            manager.referrer = new InstallReferrerDetails(storedReferrer,
                    sp.readInt("referrer_click_timestamp", 0),
                    sp.readInt("install_begin_timestamp", 0));
        }
        if (manager.referrer == null && manager.referrerAttempts < 5) {
            // Fetch referrer now if we failed or didn't try before
            // Counted and saved before connecting, so an attempt that crashes or never returns
            // still counts.
            manager.referrerAttempts++;
            ValueStore store = prefs.sdkPrefs.getPrefs();
            AppBrainPrefs.applyEdit(new PrefsEditor(store).putInt("install_referrer_attempts",
                    manager.referrerAttempts));

            try {
                final long before = SystemClock.elapsedRealtime();
                final n.a_2 client = n.a_2.c(context).a();
                client.d(new ReferrerStateListener(manager, context, client, before));
            } catch (Throwable t) {
                // Only a missing class is treated as a setup problem. Any other failure is logged
                // as an error.
                if (t instanceof NoClassDefFoundError || t instanceof ClassNotFoundException) {
                    // The referrer API dependency is missing: send a ping and log it
                    PingStore pings = PingStore.getInstance();
                    EventBuilder builder = EventLog.newBuilder();
                    builder.setInternalEvent(1);
                    builder.setTimestamp(System.currentTimeMillis());
                    EventLog event = (EventLog) builder.a();
                    TaskQueue queue = pings.pingScheduler;
                    MainThread.execute(new QueuedRunnable(queue,
                            new StoreEventTask(pings, event, 86400000L)));
                    Log.println(Log.ERROR, "AppBrain", "Couldn't find referrer API dependency. "
                            + "Please check https://tinyurl.com/appbrain-sdk "
                            + "for the correct AppBrain SDK setup.");
                } else {
                    ErrorLogger.logError("conn installref", t);
                }
            }
        } else {
            // No fetch started, fire callbacks for all classes that are listening for it; after
            // five failed attempts there is no referrer and they get null.
            manager.ready.countDown();
            InstallReferrerDetails referrer = manager.referrer;
            // Uses the same lock as storeReferrer does on the listener list.
            synchronized (manager.listeners) {
                for (ValueCallback<String> callback : manager.listeners) {
                    callback.accept(referrer == null ? null : referrer.installReferrer);
                }
            }
        }
    }
}
