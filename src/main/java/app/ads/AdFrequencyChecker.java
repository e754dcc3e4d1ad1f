package app.ads;

import app.core.AppBrainPrefs;
import app.core.PrefsEditor;
import app.core.ValueStore;
import ads.SamplingConfig;

public final class AdFrequencyChecker {
	/**
	 * Returns true if it's ok to show an interstitial.
	 * 
	 * @param logKey
	 *            The preference key holding the time of the last impression
	 * @param samplingConfig
	 *            The sampling config used for the interstitial - if null, there
	 *            won't be a check on the samples and interval.
	 */
	public static boolean shouldShowInterstitial(String logKey, SamplingConfig samplingConfig) {
		// A disabled SDK, or canShowAds() returning false, always gives false, even without a
		// sampling config.
		if (AppBrainInitializer.INSTANCE.isSdkEnabled() && Lists.canShowAds()) {
			if (samplingConfig == null) {
				// Without a sampling config, everything is allowed.
				return true;
			}
			
			// Don't show too many interstitials
			ValueStore values = AppBrainPrefs.instance.sdkPrefs.getPrefs();
			long now = System.currentTimeMillis();

			final long lastImpression = values.getLong(logKey, 0);
			// When the clock has moved back, the stored time is reset to 0 and this call goes
			// straight on to sampling.
			if (lastImpression > now) {
				// Time went back. Reset the "last impression" time to 0, so
				// that impressions can happen again.
				AppBrainPrefs.applyEdits(new PrefsEditor(values).putLong(logKey, 0));

			} else if (lastImpression > now - samplingConfig.getInterval()) {
				return false;
			}
			
			// Sample the interstitials
			if (Math.random() < samplingConfig.getSampleFactor()) {
				return true;
			}
		}
		return false;
	}

}
