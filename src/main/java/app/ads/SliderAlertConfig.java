package app.ads;

/**
 * Adds a title, a subtitle and a click listener to the size limits and theme from BannerSizing.
 */
public final class SliderAlertConfig extends BannerSizing {
	public final String title;
	public final String subtitle;
	public final BannerClickListener iconSet;
	
	public SliderAlertConfig(String title, String subtitle, AdTheme config, int maxWidth,
			int maxHeight, BannerClickListener iconSet) {
		super(maxWidth, maxHeight, config);
		this.title = title;
		this.subtitle = subtitle;
		this.iconSet = iconSet;
	}
}
