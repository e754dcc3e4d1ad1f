/*
 * Scheduled preload callback for an InterstitialBuilder. While holding the builder's lock, it
 * checks that the builder is in state 4, and only then cancels the pending preload callback, moves
 * the builder to state 1 and schedules a new preload; any other state is logged as a warning and
 * left unchanged.
 */
package app.ads;

import app.core.ErrorLogger;

public final class PreloadTask implements Runnable {
  public final InterstitialBuilder interstitial;

  public PreloadTask(InterstitialBuilder interstitial) {
    this.interstitial = interstitial;
  }

  public final void run() {
    InterstitialBuilder builder = interstitial;
    synchronized (builder) {
      if (builder.state != 4) {
        String message = "Unexpected state in onScheduledPreload: ".concat(PreloadState.stateName(builder.state));
        ErrorLogger.logWarning("", new IllegalStateException(message));
        return;
      }

      builder.handler.removeCallbacks(builder.preloadTask);
      builder.state = 1;
      builder.schedulePreload();
    }
  }
}
