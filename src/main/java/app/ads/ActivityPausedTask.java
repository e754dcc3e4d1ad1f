/*
 * Ends a timing span when the last active activity pauses. Under the SessionStats lock it drops
 * the activity from activeActivities. Only when that empties a set that was not already empty does
 * it record the elapsed time and mark the session paused.
 */
package app.ads;

import android.app.Activity;
import android.os.SystemClock;

public final class ActivityPausedTask implements Runnable {
	public final Activity activity;
	
	public final SessionStats tracker;

	public ActivityPausedTask(SessionStats tracker, Activity activity) {
		this.activity = activity;
		this.tracker = tracker;
	}

	@Override
	public final void run() {
		SessionStats tracker = this.tracker;
		Activity activity = this.activity;
		synchronized (tracker) {
			boolean wasEmpty = tracker.activeActivities.isEmpty();
			// Keep track of active activities to see whether we're currently
			// running the app
			tracker.activeActivities.remove(activity);
			
			if (wasEmpty || !tracker.activeActivities.isEmpty()) {
				return;
			}
			
			"Paused ".concat(activity.getClass().getSimpleName());
			
			// elapsedRealtime is monotonic, so changes to the wall clock cannot skew the recorded
			// span.
			long now = SystemClock.elapsedRealtime();
			tracker.recordElapsed(now);
			tracker.resumeTime = -1;
			tracker.pauseTime = now;
		}
	}
}
