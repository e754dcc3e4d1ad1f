/*
 * Keeps the app's install referrer in a lazily created singleton whose constructor starts a
 * ReferrerFetchTask in the background. storeReferrer reads the result from a connected referrer
 * client and saves the referrer and both timestamps to the SDK preferences. It then passes the
 * string to ReferrerReceiver.a and calls each registered listener with it.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.core.AppBrainPrefs;
import app.core.PrefsEditor;
import app.core.ValueCallback;
import app.core.ValueStore;
import com.appbrain.ReferrerReceiver;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class InstallReferrerManager {
    /**
     * Set by getInstance, which is synchronized, so only one instance and one fetch task are
     * created.
     */
    public static InstallReferrerManager instance;

    /**
     * Counted down when the referrer task ends without starting a new fetch.
     */
    public final CountDownLatch ready = new CountDownLatch(1);
    /**
     * Guarded by synchronizing on the list itself, both here and in ReferrerFetchTask.
     */
    public final ArrayList<ValueCallback<String>> listeners = new ArrayList<>();
    public volatile InstallReferrerDetails referrer;
    /**
     * Read from and incremented by ReferrerFetchTask, which also persists it.
     */
    public int referrerAttempts;

    public InstallReferrerManager(Context context) {
        // Try to get referrer in background
        AppBrainPrefs.instance.runInBackground(
                new ReferrerFetchTask(this, context));
    }

    public static synchronized InstallReferrerManager getInstance(Context context) {
        if (instance == null) {
            instance = new InstallReferrerManager(context.getApplicationContext());
        }
        return instance;
    }

    public final void storeReferrer(Context context, n.a_2 client) throws RemoteException {
        final n.d_2 result = client.b();
        String referrerString = result.b();
        // A null referrer is stored as an empty string, so a completed fetch always leaves a
        // non-null referrer for listeners.
        if (referrerString == null) {
            referrerString = "";
        }
        referrer = new InstallReferrerDetails(referrerString,
                (int) result.c(), (int) result.a());
        ValueStore store = AppBrainPrefs.instance.sdkPrefs.getPrefs();
        AppBrainPrefs.applyEdit(new PrefsEditor(store).putString("install_referrer",
                referrerString).putInt("install_begin_timestamp", referrer.installBeginTimestamp)
                .putInt("referrer_click_timestamp", referrer.referrerClickTimestamp));
        // Also store as raw string
        ReferrerReceiver.a(context, referrerString, null);
        synchronized (listeners) {
            for (ValueCallback<String> callback : listeners) {
                callback.accept(referrer.installReferrer);
            }
        }
    }
}
