/*
 * Adds a title, subtitle and click listener to BannerSizing's size limits and theme;
 * ChevronDrawable reads its stroke color from that theme.
 */
package app.ads;

public final class SliderAlertConfig extends BannerSizing {
	public final String title;
	public final String subtitle;
	public final BannerClickListener clickListener;
	
	public SliderAlertConfig(String title, String subtitle, AdTheme theme, int maxWidth,
			int maxHeight, BannerClickListener clickListener) {
		super(maxWidth, maxHeight, theme);
		this.title = title;
		this.subtitle = subtitle;
		this.clickListener = clickListener;
	}
}
