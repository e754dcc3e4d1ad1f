/*
 * Shows an interstitial-style ad on the given activity, choosing the screen from the options type
 * and from random draws. MORE_APPS opens the interstitial screen and SINGLE_APP opens the app
 * popup. Other types show the ad directly with probability showChance. Otherwise they open the app
 * popup with the probability from the "apppopup" config (default 0.05), and the interstitial
 * screen in the remaining cases. Screen launches pass the listener by id through RegisterListener,
 * while the direct path attaches it to the AdState.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import app.core.MainThread;
import com.appbrain.AdOptions;
import com.appbrain.InterstitialListener;
import com.appbrain.internal.w5;
import com.appbrain.g.r0_2;
import screens.AppPopupScreen;

public final class ShowAdRunnable implements Runnable {
    public final Activity activity;
    public final boolean maybe;
    public final double showChance;
    public final InterstitialListener listener;
    public final r0_2 fallbackType;
    public final w5 options;
    
    public ShowAdRunnable(Activity activity, boolean maybe, w5 options,
            InterstitialStateListener listener,  double showChance, r0_2 fallbackType) {
        this.activity = activity;
        this.maybe = maybe;
        this.options = options;
        this.listener = listener;
        this.showChance = showChance;
        this.fallbackType = fallbackType;
    }

    @Override
    public final void run() {
        int adid;
            if (options.b == AdOptions.Type.MORE_APPS) {
                final Bundle extras = new Bundle();
                adid = -1;
                if (listener != null) {
                    // Any id except -1, which means "no listener"
                    while (adid == -1) {
                        // If the counter ever returns -1, the loop takes the next value, so a
                        // registered id never equals the no-listener marker.
                        adid = InterstitialListeners.nextId.incrementAndGet();
                    }
                    // Registers the listener on the main thread under the same id that goes into
                    // the extras as "aid"; with no listener, aid stays -1.
                    MainThread.execute(new RegisterListener(adid, listener));
                }
                extras.putInt("aid", adid);
                extras.putString("screen", "interstitial");
                extras.putBoolean("maybe", maybe);
                extras.putSerializable("intlop", options);
                extras.putSerializable("forcedows", fallbackType);
                Lists.startScreen(activity, extras, options.d);
            } else if (options.b == AdOptions.Type.SINGLE_APP) {
                final Bundle extras = new Bundle();
                adid = -1;
                if (listener != null) {
                    while (adid == -1) {
                        adid = InterstitialListeners.nextId.incrementAndGet();
                    }
                    MainThread.execute(new RegisterListener(adid, listener));
                }
                extras.putInt("aid", adid);
                extras.putString("screen", "app_popup");
                extras.putSerializable(AppPopupScreen.KEY_OPTIONS, options);
                extras.putBoolean(AppPopupScreen.KEY_MAYBE, maybe);
                Lists.startScreen(activity, extras, options.d);
            } else if (Math.random() < showChance) {
                AdState state = new AdState(options,
                    fallbackType != null ? fallbackType : r0_2.SKIPPED_INTERSTITIAL);
                state.listener = listener;
                Lists.showAd(activity, state);
            } else {
                // A fresh random draw is made here, independent of the one against showChance.
                // Example: with the default 0.05, a draw of 0.02 opens the app popup and a draw of
                // 0.4 opens the interstitial screen.
                final double appPopupShowChance = AdConfig.getDouble("apppopup", 0.05);
                if (Math.random() < appPopupShowChance) {
                    final Bundle extras = new Bundle();
                    adid = -1;
                    if (listener != null) {
                        while (adid == -1) {
                            adid = InterstitialListeners.nextId.incrementAndGet();
                        }
                        MainThread.execute(new RegisterListener(adid, listener));
                    }
                    extras.putInt("aid", adid);
                    extras.putString("screen", "app_popup");
                    extras.putSerializable(AppPopupScreen.KEY_OPTIONS, options);
                    extras.putBoolean(AppPopupScreen.KEY_MAYBE, maybe);
                    Lists.startScreen(activity, extras, options.d);
                } else {
                    final Bundle extras = new Bundle();
                    adid = -1;
                    if (listener != null) {
                        while (adid == -1) {
                            adid = InterstitialListeners.nextId.incrementAndGet();
                        }
                        MainThread.execute(new RegisterListener(adid, listener));
                    }
                    extras.putInt("aid", adid);
                    extras.putString("screen", "interstitial");
                    extras.putBoolean("maybe", maybe);
                    extras.putSerializable("intlop", options);
                    extras.putSerializable("forcedows", fallbackType);
                    Lists.startScreen(activity, extras, options.d);
                }
            }
            
    }
}
