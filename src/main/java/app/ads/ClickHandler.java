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
        // The URL passed to ClickDispatcher is info.clickUrl, while info.headline is what gets
        // recorded.
        final SingleAppBannerRenderer self = owner;
        Activity activity = MainThread.getActivity(self.context);
        AdSnapshot info = self.adInfo;
        String clickUrl = info.headline;
        String trackingUrl = info.clickUrl;
        boolean external = info.enabled;
        String customParam = info.customParam;
        int contextGoodLogged = info.priority;
        String logContext = adName;
        com.appbrain.a.w6 event = new com.appbrain.a.w6(external, clickUrl, logContext, customParam,
                contextGoodLogged);
        ClickDispatcher.dispatch(activity, trackingUrl, event);
        // Clicks are recorded in SharedState only when the ad is enabled.
        if (external) {
            SharedState.shared.recordClick(clickUrl, logContext, customParam);
        }
        AdRequestListener adRequestListener = self.adConfig.listener;
        // The listener is optional. Its exceptions are printed and swallowed so that click
        // handling still completes.
        if (adRequestListener != null) {
            try {
                adRequestListener.onClick();
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
        }
    }
}
