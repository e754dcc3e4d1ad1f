/*
 * Static helpers for the main thread, for inspecting Activities and for screen size. mainHandler
 * is the shared poster and InitTask may replace it, so it is read afresh at each call.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

/**
 * Utility class that allows to run tasks on the main thread.
 */
public abstract class MainThread {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs a Runnable on the main thread: directly if already there, otherwise
     * by posting it to the main handler.
     */
    public static void runOnMain(Runnable task) {
        // Runs synchronously when already on main, so the task may finish before this returns.
        if (isMainThread()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * True if the activity is destroyed, being recreated for a configuration change, or finishing.
     */
    public static boolean isActivityGone(Activity activity) {
        if (activity.isDestroyed()) {
            return true;
        }
        if (activity.isChangingConfigurations()) {
            return true;
        }
        return activity.isFinishing();
    }

    public static boolean isLargeScreen(Context context) {
        // Masks the size bits of screenLayout; only LARGE and XLARGE count, and NORMAL or SMALL
        // give false.
        int screenSize =
                context.getResources().getConfiguration().screenLayout
                        & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public static Activity getActivity(Context context) {
        Context baseContext = context;
        // Unwraps ContextWrapper layers until an Activity; a base that is neither, as under an
        // application context, gives null.
        while (!(baseContext instanceof Activity)) {
            if (baseContext instanceof ContextWrapper) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            } else {
                return null;
            }
        }
        return (Activity) baseContext;
    }
}
