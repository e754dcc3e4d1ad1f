/*
 * Handles the outcome of a banner request for an AdViewController, either rendering a single-app
 * banner through SingleAppBannerRenderer or laying out a SizedAdViewFactory. A true result picks
 * render type 1 when the container is not loaded and either the callback asks to show an ad or a
 * random draw falls below the "nbp" value; otherwise the type stays 0. A false result clears the
 * ad source. Every path that does not render lays out the content first and only then notifies
 * that the request is done.
 */
package app.ads;

import android.content.Context;
import app.core.ValueCallback;
import mediation.AdContainer;

public final class BannerLoadCallback implements ValueCallback<Boolean> {
    public final AdViewController adViewController;

    public BannerLoadCallback(AdViewController adViewController) {
        this.adViewController = adViewController;
    }

    @Override
    public final void accept(Boolean requestDone) {
        final AdViewController controller = adViewController;
        if (requestDone) {
            int renderType = 0;
            if (((AdContainer) controller.container).isLoaded()) {
                // Container already loaded, keep the default render type.
            } else if (controller.callback.shouldShowAd()) {
                renderType = 1;
            } else {
                // Render anyway with the configured probability, 5% by default.
                boolean showNoInternetAd = Math.random() < Stats.getDouble("nbp", 0.05);
                if (showNoInternetAd) {
                    renderType = 1;
                }
            }
            Context context = ((AdContainer) controller.container).view.getContext();
            // The application context replaces the view's context for type 0 and also whenever
            // shouldShowAd is false, so a banner rendered only by the random draw gets it too.
            if (renderType == 0 || !controller.callback.shouldShowAd()) {
                context = Lists.toAppContext(context);
            }
            BannerViewConfig config = controller.callback;
            if (renderType != 0) {
                SingleAppBannerRenderer.loadBanner(context, config, controller.visibilityListener);
            } else {
                controller.adSource = new SizedAdViewFactory(context, config);
                controller.layoutContent();
                controller.notifyRequestDone();
            }
        } else {
            controller.adSource = null;
            // No ad: clear the source and lay out the content again.
            controller.layoutContent();
            controller.notifyRequestDone();
        }
    }
}
