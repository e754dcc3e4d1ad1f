/*
 * Fills PlatformCompat hooks with direct platform calls. WebView pause and resume are forwarded,
 * the AppBrain activity's window gets hardware acceleration, and banners are drawn in a software
 * layer.
 */
package app.core;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.appbrain.AppBrainActivity;
import com.appbrain.AppBrainBanner;

public abstract class WindowViewCompat extends PlatformCompat {
    @Override
    public final void onPause(WebView view) {
        view.onPause();
    }

    @Override
    public final void enableHardwareAccel(AppBrainActivity activity) {
        // Passing the flag as value and mask sets only that bit.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public final void setBannerLayer(AppBrainBanner banner) {
        // A null paint leaves the layer with default compositing.
        banner.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final void onResume(WebView view) {
        view.onResume();
    }
}
