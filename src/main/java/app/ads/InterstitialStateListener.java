/*
 * Wraps the caller's interstitial listener and forwards events only while this wrapper is still
 * the builder's current wrappedListener, so events from a replaced wrapper are dropped. Each
 * callback checks and updates the builder's state while holding the builder's lock, then calls the
 * outer listener after releasing it. State 2 is the only state in which load results are accepted:
 * a failure moves it to 1 and a success moves it to 3. Dismissal goes through the builder's
 * onDismissed, which decides whether the outer listener is told and any fallback action is posted.
 */
package app.ads;

import android.util.Log;

import app.core.ErrorLogger;
import app.core.MainThread;
import com.appbrain.InterstitialListener;

public final class InterstitialStateListener implements InterstitialListener {
  public final InterstitialBuilder interstitial;

  public InterstitialStateListener(InterstitialBuilder builder) {
    interstitial = builder;
  }

  @Override
  public final void onAdFailedToLoad(InterstitialError error) {
    InterstitialBuilder builder = interstitial;
    boolean notify;
    synchronized (builder) {
      notify = false;
      // A wrapper that is no longer current ignores the failure and notifies nobody.
      if (this == builder.wrappedListener) {
        if (builder.isShowing()) {
          Log.println(Log.WARN, "AppBrain", "Interstitial loading error while showing");
          // A load error while the ad is showing is handled as a dismissal; the builder's return
          // value decides whether the listener hears the error.
          notify = builder.onDismissed(this);
        } else if (builder.state != 2) {
          ErrorLogger.logWarning("", new IllegalStateException(
              "Unexpected state in onInterstitialFailedToLoad: " + PreloadState.stateName(
                builder.state)));
        } else {
          // Remove the failed ad from the cache.
          InterstitialBuilder.cache.remove(builder.adRequest.cacheKey);
          // The pending preloadTask is cancelled because this load has already ended; state 1
          // records the failure.
          builder.handler.removeCallbacks(builder.preloadTask);
          notify = true;
          builder.state = 1;
        }
      }
    }
    // Call the listener outside the synchronized block.
    if (notify) {
      // notify is true only after a dismissal the builder accepted, or after a failure in state 2.
      InterstitialListener listener = interstitial.listener;
      if (listener != null) {
        listener.onAdFailedToLoad(error);
      }
    }
  }

  @Override
  public final void onAdLoaded() {
    InterstitialBuilder builder = interstitial;
    synchronized (builder) {
      if (this != builder.wrappedListener) {
        // We are not listening anymore.
        return;
      }
      // Any state other than 2 is logged and the event is swallowed, so the outer listener never
      // sees a load it did not expect.
      if (builder.state != 2) {
        ErrorLogger.logWarning("" , new IllegalStateException(
            "Unexpected state in onInterstitialLoaded: " + PreloadState.stateName(builder.state)));
        return;
      } else {
        // As with a failure, the preloadTask is cancelled, and state 3 marks the ad as loaded.
        builder.handler.removeCallbacks(builder.preloadTask);
        builder.state = 3;
      }
    }
    // Call the listener outside the synchronized block.
    InterstitialListener listener = interstitial.listener;
    if (listener != null) {
      listener.onAdLoaded();
    }
  }

  @Override
  public final void onClick() {
    InterstitialBuilder builder = interstitial;
    synchronized (builder) {
      if (this != builder.wrappedListener) {
        // We are not listening anymore.
        return;
      }
      // The click is passed on only if checkTrue returns true for isShowing().
      if (!ErrorLogger.checkTrue(
          "Unexpected state in onInterstitialClick: " + PreloadState.stateName(builder.state),
          builder.isShowing())) {
        return;
      }
    }
    // Call the listener outside the synchronized block.
    InterstitialListener listener = interstitial.listener;
    if (listener != null) {
      listener.onClick();
    }
  }

  @Override
  public final void onDismissed(boolean completed) {
    // The listener and the fallback action run only when the builder accepts this dismissal. The
    // fallback is posted to the main thread after the listener has been called.
    if (interstitial.onDismissed(this)) {
      InterstitialListener listener = interstitial.listener;
      if (listener != null) {
        listener.onDismissed(completed);
      }
      Runnable action = interstitial.fallbackAction;
      if (action != null) {
        MainThread.mainHandler.post(action);
      }
    }
  }

  @Override
  public final void onPresented() {
    InterstitialBuilder builder = interstitial;
    synchronized (builder) {
      if (this != builder.wrappedListener) {
        // We are not listening anymore.
        return;
      }
      // As with clicks, presentation is forwarded only while the builder reports it is showing.
      if (!ErrorLogger.checkTrue("Unexpected state in onInterstitialPresented: " + PreloadState
          .stateName(builder.state), builder.isShowing())) {
        return;
      }
    }
    // Call the listener outside the synchronized block.
    InterstitialListener listener = interstitial.listener;
    if (listener != null) {
      listener.onPresented();
    }
  }
}
