/*
 * A RelativeLayout that creates a fresh interstitial ad object each time it is attached to a
 * window. On detach, it shows the ad if the ad has loaded by then. Closing the ad clears the
 * field, so until the next attach creates a new one, detaching does nothing.
 */
package com.dordevik.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class MyCallReminderRelativeLayout extends RelativeLayout {

    InterstitialAd interstitialAd;

    /**
     * Kept to create the ad object on each attach.
     */
    private Context context;

    public MyCallReminderRelativeLayout(Context context) {
        super(context);
        this.context = context;
    }

    public MyCallReminderRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each attach replaces any earlier ad object, and with it anything that object had loaded.
        interstitialAd = new InterstitialAd(context);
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
                    // Once the reference is dropped, later detaches skip showing until a new
                    // attach happens.
                    if (interstitialAd != null) {
                        interstitialAd = null;
                    }
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (interstitialAd != null) {
            // The isLoaded check skips an ad that is still loading or that failed to load.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }

    }
}
