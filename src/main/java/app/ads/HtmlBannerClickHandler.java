/*
 * Handles events from an HTML banner. onShown opens an ad built from the banner's ad id and
 * placement as a BANNER AdState. Both onShown and onClick report a click to config.adRequest, and
 * the shared clicked flag limits that report to at most once per handler.
 */
package app.ads;

import android.content.Context;

import app.core.ErrorLogger;
import app.core.MainThread;
import com.appbrain.AdOptions;
import com.appbrain.internal.w5;
import com.appbrain.g.r0_2;
import listeners.AdRequestListener;

public final class HtmlBannerClickHandler implements AdEventListener {
    public final BannerViewConfig config;
    public final Context context;
    public boolean clicked;

    public HtmlBannerClickHandler(Context context, BannerViewConfig config) {
        this.config = config;
        this.context = context;
    }

    @Override
    public final void onShown() {
        final AdOptions opts = new AdOptions();
        opts.g(config.adId);
        opts.h(config.placement);
        AdState state = new AdState(new w5(opts), r0_2.BANNER);
        // MainThread.getActivity derives the activity from the stored context so Lists.showAd can
        // present the ad.
        Lists.showAd(MainThread.getActivity(context), state);

        // Also report the click once
        if (!clicked) {
            clicked = true;
            AdRequestListener listener = config.adRequest;
            if (listener != null) {
                try {
                    listener.onClick();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onHidden() {
        // Only logs an error; no state changes.
        ErrorLogger.logError("", new IllegalStateException("HTML banner tried to call close()"));
    }

    @Override
    public final void onClick() {
        if (!clicked) {
            clicked = true;
            AdRequestListener listener = config.adRequest;
            if (listener != null) {
                try {
                    listener.onClick();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }
}
