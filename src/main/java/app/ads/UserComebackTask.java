/*
 * Adds the activity to the tracker's activities and consumes the "usrcmbtr_timestamp" preference.
 * Unless fromNotification is set, it then passes a USER_COMEBACK event with the elapsed time to
 * the interstitial scheduler.
 */
package app.ads;

import android.app.Activity;
import app.core.AppBrainPrefs;
import app.core.PrefsEditor;
import app.core.ValueStore;

public final class UserComebackTask implements Runnable {
    public final Activity activity;
    public final boolean fromNotification;
    public final ActivityTracker manager;

    public UserComebackTask(ActivityTracker manager, Activity activity, boolean fromNotification) {
        this.activity = activity;
        this.fromNotification = fromNotification;
        this.manager = manager;
    }

    @Override
    public final void run() {
        AdSettings settings = AdSettings.instance;
        AppBrainPrefs prefs = AppBrainPrefs.instance;
        long timestamp = prefs.sdkPrefs.getPrefs().getLong("usrcmbtr_timestamp", 0);
        // A missing timestamp gives 0; otherwise, e.g., a stamp 5000 ms old gives 5000.
        long elapsed = timestamp == 0 ? 0 : System.currentTimeMillis() - timestamp;
        manager.activities.add(activity);
        ValueStore store = prefs.sdkPrefs.getPrefs();
        // After the stamp is removed, the next run sees 0 unless a new stamp is stored.
        if (store.getLong("usrcmbtr_timestamp", 0) != 0) {
            AppBrainPrefs.applyEdits(new PrefsEditor(store).remove("usrcmbtr_timestamp"));
        }
        if (!fromNotification) {
            InterstitialSchedulerHolder.instance.track(activity, com.appbrain.g.g0_2.USER_COMEBACK,
                    new ElapsedTimeEvent(elapsed));
        }
    }
}
