/*
 * Builds a banner view for a width and height from a banner config. The dimensions pick a size:
 * width of at least 200 scaled units gives 1, at least 50 by 50 gives 2, and anything smaller or
 * zero gives 3. SizeClass.index maps that size to a layout category. The chosen layout is inflated
 * with localized title and message texts, the theme and a click listener. The holder also gets a
 * query string carrying the packed config, the ad id index and the encoded tag.
 */
package app.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import app.core.Density;
import com.appbrain.AdId;

public final class SizedAdViewFactory extends AdViewSource {
  public static final int[] TITLE_TEXT_INDEXES = { 0, 1, 2, 3};
  public static final int[] MESSAGE_TEXT_INDEXES = { 23, 4, 24 };

  public final BannerViewConfig config;
  public final Context context;

  public SizedAdViewFactory(Context context, BannerViewConfig config) {
    this.context = context;
    this.config = config;
  }

  @Override
  public final AdViewHolder create(int width, int height) {
    int size;
    // A zero in either dimension falls back to size 3.
    if (width != 0 && height != 0) {
      if (width >= Density.roundScaled(200.0F)) {
        size = 1;
      } else if (width >= Density.roundScaled(50.0F) && height >= Density.roundScaled(50.0F)) {
        size = 2;
      } else {
        size = 3;
      }
    } else {
      size = 3;
    }
    AdLayout layout;
    int layoutIndex;
    int cat = SizeClass.index(size);
    // Category 1 uses the fixed animation layout with index 7, category 2 builds no view and
    // returns null, and any other category uses the config's own layout.
    switch (cat) {
      case 1:
        layoutIndex = 7;
        layout = AdLayouts.animationHelper;
        break;
      case 2:
        return null;
      default: {
        layoutIndex = config.layoutIndex;
        layout = AdLayouts.fonts[layoutIndex];
        break;
      }
    }

    AdId adId = config.adId;
    // Packs the indexes into one int as message*1024 + title*128 + layout*16 + theme. Example:
    // message 1, title 2, layout 7, theme 3 gives 1024 + 256 + 112 + 3 = 1395.
    int extra = config.messageIndex * 1024
        + (config.titleIndex * 128 + (layoutIndex * 16 + config.themeIndex));

    BannerClickListener clickListener = new BannerClickListener(this, adId, extra);
    AdTheme theme = AdLayouts.themes[config.themeIndex];
    String langCode = context.getResources().getConfiguration().locale.getLanguage();
    // The config indexes select entries in the two tables above, translated into the language of
    // the context's locale.
    String msgTitle = TextLocalizer.translate(langCode, TITLE_TEXT_INDEXES[config.titleIndex]);
    String msgBody = TextLocalizer.translate(langCode, MESSAGE_TEXT_INDEXES[config.messageIndex]);
    RelativeLayout view = layout.inflate(context, new SliderAlertConfig(msgTitle, msgBody, theme,
        width, height, clickListener));
    // Query suffix: bt is always present, id only with an ad id, and tag only when encodeTag
    // returns non-null. Example: "&bt=1395&id=5".
    StringBuilder url = new StringBuilder();
    String extraStr = String.valueOf(extra);
    url.append("&").append("bt").append("=").append(extraStr);
    if (adId != null) {
      String idIndexStr = String.valueOf(adId.getIndex());
      url.append("&").append("id").append("=").append(idIndexStr);
      String tagHash = Lists.encodeTag(config.tagData);
      if (tagHash != null) {
        url.append("&").append("tag").append("=").append(tagHash);
      }
    }
    return new AdViewHolder(view, url.toString());
  }
}
