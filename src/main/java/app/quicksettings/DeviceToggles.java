/*
 * Reads and changes device settings for quick toggles: Wi-Fi, hotspot, mobile data, Bluetooth,
 * airplane mode, ringer and vibrate, screen brightness, auto-rotate, GPS and the camera torch,
 * plus a small private SharedPreferences store. Readers query Settings.System values or system
 * services, and many of them fall back to false, 0 or a default when a value or service is
 * missing. Writers either change the setting directly when the app may do so, or open a system
 * settings screen, permission screen or panel when it may not or the platform version no longer
 * allows it. Hidden WifiManager and ConnectivityManager methods are reached by reflection, with
 * failures caught and printed. The torch methods share static fields, so turnTorchOff can only
 * undo what an earlier turnTorchOn in the same process set up, and brightness is converted by
 * scaleBrightness and inverseScaleBrightness so the getter and setter agree on one scale from API
 * 28.
 */
package app.quicksettings;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.res.ColorRes;
import app.res.StringIds;
import app.res.StyleRes;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Declared abstract and holding only static members, so it is used as a namespace of helpers and
 * cannot be instantiated directly.
 */
public abstract class DeviceToggles {

    /**
     * Legacy camera handle held open while the torch is on through the old Camera API; turnTorchOn
     * releases any earlier handle before opening a new one, and turnTorchOff releases it and sets
     * it back to null.
     */
    public static Camera flashCamera;
    /**
     * Set by turnTorchOn on API 23 and later; turnTorchOff returns early while it is still null,
     * so an off call with no earlier on call in this process does nothing.
     */
    public static CameraManager cameraManager;
    /**
     * Created by turnTorchOn on Lollipop-era non-Samsung devices; turnTorchOff calls turnOff on it
     * only when it is non-null.
     */
    public static TorchController torchController;
    /**
     * Within this class it is written only by turnTorchOn and turnTorchOff, and only after the
     * chosen torch path finishes without throwing, so a failed call leaves the previous value in
     * place.
     */
    public static boolean torchOn;

    /**
     * A missing airplane_mode_on value reads as the default 0, so the mode counts as off.
     */
    public static boolean isAirplaneModeOn(Context context) {
        return Settings.System.getInt(context.getContentResolver(),
                "airplane_mode_on", 0) == 1;
    }

    /**
     * The typed getters and savers all use the same private preferences file named "dordevik_sf",
     * so a value saved by saveBoolean is read back here under the same key; the default is
     * returned when the key is absent.
     */
    public static boolean getBoolean(Context context,
                                      String key, boolean defaultBool) {
        @SuppressLint("WrongConstant") SharedPreferences settings = context
                .getSharedPreferences("dordevik_sf", Context.MODE_PRIVATE);
        return settings.getBoolean(key, defaultBool);
    }

    /**
     * Same file as getBoolean; the default is returned when the key is absent.
     */
    public static int getInt(Context context, String key, int defaultInt) {
        @SuppressLint("WrongConstant") SharedPreferences settings = context
                .getSharedPreferences("dordevik_sf", Context.MODE_PRIVATE);
        return settings.getInt(key, defaultInt);
    }

    /**
     * Gives the language code of the default locale, for example "en"; toggleRingerMode and
     * toggleVibrateMode read the same value inline to pick between dialog and settings screen.
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Same file as getBoolean; the default is returned when the key is absent.
     */
    public static long getLong(Context context, String key, long defaultLong) {
        @SuppressLint("WrongConstant") SharedPreferences settings = context
                .getSharedPreferences("dordevik_sf", Context.MODE_PRIVATE);
        return settings.getLong(key, defaultLong);
    }

    /**
     * Returns the raw stored value below API 28; from 28 it maps the stored value from the device
     * range back to a 0..1023 slider position with inverseScaleBrightness, using 0..158 from API
     * 31 and 0..255 before, the same ranges setScreenBrightness writes with.
     */
    public static int getScreenBrightness(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // Starts at 0 so a missing screen_brightness setting yields 0 after the stack trace is
        // printed.
        int result = 0;
        try {
            int valueInSettings = Settings.System.getInt(contentResolver,
                    "screen_brightness");
            // getSdkVersion returns Build.VERSION.SDK_INT, so this check and the inner SDK_INT
            // check read the same number.
            if (getSdkVersion() < Build.VERSION_CODES.P) {
                result = valueInSettings;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    result = inverseScaleBrightness(valueInSettings, 0, 158);
                } else {
                    result = inverseScaleBrightness(valueInSettings, 0, 255);
                }
            }
        } catch (Settings.SettingNotFoundException s) {
            s.printStackTrace();
        }
        return result;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Returns the connected network's name without surrounding quotes, or the localized generic
     * Wi-Fi label when the name is null, empty or one of the placeholder values tested below; the
     * WifiManager is used without a null check.
     */
    public static String getWifiSsid(Context context) {
        @SuppressLint("WrongConstant") WifiManager wimanager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String wifiSsid = wimanager.getConnectionInfo().getSSID();
        // TextUtils.isEmpty is true for null as well, so both parts of this test pick the generic
        // label.
        if (wifiSsid == null || TextUtils.isEmpty(wifiSsid)) {
            return context.getResources().getString(StringIds.wifi);
        } else if (wifiSsid.startsWith("\"")) {
            String ssid = wifiSsid.substring(1, wifiSsid.length() - 1);
            return ("unknown ssid".equals(ssid)) ? context.getResources().getString(StringIds.wifi) : ssid;
        } else if ("unknown ssid".equals(wifiSsid)) {
            return context.getResources().getString(StringIds.wifi);
        } else if ("<unknown ssid>".equals(wifiSsid)) {
            return context.getResources().getString(StringIds.wifi);
        } else if ("0x".equals(wifiSsid)) {
            return context.getResources().getString(StringIds.wifi);
        } else if (wifiSsid.isEmpty()) {
            return context.getResources().getString(StringIds.wifi);
        } else {
            return wifiSsid;
        }
    }

