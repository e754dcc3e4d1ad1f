package app.ads;

import android.app.Activity;
import android.os.MessageQueue;

import ads.AlertMessage;

public final class IdleInterstitialHandler implements MessageQueue.IdleHandler {
  public final Activity activity;
  public final AlertMessage request;
  public final AlertService listener;

  public IdleInterstitialHandler(Activity activity, AlertMessage request, AlertService alertService) {
    this.activity = activity;
    this.request = request;
    this.listener = alertService;
  }

  /**
   * Runs when the queue goes idle. Returning false removes this handler, so the alert is shown
   * only once.
   */
  public final boolean queueIdle() {
    AlertManager.show(this.activity, this.request, this.listener);
    return false;
  }
}
