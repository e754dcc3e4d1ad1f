/*
 * Holder that passes the first web view and tag to AdViewHolder, and through PlatformCompat
 * resumes the second web view in onShown and pauses it in onHidden.
 */
package app.ads;

import android.webkit.WebView;
import app.core.PlatformCompat;

public final class WebViewLifecycleHandler extends AdViewHolder {
    public final WebView webView;

    public WebViewLifecycleHandler(WebView webView, String tag, WebView webView2) {
        super(webView, tag);
        this.webView = webView2;
    }

    @Override
    public final void onShown() {
        PlatformCompat.current().onResume(webView);
    }

    @Override
    public final void onHidden() {
        PlatformCompat.current().onPause(webView);
    }
}
