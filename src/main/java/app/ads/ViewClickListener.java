/*
 * Click listener that dismisses its AlertMessage through AlertHelper, passing false.
 */
package app.ads;

import android.view.View;

import ads.AlertMessage;

public final class ViewClickListener implements View.OnClickListener {
  public final AlertMessage target;

  public ViewClickListener(AlertMessage target) {
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    AlertHelper.dismiss(target, false);
  }
}
