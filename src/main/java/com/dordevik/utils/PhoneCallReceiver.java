/*
 * Reacts to every broadcast it receives by starting WorkerService with the enable-notification
 * command; call details in the intent are ignored.
 */
package com.dordevik.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dordevik.quicksettings.WorkerService;

/**
 * 拨打电话或者接到电话广播
 */

public class PhoneCallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WorkerService.startCommand("action.COMMAND_ENABLE_NOTIFICATION");
    }
}
