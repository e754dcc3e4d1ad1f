/*
 * While the activity is still alive, this first tries f1_2.c with the extras and stops if that
 * returns true; otherwise, or once the activity is gone, it calls AppBrainActivity.f with the same
 * extras.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import app.core.MainThread;
import com.appbrain.AppBrainActivity;

public final class LaunchActivityRunnable implements Runnable {
    public final Activity activity;
    public final Bundle extras;

    public LaunchActivityRunnable(Activity activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public final void run() {
        if (!MainThread.isActivityGone(activity)) {
            if (com.appbrain.a.f1_2.c(activity, extras)) {
                return;
            }
        }
        AppBrainActivity.f(activity, extras);
    }
}
