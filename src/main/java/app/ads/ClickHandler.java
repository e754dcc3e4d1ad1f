/*
 * Handles a click on a single-app banner: it reads the renderer's current ad snapshot, dispatches
 * the click URL with an event built from that snapshot, records the click when tracking is on, and
 * finally notifies the ad config's listener if one is set.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import app.api.AdRequestListener;
import app.core.MainThread;

public final class ClickHandler implements View.OnClickListener {
    public final String adName;
    public final SingleAppBannerRenderer owner;

    public ClickHandler(SingleAppBannerRenderer owner, String adName) {
        this.adName = adName;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final SingleAppBannerRenderer renderer = owner;
        Activity activity = MainThread.getActivity(renderer.context);
        AdSnapshot info = renderer.adInfo;
        String packageName = info.headline;
        String clickUrl = info.clickUrl;
        boolean useTracking = info.enabled;
        String customParam = info.customParam;
        int priority = info.priority;
        String logContext = adName;
        // The snapshot's headline is passed where the package name goes, alongside this handler's
        // ad name as the log context.
        com.appbrain.a.w6 event = new com.appbrain.a.w6(useTracking, packageName, logContext, customParam,
                priority);
        ClickDispatcher.dispatch(activity, clickUrl, event);
        // Clicks are recorded in ClickTrackerHolder only when the ad is enabled.
        if (useTracking) {
            ClickTrackerHolder.shared.recordClick(packageName, logContext, customParam);
        }
        AdRequestListener adRequestListener = renderer.adConfig.listener;
        if (adRequestListener != null) {
            // Listener errors are printed and swallowed so they cannot escape onClick.
            try {
                adRequestListener.onClick();
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
        }
    }
}
