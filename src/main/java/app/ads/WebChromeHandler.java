/*
 * WebChromeClient for an OfferwallAd page that silences console output and auto-confirms
 * JavaScript alerts. It posts a HideTask once loading progress passes a remotely configured
 * threshold.
 */
package app.ads;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.core.MainThread;

public final class WebChromeHandler extends WebChromeClient {
  public final OfferwallAd host;
  public final int progressThreshold;

  public WebChromeHandler(OfferwallAd host) {
    this.host = host;
    // The threshold is read once from remote config key ophs, with a default of 20 percent.
    progressThreshold = RemoteConfig.getInt("ophs", 20);
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage msg) {
    msg.sourceId();
    msg.lineNumber();
    msg.message();
    // Returning true marks the message handled, so the default console logging is skipped.
    return true;
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    // Confirming at once and returning true means no alert dialog is shown and the script
    // continues.
    result.confirm();
    return true;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    // This fires on every update above the threshold, so HideTask may be posted several times per
    // load.
    if (newProgress > progressThreshold) {
      MainThread.runOnMain(new HideTask(this, newProgress));
    }
    super.onProgressChanged(view, newProgress);
  }
}
