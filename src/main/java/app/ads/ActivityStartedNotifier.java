/*
 * When run, asks the shared interstitial scheduler to show any ad eligible for the
 * ACTIVITY_STARTED trigger, matched against the started activity.
 */
package app.ads;

import android.app.Activity;

import com.appbrain.g.g0_2;

public final class ActivityStartedNotifier implements Runnable {
  public final Activity activity;

  public ActivityStartedNotifier(Activity startedActivity) {
    activity = startedActivity;
  }

  @Override
  public final void run() {
    InterstitialScheduler scheduler = InterstitialSchedulerHolder.instance;
    Activity started = activity;
    scheduler.showEligible(started, g0_2.ACTIVITY_STARTED, new ActivityMatcher(started, false));
  }
}
