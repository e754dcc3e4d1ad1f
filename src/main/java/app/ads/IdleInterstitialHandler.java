/*
 * Shows an alert through AlertManager once the thread's message queue goes idle.
 */
package app.ads;

import android.app.Activity;
import android.os.MessageQueue;

import ads.AlertMessage;

public final class IdleInterstitialHandler implements MessageQueue.IdleHandler {
  public final Activity activity;
  public final AlertMessage alert;
  public final AlertService service;

  public IdleInterstitialHandler(Activity activity, AlertMessage alert, AlertService service) {
    this.activity = activity;
    this.alert = alert;
    this.service = service;
  }

  /**
   * Returning false removes this handler from the queue after it runs, so each registration shows
   * the alert once.
   */
  public final boolean queueIdle() {
    AlertManager.show(this.activity, this.alert, this.service);
    return false;
  }
}
