/*
 * Captures one item of an AppOffer, chosen by itemIndex, into final fields. Each field takes the
 * getter assigned in the constructor; for example, headline holds getPackageName(itemIndex) and
 * iconUrl holds getTitle(itemIndex).
 */
package app.ads;

import ads.AppOffer;
import ads.UrlInfo;

/**
 * A minimal immutable summary record of an ad's fields.
 */
public final class AdSnapshot {
	public final String imageUrl;
	public final String packageName;
	public final String clickUrl;
	public final String iconUrl;
	public final String headline;
	public final String description;
	public final String trackingUrl;
	public final int priority;
	public final boolean enabled;
	public final String adType;

	public AdSnapshot(AppOffer offer, int itemIndex) {
		this.headline = offer.getPackageName(itemIndex);
		this.description = offer.getIconUrl(itemIndex);
		this.iconUrl = offer.getTitle(itemIndex);
		this.imageUrl = offer.getSubtitle(itemIndex);
		this.clickUrl = offer.getUrl(itemIndex);
		this.trackingUrl = offer.getClickParam(itemIndex);
		// There may be fewer click flags than items, so a missing entry gives 0; with two flags
		// and itemIndex 2, the priority is 0.
		this.priority = offer.getClickFlagsCount() > itemIndex ? offer
				.getClickFlags(itemIndex) : 0;
		this.enabled = offer.getUseTracking();
		this.packageName = offer.getSuggestParam();

		// When the offer has no banner graphics at all, the URL comes from the UrlInfo default
		// instance instead.
		UrlInfo img = offer.getBannerGraphicCount() == 0 ? UrlInfo.getInstance() : offer.getBannerGraphic(itemIndex);
		this.adType = img.getUrl();
		// These values are read but not kept.
		if (offer.getPromoGraphicUrlCount() > itemIndex) {
			offer.getPromoGraphicUrl(itemIndex);
		}
		if (offer.getAverageRatingCount() > itemIndex) {
			offer.getAverageRating(itemIndex);
		}
		if (offer.getPlayCategoryCount() > itemIndex) {
			offer.getPlayCategory(itemIndex);
		}
		if (offer.getAppDownloadsCount() > itemIndex) {
			offer.getAppDownloads(itemIndex);
		}
	}
}
