/*
 * Static helpers that build the views of an ad, all sized from a Scale value through
 * Density.roundScaled. createAdItemLayout loads the icon through the shared ImageDownloader and
 * lays out an icon, a title, a description and an arrow button area pinned right. Its content area
 * and its arrow area get separate click listeners, and only the arrow area runs the ad's own click
 * listener. wrapClickable wraps a layout so a click overlays a text view on another view, and
 * styleButton applies a theme and click listener to a button. Shared tables hold the color themes
 * and text styles.
 */
package app.ads;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anim.LayoutTracker;
import app.core.Density;
import app.core.ImageDownloader;
import app.core.PlatformCompat;
import cmn.FontFitTextView;

import java.util.Locale;

public abstract class AdLayouts {
    /**
     * Fourteen ColorTheme presets, each built from eight ARGB colors written as signed decimal
     * ints.
     */
    public static final ColorTheme[] themes = {
            new ColorTheme(-12303292, -15658735, -1118482, -12207149, -12736838, -1, -1, -10967038),
            new ColorTheme(-1, -1118482, -13421773, -12207149, -12736838, -1, -1, -10967038),
            new ColorTheme(-2565928, -2565928, -13421773, -10967038, -10967038, -1, -1, -10967038),
            new ColorTheme(-13224394, -13224394, -1, -16738603, -16738603, 0, -1, -37373),
            new ColorTheme(-16738603, -16738603, -1, -2796288, -2796288, -1, -1, -10967038),
            new ColorTheme(-1, -1, -16777216, -10967038, -10967038, -1, -1, -37373),
            new ColorTheme(-34304, -2135038, -1, -2031540, -2031540, -1, -1, -13824),
            new ColorTheme(-5869824, -4223184, -1, -22016, -22016, -1, -1, -12173),
            new ColorTheme(-5895168, -4244944, -1, -60672, -60672, -1, -1, -4105646),
            new ColorTheme(-16744682, -14314952, -1, -15897058, -15897058, -1, -1, -13049514),
            new ColorTheme(-15252318, -13876104, -1, -16308633, -16308633, -1, -1, -10057779),
            new ColorTheme(-12384921, -10868616, -1, -9695070, -9695070, -1, -1, -6004531),
            new ColorTheme(-1710619, -3618873, -12435134, -1, -1, -1, -12435134, -3223858),
            new ColorTheme(-1, -1, -12435134, -856091, -856091, -4609383, -12435134, -1645868)
    };
    /**
     * Four text styles. The two TypefaceStyle entries each take a typeface and three float
     * factors, and the other two use their own defaults.
     */
    public static final TextStyle[] fonts = {
            new TypefaceStyle(Typeface.DEFAULT, 0.33333334f, 1.0f, 1.0f),
            new TypefaceStyle(Typeface.SERIF, 0.3f, 0.5f, 1.5f),
            new StockTextStyle(),
            new CustomTextStyle()
    };
    public static final AnimationHelper animationHelper = new AnimationHelper();
    public static final int[] rules = {3};

    public static final ClickTracker clickTracker = new ClickTracker();


    // Scales each color channel to two thirds, with full alpha.
    public static int darken(int color) {
        int cHigh = color & 0xff0000;
        int cMid = color & 0xff00;

        int cLow = color & 0xff;

        // Each channel is doubled and divided by 3 in place, then masked again, because the
        // division leaves remainder bits below the channel. For example, a green value of 1 gives
        // 0x200 / 3 = 0xAA, which the 0xff00 mask clears. The input alpha is discarded. White
        // 0xFFFFFFFF becomes 0xFFAAAAAA, since 255 * 2 / 3 = 170.
        int r3 = (0xff0000 & (cHigh * 2) / 3) | 0xff000000 | (0xff00 & (cMid * 2) / 3) | (((cLow * 2) / 3) & 255);

        return r3;
    }


