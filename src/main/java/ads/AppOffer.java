/*
 * Holds an app offer as mostly repeated fields plus a few single values; each repeated field is
 * read by index and counted through its size. The repeated fields cover package names, icon, promo
 * and banner graphics, titles, subtitles, URLs, click parameters, show chances, click flags,
 * categories, ratings and download entries. DEFAULT_INSTANCE is passed to the z0_2 base when the
 * class loads, and parseFrom hands it to z0_2.e together with the gzip stream. i supplies the
 * field table, new instances, an AppOfferBuilder and a lazily created shared parser.
 */
package ads;

public final class AppOffer extends com.appbrain.d.z0_2 {
  public static final int APP_DOWNLOADS_FIELD_NUMBER = 16;
  public static final int AVERAGE_RATING_FIELD_NUMBER = 15;
  public static final int BANNER_GRAPHIC_FIELD_NUMBER = 11;
  public static final int CLICK_FLAGS_FIELD_NUMBER = 13;
  public static final int CLICK_PARAM_FIELD_NUMBER = 6;
  public static final int ICON_URL_FIELD_NUMBER = 2;
  public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
  private static volatile com.appbrain.d.k1_2 PARSER;
  public static final int PLAY_CATEGORY_FIELD_NUMBER = 14;
  public static final int PROMO_GRAPHIC_URL_FIELD_NUMBER = 10;
  public static final int SHOW_CHANCE_FIELD_NUMBER = 7;
  public static final int SHOW_HTML_FIELD_NUMBER = 12;
  public static final int SUBTITLE_FIELD_NUMBER = 4;
  public static final int SUGGEST_PARAM_FIELD_NUMBER = 8;
  public static final int TITLE_FIELD_NUMBER = 3;
  public static final int URL_FIELD_NUMBER = 5;
  public static final int USE_TRACKING_FIELD_NUMBER = 9;
  private static final AppOffer DEFAULT_INSTANCE = new AppOffer();
  private int bitField0_;
  private boolean useTracking_;
  /**
   * Each u1_2 list field is initialised from the one declared before it, so all of them start as
   * the same v1_2.e object. An in-place change through one field would show through all of them
   * until that field is given its own list.
   */
  private com.appbrain.d.u1_2 packageName_ = com.appbrain.d.v1_2.e;
  private com.appbrain.d.u1_2 iconUrl_ = packageName_;
  private com.appbrain.d.u1_2 title_ = iconUrl_;
  private com.appbrain.d.u1_2 subtitle_ = title_;
  private com.appbrain.d.u1_2 url_ = subtitle_;
  private com.appbrain.d.u1_2 clickParam_ = url_;
  private com.appbrain.d.r1_2 showChance_ = com.appbrain.d.c1_2.e;
  private String suggestParam_ = "";
  private com.appbrain.d.u1_2 promoGraphicUrl_ = clickParam_;
  private com.appbrain.d.u1_2 bannerGraphic_ = promoGraphicUrl_;
  private String showHtml_ = "";
  /**
   * Starts as the same c1_2.e object as showChance_.
   */
  private com.appbrain.d.r1_2 clickFlags_ = showChance_;
  private com.appbrain.d.u1_2 playCategory_ = bannerGraphic_;
  private com.appbrain.d.n1_2 averageRating_ = com.appbrain.d.h0_2.e;
  private com.appbrain.d.u1_2 appDownloads_ = playCategory_;

  public static com.appbrain.d.k1_2 getParser() {
    // Passes 7 to i, whose switch acts on the toZeroBased result of 7, and casts whatever that
    // case returns to k1_2.
    return (com.appbrain.d.k1_2) DEFAULT_INSTANCE.i(7);
  }

