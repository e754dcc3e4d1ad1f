package app.ads;

import app.core.ErrorLogger;

public final class PreloadTask implements Runnable {
  public final InterstitialBuilder loader;

  public PreloadTask(InterstitialBuilder loader) {
    this.loader = loader;
  }

  public final void run() {
    InterstitialBuilder receiver = loader;
    // The state check and change happen under the builder's lock. The task runs only from state 4
    // and moves the builder to state 1.
    synchronized (receiver) {
      if (receiver.state != 4) {
        String context = "Unexpected state in onScheduledPreload: ".concat(PreloadState.stateName(receiver.state));
        ErrorLogger.logWarning("", new IllegalStateException(context));
        return;
      }

      receiver.handler.removeCallbacks(receiver.preloadTask);
      receiver.state = 1;
      receiver.schedulePreload();
    }
  }
}
