package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.MainThread;

/**
 * Routes the dialog's WebView events back to the dialog: load failure, load success and link
 * handling.
 */
public final class OfferWebViewClient extends WebViewClient {
    public final Activity activity;
    public final InterstitialDialog dialog;

    public OfferWebViewClient(final InterstitialDialog offerWallDialog, final Activity offerWallDialogActivity) {
        activity = offerWallDialogActivity;
        dialog = offerWallDialog;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        final InterstitialDialog dialog2 = this.dialog;

        // A failed load, an empty url or a gone activity drops the dialog from the registry.
        if (dialog2.loadFailed || TextUtils.isEmpty(url) || MainThread.isActivityGone(this.activity)) {
            DialogRegistry.activeAlerts.remove(dialog2);

            return;
        }

        // The failure branch above returns first, so pageLoaded is set and the callback runs only
        // for a clean finish. A null callback leaves just the flag set.
        dialog2.pageLoaded = true;

        ShowCallback showCallback = dialog2.callback;
        if (showCallback != null) {
            showCallback.run();
        }
    }

    @Override
    public void onReceivedError(final WebView webView, final int errorCode, final String description, final String failingUrl) {
        final InterstitialDialog offerWallDialog = this.dialog;
        // Set here so a later onPageFinished for the same load takes the removal branch instead of
        // marking the page loaded.
        offerWallDialog.loadFailed = true;

        DialogRegistry.activeAlerts.remove(offerWallDialog);

        if (offerWallDialog.isShowing()) {
            offerWallDialog.dismiss();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // True means the WebView does not load the url itself; the dialog's answer decides.
        return dialog.handleUrl(url);
    }
}
