/*
 * Holds size limits and a theme, and derives a uniform scale factor from them.
 */
package app.ads;

import app.core.Density;

public abstract class BannerSizing {
	public final AdTheme config;
	public final int maxHeight;
	public final int maxWidth;
	
	public BannerSizing(int maxWidth, int maxHeight, AdTheme config) {
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		this.config = config;
	}
	
	public final Scale computeScale(int width, int height) {
		float maxWidth = this.maxWidth;
		float density = Density.scale;
		// Inputs are multiplied by Density.scale: for example, limits of 300 by 400, scale 2 and a
		// size of 100 by 200 give min(1.5, 1.0) = 1.0.
		float scale = Math.min(maxWidth / (width * density), maxHeight / (height * density));
		if (scale == 0) {
			scale = 1;
		}
		return new Scale(scale);
	}
}
