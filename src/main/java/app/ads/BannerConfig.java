/*
 * Mutable per-banner state: ad id, both sizes starting as RESPONSIVE, loaded HTML, the request
 * listener and counters for refreshes, errors, retries, loads and impressions.
 */
package app.ads;

import com.appbrain.AdId;
import com.appbrain.AppBrainBanner;

import listeners.AdRequestListener;

public final class BannerConfig {
    public int refreshCount;

    public BaseViewFactory adSettings;

    public AdId adId;
    public AppBrainBanner.BannerSize size = AppBrainBanner.BannerSize.RESPONSIVE;
    public AppBrainBanner.BannerSize requestedSize = AppBrainBanner.BannerSize.RESPONSIVE;

    public String html;
    public boolean loaded;
    /**
     * volatile, so a listener set on one thread is visible to reads on another.
     */
    public volatile AdRequestListener adRequest;

    public int errorCount;
    public int retryCount;
    public int loadCount;
    public int impressionCount;
}
