/*
 * Copies a BannerConfig into final fields, each taking the config member the constructor assigns,
 * and parses integer layout attributes.
 */
package app.ads;

import android.util.AttributeSet;

import app.core.RandomHolder;
import app.listener.AdRequestListener;
import com.appbrain.AdId;
import com.appbrain.AppBrainBanner;

/**
 * A final copy of the config used with an AppBrainBanner view.
 */
public final class BannerViewConfig {
	public final int widthPx;
	public final int heightPx;
	public final int paddingPx;
	public final AppBrainBanner.BannerSize size;
	public final AdId adId;
	public final boolean autoRefresh;
	public final String placement;
	public BaseViewFactory bannerView;
	public final AppBrainBanner.BannerSize maxSize;
	public final AdRequestListener adRequest;
	public final int marginPx;
	public final int cornerRadiusPx;

	public BannerViewConfig(BannerConfig config) {
		this.adRequest = config.adRequest;
		this.widthPx = config.refreshCount;
		this.heightPx = config.loadCount;
		this.paddingPx = config.errorCount;
		this.marginPx = config.impressionCount;
		this.cornerRadiusPx = config.retryCount;
		this.adId = config.adId;
		this.size = config.size;
		this.maxSize = config.requestedSize;
		this.autoRefresh = config.loaded;
		this.placement = config.html;
	}

	/**
	 * Reads name in the app attribute namespace, with -1 meaning absent. An absent attribute gives
	 * 0 when random is true, and a RandomHolder value in 0..upperLimit-1 when random is false. A
	 * present value in that range is returned as is; any other value gives 0, so upperLimit 3 with
	 * value 5 gives 0. The random path needs a positive upperLimit.
	 */
	public static int parseIntAttribute(AttributeSet attrs, boolean random, String name, int upperLimit) {
		int value = attrs.getAttributeIntValue("http://schemas.android.com/apk/lib/com.appbrain", name, -1);
		if (value == -1) {
			return random ? 0 : RandomHolder.random.nextInt(upperLimit);
		}
		if (value >= 0 && value < upperLimit) {
			return value;
		}
		return 0;
	}

	public final boolean shouldShowAd() {
		return false;
	}

}
