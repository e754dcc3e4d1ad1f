/*
 * Bundles one ad's info and image URL with the maximum width, maximum height and color theme that
 * it passes to the BannerSizing base.
 */
package app.ads;

public final class AdItem extends BannerSizing {
    public final AdInfo info;
    public final String imageUrl;

    public AdItem(final AdInfo adInfo, final String imageUrl, final ColorTheme theme, final int maxWidth, final int maxHeight) {
        super(maxWidth, maxHeight, theme);
        this.info = adInfo;
        this.imageUrl = imageUrl;
    }
}
