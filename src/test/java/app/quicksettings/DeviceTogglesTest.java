/*
 * Robolectric tests of DeviceToggles: the ringer cycle with policy access, the access branch
 * chosen by language, and the brightness mapping between the slider's 0..1023 scale and the stored
 * value, both directly and through MainActivity's label. Several tests change the default locale;
 * restoreLocale puts it back after each test so no language leaks into the next.
 */
package app.quicksettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.TextView;

import com.dordevik.quicksettings.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import app.res.IdRes;

/** The rules the tiles rest on: the ringer cycle and its access branch, the brightness percentage. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTogglesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, before any test changes the default, so
     * restoreLocale restores the starting locale.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void theRingerCyclesNormalSilentNormalWithoutVibrateOnRing() throws Exception {
        // Access granted, so toggleRingerMode changes the ringer instead of asking for access.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        DeviceToggles.toggleRingerMode(app);
        // silent is set twice, 50 ms apart, on a thread of its own
        Thread.sleep(300);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        DeviceToggles.toggleRingerMode(app);
        // The second toggle goes from silent straight back to normal; vibrate is skipped because
        // vibrate_when_ringing is not set here.
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    @Test
    public void withoutAccessSomeLanguagesOpenTheAccessScreenAndOthersAskFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops activities started during setup, so the next started activity is the one the
        // toggle makes.
        shadowOf(app).clearNextStartedActivities();
        // Access is not granted in this test; with Japanese the toggle opens the access settings
        // screen directly.
        Locale.setDefault(new Locale("ja"));
        DeviceToggles.toggleRingerMode(activity);
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // With English a dialog is shown first and no activity is started.
        Locale.setDefault(Locale.ENGLISH);
        DeviceToggles.toggleRingerMode(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /**
     * Sets the language and the stored system brightness before building MainActivity, because the
     * label is filled during setup, then returns tv_brightness's text.
     */
    private String brightnessLabel(String language, int stored) {
        Locale.setDefault(new Locale(language));
        Settings.System.putInt(app.getContentResolver(), "screen_brightness", stored);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ((TextView) activity.findViewById(IdRes.tv_brightness)).getText().toString();
    }

    @Test
    public void theBrightnessLabelHasThreeLanguageFormsAndStopsAtOneHundred() {
        // 14 of 158 stored is 527 on the slider's 0..1023 scale
        assertEquals("Brightness51%", brightnessLabel("zh", 14));
        assertEquals("51% Brightness", brightnessLabel("pt", 14));
        assertEquals("51%\nBrightness", brightnessLabel("en", 14));
        // A stored 255 gives 100%, the most the label shows.
        assertEquals("100%\nBrightness", brightnessLabel("en", 255));
    }

    @Test
    public void theBrightnessCurveMapsTheSliderOntoTheStoredScaleAndBack() {
        // The ends of the slider map to the ends of the stored range: 0 to 0 and 1023 to 158.
        assertEquals(0, DeviceToggles.scaleBrightness(0, 0, 158));
        assertEquals(158, DeviceToggles.scaleBrightness(1023, 0, 158));
        // The curve is not linear: the slider midpoint 512 gives only 21 of 255, and 21 maps back
        // to 508, not 512, because the stored value is whole.
        assertEquals(21, DeviceToggles.scaleBrightness(512, 0, 255));
        assertEquals(508, DeviceToggles.inverseScaleBrightness(21, 0, 255));

        // where the window is set too, it follows the same curve
        ShadowBuild.setManufacturer("Sony");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The window's screenBrightness is the curved value as a fraction of 255, here 21/255,
        // about 0.082.
        DeviceToggles.applyBrightness(activity, 512);
        assertEquals(21 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
