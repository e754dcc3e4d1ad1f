/*
 * Runnable that shows an alert for an activity later, and does nothing if MainThread reports the
 * activity gone by the time it runs.
 */
package app.ads;

import android.app.Activity;

import ads.AlertMessage;

import app.core.MainThread;

public final class DeferredLaunch implements Runnable {
  public final Activity activity;
  public final AlertMessage request;

  public DeferredLaunch(Activity activity, AlertMessage request) {
    this.activity = activity;
    this.request = request;
  }

  public final void run() {
    if (MainThread.isActivityGone(this.activity)) {
      return;
    }

    AlertDialogShower.showAlert(this.activity, this.request);
  }
}
