/*
 * Holds the fields of an AdRequest (phone, request type, banner type, real-click flag, custom
 * analytics, orientation, ad ID) and a mask, bitField0_, that records which were set. The static
 * field setters never touch the mask, so AdRequestBuilder pairs each write with a setBitField0
 * call. The method i acts as a dispatcher, returning by case a marker byte, a field table, a new
 * instance, a builder, the shared default or a lazily made parser.
 */
package ads;

import com.appbrain.d.k1_2;
import com.appbrain.d.t0_2;
import com.appbrain.d.y1_2;
import com.appbrain.d.z0_2;

import app.ads.IntArrays;

public final class AdRequest extends z0_2 {
  private int adId_;
  private int bannerType_;
  /**
   * One bit per field set through AdRequestBuilder: 1 phone, 2 request type, 4 banner type, 8 real
   * click, 16 custom analytics, 32 orientation, 64 ad ID; setting phone and banner type gives 1 |
   * 4 = 5.
   */
  private int bitField0_;
  private boolean isRealClick_;
  private int orientation_;
  private DeviceInfo phone_;
  public static final int PHONE_FIELD_NUMBER = 1;
  public static final int REQUEST_TYPE_FIELD_NUMBER = 6;
  public static final int BANNER_TYPE_FIELD_NUMBER = 7;
  public static final int IS_REAL_CLICK_FIELD_NUMBER = 8;
  public static final int AD_ID_FIELD_NUMBER = 11;
  public static final int CUSTOM_ANALYTICS_FIELD_NUMBER = 9;
  private String customAnalytics_ = "";
  public static final int ORIENTATION_FIELD_NUMBER = 10;
  private static final AdRequest DEFAULT_INSTANCE;
  /**
   * Starts at -1 rather than 0 until a request type is written.
   */
  private int requestType_ = -1;
  private static volatile k1_2 PARSER;

  @Override // com.appbrain.d.z0_2
  public final Object i(int i) {
    switch (IntArrays.toZeroBased(i)) {
      case 0:
        return (byte) 1;
      case 2:
        // RequestTypeVerifier.INSTANCE directly follows requestType_ in this table, tying that
        // check to the request type field; bitField0_ leads the list.
        return new y1_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "phone_", "requestType_", RequestTypeVerifier.INSTANCE, "bannerType_", "isRealClick_", "customAnalytics_", "orientation_", "adId_"});
      case 3:
        return new AdRequest();
      case 4:
        return new AdRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // second read inside the lock stops two threads from each storing a parser.
        k1_2 parser = PARSER;
        if (parser == null) {
          synchronized (AdRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new t0_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Any other code, 1 included, is not supported.
        throw null;
    }
  }

  public static AdRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AdRequest getInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AdRequestBuilder newBuilder() {
    // Gets the builder through the i dispatcher rather than the constructor; the cast holds only
    // if that dispatch returns an AdRequestBuilder.
    return (AdRequestBuilder) DEFAULT_INSTANCE.i(5);
  }

  static {
    // Runs at class load, so DEFAULT_INSTANCE is set before any getter or i call can return it;
    // the same object is then passed to z0_2.k.
    AdRequest adRequest = new AdRequest();
    DEFAULT_INSTANCE = adRequest;
    z0_2.k(AdRequest.class, adRequest);
  }

  public static void setCustomAnalytics(AdRequest instance, String customAnalytics) {
    instance.customAnalytics_ = customAnalytics;
  }

  public static void setIsRealClick(AdRequest instance, boolean isRealClick) {
    instance.isRealClick_ = isRealClick;
  }

  public static void setAdId(AdRequest instance, int adId) {
    instance.adId_ = adId;
  }

  public static void setBannerType(AdRequest instance, int bannerType) {
    instance.bannerType_ = bannerType;
  }

  public static void setOrientation(AdRequest instance, int orientation) {
    instance.orientation_ = orientation;
  }

  public static void setPhone(AdRequest instance, DeviceInfo phone) {
    instance.phone_ = phone;
  }

  public static void setRequestType(AdRequest instance, int requestType) {
    instance.requestType_ = requestType;
  }

  public static void setBitField0(AdRequest instance, int bitField0) {
    instance.bitField0_ = bitField0;
  }

  public static String getCustomAnalytics(AdRequest instance) {
    return instance.customAnalytics_;
  }

  public static int getBitField0(AdRequest instance) {
    return instance.bitField0_;
  }
}
