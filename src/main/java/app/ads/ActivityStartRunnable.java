/*
 * Runnable that, when run, asks the shared InterstitialScheduler to show whatever is eligible for
 * the activity-started trigger on the held activity.
 */
package app.ads;

import android.app.Activity;

import com.appbrain.g.g0_2;

public final class ActivityStartRunnable implements Runnable {
  public final Activity activity;

  public ActivityStartRunnable(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    InterstitialScheduler.instance.showEligible(
        activity, g0_2.ACTIVITY_STARTED,
        new ActivityMatcher(activity, true));
  }
}
