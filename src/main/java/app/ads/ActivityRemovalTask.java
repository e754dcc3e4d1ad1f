/*
 * Stops tracking one activity. When that leaves the tracker's activity collection empty, it
 * records the current time in the SDK preferences under usrcmbtr_timestamp, unless a time is
 * already stored there.
 */
package app.ads;

import android.app.Activity;

import app.core.AppBrainPrefs;
import app.core.PrefsEditor;
import app.core.ValueStore;

import java.util.Objects;

public final class ActivityRemovalTask implements Runnable {
    public final Activity activity;
    public final ActivityTracker tracker;

    public ActivityRemovalTask(final ActivityTracker tracker, final Activity activity) {
        this.activity = activity;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        ActivityTracker tracker = this.tracker;
        Objects.toString(activity);
        // The emptiness check below runs after every removal attempt, not only when this activity
        // was actually present.
        tracker.activities.remove(activity);
        // Once no tracked activity is left, store the time of that moment unless one is stored already.
        if (tracker.activities.isEmpty()) {
            ValueStore valueStore = AppBrainPrefs.instance.sdkPrefs.getPrefs();
            // getLong defaults to 0 here, so a missing key and a stored zero both count as unset,
            // and the first recorded moment is never overwritten by this task.
            if (valueStore.getLong("usrcmbtr_timestamp", 0L) == 0L) {
                AppBrainPrefs.applyEdits(new PrefsEditor(valueStore).putLong("usrcmbtr_timestamp", System.currentTimeMillis()));
            }
        }
    }
}
