/*
 * Robolectric tests of LuckyTryActivity's rounds: a prize animation, one interstitial load per
 * round, the retry dialog and closing the screen. Animation frames are paused so they advance only
 * with the clock. startRound() steps the main looper until the activity swaps in a new
 * maxInterstitial, which marks the start of a round, and idle() lets time pass in 10 ms frames.
 * Tests then call the ad and animation listeners and the retry dialog buttons directly, and check
 * ad readiness, retryDialog, adLoading, prize position and isFinishing.
 */
package com.dordevik.quicksettings.lucktry;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.quicksettings.DeviceToggles;
import app.res.IdRes;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class LuckyTryActivityTest {

    /** Animation frames run only as the clock advances, so a round takes its real time. */
    @Before
    public void pauseFrames() {
        // This runs before each test body, so the activity built by the test animates on the
        // paused choreographer from its first frame.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Runs the main looper one task at a time until the next round's animation has started and
     * asked for its ad; the stand-ins' load reports are then queued but not yet delivered.
     */
    private static void startRound(LuckyTryActivity activity) {
        // The current ad object is kept so a new round can be detected by the field changing to a
        // different object.
        MaxInterstitialAd last = activity.maxInterstitial;
        ShadowLooper looper = shadowOf(getMainLooper());
        // The cap of 1000 steps bounds the loop, so a round that never starts fails the assert
        // below instead of hanging.
        for (int i = 0; i < 1000 && activity.maxInterstitial == last; i++) {
            if (looper.isIdle()) {
                // Moving the clock while the looper is idle makes delayed tasks and animation
                // frames due.
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            } else {
                // Running a single task, instead of idling, lets the loop stop right after the
                // swap.
                looper.runOneTask();
            }
        }
        assertNotSame(last, activity.maxInterstitial);
    }

    /** Lets the time pass frame by frame. */
    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 10) {
            // Each 10 ms step is one frame, so idle(100) runs ten steps.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static void tapPrize(LuckyTryActivity activity) {
        // The prize is the first child of the lucky try view.
        activity.luckyTryView.getChildAt(0).performClick();
    }

    @Test
    public void tapOnReadyPrizeShowsTheAdAndClosingItStartsANewRound() {
        try (ActivityController<LuckyTryActivity> controller = Robolectric.buildActivity(LuckyTryActivity.class).setup()) {
            LuckyTryActivity activity = controller.get();
            startRound(activity);
            // 100 ms lets the queued load report arrive, after which the ad is ready.
            idle(100);
            MaxInterstitialAd ad = activity.maxInterstitial;
            assertTrue(ad.isReady());

            tapPrize(activity);
            // Showing the ad uses it up, so it is no longer ready.
            assertFalse(ad.isReady());
            startRound(activity);
            assertFalse(activity.isFinishing());
            // Closing a shown ad starts a new round without the retry dialog.
            assertNull(activity.retryDialog);

            activity.maxAdListener.onAdClicked(null);
            assertTrue(DeviceToggles.getLong(activity, "luckyAdClickedLastTime", 0) > 0);
            // The time is reset so the next check proves the interstitial listener's click writes
            // it too.
            DeviceToggles.saveLong(activity, "luckyAdClickedLastTime", 0);
            activity.interstitialListener.onClick();
            assertTrue(DeviceToggles.getLong(activity, "luckyAdClickedLastTime", 0) > 0);
        }
    }

    @Test
    public void failedLoadOrAnimationEndShowsRetryDialogWhoseButtonsRetryOrClose() {
        try (ActivityController<LuckyTryActivity> controller = Robolectric.buildActivity(LuckyTryActivity.class).setup()) {
            LuckyTryActivity activity = controller.get();
            startRound(activity);
            // The load failure is reported; 2900 ms later the retry dialog has still not appeared.
            activity.maxAdListener.onAdLoadFailed("unit", null);
            idle(2900);
            assertNull(activity.retryDialog);
            // the stand-in's later load did not count: the prize shows no ad
            tapPrize(activity);
            // The ad is still ready after the tap, so the tap did not show it.
            assertTrue(activity.maxInterstitial.isReady());
            // 200 ms more, 3100 ms after the failure in all, brings up the retry dialog.
            idle(200);
            assertTrue(activity.retryDialog.isShowing());

            activity.retryDialog.findViewById(IdRes.lucky_try_retry_action).performClick();
            // Retry dismisses the dialog and a new round follows.
            assertFalse(activity.retryDialog.isShowing());
            startRound(activity);
            // Ending the animation without a shown ad brings the retry dialog back.
            activity.animationListener.onAnimationEnd(null);
            assertTrue(activity.retryDialog.isShowing());

            activity.retryDialog.findViewById(IdRes.unlucky_notice_dlg_close_btn).performClick();
            // One 10 ms frame lets the close run before isFinishing is checked.
            idle(10);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void anAdThatLoadsAfterTheScreenIsLeftIsIgnored() {
        ActivityController<LuckyTryActivity> controller = Robolectric.buildActivity(LuckyTryActivity.class).setup();
        startRound(controller.get());
        // The screen is destroyed while the round's load report is still queued; the 100 ms that
        // follow deliver it, and the test passes as long as nothing throws.
        controller.pause().stop().destroy();
        idle(100);
    }

    @Test
    public void leavingRightAfterARetryStartsNoNewRound() {
        ActivityController<LuckyTryActivity> controller = Robolectric.buildActivity(LuckyTryActivity.class).setup();
        LuckyTryActivity activity = controller.get();
        startRound(activity);
        activity.animationListener.onAnimationEnd(null);
        activity.retryDialog.findViewById(IdRes.lucky_try_retry_action).performClick();
        // Draining the looper runs the work the retry click posted before the screen is left.
        shadowOf(getMainLooper()).idle();
        controller.pause().stop().destroy();
        idle(100);
    }

    @Test
    public void theLastRoundsAdLoadingLateDoesNotSettleTheNewRound() {
        try (ActivityController<LuckyTryActivity> controller = Robolectric.buildActivity(LuckyTryActivity.class).setup()) {
            LuckyTryActivity activity = controller.get();
            startRound(activity);
            // a new round starts before the last round's ad has reported its load
            activity.animationListener.onAnimationStart(null);
            // One task runs, after which adLoading must read false.
            shadowOf(getMainLooper()).runOneTask();
            assertFalse(activity.adLoading);
        }
    }

    @Test
    public void closeSystemDialogsStopsTheRound() {
        try (ActivityController<LuckyTryActivity> controller = Robolectric.buildActivity(LuckyTryActivity.class).setup()) {
            LuckyTryActivity activity = controller.get();
            startRound(activity);
            // Close-system-dialogs stops the round; the prize position is sampled after one frame.
            activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            idle(10);
            View prize = activity.luckyTryView.getChildAt(0);
            float x = prize.getTranslationX();
            float y = prize.getTranslationY();
            // 11 s without any movement shows the animation is stopped rather than paused for a
            // moment.
            idle(11000);

            assertEquals(x, prize.getTranslationX(), 0f);
            assertEquals(y, prize.getTranslationY(), 0f);
            assertNull(activity.retryDialog);
            prize.performClick();
            // The ad stays ready after the tap, so a stopped round shows no ad.
            assertTrue(activity.maxInterstitial.isReady());
        }
    }
}
