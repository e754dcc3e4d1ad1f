package app.ads;

import android.webkit.WebView;

public final class WebViewAdProvider extends AdViewFactory2 {
    public final WebViewLifecycleHandler webViewAdapter;

    public WebViewAdProvider(WebView webView, String handler) {
        webViewAdapter = new WebViewLifecycleHandler(webView, handler, webView);
    }

    /**
     * Returns the same adapter on every call. A zero width or height yields null.
     */
    @Override
    public final AdViewHolder create(int width, int height) {
        if (width == 0 || height == 0) {
            return null;
        }
        return webViewAdapter;
    }
}
