package app.ads;

import android.webkit.WebView;

public final class WebViewAdProvider extends AdViewSource {
    public final WebViewLifecycleHandler viewHolder;

    public WebViewAdProvider(WebView webView, String url) {
        viewHolder = new WebViewLifecycleHandler(webView, url, webView);
    }

    /**
     * Returns the same holder on every call. A zero width or height yields null.
     */
    @Override
    public final AdViewHolder create(int width, int height) {
        if (width == 0 || height == 0) {
            return null;
        }
        return viewHolder;
    }
}
