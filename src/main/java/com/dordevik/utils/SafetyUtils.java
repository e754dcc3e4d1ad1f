package com.dordevik.utils;

import android.app.ActivityManager;

public final class SafetyUtils {

    private SafetyUtils() {
    }

    /**
     * True when the app is driven by an automated user (the monkey), so screens that opt in close
     * at once.
     */
    public static boolean isRestricted() {
        return ActivityManager.isUserAMonkey();
    }
}