    /**
     * The geometry lives in an 88 by 88 unit box. PathShape scales it to the intrinsic size set
     * below. color is the paint color.
     */
    public static ShapeDrawable createCornerIcon(final int color, final Scale scale) {
        final Path path = new Path();
        final RectF rectF = new RectF();
        // Contours in the 88-unit box: a top arc of radius 22 centered at (44, 24), a body from y
        // 24 to 88 with bottom corners rounded at radius 5, an inner arc of radius 14 on the same
        // center, and a triangle pointing right from x 32 to x 61.
        path.moveTo(0.0f, 24.0f);
        rectF.set(22.0f, 2.0f, 66.0f, 46.0f);
        path.arcTo(rectF, 180.0f, 180.0f);
        path.moveTo(88.0f, 24.0f);
        rectF.set(78.0f, 78.0f, 88.0f, 88.0f);
        path.arcTo(rectF, 0.0f, 90.0f);
        rectF.set(0.0f, 78.0f, 10.0f, 88.0f);
        path.arcTo(rectF, 90.0f, 90.0f);
        path.lineTo(0.0f, 24.0f);
        path.close();
        rectF.set(30.0f, 10.0f, 58.0f, 38.0f);
        path.arcTo(rectF, 0.0f, -180.0f);
        path.close();
        path.moveTo(32.0f, 40.0f);
        path.lineTo(32.0f, 73.0f);
        path.lineTo(61.0f, 56.5f);
        path.close();
        final ShapeDrawable shapeDrawable = new ShapeDrawable(new PathShape(path, 88.0f, 88.0f));
        // Width and height use the same 44-unit value, so the square 88 by 88 geometry keeps its
        // aspect ratio.
        shapeDrawable.setIntrinsicHeight(Density.roundScaled(44.0f * scale.value));
        shapeDrawable.setIntrinsicWidth(Density.roundScaled(44.0f * scale.value));
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }


    /**
     * Builds an ad row: an icon and two text lines, with a button area pinned to the right.
     * buttonAreaWidth is the width reserved for that area, and buttonAreaMargin insets it on both
     * sides.
     */
    public static RelativeLayout createAdItemLayout(final Context context, final AdItem item, final Scale scale, final ColorTheme theme, final ShapeDrawable arrowDrawable, final Drawable buttonBackground, final int buttonAreaWidth, final int outerPadPx, final int buttonAreaMargin, final boolean wideAspectRatio, final boolean boldTitle,
                                             final Drawable layoutBackground) {
        // Spacing in scaled units: 4 of padding around the content, 8 between icon and text, and a
        // 50-unit height that only the arrow size below uses.
        final int padPx = Density.roundScaled(4.0f * scale.value);
        final int imageMarginPx = Density.roundScaled(8.0f * scale.value);
        final int height = Density.roundScaled(50.0f * scale.value);

        int adImageSize = Density.roundScaled(42.0f * scale.value);
        ImageView adImage = new ImageView(context);
        ImageDownloader downloader = ImageDownloader.getInstance();
        String url = item.info.iconUrl;
        // The load call holds the shared downloader's own lock. No completion callback is passed,
        // so the icon gets no click handling here, unlike in ImageAdViewFactory.
        synchronized (downloader) {
            downloader.load(adImage, url, true, null);
        }
        LinearLayout.LayoutParams adImageParams = new LinearLayout.LayoutParams(adImageSize, adImageSize);
        adImageParams.gravity = Gravity.CENTER_VERTICAL;
        adImageParams.rightMargin = imageMarginPx;

        FontFitTextView adTitle = new FontFitTextView(context);
        adTitle.setMaxLines(1);
        if (boldTitle) {
            adTitle.setTypeface(adTitle.getTypeface(), Typeface.BOLD);
        }
        adTitle.setText(item.info.title);
        // Wide layouts use a 13 title and a 10 description of up to two lines. Other layouts use
        // 16 and 13, with one description line. Every size is then multiplied by scale.value.
        float textSize = wideAspectRatio ? 13.0f : 16.0f;
        adTitle.setTextSize(textSize * scale.value);
        adTitle.setTextColor(theme.textColor);

        FontFitTextView adDescription = new FontFitTextView(context);
        adDescription.setMaxLines(wideAspectRatio ? 2 : 1);
        adDescription.setText(item.info.description);
        float adDescSize = wideAspectRatio ? 10.0f : 13.0f;
        adDescription.setTextSize(scale.value * adDescSize);
        adDescription.setTextColor(theme.textColor);

        LinearLayout adTextContainer = new LinearLayout(context);
        adTextContainer.setOrientation(LinearLayout.VERTICAL);
        adTextContainer.addView(adTitle);
        adTextContainer.addView(adDescription);
        LinearLayout.LayoutParams adTextContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        adTextContainerParams.gravity = Gravity.CENTER_VERTICAL;

        LinearLayout adContainer = new LinearLayout(context);
        adContainer.setOrientation(LinearLayout.HORIZONTAL);

        adContainer.setPadding(padPx, padPx, padPx, padPx);
        adContainer.addView(adImage, adImageParams);
        adContainer.addView(adTextContainer, adTextContainerParams);
        RelativeLayout.LayoutParams adContainerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The content fills the row except for the reserved button width on the right, so the text
        // does not run under the button area.
        adContainerParams.rightMargin = buttonAreaWidth;

        final int doubleMargin = buttonAreaMargin * 2;

        // The label's text is chosen from TextLocalizer by the device's language code.
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        TextView defaultText = new TextView(context);
        defaultText.setText(TextLocalizer.localize(language, 23));
        defaultText.setTextSize(scale.value * 16.0f);
        defaultText.setTextColor(theme.buttonTextColor);
        defaultText.setMaxLines(1);
        // Starts as GONE. The content's click listener is given this view and a LayoutTracker.
        defaultText.setVisibility(View.GONE);
        // The label is padded 16 scaled units on the left and 8 on the right, with no vertical
        // padding.
        defaultText.setPadding(Density.roundScaled(16.0f * scale.value), 0,
                Density.roundScaled(8.0f * scale.value), 0);

        ImageView arrowView = new ImageView(context);
        arrowView.setImageDrawable(arrowDrawable);
        // outerPadPx insets the arrow drawable inside its view on all four sides.
        arrowView.setPadding(outerPadPx, outerPadPx, outerPadPx, outerPadPx);
        // The arrow is the reserved width and the 50-unit height, each minus buttonAreaMargin twice.
        // For example, buttonAreaWidth 120 with buttonAreaMargin 6 gives width 108.
        arrowView.setLayoutParams(new LinearLayout.LayoutParams(buttonAreaWidth - doubleMargin, height - doubleMargin));

        LinearLayout arrowContainer = new LinearLayout(context);
        arrowContainer.setOrientation(LinearLayout.HORIZONTAL);
        arrowContainer.setGravity(Gravity.CENTER_VERTICAL);
        arrowContainer.addView(defaultText);
        arrowContainer.addView(arrowView);

        LayoutTracker layoutTracker = new LayoutTracker();
        // Tapping the content only reaches the toggle listener. Only the arrow area carries the
        // ad's click listener.
        adContainer.setOnClickListener(new ToggleVisibilityListener(defaultText, layoutTracker));
        arrowContainer.setOnClickListener(item.info.clickListener);
        PlatformCompat.current().setBackground(arrowContainer, buttonBackground);

        // With a positive margin the button area wraps its content and is centered vertically, so
        // the margin shows as a gap. With zero or a negative margin it fills the row height
        // instead.
        final int buttonAreaHeight = buttonAreaMargin > 0 ? RelativeLayout.LayoutParams.WRAP_CONTENT : RelativeLayout.LayoutParams.MATCH_PARENT;
        RelativeLayout.LayoutParams buttonAreaParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, buttonAreaHeight);
        buttonAreaParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        buttonAreaParams.addRule(RelativeLayout.CENTER_VERTICAL);
        buttonAreaParams.leftMargin = buttonAreaMargin;
        buttonAreaParams.rightMargin = buttonAreaMargin;

