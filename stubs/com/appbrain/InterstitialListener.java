package com.appbrain;

/** Stand-in for the AppBrain ad SDK (not rebuilt here): the callbacks of its interstitial. */
public interface InterstitialListener {
    enum InterstitialError {
        NO_FILL, ERROR
    }

    void onAdLoaded();

    void onAdFailedToLoad(InterstitialError error);

    void onPresented();

    void onClick();

    void onDismissed(boolean appFinished);
}
