package com.safedk.android.utils;

import android.util.Log;

/** Stand-in for the SafeDK logger (an ad-monitoring SDK, not rebuilt here): writes to Logcat. */
public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
