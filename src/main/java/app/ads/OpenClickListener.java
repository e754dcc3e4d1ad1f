/*
 * Click handler for an alert message's action. It first marks the message as handled, then opens
 * the message's action url in the given activity using its UI type.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import ads.AlertMessage;

public final class OpenClickListener implements View.OnClickListener {
  public final AlertMessage target;
  public final Activity activity;
  public OpenClickListener(Activity activity, AlertMessage target) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    AlertStates.markHandled(target, true);
    ActionLauncher.open(activity, target.getActionUrl(), target.getUiType());
  }

}
