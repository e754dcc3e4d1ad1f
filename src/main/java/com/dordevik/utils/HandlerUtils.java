package com.dordevik.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts runnables to the main thread.
 */
public final class HandlerUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * Drops every pending post of runnable.
     */
    public static void remove(Runnable runnable) {
        MAIN_HANDLER.removeCallbacks(runnable);
    }
}
