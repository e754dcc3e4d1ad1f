package app.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.Density;
import app.core.PlatformCompat;
import cmn.FontFitTextView;
import drawables.ButtonBackground;
import drawables.ButtonBackgrounds;

public final class NativeBannerViewFactory implements AlertViewFactory {
    @Override
    public final RelativeLayout createView(Context context, SliderAlertConfig config) {
        final Scale sc = config.getScale(100, 200);
        final int DEFAULT_MARGIN_DP = 4;
        // 4 dp times the config scale. For example, a scale of 1.5 gives 6 dp before conversion to
        // pixels.
        final int marginPx = Density.getScaledPx(DEFAULT_MARGIN_DP * sc.value);

        final FontFitTextView title = new FontFitTextView(context);
        title.setText(config.title);
        // Wider layouts give the title 4 lines and narrower ones 5.
        if (config.width > Density.getScaledPx(90)) {
            title.setMaxLines(4);
        } else {
            title.setMaxLines(5);
        }
        title.setTypeface(Typeface.SANS_SERIF);
        title.setTextSize(16 * sc.value);
        title.setTextColor(config.colors.textColor);
        title.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleLp.leftMargin = marginPx;
        titleLp.rightMargin = marginPx;
        // The gap under the title (20 dp scaled) is larger than the side margins.
        titleLp.bottomMargin = Density.getScaledPx(20 * sc.value);

        final FontFitTextView desc = new FontFitTextView(context);
        final TextView action = new TextView(context);
        styleText(desc, config, sc);
        styleText(action, config, sc);
        action.setMaxLines(3);
        LayoutParams contentLp = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentLp.gravity = Gravity.CENTER;
        contentLp.leftMargin = marginPx;
        contentLp.rightMargin = marginPx;

        int actw = config.width;
        ColorScheme p = config.colors;
        int left = Density.getScaledPx(40 * sc.value);
        // The arrow's top offset is half the view width, e.g. a width of 300 gives 150.
        int top = actw / 2;
        int right = -Density.getScaledPx(7 * sc.value);
        int bottom = Density.getScaledPx(20 * 2 * sc.value);
        int side = Density.getScaledPx(33 * sc.value);
        // Arguments are passed in the order left, bottom, top, right. The right offset is
        // negative.
        ArrowDrawable arrowDrawable = new ArrowDrawable(p,
                left, bottom, top, right, actw, side);
        Drawable popdraw = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
                p.backgroundStart, p.backgroundEnd});
        // Layers draw in array order, so the arrow is painted over the gradient.
        LayerDrawable background = new LayerDrawable(new Drawable[] {popdraw, arrowDrawable});
        
        LinearLayout actlay = new LinearLayout(context);
        actlay.setOrientation(LinearLayout.VERTICAL);
        actlay.setGravity(Gravity.CENTER);
        PlatformCompat current = PlatformCompat.current();
        current.setBackground(actlay, background);
        actlay.addView(title, titleLp);
        actlay.addView(desc, contentLp);

        // action is styled but not added to actlay. It goes to wrapClickable alongside desc.
        return AdLayouts.wrapClickable(actlay, desc, action);
    }
    
    /**
     * Gives both text views the same button look: 13 sp text, 4 dp horizontal and 8 dp vertical
     * padding, each multiplied by the scale.
     */
    public static void styleText(TextView text, SliderAlertConfig config, Scale sc) {
        final ColorScheme p = config.colors;
        ButtonBackground bg = ButtonBackgrounds.create(p.buttonStart, p.buttonEnd, p.buttonBorder,
                Density.getScaledPx(2 * sc.value), 0);
        PlatformCompat.current().setBackground(text, bg);
        AdLayouts.styleButton(text, config);
        text.setTextSize(13 * sc.value);
        int padh = Density.getScaledPx(4 * sc.value);
        int padv = Density.getScaledPx(8 * sc.value);
        text.setPadding(padh, padv, padh, padv);
    }
}