    /**
     * getWifiApState is called by reflection because it is not part of the public WifiManager API;
     * the raw integer is returned, and 14 is returned when the manager is missing, the method
     * cannot be found or invoked, or the result is not an Integer.
     */
    public static int getWifiApState(Context context) {
        @SuppressLint("WrongConstant") WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return 14;
        }
        try {
            Method method = wifiManager.getClass().getMethod("getWifiApState");
            Object state = method.invoke(wifiManager);
            // The instanceof test also rejects a null result, which then falls through to the
            // default below.
            if (state instanceof Integer) {
                return (Integer) state;
            }
        } catch (Exception exception) {
        }
        return 14;
    }

    /**
     * The settings screen is started only if some activity resolves the intent;
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as a service start it.
     */
    public static void openLocationSettings(Context curActivity) {

        Intent intent = new Intent(
                "android.settings.LOCATION_SOURCE_SETTINGS"
        );
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(curActivity.getPackageManager()) != null) {
            try {
                curActivity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {

            }
        }
    }

    /**
     * Mode value 1 counts as automatic brightness; a missing setting prints its stack trace and
     * reports false.
     */
    public static boolean isAutoBrightnessOn(Context curActivity) {
        try {
            int b = Settings.System.getInt(curActivity.getContentResolver(),
                    "screen_brightness_mode");
            return b == 1;
        } catch (Settings.SettingNotFoundException s) {
            s.printStackTrace();
        }
        return false;
    }

    /**
     * b stays 0 when the setting is missing, so auto-rotate then reads as off.
     */
    public static boolean isAutoRotateOn(Context curActivity) {
        int b = 0;
        try {
            b = Settings.System.getInt(curActivity.getContentResolver(),
                    "accelerometer_rotation");
        } catch (Settings.SettingNotFoundException s) {
            s.printStackTrace();
        }
        return b == 1;
    }

    /**
     * A device without a Bluetooth adapter reports false rather than throwing.
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            return mBluetoothAdapter.isEnabled();
        }
        return false;
    }

    /**
     * Walks the system feature list and returns at the first entry named FEATURE_CAMERA_FLASH; an
     * empty list gives false.
     */
    public static boolean hasFlashFeature(Context context) {
        FeatureInfo[] features = context.getPackageManager().getSystemAvailableFeatures();
        for (FeatureInfo f : features) {
            if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A missing LocationManager or any exception from the provider query reports false.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        try {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    /**
     * All four build fields must match exactly for true; setAirplaneMode uses this to send that
     * model to the general settings screen instead of the airplane mode screen.
     */
    public static boolean isLenovoK900() {
        try {
            return "Lenovo".equals(Build.BRAND) && "Lenovo K900".equals(Build.MODEL) &&
                    "LENOVO".equals(Build.MANUFACTURER) && "K900".equals(Build.PRODUCT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when at least one of the three properties is present; if loading the properties throws
     * IOException the device is treated as not matching.
     */
    public static boolean isMiui() {
        try {
            final BuildProperties prop = BuildProperties.load();
            return prop.getProperty("ro.miui.ui.version.code", null) != null
                    || prop.getProperty("ro.miui.ui.version.name", null) != null
                    || prop.getProperty("ro.miui.internal.storage", null) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Calls getMobileDataEnabled by reflection; any failure prints and reports false, and
     * Boolean.TRUE.equals also turns a null result into false. toggleMobileData uses this below
     * Lollipop to pick the new state.
     */
    public static boolean isMobileDataEnabled(Context context) {
        @SuppressLint("WrongConstant") ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Class managerClass = cm.getClass();
        Method method = null;
        Boolean result = null;
        try {
            method = managerClass.getMethod("getMobileDataEnabled");
            result = (Boolean) method.invoke(cm);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return Boolean.TRUE.equals(result);
    }

    /**
     * With no active network the info is null and the result is false; otherwise it reports
     * whether that network is available.
     */
    public static boolean isNetworkAvailable(Context context) {
        @SuppressLint("WrongConstant") ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    /**
     * Returns true only when the ringer mode is normal, and false for both vibrate and silent.
     */
    public static boolean isRingerNormal(Context context) {
        // toggleRingerMode and toggleVibrateMode use this to decide which direction to switch the
        // ringer.
        @SuppressLint("WrongConstant") AudioManager audio = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        if (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            return true;
        }
        return false;

    }

    /**
     * In vibrate mode this reports true and in silent mode false; in normal mode it reports
     * whether the phone vibrates while ringing, read from vibrate_when_ringing from Jelly Bean
     * (missing reads as off) or from the legacy ringer vibrate setting before.
     */
    public static boolean isVibrateMode(Context context) {
        @SuppressLint("WrongConstant") AudioManager audio = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        int currentRingerMode = audio.getRingerMode();
        if (currentRingerMode == AudioManager.RINGER_MODE_VIBRATE)
            return true;
        else if (currentRingerMode == AudioManager.RINGER_MODE_SILENT)
            return false;
        else if (getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
            int value = 0;
            try {
                value = Settings.System
                        .getInt(context.getContentResolver(),
                                "vibrate_when_ringing");
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return value == 1;
        } else {
            return AudioManager.VIBRATE_SETTING_ON == audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
        }
    }

    /**
     * Only states 12 and 13 from getWifiApState count as on, so the fallback 14 reads as off.
     */
    public static boolean isHotspotOn(Context context) {
        int state = getWifiApState(context);
        return 12 == state || 13 == state;
    }

    /**
     * A missing WifiManager reports false.
     */
    public static boolean isWifiEnabled(Context context) {
        @SuppressLint("WrongConstant") WifiManager wm = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            return wm.isWifiEnabled();
        }
        return false;
    }

    /**
     * A null context gives false without touching any service; otherwise the Wi-Fi network info is
     * requested by type and a null answer also gives false.
     */
    public static boolean isWifiNetworkAvailable(Context context) {
        boolean result = false;
        if (context != null) {
            @SuppressLint("WrongConstant") ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiInfo != null) {
                result = wifiInfo.isAvailable();
            }
        }
        return result;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * getBoolean right after sees the new value.
     */
    public static void saveBoolean(Context context, String key,
                                   boolean value) {
        @SuppressLint("WrongConstant") SharedPreferences settings = context
                .getSharedPreferences("dordevik_sf", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);

        editor.apply();
    }

    /**
     * Same file and write behavior as saveBoolean.
     */
    public static void saveInt(Context context, String key, int value) {
        @SuppressLint("WrongConstant") SharedPreferences settings = context
                .getSharedPreferences("dordevik_sf", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);

        editor.apply();
    }

    /**
     * Same file and write behavior as saveBoolean.
     */
    public static void saveLong(Context context, String key, long value) {
        @SuppressLint("WrongConstant") SharedPreferences settings = context
                .getSharedPreferences("dordevik_sf", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);

        editor.apply();
    }

    /**
     * Writes the brightness into Settings.System and then notifies observers of that setting's URI
     * so they see the change.
     */
    public static void setScreenBrightness(Activity curActivity, int brightness) {
        ContentResolver contentResolver = curActivity
                .getContentResolver();
        Uri uri = Settings.System.getUriFor("screen_brightness");

        // Mirror of getScreenBrightness. Before API 28 brightness is written as-is, so callers must
        // pass a value already on the stored scale. From 28, brightness is treated as a 0..1023
        // slider position and scaled.
        if (getSdkVersion() < Build.VERSION_CODES.P)
            Settings.System.putInt(contentResolver, "screen_brightness",
                    brightness);
        else {
            // From API 31 the stored range used here is 0..158, the same one getScreenBrightness
            // reads back with.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Settings.System.putInt(contentResolver, "screen_brightness",
                        scaleBrightness(brightness, 0, 158));
            } else {
                Settings.System.putInt(contentResolver, "screen_brightness",
                        scaleBrightness(brightness, 0, 255));
            }

        }
        // Sent after the write on every path so listeners on the screen_brightness URI are told
        // even when the stored value did not change.
        contentResolver.notifyChange(uri, null);
    }

    /**
     * From Jelly Bean MR1 nothing is written: the airplane mode screen is opened for the user, or
     * the general settings screen when no activity handles it or the device is the Lenovo K900,
     * and the requested state is left to the user. Below that the flag is written directly and
     * announced by broadcast.
     */
    public static void setAirplaneMode(Context context, boolean on) {
        if (getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                Intent intent = new Intent(
                        "android.settings.AIRPLANE_MODE_SETTINGS");
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                // The fallback path is taken either when the airplane mode screen cannot be
                // resolved or when isLenovoK900 is true.
                if (intent.resolveActivity(context.getPackageManager()) == null || isLenovoK900()) {
                    intent = new Intent(
                            Settings.ACTION_SETTINGS);
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {

                        }
                    }
                } else {
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The setting write is followed by the AIRPLANE_MODE broadcast carrying the new state
            // in the "state" extra so receivers learn of the change.
            try {
                Settings.System.putInt(context.getContentResolver(),
                        "airplane_mode_on", on ? 1 : 0);
                Intent intent = new Intent(
                        "android.intent.action.AIRPLANE_MODE");
                intent.putExtra("state", on);

                context.sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Affects only this activity's window, not the system setting. 0.003921569 is 1/255, so 255
     * gives 1.0 and 128 gives about 0.50. From API 28 brightness is a 0..1023 slider position, as
     * in setScreenBrightness, and is put on the 0..255 scale first.
     */
    public static void setWindowBrightness(Activity curActivity, int brightness) {
        // The layout parameters are read from the window, changed, and then handed back with
        // setAttributes, because changing the returned object alone does not update the window.
        WindowManager.LayoutParams layoutParams = curActivity.getWindow()
                .getAttributes();
        if (getSdkVersion() >= Build.VERSION_CODES.P)
            brightness = scaleBrightness(brightness, 0, 255);

        layoutParams.screenBrightness = (0.003921569F * brightness);
        curActivity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Does nothing when the manufacturer or activity is null. When auto brightness is on it is
     * switched off first so the manual value takes effect; on devices whose manufacturer contains
     * "Sony" (case-sensitive) the activity's window brightness is set as well as the system value.
     */
    public static void applyBrightness(Activity curActivity, int brightness) {
        String manufacturer = Build.MANUFACTURER;
        if ((manufacturer == null) || (curActivity == null))
            return;
        else if (manufacturer.contains("Sony")) {
            if (!isAutoBrightnessOn(curActivity)) {
                setWindowBrightness(curActivity, brightness);
                setScreenBrightness(curActivity, brightness);
            } else {
                // When the app cannot write settings, disableAutoBrightness opens the permission
                // screen instead, and the brightness calls below still run.
                disableAutoBrightness(curActivity);
                setWindowBrightness(curActivity, brightness);
                setScreenBrightness(curActivity, brightness);
            }
        } else {
            if (!isAutoBrightnessOn(curActivity))
                setScreenBrightness(curActivity, brightness);
            else {
                disableAutoBrightness(curActivity);
                setScreenBrightness(curActivity, brightness);
            }
        }
    }

    /**
     * Calls the hidden setWifiApEnabled by reflection with a null configuration and false;
     * reflection failures are printed and the hotspot state is left as it was.
     */
    public static void disableWifiHotspot(Context context) {
        @SuppressLint("WrongConstant") WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        try {
            Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, Boolean.TYPE);
            method.invoke(wifiManager, null, false);
        } catch (NoSuchMethodException | IllegalArgumentException
                | IllegalAccessException
                | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wi-Fi is switched off before the hidden setWifiApEnabled is called with true; toggleWifi
     * does the opposite order, turning the hotspot off before Wi-Fi on, so the two are not
     * requested on together.
     */
    public static void enableWifiHotspot(Context context) {
        @SuppressLint("WrongConstant") WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);

        if (isWifiEnabled(context))
            wifiManager.setWifiEnabled(false);
        try {
            Method method = wifiManager.getClass().getMethod(
                    "setWifiApEnabled", WifiConfiguration.class, Boolean.TYPE);
            method.invoke(wifiManager, null, true);
        } catch (NoSuchMethodException | IllegalArgumentException
                | IllegalAccessException
                | InvocationTargetException e) {
            e.printStackTrace();

        }
    }

    /**
     * Without permission to write system settings this opens the app's own write-settings
     * permission screen and changes nothing, so the caller has to run it again once access is
     * granted; with permission it writes mode 1.
     */
    public static void enableAutoBrightness(Activity curActivity) {
        if (!Settings.System.canWrite(curActivity)) {
            try {
                // The "package:" URI with this app's package name makes the screen open on this
                // app's entry.
                Intent intent = new Intent(
                        "android.settings.action.MANAGE_WRITE_SETTINGS",
                        Uri.parse("package:" + curActivity.getPackageName()));
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                curActivity.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
            }
        } else {
            Settings.System.putInt(curActivity.getContentResolver(),
                    "screen_brightness_mode", 1);
        }
    }

    /**
     * Same permission check and screen as enableAutoBrightness; with permission it writes mode 0,
     * which applyBrightness relies on before writing a manual value.
     */
    public static void disableAutoBrightness(Activity curActivity) {
        if (!Settings.System.canWrite(curActivity)) {
            try {
                Intent intent = new Intent(
                        "android.settings.action.MANAGE_WRITE_SETTINGS",
                        Uri.parse("package:" + curActivity.getPackageName()));
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                curActivity.startActivity(intent);
            } catch (ActivityNotFoundException exception) {

            }
        } else {
            Settings.System.putInt(curActivity.getContentResolver(),
                    "screen_brightness_mode",
                    0);
        }
    }

    /**
     * Despite the name this toggles: it reads the current auto-rotate state and writes the
     * opposite, or opens the write-settings permission screen when the app may not write.
     */
    public static void setAutoRotate(Context context) {
        if (!Settings.System.canWrite(context)) {
            try {
                Intent intent = new Intent(
                        "android.settings.action.MANAGE_WRITE_SETTINGS",
                        Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        } else {
            // XOR with 1 flips the bit: on (1) becomes 0 and off (0) becomes 1.
            int v = isAutoRotateOn(context) ? 1: 0;
            Settings.System.putInt(context.getContentResolver(),
                    "accelerometer_rotation",
                    ((v) ^ 1));
        }
    }

    /**
     * With no adapter nothing happens. From API 31 nothing happens unless
     * PermissionChecker.hasBluetoothPermission() is true. From 33 the system is asked through the request
     * intents instead of calling enable or disable directly.
     */
    public static void toggleBluetooth(Context context) {
        // The direction comes from isBluetoothEnabled, which asks the default adapter again; an
        // enabled adapter is switched off and a disabled one on, and the empty branch below covers
        // the no-adapter case.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
        } else if (isBluetoothEnabled()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                if (!PermissionChecker.hasBluetoothPermission()) return;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The system request action asks the user to confirm turning Bluetooth off;
                    // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
                    Intent intent = new Intent(
                            "android.bluetooth.adapter.action.REQUEST_DISABLE");
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException exception) {

                    }
                } else {
                    mBluetoothAdapter.disable();
                }

            } else {
                mBluetoothAdapter.disable();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                if (!PermissionChecker.hasBluetoothPermission()) return;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The matching request to turn Bluetooth on, started the same way as the
                    // disable request.
                    Intent intent = new Intent(
                            "android.bluetooth.adapter.action.REQUEST_ENABLE");
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException exception) {

                    }
                } else {
                    mBluetoothAdapter.enable();
                }
            } else {
                mBluetoothAdapter.enable();
            }
        }
    }

    /**
     * Below Lollipop the hidden setMobileDataEnabled is called by reflection with the opposite of
     * isMobileDataEnabled, and failures are printed. From Lollipop the state is not changed here:
     * a settings screen or panel is opened for the user instead.
     */
    public static void toggleMobileData(Context context) {
        if (getSdkVersion() < Build.VERSION_CODES.LOLLIPOP) {
            @SuppressLint("WrongConstant")
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            Class managerClass = cm.getClass();
            Method method = null;
            try {
                method = managerClass.getMethod("setMobileDataEnabled", Boolean.TYPE);
                if (isMobileDataEnabled(context))
                    method.invoke(cm, false);
                else
                    method.invoke(cm, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 the internet connectivity panel is shown over the current
                // screen.
                intent = new Intent(
                        Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
            } else {
                // The action passed to the constructor is replaced by VIEW through setAction, and
                // the explicit component decides which Settings screen opens; if that component is
                // absent the ActivityNotFoundException is caught and nothing happens.
                intent = new Intent(
                        "/");
                intent.setComponent(new ComponentName(
                        "com.android.settings",
                        "com.android.settings.Settings$DataUsageSummaryActivity"));
                intent.setAction("android.intent.action.VIEW");
            }
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * From API 24, when Do Not Disturb access is not granted, the user is sent to grant it, either
     * by a dialog or straight to the settings screen. Otherwise, and below 24, a normal ringer
     * moves to vibrate when vibrate-on-ring is on (with a 300 ms buzz) or to silent when it is
     * off, and a vibrate or silent ringer moves back to normal.
     */
    public static void toggleRingerMode(Context context) {
        final NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            if (!mNotificationManager.isNotificationPolicyAccessGranted()) {
                // The dialog is built with this app's dialog style; showing it needs a context
                // that can host a window, such as an Activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(context, StyleRes.AlertDialogThem);
                builder.setMessage(context.getResources().getText(
                        StringIds.inquire_for_do_not_disturb_access)
                );
                builder.setPositiveButton((context.getResources().getText(StringIds.allow_access)),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(
                                        Settings
                                                .ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS
                                );
                                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                }
                            }

                        }
                );
                builder.setNegativeButton(
                        (context.getResources().getText(StringIds.deny_access)),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // do nothing
                            }

                        }
                );

                AlertDialog dialog;
                // For these six language codes the dialog is skipped and the access settings
                // screen opens directly; other languages see the dialog with allow and deny
                // buttons.
                String currentLanguage = Locale.getDefault().getLanguage();
                if (
                        "ja".equalsIgnoreCase(currentLanguage)
                                || "ar".equalsIgnoreCase(currentLanguage)
                                || "hi".equalsIgnoreCase(currentLanguage)
                                || "ko".equalsIgnoreCase(currentLanguage)
                                || "ru".equalsIgnoreCase(currentLanguage)
                                || "th".equalsIgnoreCase(currentLanguage)
                ) {
                    Intent intent = new Intent(
                            Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS
                    );
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                } else {
                    // The positive button is looked up only after show, since AlertDialog buttons
                    // are not created until the dialog is shown and getButton would return null
                    // before.
                    dialog = builder.create();
                    dialog.show();

                    Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    button.setTextColor(
                            context.getResources().getColor(
                                    ColorRes.inquire_for_access_dialog_button_color
                            )
                    );
                }
            } else {
                final AudioManager audio = (AudioManager) context
                        .getSystemService(Context.AUDIO_SERVICE);
                if (isRingerNormal(context)) {
                    // With the ringer normal, isVibrateMode reports the vibrate-on-ring setting,
                    // which decides between vibrate and silent.
                    if (isVibrateMode(context)) {
                        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                        Vibrator vibrator = (Vibrator) context
                                .getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(300);
                        // Below Jelly Bean there is no vibrate_when_ringing setting, so the legacy
                        // ringer vibrate setting is kept in step with the chosen mode.
                        if (getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN) {
                            audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
                                    AudioManager.VIBRATE_SETTING_ON);
                        }
                    } else {
                        // need two setRingerMode(RINGER_MODE_SILENT)
                        new Thread() {
                            public void run() {
                                audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                            }
                        }.start();

                        if (getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN) {
                            audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
                                    AudioManager.VIBRATE_SETTING_OFF);
                        }
                    }
                } else {
                    // After switching to normal, isVibrateMode reads vibrate-on-ring again and the
                    // legacy setting below Jelly Bean is set to match it.
                    audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    if (isVibrateMode(context)) {
                        if (getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN) {
                            audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
                                    AudioManager.VIBRATE_SETTING_ON);
                        }
                    } else {
                        if (getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN) {
                            audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
                                    AudioManager.VIBRATE_SETTING_OFF);
                        }
                    }
                }
            }
        } else {
            // Below API 24 no Do Not Disturb access is needed, so the same switching rules run
            // without a permission check.
            final AudioManager audio = (AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);
            if (isRingerNormal(context)) {
                if (isVibrateMode(context)) {
                    audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                    Vibrator vibrator = (Vibrator) context
                            .getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(300);
                    if (getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN) {
                        audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
                                AudioManager.VIBRATE_SETTING_ON);
                    }
                } else {
                    // need two setRingerMode(RINGER_MODE_SILENT)
                    new Thread() {
                        public void run() {
                            audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                        }
                    }.start();

                    if (getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN) {
                        audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
                                AudioManager.VIBRATE_SETTING_OFF);
                    }
                }
            } else {
                audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                if (isVibrateMode(context)) {
                    if (getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN) {
                        audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
                                AudioManager.VIBRATE_SETTING_ON);
                    }
                } else {
                    if (getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN) {
                        audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
                                AudioManager.VIBRATE_SETTING_OFF);
                    }
                }
            }
        }
    }

    /**
     * Needs write access to system settings; without it the permission screen opens and nothing
     * changes. With it, the vibrate-on-ring setting is flipped, and when the ringer is not normal
     * the ringer mode is moved too: to silent when vibrate was on and to vibrate when it was off,
     * each needing Do Not Disturb access.
     */
    public static void toggleVibrateMode(Context context) {
        @SuppressLint("WrongConstant") final AudioManager audio = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);

        if (audio != null) {
            if (!Settings.System.canWrite(context)) {
                try {
                    Intent intent = new Intent(
                            "android.settings.action.MANAGE_WRITE_SETTINGS",
                            Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException exception) {

                }
            } else {
                // The state is read before any write, so it reflects vibrate mode or a normal
                // ringer with vibrate-on-ring on.
                if (isVibrateMode(context)) {
                    if (getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
                        try {
                            Settings.System.putInt(context.getContentResolver(),
                                    "vibrate_when_ringing", 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
                                AudioManager.VIBRATE_SETTING_OFF);
                    }
                    // A ringer in vibrate or silent mode is moved to silent here so it matches
                    // vibrate-on-ring being cleared; this needs Do Not Disturb access.
                    if (!isRingerNormal(context)) {
                        final NotificationManager mNotificationManager =
                                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (!mNotificationManager.isNotificationPolicyAccessGranted()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, StyleRes.AlertDialogThem);
                            builder.setMessage(context.getResources().getText(
                                    StringIds.inquire_for_do_not_disturb_access)
                            );
                            builder.setPositiveButton((context.getResources().getText(StringIds.allow_access)),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(
                                                    Settings
                                                            .ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS
                                            );
                                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                            try {
                                                context.startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                            }
                                        }

                                    }
                            );
                            builder.setNegativeButton(
                                    (context.getResources().getText(StringIds.deny_access)),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // do nothing
                                        }

                                    }
                            );

                            AlertDialog dialog;
                            String currentLanguage = Locale.getDefault().getLanguage();
                            if (
                                    "ja".equalsIgnoreCase(currentLanguage)
                                            || "ar".equalsIgnoreCase(currentLanguage)
                                            || "hi".equalsIgnoreCase(currentLanguage)
                                            || "ko".equalsIgnoreCase(currentLanguage)
                                            || "ru".equalsIgnoreCase(currentLanguage)
                                            || "th".equalsIgnoreCase(currentLanguage)
                            ) {
                                Intent intent = new Intent(
                                        Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS
                                );
                                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                }
                            } else {
                                dialog = builder.create();
                                dialog.show();

                                Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                button.setTextColor(
                                        context.getResources().getColor(
                                                ColorRes.inquire_for_access_dialog_button_color
                                        )
                                );
                            }
                        } else {

                            // The same two silent requests 50 ms apart as in toggleRingerMode, run
                            // off the caller's thread.
                            new Thread() {
                                public void run() {
                                    audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                                    try {
                                        Thread.sleep(50);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                                }
                            }.start();
                        }
                    }
                } else {
                    // Turning vibrate on writes vibrate_when_ringing as 1 from Jelly Bean, or sets
                    // the legacy ringer vibrate setting before it.
                    if (getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
                        try {
                            Settings.System.putInt(context.getContentResolver(),
                                    "vibrate_when_ringing", 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
                                AudioManager.VIBRATE_SETTING_ON);
                    }

                    // A 300 ms vibration confirms the change to the user.
                    Vibrator vibrator = (Vibrator) context
                            .getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(300);

                    // A ringer in vibrate or silent mode is moved to vibrate so it matches the
                    // setting just enabled; this also needs Do Not Disturb access.
                    if (!isRingerNormal(context)) {
                        final NotificationManager mNotificationManager =
                                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (!mNotificationManager.isNotificationPolicyAccessGranted()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, StyleRes.AlertDialogThem);
                            builder.setMessage(context.getResources().getText(
                                    StringIds.inquire_for_do_not_disturb_access)
                            );
                            builder.setPositiveButton((context.getResources().getText(StringIds.allow_access)),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(
                                                    Settings
                                                            .ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS
                                            );
                                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                            try {
                                                context.startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                            }
                                        }

                                    }
                            );
                            builder.setNegativeButton(
                                    (context.getResources().getText(StringIds.deny_access)),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // do nothing
                                        }

                                    }
                            );

                            AlertDialog dialog;
                            String currentLanguage = Locale.getDefault().getLanguage();
                            if (
                                    "ja".equalsIgnoreCase(currentLanguage)
                                            || "ar".equalsIgnoreCase(currentLanguage)
                                            || "hi".equalsIgnoreCase(currentLanguage)
                                            || "ko".equalsIgnoreCase(currentLanguage)
                                            || "ru".equalsIgnoreCase(currentLanguage)
                                            || "th".equalsIgnoreCase(currentLanguage)
                            ) {
                                Intent intent = new Intent(
                                        Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS
                                );
                                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                }
                            } else {
                                dialog = builder.create();
                                dialog.show();

                                Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                button.setTextColor(
                                        context.getResources().getColor(
                                                ColorRes.inquire_for_access_dialog_button_color
                                        )
                                );
                            }
                        } else {

                            // Reached only when access is granted; unlike the silent path this
                            // sets the mode once on the caller's thread.
                            audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                        }
                    }
                }
            }
        }
    }

    public static void toggleWifi(Context context) {
        // From Android 10 apps can no longer switch Wi-Fi: the Wi-Fi settings are opened, as the
        // main screen's tile does and as toggleMobileData opens its panel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
            return;
        }
        // Below Android 10 Wi-Fi is switched directly; when turning it on, an active hotspot is
        // disabled first through the hidden API.
        @SuppressLint("WrongConstant") WifiManager wm = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        if (isWifiEnabled(context))
            wm.setWifiEnabled(false);
        else {
            if (isHotspotOn(context))
                disableWifiHotspot(context);

            wm.setWifiEnabled(true);
        }
    }

    /**
     * Picks one of three torch paths by platform: CameraManager.setTorchMode on the camera with id
     * "0" from API 23, a new TorchController on Lollipop-era devices not made by Samsung, and the
     * legacy Camera API with torch flash mode and a running preview otherwise.
     */
    public static void turnTorchOn(Context context) {
        if (getSdkVersion() < Build.VERSION_CODES.M) {
            if ((getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP)
                    && (!"samsung".equals(Build.MANUFACTURER))) {
                // A new controller replaces any earlier reference on every call.
                torchController = new TorchController(context);
                torchController.setTorchEnabled(true);
                torchOn = true;
                return;
            } else {
                // Any camera left from an earlier call is released first, so this class holds at
                // most one legacy camera handle.
                if (!(flashCamera == null)) {
                    flashCamera.release();
                    flashCamera = null;
                }
                try {
                    flashCamera = Camera.open();
                    Camera.Parameters p = flashCamera.getParameters();
                    p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    flashCamera.setParameters(p);

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        //ignore
                    } else {
                        //set preview texture for try to turn on flash
                        SurfaceTexture tex = new SurfaceTexture(0);
                        // The camera stays open with its preview running after this method
                        // returns; turnTorchOff stops the preview and releases it.
                        flashCamera.setPreviewTexture(tex);
                        flashCamera.startPreview();
                    }

                    // Set only when every step above succeeded; an exception leaves torchOn as it
                    // was and the opened camera in flashCamera.
                    torchOn = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // The manager is kept in the static field so turnTorchOff can use it later without
                // a context lookup.
                cameraManager = (CameraManager) context
                        .getSystemService(Context.CAMERA_SERVICE);
                String camID = "0";
                cameraManager.setTorchMode(camID, true);
                // Reached only if setTorchMode did not throw.
                torchOn = true;
            } catch (Exception e) {

            }
        }
    }

    /**
     * Mirrors turnTorchOn's three paths. On the Lollipop-era path nothing happens unless a
     * controller was created earlier. On the legacy path a camera is opened if none is held so
     * flash can be set off, and it is released and cleared whether or not that succeeds.
     */
    public static void turnTorchOff(Context context) {
        if (getSdkVersion() < Build.VERSION_CODES.M) {
            if ((getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP)
                    && (!"samsung".equals(Build.MANUFACTURER))) {
                if (torchController != null) {
                    torchController.turnOff();
                    torchOn = false;
                }
            } else {
                if (flashCamera == null) {
                    flashCamera = Camera.open();
                }
                try {
                    Camera.Parameters p = flashCamera.getParameters();
                    p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    flashCamera.setParameters(p);
                    flashCamera.stopPreview();
                    flashCamera.release();
                    flashCamera = null;

                    torchOn = false;
                } catch (Exception e) {
                    // On failure the camera is still released and cleared, but torchOn keeps its
                    // previous value.
                    flashCamera.release();
                    flashCamera = null;
                }
            }
        } else {
            try {
                // A null manager means turnTorchOn never took the API 23 path in this process, so
                // the method returns without changing torchOn.
                if (cameraManager == null) return;
                String camID = "0";
                cameraManager.setTorchMode(camID, false);
                // Reached only if setTorchMode did not throw.
                torchOn = false;
            } catch (Exception e) {

            }
        }
    }

    /**
     * Used by setScreenBrightness and setWindowBrightness to turn a 0..1023 slider position into a
     * value on the given range; inverseScaleBrightness undoes it with the same constants.
     */
    public static int scaleBrightness(int brightness, int min, int max) {
        // Maps a 0..1023 slider position onto [min, max]: squared below the
        // midpoint, exponential above it.
        float out = BrightnessCurve.norm(0f, 1023f, brightness);
        if (out <= 0.5f) {
            out = BrightnessCurve.square(out / 0.5f);
        } else {
            // The constants 0.5599107, 0.17883277 and 0.28466892 appear in inverseScaleBrightness
            // too, so changing one here without the other would make the getter and setter
            // disagree.
            out = BrightnessCurve.exp((out - 0.5599107f) / 0.17883277f) + 0.28466892f;
        }
        // The division by 12 is undone by the multiplication by 12 in inverseScaleBrightness.
        out /= 12f;
        return Math.round(BrightnessCurve.lerp(min, max, out));
    }

    /**
     * Used by getScreenBrightness to turn a stored value on the range min..max back into a 0..1023
     * slider position, reversing the two branches of scaleBrightness.
     */
    public static int inverseScaleBrightness(int brightness, int min, int max) {
        // Invert the scale curve.
        float out = BrightnessCurve.norm(min, max, brightness) * 12;
        // The branch threshold 1 here pairs with the 0.5 threshold in scaleBrightness once the
        // factor 12 is taken into account.
        if (out <= 1f) {
            out = BrightnessCurve.sqrt(out) * 0.5f;
        } else {
            out = BrightnessCurve.log(out - 0.28466892f) * 0.17883277f + 0.5599107f;
        }
        // The result is placed on the 0..1023 scale that setScreenBrightness and
        // setWindowBrightness accept from API 28.
        return Math.round(BrightnessCurve.lerp(0, 1023, out));
    }
}
