/*
 * Reports the processor count from the runtime and the WebView default user agent, falling back to
 * the superclass value if WebSettings throws.
 */
package app.core;

import android.content.Context;
import android.webkit.WebSettings;

public abstract class WebViewDeviceInfo extends BaseDeviceInfo {

    @Override
    public final int getProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    @Override
    public final String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable t1) {
            return super.getUserAgent(context);
        }
    }
}
