package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for the AppLovin MAX interstitial (the ad network is not rebuilt here): loadAd reports
 * onAdLoaded on the main thread and makes the ad ready; showAd shows nothing real and reports
 * onAdDisplayed, then onAdHidden, as a user closing the ad would; destroy drops the listener.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(ad());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(String placement) {
        if (!ready) {
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onAdDisplayed(ad());
            listener.onAdHidden(ad());
        }
    }

    public void destroy() {
        listener = null;
        ready = false;
    }

    private MaxAd ad() {
        return () -> adUnitId;
    }
}
