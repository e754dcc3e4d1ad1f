/*
 * Extends SwipeMainLayout to load an interstitial ad on attach and show it on detach if it has
 * loaded. On attach it creates the ad with a unit id and a listener. It requests a load only when
 * AppConfig enables ads and no ad click has been stored within the last day. A click stores the
 * current time in preferences, and that value controls the next load.
 */
package com.dordevik.utils;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dordevik.quicksettings.config.AppConfig;
import com.swipe.ui.SwipeMainLayout;

public class MySlideMainLayout extends SwipeMainLayout {

    InterstitialAd interstitialAd;

    private Context context;

    public MySlideMainLayout(Context context) {
        super(context);
        this.context = context;
    }

    public MySlideMainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The request uses builder defaults; loading is skipped when no ad object exists.
     */
    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        if (interstitialAd != null) {
            if (adRequest != null) {
                interstitialAd.loadAd(adRequest);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        interstitialAd = new InterstitialAd(context);
        if (interstitialAd != null) {
            interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        }

        if (interstitialAd != null) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                }


                @Override
                public void onAdClosed() {
                    if (interstitialAd != null) {
                        interstitialAd = null;
                    }
                }

                @Override
                public void onAdClicked() {
                    // The stored time starts a one-day pause in loading on later attaches.
                    long currentTime = System.currentTimeMillis();
                    PreferenceUtils.putLong(context, "swipeInterstitialAdClickedLastTime", currentTime);
                }
            });
        }

        if (AppConfig.isAdEnabled()) {
            long lastTime = PreferenceUtils.getLong(context, "swipeInterstitialAdClickedLastTime", 0);
            // Loads when the stored time lies in the future, for example after the clock was set
            // back, or is more than a day old. Example: the default of 0 means no click was ever
            // stored, so any current time is far more than a day later and an ad loads; a click an
            // hour ago blocks the load.
            if (System.currentTimeMillis() < lastTime || System.currentTimeMillis() - lastTime > DateUtils.DAY_IN_MILLIS) {
                requestAd();
            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (interstitialAd != null) {
            if (interstitialAd.isLoaded()) {
                // Shows only a loaded ad; a request that is unfinished or failed is skipped.
                interstitialAd.show();
            }
        }

    }
}
