/*
 * Robolectric tests that drive MainActivity and MoreSettings together. They cover opening More
 * from the main screen's more icon and leaving it by back press or its back arrow. They also cover
 * the notification row, which switches the toolbar and BroadcastReceiverService off and on, and
 * the theme row, which changes the stored theme the main screen reads on resume. State passes
 * between the screens only through values saved with DeviceToggles and the shadow application's
 * queues of started and stopped services.
 */
package com.dordevik.quicksettings.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.dordevik.quicksettings.BroadcastReceiverService;
import com.dordevik.quicksettings.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.quicksettings.DeviceToggles;
import app.quicksettings.QuickSettingsNotification;
import app.res.MipmapIds;
import app.res.IdRes;
import app.res.StyleRes;

/** The More screen, opened from the main screen's "more" icon. */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Clicks the more icon, takes the intent MainActivity started from its shadow, and builds
     * MoreSettings with that exact intent, so More starts as it would from the main screen.
     */
    private MoreSettings openFrom(MainActivity main) {
        main.findViewById(IdRes.iv_actionbar_more).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MoreSettings.class, opened).setup().get();
    }

    /**
     * Compares the badge by the resource id the icon's drawable was created from, so the check is
     * a plain mipmap id comparison.
     */
    private int moreIcon(MainActivity main) {
        return shadowOf(((ImageView) main.findViewById(IdRes.iv_actionbar_more)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void openingItClearsTheBadgeAndItsBackArrowClosesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // A freshly set up main screen is expected to show the notifying icon.
        assertEquals(MipmapIds.ic_actionbar_more_notify, moreIcon(main));
        MoreSettings more = openFrom(main);
        // The test expects the plain icon only after this pause and resume, so the main screen
        // redraws the icon on resume rather than at the moment More opens.
        controller.pause().resume();
        assertEquals(MipmapIds.ic_actionbar_more, moreIcon(main));
        more.onBackPressed();
        assertTrue(more.isFinishing());
        MoreSettings again = Robolectric.buildActivity(MoreSettings.class).setup().get();
        // The back arrow is reached by position, as the first child of the page's first child, so
        // reordering that layout breaks this test.
        android.view.ViewGroup page = (android.view.ViewGroup) ((android.view.ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0);
        ((android.view.ViewGroup) page.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void theNotificationRowTurnsTheToolbarOffAndOn() {
        // Seeds the saved flag so the checkbox starts checked.
        DeviceToggles.saveBoolean(app, "isNotificationShowing", true);
        MoreSettings more = Robolectric.buildActivity(MoreSettings.class).setup().get();
        assertTrue(more.notificationCheck.isChecked());
        ((android.view.View) more.notificationCheck.getParent()).performClick();
        assertFalse(new QuickSettingsNotification(app).isNotificationShowing());
        // The first click is expected to stop BroadcastReceiverService, and the second click to
        // start it again.
        assertEquals(BroadcastReceiverService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        ((android.view.View) more.notificationCheck.getParent()).performClick();
        assertTrue(more.notificationCheck.isChecked());
        assertEquals(BroadcastReceiverService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void theThemeRowSwitchesTheThemeTheMainScreenIsRebuiltWith() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MoreSettings more = openFrom(controller.get());
        assertTrue(more.themeCheck.isChecked());
        ((android.view.View) more.themeCheck.getParent()).performClick();
        // Clicking the checked theme row is expected to store AppTheme under "selectedTheme".
        assertEquals(StyleRes.AppTheme, DeviceToggles.getInt(app, "selectedTheme", 0));
        // back on the main screen, its resume takes the new theme (and rebuilds with it)
        controller.pause().resume();
        assertEquals(StyleRes.AppTheme, controller.get().selectedTheme);
    }
}
