package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AppBrain interstitial (the ad network is not rebuilt here): made with its
 * listener, it loads at once and reports onAdLoaded on the main thread; i(activity) shows nothing
 * real and reports onPresented, then onDismissed, as a user closing the ad would.
 */
public class a_2 {
    private final InterstitialListener listener;
    private boolean loaded;

    public a_2(Context context, InterstitialListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean i(Activity activity) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        listener.onPresented();
        listener.onDismissed(false);
        return true;
    }
}
