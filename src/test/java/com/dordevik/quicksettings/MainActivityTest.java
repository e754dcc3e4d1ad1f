/*
 * Robolectric tests of MainActivity's tiles, brightness popup and shortcuts. start() builds the
 * activity, drains the main looper and clears recorded starts, so tap() returns only the intent
 * started by that tap, or null if the tap started nothing. shownEnabled() reads a tile's state
 * from its label's text color, so the asserts check what the screen shows rather than stored
 * values. setCanWrite() sets the write-settings app op, which decides whether the tiles that write
 * system settings act or open the grant screen. Several tests change device state and then send
 * the matching broadcast or call the settings observer, to check that the tile redraws.
 */
package com.dordevik.quicksettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWifiInfo;

import app.quicksettings.DeviceSetup;
import app.quicksettings.DeviceToggles;
import app.res.ColorRes;
import app.res.IdRes;

/** The main screen's tiles, brightness popup and shortcuts, as the launcher starts them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Sets the write-settings op for this app's own uid and package; MODE_ERRORED makes the
     * permission check fail and MODE_ALLOWED makes it pass.
     */
    private void setCanWrite(boolean allowed) {
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_WRITE_SETTINGS,
                android.os.Process.myUid(), app.getPackageName(), allowed ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
    }

    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing here keeps starts made during setup out of the intent that tap() returns.
        shadowOf(app).clearNextStartedActivities();
        return controller.get();
    }

    private boolean shownEnabled(MainActivity activity, int textId) {
        TextView text = activity.findViewById(textId);
        // Any color other than the enabled text color counts as disabled.
        return text.getCurrentTextColor() == activity.getColor(ColorRes.color_switch_enabled_text);
    }

    private Intent tap(MainActivity activity, int layoutId) {
        activity.findViewById(layoutId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the tap started no activity, so calling getAction on the result then
        // fails the test.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void opensWithTheDeviceStateAndHidesTheSpinnerWhenTheBannerLoads() {
        // Set before start so the first draw already reads airplane mode as on.
        ShadowSettings.setAirplaneMode(true);
        MainActivity activity = start();
        assertTrue(shownEnabled(activity, IdRes.tv_airplane_mode));
        // airplane mode shows the data tile disabled, whatever the data setting
        assertTrue(!shownEnabled(activity, IdRes.tv_data));
        // The spinner is GONE once the banner has loaded.
        assertEquals(android.view.View.GONE, activity.findViewById(IdRes.pb_ad_progress_home).getVisibility());
    }

    @Test
    public void airplaneTileOpensItsSettingsAndRedrawsOnTheBroadcast() {
        MainActivity activity = start();
        DeviceSetup.resolvable("android.settings.AIRPLANE_MODE_SETTINGS");
        assertEquals("android.settings.AIRPLANE_MODE_SETTINGS", tap(activity, IdRes.ll_airplane_mode).getAction());
        ShadowSettings.setAirplaneMode(true);
        // The tile redraws only on this broadcast; changing the setting alone leaves the old look.
        app.sendBroadcast(new Intent("android.intent.action.AIRPLANE_MODE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownEnabled(activity, IdRes.tv_airplane_mode));
    }

    @Test
    public void dataWifiAndGpsTilesOpenTheirSettingsScreens() {
        MainActivity activity = start();
        for (String action : new String[]{Settings.ACTION_WIFI_SETTINGS, "android.settings.LOCATION_SOURCE_SETTINGS"}) {
            DeviceSetup.resolvable(action);
        }
        // The data tile opens the internet connectivity panel instead of a settings screen.
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, tap(activity, IdRes.ll_data).getAction());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, tap(activity, IdRes.ll_wifi).getAction());
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", tap(activity, IdRes.ll_gps_mode).getAction());
    }

    @Test
    public void wifiTileShowsTheSsidWhenConnectedAndTheLabelWhenOff() {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        WifiInfo home = ShadowWifiInfo.newInstance();
        // When Wi-Fi is on and connected, the tile's label shows this SSID in place of its name.
        shadowOf(home).setSSID("Home");
        shadowOf(wifi).setConnectionInfo(home);
        MainActivity activity = start();
        TextView label = activity.findViewById(IdRes.tv_wifi);
        assertEquals("Home", label.getText().toString());
        wifi.setWifiEnabled(false);
        app.sendBroadcast(new Intent("android.net.wifi.WIFI_STATE_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        // With Wi-Fi off, the broadcast makes the label fall back to "Wi-Fi".
        assertEquals("Wi-Fi", label.getText().toString());
        assertTrue(!shownEnabled(activity, IdRes.tv_wifi));
    }

    @Test
    public void flashlightTileTurnsTheTorchOnAndRedraws() throws Exception {
        CameraManager cameras = DeviceSetup.withTorch();
        MainActivity activity = start();
        tap(activity, IdRes.ll_flashlight);
        // The torch state is kept in a static field of DeviceToggles as well as on the camera with
        // id "0".
        assertTrue(DeviceToggles.torchOn);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertTrue(shownEnabled(activity, IdRes.tv_flashlight));
        tap(activity, IdRes.ll_flashlight);
        assertTrue(!shadowOf(cameras).getTorchMode("0"));
        assertTrue(!shownEnabled(activity, IdRes.tv_flashlight));
    }

    @Test
    public void ringtoneTileCyclesTheRingerWithAccessAndAsksForItWithout() {
        MainActivity activity = start();
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // Without notification policy access the tap shows a dialog whose positive button opens
        // the access settings screen.
        tap(activity, IdRes.ll_ringtone);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        // With access granted and vibrate when ringing set to 1, taps cycle the ringer from normal
        // to vibrate and then back to normal.
        Settings.System.putInt(app.getContentResolver(), "vibrate_when_ringing", 1);
        tap(activity, IdRes.ll_ringtone);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        tap(activity, IdRes.ll_ringtone);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    @Test
    public void vibrateTileFlipsTheSettingWithPermissionAndOpensTheGrantScreenWithout() {
        MainActivity activity = start();
        // With write access denied, the vibrate tile opens the grant screen instead of writing.
        setCanWrite(false);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, tap(activity, IdRes.ll_vibrate).getAction());
        setCanWrite(true);
        tap(activity, IdRes.ll_vibrate);
        // The setting reads back 1 instead of its default of 0, so the tile wrote it.
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), "vibrate_when_ringing", 0));
        assertTrue(shownEnabled(activity, IdRes.tv_vibrate));
    }

    @Test
    public void bluetoothTileAsksTheSystemWithPermissionAndRequestsItWithout() {
        // With the permission denied, the bluetooth tile requests it with code 101.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        MainActivity activity = start();
        tap(activity, IdRes.ll_bluetooth);
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // The result for code 101 with grant value 0 (PERMISSION_GRANTED) leads the activity to
        // ask the system to enable bluetooth.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, new int[]{0});
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void rotateAndAdaptiveBrightnessFlipTheSettingAndTheObserverRedraws() {
        setCanWrite(true);
        MainActivity activity = start();
        tap(activity, IdRes.ll_rotate);
        tap(activity, IdRes.ll_adaptive_brightness);
        // Calling the observer directly makes the tiles redraw as they would after the system
        // reports a settings change.
        activity.settingsObserver.onChange(false);
        assertTrue(DeviceToggles.isAutoRotateOn(activity));
        assertTrue(shownEnabled(activity, IdRes.tv_rotate));
        assertTrue(shownEnabled(activity, IdRes.tv_adaptive_brightness));
        // the brightness tile shows the opposite of adaptive brightness
        assertTrue(!shownEnabled(activity, IdRes.tv_brightness));
    }

    @Test
    public void hotspotTileRunsTheHotspotCodeAndRedraws() {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        MainActivity activity = start();
        tap(activity, IdRes.ll_hotspot);
        // The hotspot tap turns Wi-Fi off and shows the hotspot tile as enabled.
        assertTrue(!wifi.isWifiEnabled());
        assertTrue(shownEnabled(activity, IdRes.tv_hotspot));
        // This broadcast makes the hotspot tile redraw, now as disabled.
        app.sendBroadcast(new Intent("com.dordevik.wifi"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!shownEnabled(activity, IdRes.tv_hotspot));
    }

    @Test
    public void brightnessTileShowsTheSliderThatSetsBrightnessAndLabel() {
        setCanWrite(true);
        // A mode of 1 means automatic brightness; tapping the brightness tile turns it off and
        // opens the slider popup.
        Settings.System.putInt(app.getContentResolver(), "screen_brightness_mode", 1);
        MainActivity activity = start();
        tap(activity, IdRes.ll_brightness);
        assertTrue(!DeviceToggles.isAutoBrightnessOn(activity));
        SeekBar slider = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(IdRes.sb_item_brightness);
        // Setting the progress runs the slider's listener, which updates the label and the stored
        // brightness.
        slider.setProgress(512);
        assertEquals("50%\nBrightness", ((TextView) activity.findViewById(IdRes.tv_brightness)).getText().toString());
        // The expected value comes from the same scaling helper with the arguments 0 and 158, so
        // the test does not hard-code the scaled number.
        assertEquals(DeviceToggles.scaleBrightness(512, 0, 158),
                Settings.System.getInt(app.getContentResolver(), "screen_brightness", -1));

        // Once write access is denied, the brightness tile opens the grant screen instead of the
        // popup.
        setCanWrite(false);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, tap(activity, IdRes.ll_brightness).getAction());
    }

    @Test
    public void shortcutsStartTheirSettingsScreens() {
        MainActivity activity = start();
        // Each shortcut starts its settings screen by action, with no permission check in between.
        assertEquals(Settings.ACTION_APPLICATION_SETTINGS, tap(activity, IdRes.ll_app_manager).getAction());
        assertEquals(Settings.ACTION_SETTINGS, tap(activity, IdRes.ll_system_settings).getAction());
    }
}