        RelativeLayout row = new RelativeLayout(context);
        PlatformCompat.current().setBackground(row, layoutBackground);
        // The content is added first, so the arrow area draws over it wherever the two overlap.
        row.addView(adContainer, adContainerParams);
        row.addView(arrowContainer, buttonAreaParams);
        return row;
    }

    /**
     * Puts linearLayout at full size inside a new RelativeLayout and returns that RelativeLayout.
     * A click on linearLayout overlays textView on fontFitTextView within it, so the returned
     * layout, not linearLayout, is what the caller must add to the hierarchy. Each call gets its
     * own LayoutTracker.
     */
    public static RelativeLayout wrapClickable(final LinearLayout linearLayout, final FontFitTextView fontFitTextView, final TextView textView) {
        RelativeLayout relativeLayout = new RelativeLayout(linearLayout.getContext());
        relativeLayout.addView(linearLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        LayoutTracker layoutTracker = new LayoutTracker();
        final ViewRelocateClickListener viewRelocateClickListener = new ViewRelocateClickListener(textView, fontFitTextView, relativeLayout, layoutTracker);
        linearLayout.setOnClickListener(viewRelocateClickListener);
        return relativeLayout;
    }

    /**
     * Centered, up to two lines, bold, with adId as the text.
     */
    public static void styleButton(final TextView textView, final InterstitialOptions options) {
        textView.setMaxLines(2);
        textView.setGravity(Gravity.CENTER);
        // The text color comes from the options' theme, not from the view's own style.
        textView.setTextColor(options.theme.buttonTextColor);
        textView.setText(options.adId);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // setOnClickListener replaces any listener the view already had.
        textView.setOnClickListener(options.clickListener);
    }
}
