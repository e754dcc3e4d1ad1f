/*
 * Forwards screen-on, screen-off and unlock broadcasts to a single listener. register stores the
 * listener, subscribes to the three actions and immediately reports the current state by polling
 * PowerManager. That first report calls onScreenStateChanged(true) or onScreenOff. Later
 * broadcasts pass false to onScreenStateChanged, so true marks the initial report.
 */
package com.dordevik.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;

import com.dordevik.quicksettings.MainApplication;

/**
 * <pre>
 *     desc  : 屏幕状态监听
 * </pre>
 */

public class ScreenMonitor extends BroadcastReceiver {

    public interface ScreenStateListener {

        /**
         * 屏幕状态改变
         */
        void onScreenStateChanged(boolean initial);

        /**
         * 解锁
         */
        void onUserPresent();

        /**
         * 灭屏
         */
        void onScreenOff();

    }

    /**
     * Set by register. onReceive uses it without a null check, so register must receive a non-null
     * listener.
     */
    private ScreenStateListener listener;

    private void notifyScreenState() {
        if (isScreenOn()) {
            if (listener != null) {
                listener.onScreenStateChanged(true);
            }

        } else {
            if (listener != null) {
                listener.onScreenOff();
            }
        }
    }

    private boolean isScreenOn() {
        // Queries the application context, not the context that was passed to register.
        PowerManager pm = (PowerManager) MainApplication.getInstance().getSystemService(Context.POWER_SERVICE);

        // 如果为true，则表示屏幕“亮”了，否则屏幕“暗”了。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // From API 20, isInteractive replaces the deprecated isScreenOn.
            return pm.isInteractive();
        }

        return pm.isScreenOn();
    }

    public void register(Context context, final ScreenStateListener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Because registration happens before polling, a change right after the poll still arrives
        // as a broadcast.
        context.registerReceiver(this, filter);
        notifyScreenState();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            listener.onScreenStateChanged(false);

        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            listener.onScreenOff();

        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            listener.onUserPresent();
        }
    }
}
