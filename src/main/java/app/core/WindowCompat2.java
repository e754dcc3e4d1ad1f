package app.core;

import android.webkit.WebView;

import com.appbrain.AppBrainActivity;
import com.appbrain.AppBrainBanner;

public abstract class WindowCompat2 extends PlatformCompat {
    @Override
    public final void onPause(WebView view) {
        view.onPause();
    }

    @Override
    public final void enableHardwareAccel(AppBrainActivity activity) {
        // 16777216 is 0x01000000, FLAG_HARDWARE_ACCELERATED. Passing it as value and mask sets
        // only that bit.
        activity.getWindow().setFlags(16777216, 16777216);
    }

    @Override
    public final void setBannerLayer(AppBrainBanner banner) {
        // Layer type 1 is LAYER_TYPE_SOFTWARE.
        banner.setLayerType(1, null);
    }

    @Override
    public final void onResume(WebView view) {
        view.onResume();
    }
}
