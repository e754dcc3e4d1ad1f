/*
 * Runnable that reports a NO_FILL load failure straight to the interstitial builder's listener.
 */
package app.ads;

import com.appbrain.InterstitialListener;

public final class InterstitialNoFillTask implements Runnable {
  public final InterstitialBuilder interstitial;

  public InterstitialNoFillTask(InterstitialBuilder builder) {
    interstitial = builder;
  }

  @Override
  public final void run() {
    interstitial.listener.onAdFailedToLoad(InterstitialListener.InterstitialError.NO_FILL);
  }
}
