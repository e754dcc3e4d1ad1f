/*
 * Turns a JSON request string into a configured ad object and passes its load, error and close
 * events on to the caller's callback. requestInterstitialAd must run before showInterstitial,
 * which returns false while no ad object exists, including after onDestroy clears it.
 */
package com.appbrain.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.appbrain.AdId;
import com.appbrain.AdOptions;
import com.appbrain.b.h;
import com.appbrain.e_2;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBrainAppBrainInterstitialAdapter implements AppBrainInterstitialAdapter {
  private static final String TAG = "AppBrainAppBrainInterstitialAdapter";
  /**
   * Keeps the last parsed SC value across requests, because a request without SC doesn't reset it.
   */
  private double scale = 1;
  private e_2 interstitialAd;
  private Context context;

  @Override
  public void onDestroy() {
    context = null;
    interstitialAd = null;
  }

  @Override
  public void requestInterstitialAd(Context context, String formdata, final AppBrainInterstitialAdapter.a_2 callback) {
    this.context = context;
    // Cleared first so a request that fails to parse leaves showInterstitial returning false.
    interstitialAd = null;
    AdId adId;
    String analytics = null;
    AdOptions.ScreenType type = null;
    try {
      JSONObject o = new JSONObject(formdata);
      // ADID is required: if it is missing, a JSONException is thrown and the error is reported
      // through the callback.
      adId = AdId.parse(o.getString("ADID"));
      analytics = o.optString("ANA");
      String screenType = o.optString("SCREENTYPE");
      if (!TextUtils.isEmpty(screenType)) {
        // Upper-cased under Locale.ENGLISH so matching doesn't depend on the device's default
        // locale.
        type = AdOptions.ScreenType.valueOf(screenType.toUpperCase(Locale.ENGLISH));
      }
      String sc = o.optString("SC");
      if (!TextUtils.isEmpty(sc)) {
        scale = Double.parseDouble(sc);
      }
    } catch (JSONException e) {
      callback.a(h.ERROR);
      return;
    }
    interstitialAd = e_2.a().a(false).a(adId).a(
      new AdHandler() {
        @Override
        public void onAdClosed() {
          callback.onAdClosed();
        }

        @Override
        public void onError(ErrorCode errorCode) {
          callback.a(errorCode);
        }

        @Override
        public void onAdLoaded() {
          callback.a();
        }
      });
    if (analytics != null) {
      interstitialAd.a(analytics);
    }
    if (type != null) {
      interstitialAd.a(type);
    }
    // Loading starts only after the optional settings above are applied.
    interstitialAd.a(context);
  }

  @Override
  public boolean showInterstitial() {
    // Copied to a local so the null check and the call use the same reference.
    e_2 interstitialAd = this.interstitialAd;
    return interstitialAd != null && com.appbrain.a_2.a(interstitialAd, context, scale);
  }
}
