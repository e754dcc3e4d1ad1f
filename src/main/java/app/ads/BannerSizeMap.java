/*
 * Holds a table from BannerSize ordinal to case number 1, 2 or 3, leaving 0 for any unmapped size.
 */
package app.ads;

import com.appbrain.AppBrainBanner;

/**
 * Maps banner sizes to switch case indices.
 */
public abstract class BannerSizeMap {
	public static final int[] caseBySizeOrdinal =
			new int[AppBrainBanner.BannerSize.values().length];

	static {
		// Each catch lets class loading continue if a constant is missing at run time; that entry
		// then stays 0.
		try {
			caseBySizeOrdinal[AppBrainBanner.BannerSize.STANDARD.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			caseBySizeOrdinal[AppBrainBanner.BannerSize.LARGE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			caseBySizeOrdinal[AppBrainBanner.BannerSize.MATCH_PARENT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
	}
}
