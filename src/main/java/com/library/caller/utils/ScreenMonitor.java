/*
 * Forwards screen-on, screen-off and unlock broadcasts to one listener, and on register also
 * reports the current lock and screen state. register subscribes to the three actions and then
 * calls notifyUnlocked and notifyScreenState. An unlocked device therefore first gets
 * onUserPresent(true), then onScreenStateChanged(true) or onScreenOff. Later broadcasts pass
 * false, so true marks the initial report. unregister swallows any exception. The static checks
 * need only a context and work without an instance.
 */
package com.library.caller.utils;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;

/**
 * <pre>
 * desc  : 屏幕状态监听
 * </pre>
 */

public class ScreenMonitor extends BroadcastReceiver {

    public interface ScreenStateListener {

        /**
         * Empty implementations let a listener override only the callbacks it needs; as a class
         * nested in an interface, it is implicitly public and static.
         */
        abstract class ScreenStateAdapter implements ScreenStateListener {

            @Override
            public void onScreenStateChanged(boolean initial) {
            }

            @Override
            public void onUserPresent(boolean initial) {
            }

            @Override
            public void onScreenOff() {
            }

        }

        /**
         * 屏幕状态改变
         */
        void onScreenStateChanged(boolean initial);

        /**
         * 解锁
         */
        void onUserPresent(boolean initial);

        /**
         * 灭屏
         */
        void onScreenOff();

    }

    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // 如果为true，则表示屏幕“亮”了，否则屏幕“暗”了。
        if (Build.VERSION.SDK_INT >= 20) {
            return pm.isInteractive();
        }

        return pm.isScreenOn();
    }

    /**
     * True when the keyguard is not restricting input, meaning the lock screen is not in front.
     */
    public static boolean isUnlocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        //noinspection deprecation
        return !km.inKeyguardRestrictedInputMode();
    }

    private ScreenStateListener listener;

    /**
     * Returns whether the device is unlocked, and calls onUserPresent(true) only in that case.
     */
    private boolean notifyUnlocked(Context context) {
        if (isUnlocked(context)) {
            if (listener != null) {
                listener.onUserPresent(true);
            }
            return true;
        }
        return false;
    }

    private void notifyScreenState(Context context) {
        if (isScreenOn(context)) {
            if (listener != null) {
                listener.onScreenStateChanged(true);
            }

        } else {
            if (listener != null) {
                listener.onScreenOff();
            }
        }
    }

    public void unregister(Context context) {
        try {
            // Unregistering a receiver that is not registered throws, and the catch lets calls
            // made twice or before register pass without effect.
            context.unregisterReceiver(this);
        } catch (Exception ignored) {
        }
    }

    public void register(Context context, final ScreenStateListener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(this, filter);
        // The unlock report comes before the screen state, so on an unlocked, lit device the
        // listener sees onUserPresent(true) first and then onScreenStateChanged(true).
        notifyUnlocked(context);
        notifyScreenState(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            // No null check here, so a broadcast can only be handled after register has set a
            // listener.
            listener.onScreenStateChanged(false);

        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            listener.onScreenOff();

        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            listener.onUserPresent(false);
        }
    }
}
