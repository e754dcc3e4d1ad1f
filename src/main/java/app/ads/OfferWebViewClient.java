/*
 * WebViewClient for an InterstitialDialog. A finished page marks the dialog loaded and runs its
 * show callback. A load error marks it failed, drops it from DialogRegistry.activeAlerts and
 * dismisses it if it is showing. Each URL load is handed to the dialog's handleUrl, whose true
 * result stops the WebView from loading it.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.MainThread;

public final class OfferWebViewClient extends WebViewClient {
    public final Activity activity;
    public final InterstitialDialog dialog;

    public OfferWebViewClient(final InterstitialDialog dialog, final Activity activity) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        // A failed load, an empty url or a gone activity drops the dialog from the registry.
        if (dialog.loadFailed || TextUtils.isEmpty(url) || MainThread.isActivityGone(this.activity)) {
            DialogRegistry.activeAlerts.remove(dialog);

            return;
        }

        dialog.pageLoaded = true;

        ShowCallback showCallback = dialog.callback;
        // The show callback is optional and runs only after pageLoaded is set.
        if (showCallback != null) {
            showCallback.run();
        }
    }

    @Override
    public void onReceivedError(final WebView webView, final int errorCode, final String description, final String failingUrl) {
        dialog.loadFailed = true;

        DialogRegistry.activeAlerts.remove(dialog);

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return dialog.handleUrl(url);
    }
}
