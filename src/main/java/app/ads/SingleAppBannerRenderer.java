/*
 * Builds single-app banner ads. loadBanner fetches a banner response and hands it to
 * createRenderer. That method either wraps returned HTML in a pooled WebView, or picks one app
 * from the response by weighted random choice plus a layout style that fits it. The chosen data
 * become a SingleAppBannerRenderer, whose create method later turns a width and height into a view
 * and click URL. Each pick is stored as lastPackageName on the result's config, so the same app is
 * not picked twice in a row from that config.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import app.core.Density;
import app.core.MainThread;
import app.core.PackageUtils;
import app.core.RandomHolder;
import app.core.UrlBuilder;
import app.core.ValueCallback;
import app.core.WebViewPool;

import com.appbrain.AdId;
import com.appbrain.g.r0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SingleAppBannerRenderer extends AdViewSource {
  public final Context context;
  /**
   * Style index 0 to 3 chosen by selectStyle. It is sent as the bt value unless the click tracker
   * layout replaces it.
   */
  public final int renderType;
  /**
   * Index into AdLayouts.themes: bannerConfig.paddingPx for fixed-size factories, otherwise 0.
   */
  public final int themeIndex;
  public final ViewFactory renderer;
  public final BannerViewConfig adConfig;
  public final AdSnapshot adInfo;
  /**
   * createRenderer passes false here.
   */
  public final boolean fullWidth;

  public static void loadBanner(Context context, BannerViewConfig adConfig,
      final ResultCallback callback) {
    AdId adId = adConfig.adId;
    Integer id = adId == null ? null : adId.getIndex();
    if (adConfig.shouldShowAd()) {
      throw null;
    }

    r0_2 type = r0_2.BANNER;
    // The fetcher singleton is created on first use.
    if (AdFetcher.instance == null) {
      AdFetcher.instance = new AdFetcher();
    }
    AdFetcher.instance.fetch(type, id, adConfig.placement,
        holder -> createRenderer(callback, context, adConfig, (ResultHolder) holder));

  }

  public static void createRenderer(
      ValueCallback callback, Context context, BannerViewConfig bannerConfig,
      ResultHolder state) {
    AdViewSource factory = null;
    // A null result, no eligible app, or no pooled WebView all reach the callback as null.
    if (state != null) {
      AdSnapshot adInfo = null;
      if (state.response.isHtml()) {
        factory = tryHtml(context, bannerConfig, state);
      } else {
        int pos = pickAdIndex(state);
        if (pos >= 0) {
          adInfo = new AdSnapshot(state.response, pos);
        }
        if (adInfo != null) {
          int style = selectStyle(bannerConfig, adInfo);
          ViewFactory viewFactory;
          switch (style) {
            case 0: viewFactory = new AdViewFactory(); break;
            case 1: viewFactory = new DownloadArrowFactory(); break;
            case 2: viewFactory = new GradientViewFactory(); break;
            case 3: viewFactory = new ImageAdViewFactory(); break;
            default: throw new IllegalStateException(
                "Invalid index for SingleAppBannerRenderer: " + style);
          }
          int themeIndex = 0;
          if (viewFactory.fixedSize) {
            themeIndex = bannerConfig.paddingPx;
          }
          factory = new SingleAppBannerRenderer(context,
              style, themeIndex, viewFactory, bannerConfig, adInfo, false);
        }
      }
    }
    callback.accept(factory);
  }

  private static AdViewSource tryHtml(
      Context context, final BannerViewConfig config, ResultHolder state) {
    // No pooled WebView means no HTML banner.
    WebView view = WebViewPool.acquire(context);
    if (view == null) return null;
    WebViewPool.release(view);
    view.loadData(state.response.getHtml(), "text/html", "UTF-8");
    // Page scripts reach click handling through a JavaScript object under a fixed name, bound to
    // the config's ad id.
    view.addJavascriptInterface(
        new com.appbrain.a.s_2(MainThread.getActivity(context), false,
            new HtmlBannerClickHandler(context, config), config.adId),
        "appbrain");
    StringBuilder urlParams = new StringBuilder();
    AdId adId = config.adId;
    if (adId != null) {
      urlParams.append("&id=").append(String.valueOf(adId.getIndex()));
      String tag = Lists.placementTag(config.placement);
      if (tag != null) {
        urlParams.append("&tag=").append(tag);
      }
    }
    // Example: ad index 3 with tag t appends &id=3&tag=t&html=1 to the HTML URL; without an AdId
    // only &html=1 is added.
    String url = state.response.getHtmlUrl() + urlParams.toString() + "&html=1";
    return new WebViewAdProvider(view, url);
  }

  // Picks one of the eligible apps at random, weighted by each app's weight.
  private static int pickAdIndex(ResultHolder state) {
    List<Integer> eligible = applicableAdIndices(state);
    int adIndexToUse = -1;
    if (!eligible.isEmpty()) {
      int weight = totalWeight(state, eligible);
      // nextInt needs a positive bound, so the eligible weights must sum above zero. Example:
      // indices 0 and 2 weighing 3 and 1 give r in 0..3. Values 0 to 2 pick index 0, while r of 3
      // falls through to index 2.
      int r = RandomHolder.random.nextInt(weight);
      for (int index : eligible) {
        r -= state.response.getWeight(index);
        if (r < 0) {
          adIndexToUse = index;
          // Remembering the pick excludes this package from the next selection on the same config.
          state.config.lastPackageName =
              state.response.getPackageName(adIndexToUse);
          break;
        }
      }
    }
    return adIndexToUse;
  }

  private static List<Integer> applicableAdIndices(ResultHolder state) {
    List<Integer> eligible = new ArrayList<>();
    for (int i = 0; i < state.response.getPackageCount(); i++) {
      String adPackage = state.response.getPackageName(i);
      // Skips the last package shown and any package for which getPackageInfo2 returns a value.
      if (!adPackage.equals(state.config.lastPackageName) &&
          PackageUtils.getPackageInfo2(adPackage) == null) {
        eligible.add(i);
      }
    }
    return eligible;
  }

  // Keeps the configured style if it is valid and fits the ad, otherwise picks a random fitting one.
  private static int selectStyle(BannerViewConfig config, AdSnapshot adInfo) {
    // Styles must stay within 0 to 3 to match the factory switch in createRenderer, and
    // descriptionRequired must be sorted for binarySearch.
    int style = config.posInRuleset;
    boolean hasCoverImage = !TextUtils.isEmpty(adInfo.coverImageUrl);
    boolean descriptionRequired = Arrays.binarySearch(AdLayouts.descriptionRequired, style) >= 0;
    // A style is kept only when its presence in descriptionRequired matches whether a cover image
    // exists. Example: no cover image and a listed style forces a fresh pick among unlisted
    // styles.
    if (style < 0 || style >= 4 || hasCoverImage != descriptionRequired) {
      List<Integer> applicable = new ArrayList<>();
      for (int i = 0; i < 4; i++) {
        if (hasCoverImage ||
            Arrays.binarySearch(AdLayouts.descriptionRequired, i) < 0) {
          applicable.add(i);
        }
      }
      // Without a cover image, at least one of 0 to 3 must be missing from descriptionRequired, or
      // nextInt(0) throws.
      int choice = RandomHolder.random.nextInt(applicable.size());
      style = applicable.get(choice);
    }
    return style;
  }

  private static int totalWeight(ResultHolder state, List<Integer> eligible) {
    int weight = 0;
    for (int index : eligible) {
      weight += state.response.getWeight(index);
    }
    return weight;
  }

  public SingleAppBannerRenderer(
      Context context, int renderType, int themeIndex, ViewFactory renderer,
      BannerViewConfig adConfig, AdSnapshot adInfo, boolean fullWidth) {
    this.context = context;
    this.renderType = renderType;
    this.themeIndex = themeIndex;
    this.renderer = renderer;
    this.adConfig = adConfig;
    this.adInfo = adInfo;
    this.fullWidth = fullWidth;
  }

  @Override
  public AdViewHolder create(int w, int h) {
    int type = 0;
    int minSide = Density.roundScaled(50.0F);
    int wideWidth = Density.roundScaled(200.0F);
    if (!fullWidth) {
      // An unknown size (0) gives type 3. A width of at least the scaled 200 gives 1, both sides
      // at least the scaled 50 give 2, and anything smaller gives 3.
      if (w == 0 || h == 0) {
        type = 3;
      } else if (w >= wideWidth) {
        type = 1;
      } else if (w >= minSide && h >= minSide) {
        type = 2;
      } else {
        type = 3;
      }
    } else {
      type = 1;
    }
    ViewFactory viewFactory;
    int bt;
    // Case 1 swaps in the click tracker layout and reports bt 7, case 2 yields no view, and other
    // types use the chosen factory and style.
    switch (BannerSizes.ordinal(type)) {
      case 1:
        viewFactory = AdLayouts.clickTracker;
        bt = 7;
        break;

      case 2:
        return null;

      default:
        viewFactory = renderer;
        bt = renderType;
        break;
    }
    // themeIndex must be a valid position in AdLayouts.themes.
    AdType theme = AdLayouts.themes[themeIndex];
    StringBuilder urlParams = new StringBuilder();
    // Example: renderType 2 with themeIndex 0 sends bt=6096; the click tracker (bt 7) with
    // themeIndex 5 sends 11101.
    urlParams.append("&bt=").append(String.valueOf(bt * 1000 + 4096 + themeIndex));
    AdId adId = adConfig.adId;
    if (adId != null) {
      urlParams.append("&id=").append(String.valueOf(adId.getIndex()));
      String tag = Lists.placementTag(adConfig.placement);
      if (tag != null) {
        urlParams.append("&tag=").append(tag);
      }
    }
    // The package name with these parameters serves both as the click handler's URL and as the
    // holder's URL.
    String adUrl = adInfo.packageName + urlParams.toString();
    DetailsClickHandler clickHandler = new DetailsClickHandler(this, adUrl);
    AdRequestInfo adData = new AdRequestInfo(
        adInfo.iconUrl, adInfo.imageUrl, adInfo.description, clickHandler);
    // The cover path is built for the view height; a relative result is prefixed with the ad
    // server base.
    String coverImageUrl = UrlBuilder.buildPath(adInfo.coverImageUrl, h, 3);
    if (coverImageUrl.startsWith("/")) {
      coverImageUrl = ServerUrls.adServerConfig + coverImageUrl;
    }
    AdItem viewData = new AdItem(adData, coverImageUrl, theme, w, h);

    View v = viewFactory.createView(context, viewData);
    return new AdViewHolder(v, adUrl);
  }
}
