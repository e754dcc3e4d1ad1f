/*
 * Holds a serializable, immutable copy of the interstitial settings taken from an AdOptions:
 * analytics label, type, theme, screen type and ad id. A second constructor copies another
 * instance and replaces only the analytics label. validateAdId drops ids that are not interstitial
 * ids.
 */
package com.appbrain.internal;

import android.util.Log;

import com.appbrain.AdId;
import com.appbrain.AdOptions;

import java.io.Serializable;

import app.core.ErrorLogger;

public final class InterstitialOptions implements Serializable {
  public final String customAnalytics;
  public final AdOptions.Type type;
  public final AdOptions.Theme theme;
  public final AdOptions.ScreenType screenType;
  public final AdId adId;

  public InterstitialOptions(AdOptions options) {
    // A null options argument yields the values of a default AdOptions.
    if (options == null) {
      options = new AdOptions();
    }
    customAnalytics = options.getCustomAnalytics();
    type = options.getType();
    theme = options.getTheme();
    screenType = options.getScreenType();
    adId = options.getAdId();
  }

  public InterstitialOptions(InterstitialOptions options, String customAnalytics) {
    this.customAnalytics = customAnalytics;
    type = options.type;
    theme = options.theme;
    screenType = options.screenType;
    adId = options.adId;
  }

  public static AdId validateAdId(AdId adId) {
    // A null id passes through unchanged. A non-interstitial id is reported both to the error
    // logger and to logcat, then replaced by null.
    if (adId != null && !adId.isInterstitialId()) {
      String message = "Ad id '" + adId + "' is not an interstitial id. Using no ad id instead.";
      ErrorLogger.logWarning("", new IllegalStateException(message));
      Log.e("AppBrain", message);
      adId = null;
    }
    return adId;
  }

  @Override
  public String toString() {
    return "InterstitialOptions{" + "customAnalytics='" + customAnalytics + '\'' + ", type="
        + type + ", theme=" + theme + ", screenType=" + screenType + ", adId=" + adId + '}';
  }
}
