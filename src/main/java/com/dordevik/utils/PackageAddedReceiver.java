/*
 * Reacts to every broadcast it receives by starting WorkerService with the enable-notification
 * command; the intent's action and data are ignored.
 */
package com.dordevik.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dordevik.quicksettings.WorkerService;

/**
 * 广播接收者Receiver
 */
public class PackageAddedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WorkerService.startCommand("action.COMMAND_ENABLE_NOTIFICATION");
    }
}
