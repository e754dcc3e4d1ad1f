/*
 * Checks and requests the Bluetooth-connect and notification permissions. The request methods
 * check neither the API level nor the current grant. They always ask, and Android reports the
 * answer to the activity's onRequestPermissionsResult with the given requestCode. Callers should
 * therefore ask only when the matching has method returns false.
 */
package app.quicksettings;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dordevik.quicksettings.MainApplication;

/**
 * Runtime permissions of the tiles and the notification, checked on the application context.
 * Below the API level that introduced a permission it counts as granted.
 */
public abstract class PermissionChecker {

    public static boolean hasBluetoothPermission() {
        // Below S the condition short-circuits, so isGranted is never called on those releases.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || isGranted(Manifest.permission.BLUETOOTH_CONNECT);
    }

    public static void requestBluetoothPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, requestCode);
    }

    public static boolean hasNotificationPermission() {
        // Likewise, below TIRAMISU the answer is true without a check.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || isGranted(Manifest.permission.POST_NOTIFICATIONS);
    }

    public static void requestNotificationPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
    }

    private static boolean isGranted(String permission) {
        // MainApplication.getContext dereferences the instance set in MainApplication.onCreate.
        // Calling this before that point throws a NullPointerException.
        return ContextCompat.checkSelfPermission(MainApplication.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
