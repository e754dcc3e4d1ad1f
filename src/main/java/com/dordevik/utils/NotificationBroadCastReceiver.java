package com.dordevik.utils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dordevik.quicksettings.MainActivity;

import app.quicksettings.DeviceToggles;
import app.quicksettings.QuickSettingsNotification;

/**
 * Receives the notification's tile broadcasts (sent below SDK 31; the transfer activities pass
 * their tile's action here from 31 on) and the state broadcasts BroadcastReceiverWorker registers
 * it for. Every broadcast reposts the notification while it is showing.
 */
public class NotificationBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        doTileAction(context, intent.getAction());
    }

    /**
     * Does what the notification tile named by action asks for through DeviceToggles; any other
     * action only reposts the notification.
     */
    public static void doTileAction(Context context, String action) {
        if ("com.dordevik.flashlight".equals(action)) {
            if (DeviceToggles.torchOn) {
                DeviceToggles.turnTorchOff(context);
            } else {
                DeviceToggles.turnTorchOn(context);
            }
            // The torch's state broadcast, which the main screen's flashlight tile follows too.
            context.sendBroadcast(new Intent("com.bellebex.flashlight"));
        } else if ("com.dordevik.airplaneMode".equals(action)) {
            DeviceToggles.setAirplaneMode(context, !DeviceToggles.isAirplaneModeOn(context));
        } else if ("com.dordevik.data".equals(action)) {
            DeviceToggles.toggleMobileData(context);
        } else if ("com.dordevik.wifi".equals(action)) {
            DeviceToggles.toggleWifi(context);
        } else if ("com.dordevik.ringtone".equals(action)) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.isNotificationPolicyAccessGranted()) {
                DeviceToggles.toggleRingerMode(context);
            } else {
                // The access dialog needs a screen: the main screen runs the pending toggle on resume.
                DeviceToggles.saveBoolean(context, "isRingtoneNeedPopupAccessInquireDialog", true);
                openMainScreen(context);
            }
        } else if ("com.dordevik.more".equals(action)) {
            DeviceToggles.saveBoolean(context, "isNotificationToolbarToHome", true);
            openMainScreen(context);
        }
        QuickSettingsNotification notification = new QuickSettingsNotification(context);
        if (notification.isNotificationShowing()) {
            notification.showNotification();
        }
    }

    private static void openMainScreen(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
