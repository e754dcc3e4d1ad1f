/*
 * Drives a RedirectScreen from its WebView callbacks. It records the last http or https URL and,
 * for pages the screen does not handle itself, shows the spinner and hides the error view. It
 * shows the error view on load errors and, unless the host is closed, arms a DelayedShowTask on
 * each page start and finish. Arming first removes everything posted under the screen's token, so
 * only the latest timer survives.
 */
package app.ads;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public final class ScreenWebViewClient extends WebViewClient {
  public final ProgressBar progressBar;
  public final RedirectScreen screen;

  public ScreenWebViewClient(RedirectScreen screen, ProgressBar progressBar) {
    this.progressBar = progressBar;
    this.screen = screen;
  }

  public final void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    if (screen.host.isClosed()) {
      return;
    }

    // After a page finishes, the timer uses "rred_t" (default 10000 ms) and replaces the load
    // timer; for example, a finish 2 s after start moves the deadline from 30 s to 12 s after
    // start.
    long delay = ServerSettings.get("rred_t", 10000);
    screen.handler.removeCallbacksAndMessages(screen.token);
    screen.handler.postAtTime(new DelayedShowTask(this.screen, url), screen.token, SystemClock.uptimeMillis() + delay);
  }

  public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    if (url.startsWith("http:") || url.startsWith("https:")) {
      screen.lastUrl = url;
    }

    if (!screen.handleUrl(url)) {
      // URLs the screen handles itself leave the spinner unchanged.
      progressBar.setVisibility(View.VISIBLE);
      screen.errorView.setVisibility(View.GONE);
    }

    if (screen.host.isClosed()) {
      return;
    }

    long delay = ServerSettings.get("rload_t", 30000);
    screen.handler.removeCallbacksAndMessages(screen.token);
    screen.handler.postAtTime(new DelayedShowTask(this.screen, url), screen.token, SystemClock.uptimeMillis() + delay);
  }

  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);
    if (!Lists.isEmpty()) {
      screen.errorView.setVisibility(View.VISIBLE);
      screen.hasError = true;
    }
  }

  /**
   * Returning handleUrl's result keeps the WebView from loading URLs the screen handles itself.
   */
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    return this.screen.handleUrl(url);
  }
}
