/*
 * Robolectric tests of MainActivity's start-up behaviour, each set up by storing a launch counter
 * or flags with DeviceToggles before launching. launch() builds a fresh activity, drains the main
 * looper so posted start-up work runs, and clears recorded activity starts so an assert sees only
 * what the test's own taps start. The tests cover the rate dialog and its buttons, the launch
 * counter's cap, the offline toast, the notification permission and service start, the throttling
 * of the interstitial shown after opening from the notification, and the rebuild when the stored
 * theme changes.
 */
package com.dordevik.quicksettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.quicksettings.AdStateHelper;
import app.quicksettings.DeviceToggles;
import app.quicksettings.RateMeDialog;
import app.res.IdRes;
import app.res.StyleRes;

/** The rate dialog, the first launch, the interstitial from the notification and the theme rebuild. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLaunchTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The dialog is held in a static field that outlives activities, so it is cleared before
        // each test to keep one test's dialog out of the next test's asserts.
        RateMeDialog.dialog = null;
    }

    private ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs work the activity posted during setup, such as showing the rate dialog,
        // before the test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        return controller;
    }

    /**
     * Reads the stored launch counter, with 1 as the default when it was never saved.
     */
    private long launches() {
        return DeviceToggles.getLong(app, "timesToGuideRateWhenStartApp", 1);
    }

    @Test
    public void rateDialogShowsOnTheThirdLaunchAndItsButtonsAct() {
        // With the counter stored as 3, the next launch shows the rate dialog.
        DeviceToggles.saveLong(app, "timesToGuideRateWhenStartApp", 3);
        launch();
        assertTrue(RateMeDialog.dialog.isShowing());
        RateMeDialog.dialog.getWindow().findViewById(IdRes.rate_me_dialog_ok_sure).performClick();
        // The OK button dismisses the dialog and also clears the static field.
        assertNull(RateMeDialog.dialog);
        // Because launch() cleared earlier starts, the next started activity is the store page
        // opened by the OK button, checked by its full data URI.
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.dordevik.quicksettings&referrer=utm_source%3DQuickSettings%26utm_medium%3DRateMe",
                market.getData().toString());
        // After rating, this flag makes later launches skip the dialog even when the counter would
        // show it.
        assertTrue(AdStateHelper.shouldSkipRateDialog());
        // rated: the fifth launch shows no dialog
        DeviceToggles.saveLong(app, "timesToGuideRateWhenStartApp", 5);
        launch();
        assertNull(RateMeDialog.dialog);
    }

    @Test
    public void noThanksClosesTheDialogAndTheFourthLaunchShowsNone() {
        DeviceToggles.saveLong(app, "timesToGuideRateWhenStartApp", 3);
        launch();
        RateMeDialog.dialog.getWindow().findViewById(IdRes.rate_me_dialog_no_thanks).performClick();
        assertNull(RateMeDialog.dialog);
        assertFalse(AdStateHelper.shouldSkipRateDialog());
        launch();
        assertNull(RateMeDialog.dialog);
        // Each launch adds one to the counter even when no dialog shows: 3 becomes 4 on the first
        // launch and 5 on the second.
        assertEquals(5, launches());
    }

    @Test
    public void theLaunchCounterStopsAtSeven() {
        DeviceToggles.saveLong(app, "timesToGuideRateWhenStartApp", 6);
        launch();
        launch();
        // Stored 6 plus two launches would be 8, but the counter stops at 7.
        assertEquals(7, launches());
    }

    @Test
    public void offlineTheMarketIsNotOpenedAndAToastSaysSo() {
        // A null active network makes the app treat the device as offline.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        DeviceToggles.saveLong(app, "timesToGuideRateWhenStartApp", 5);
        launch();
        RateMeDialog.dialog.getWindow().findViewById(IdRes.rate_me_dialog_ok_sure).performClick();
        // No started activity means the store page was not opened while offline.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Connection unavailable", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstLaunchRequestsTheNotificationPermissionAndWithItStartsTheService() {
        MainActivity activity = launch().get();
        // The first launch asks for the notification permission with request code 102.
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch();
        // The service start is delayed, so 300 ms of clock time is let pass before the started
        // service is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BroadcastReceiverService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void fromTheNotificationTheInterstitialShowsAtMostEveryFiveMinutes() {
        DeviceToggles.saveBoolean(app, "isNotificationToolbarToHome", true);
        MainActivity activity = launch().get();
        assertTrue(activity.loadingPopup.isShowing());
        // shown on the screen's window, not on a detached view
        assertEquals(activity.getWindow().getDecorView().getWindowToken(),
                ((WindowManager.LayoutParams) activity.loadingPopup.getContentView().getRootView().getLayoutParams()).token);
        // The launch consumes the flag: reading it with a default of true and getting false proves
        // it was written back as false.
        assertFalse(DeviceToggles.getBoolean(app, "isNotificationToolbarToHome", true));
        // Three seconds is enough for the loading popup to close again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.loadingPopup.isShowing());
        // The time the interstitial was shown is stored and later measured against the five-minute
        // limit.
        long shownAt = DeviceToggles.getLong(app, "enterHomeFromToolbarLastTime", 0);
        assertTrue(shownAt > 0);

        // again within 5 minutes: nothing is loaded or shown
        DeviceToggles.saveBoolean(app, "isNotificationToolbarToHome", true);
        // A null interstitialAd shows that within five minutes no ad was even created.
        assertNull(launch().get().interstitialAd);
        // a clock set back counts as more than 5 minutes
        DeviceToggles.saveLong(app, "enterHomeFromToolbarLastTime", System.currentTimeMillis() + 60000);
        DeviceToggles.saveBoolean(app, "isNotificationToolbarToHome", true);
        assertTrue(launch().get().loadingPopup.isShowing());
        // within a day of the notification "more" interstitial nothing is shown either
        DeviceToggles.saveLong(app, "enterHomeFromToolbarLastTime", 0);
        // One second ago for the notification "more" interstitial is within a day, so nothing
        // shows even though the toolbar time was reset to 0.
        DeviceToggles.saveLong(app, "interstitialAdFromNotificationMoreClickedLastTime", System.currentTimeMillis() - 1000);
        DeviceToggles.saveBoolean(app, "isNotificationToolbarToHome", true);
        assertNull(launch().get().interstitialAd);
    }

    @Test
    public void aThemeStoredElsewhereRebuildsTheScreenOnReturn() {
        ActivityController<MainActivity> controller = launch();
        MainActivity first = controller.get();
        // The theme is stored while the activity is paused, so resume sees a value differing from
        // the one it was built with.
        controller.pause();
        DeviceToggles.saveInt(app, "selectedTheme", StyleRes.AppTheme);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // activeInstance points to the newest MainActivity; after the rebuild it is a different
        // object that carries the stored theme.
        assertNotSame(first, MainActivity.activeInstance);
        assertEquals(StyleRes.AppTheme, MainActivity.activeInstance.selectedTheme);
    }
}
