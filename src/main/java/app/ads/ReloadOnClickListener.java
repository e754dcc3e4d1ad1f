/*
 * Click handler that reloads the redirect screen's web view.
 */
package app.ads;

import android.view.View;

public final class ReloadOnClickListener implements View.OnClickListener {
  public final RedirectScreen screen;

  public ReloadOnClickListener(RedirectScreen screen) {
    this.screen = screen;
  }

  public final void onClick(View v) {
    this.screen.webView.reload();
  }
}