  public static AppOffer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AppOffer parseFrom(java.util.zip.GZIPInputStream stream) {
    try {
      com.appbrain.d.z0_2 message = com.appbrain.d.z0_2.e(DEFAULT_INSTANCE, com.appbrain.d.w1_2.c(stream), com.appbrain.d.l_2.a());
      // When l(message, true) is false, a d2_2 is created only so that its getMessage text becomes
      // the message of the x0_2 thrown next.
      if (com.appbrain.d.z0_2.l(message, true)) {
        return (AppOffer) message;
      }
      Throwable cause = new com.appbrain.d.d2_2();
      throw new com.appbrain.d.x0_2(cause.getMessage());
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final int getBannerGraphicCount() {
    return this.bannerGraphic_.size();
  }

  public final String getIconUrl(int i) {
    return (String) this.iconUrl_.get(i);
  }

  public final int getClickFlagsCount() {
    return ((com.appbrain.d.c1_2) this.clickFlags_).size();
  }

  public final String getPackageName(int i) {
    return (String) this.packageName_.get(i);
  }

  public final int getPackageNameCount() {
    return this.packageName_.size();
  }

  // Only reads the element; the value is not returned.
  public final void getPlayCategory(int i) {
    String category = (String) this.playCategory_.get(i);
  }

  public final int getPlayCategoryCount() {
    return this.playCategory_.size();
  }

  public final String getPromoGraphicUrl(int i) {
    return (String) this.promoGraphicUrl_.get(i);
  }

  public final int getPromoGraphicUrlCount() {
    return this.promoGraphicUrl_.size();
  }

  public final int getShowChance(int i) {
    com.appbrain.d.c1_2 showChances = (com.appbrain.d.c1_2) this.showChance_;
    // Reads b[i] straight from the c1_2 array after calling i(i) on it; getClickFlags and
    // getAverageRating follow the same pattern.
    showChances.i(i);
    return showChances.b[i];
  }

  public final String getShowHtml() {
    return this.showHtml_;
  }

  public final String getSubtitle(int i) {
    return (String) this.subtitle_.get(i);
  }

  public final String getSuggestParam() {
    return this.suggestParam_;
  }

  public final String getTitle(int i) {
    return (String) this.title_.get(i);
  }

  public final String getUrl(int i) {
    return (String) this.url_.get(i);
  }

  public final boolean getUseTracking() {
    return this.useTracking_;
  }

  public final boolean hasShowHtml() {
    return (this.bitField0_ & 4) != 0;
  }

  @Override
  public final Object i(int methodToInvoke) {
    switch (app.ads.IntArrays.toZeroBased(methodToInvoke)) {
      case 0:
        return (byte) 1;
      case 2:
        // The names follow field numbers 1 to 16 in order. UrlInfo.class sits directly after
        // bannerGraphic_, matching the UrlInfo cast in getBannerGraphic.
        return new com.appbrain.d.y1_2(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "packageName_", "iconUrl_", "title_", "subtitle_", "url_", "clickParam_", "showChance_", "suggestParam_", "useTracking_", "promoGraphicUrl_", "bannerGraphic_", UrlInfo.class, "showHtml_", "clickFlags_", "playCategory_", "averageRating_", "appDownloads_"});
      case 3:
        return new AppOffer();
      case 4:
        return new AppOfferBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Uses the same double-checked locking as AlertMessage, here on the AppOffer class lock.
        com.appbrain.d.k1_2 parser = PARSER;
        if (parser == null) {
          synchronized (AppOffer.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.appbrain.d.t0_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Case 1 and any unlisted result end here, raising NullPointerException.
        throw null;
    }
  }

  // Only reads the element; the value is not returned.
  public final void getAppDownloads(int i) {
    String downloads = (String) this.appDownloads_.get(i);
  }

  // Only reads the element; the value is not returned.
  public final void getAverageRating(int i) {
    com.appbrain.d.h0_2 ratings = (com.appbrain.d.h0_2) this.averageRating_;
    ratings.i(i);
    float rating = ratings.b[i];
  }

  public final UrlInfo getBannerGraphic(int i) {
    // Each element is cast to UrlInfo, so an element of another type raises ClassCastException.
    return (UrlInfo) this.bannerGraphic_.get(i);
  }

  public final int getAppDownloadsCount() {
    return this.appDownloads_.size();
  }

  public final int getClickFlags(int i) {
    com.appbrain.d.c1_2 clickFlags = (com.appbrain.d.c1_2) this.clickFlags_;
    clickFlags.i(i);
    return clickFlags.b[i];
  }

  public final int getAverageRatingCount() {
    // The count comes from size on the h0_2 cast, just as getClickFlagsCount casts clickFlags_ to
    // c1_2.
    return ((com.appbrain.d.h0_2) this.averageRating_).size();
  }

  public final String getClickParam(int i) {
    return (String) this.clickParam_.get(i);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    com.appbrain.d.z0_2.k(AppOffer.class, DEFAULT_INSTANCE);
  }
}
