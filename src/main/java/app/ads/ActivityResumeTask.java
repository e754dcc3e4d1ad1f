/*
 * Runs when an activity resumes and updates the shared session stats while holding their lock. It
 * adds the activity to the resumed set. If that set was empty, the app is treated as coming back
 * from the background. A new session starts if none exists or if the last pause was more than 30
 * minutes ago. The resume time is then stamped and the pause marker cleared.
 */
package app.ads;

import android.app.Activity;
import android.os.SystemClock;

public final class ActivityResumeTask implements Runnable {
  public final SessionStats tracker;
  public final Activity activity;

  public ActivityResumeTask(SessionStats stats, Activity resumedActivity) {
    activity = resumedActivity;
    tracker = stats;
  }

  @Override
  public final void run() {
    SessionStats stats = tracker;
    Activity resumed = activity;

    synchronized (stats)
    {
      // Start session when resuming from background
      boolean fromBg = stats.resumedActivities.isEmpty();
      stats.resumedActivities.add(resumed);
      if (fromBg) {
        long now = SystemClock.elapsedRealtime();
        // A sessionStart of 0 means no session has been started yet.
        if (stats.sessionStart == 0) {
          // first session
          stats.sessionStart = System.currentTimeMillis();
          stats.sessionDuration = 0;
        }
        else if (stats.pausedAt != -1 && stats.pausedAt < now - 1800000)
        {
          // if user was inactive for long time then the new session starts
          stats.sessionStart = System.currentTimeMillis();
          stats.sessionDuration = 0;
        }
        "Resumed ".concat(resumed.getClass().getSimpleName());
        // resumedAt uses elapsedRealtime, the same clock that pausedAt is compared against above,
        // so the 1800000 ms (30 minute) gap is measured on one clock.
        stats.resumedAt = now;
        // -1 is the value the inactivity check skips, so no gap is measured until pausedAt is set
        // again.
        stats.pausedAt = -1;
      }
    }
  }
}
