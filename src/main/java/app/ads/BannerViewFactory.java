/*
 * Builds a banner-style alert view: a vertical layout with a gradient background holding a
 * one-line title and a styled app text view, which AdLayouts.wrapClickable then wraps together
 * with the button. Every size is scaled from a 320 by 50 reference through the config's Scale and
 * converted with Density.roundScaled. styleButton gives both the app text and the button the same
 * rounded background, text size, padding and minimum width.
 */
package app.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.core.Density;
import app.core.PlatformCompat;
import app.graphics.DrawableFactory;
import app.graphics.RoundedDrawable;
import cmn.FontFitTextView;

public final class BannerViewFactory implements AlertViewFactory {
    /**
     * Sizes are 12 times the scale for text, 8 and 4 scaled units for horizontal and vertical
     * padding, and 96 scaled units for the minimum width; the theme's font settings go to the
     * rounded background drawable.
     */
    public static void styleButton(TextView textView, SliderAlertConfig config, Scale scale) {
        Theme theme = config.theme;
        RoundedDrawable drawable = DrawableFactory.create(
                theme.fontName, theme.fontStyle,
                theme.fontSize, Density.roundScaled(1 * scale.value),
                0.5F * scale.value * Density.scale);
        PlatformCompat.current().setBackground(textView, drawable);
        AdLayouts.styleButton(textView, config);
        textView.setTextSize(12 * scale.value);
        int paddingLeftRight = Density.roundScaled(8 * scale.value);
        int paddingTopBottom = Density.roundScaled(4 * scale.value);
        textView.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        int minWidth = Density.roundScaled(96f * scale.value);
        textView.setMinWidth(minWidth);
    }

    @Override
    public final RelativeLayout createView(Context context, SliderAlertConfig config) {
        Scale scale = config.scaleFor(320, 50);
        int titleMargin = Density.roundScaled(2 * scale.value);
        int innerPadding = Density.roundScaled(4 * scale.value);
        int absoluteWidth = Density.roundScaled(80 * scale.value);
        // This is half of the width left over after absoluteWidth; e.g. width 200 with
        // absoluteWidth 80 gives 60, while width 84 gives 2, which the check below lifts to
        // innerPadding when that is 4.
        int verticalPadding = (config.width - absoluteWidth) / 2;
        if (verticalPadding <= innerPadding) {
            verticalPadding = innerPadding;
        }
        FontFitTextView titleView = new FontFitTextView(context);
        titleView.setMaxLines(1);
        titleView.setText(config.title);
        titleView.setTextSize(13 * scale.value);
        titleView.setTextColor(config.theme.textColor);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = titleMargin;
        FontFitTextView appText = new FontFitTextView(context);
        TextView button = new TextView(context);
        styleButton(appText, config, scale);
        styleButton(button, config, scale);
        // Zero height with weight 1 lets the app text take all vertical space left after the
        // title.
        LinearLayout.LayoutParams appTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
        appTextParams.weight = 1.0f;
        appTextParams.gravity = Gravity.CENTER_HORIZONTAL;

        Theme theme = config.theme;
        int endColor = theme.secondaryColor;
        int backgroundColor = theme.primaryColor;
        // Darken the primary color when both colors are the same.
        if (endColor == backgroundColor) {
            // Each channel is scaled to 95% in place and masked back to its own bits; opaque white
            // 0xFFFFFFFF becomes 0xFFF2F2F2, and the result is always fully opaque.
            int darkerR = (int) ((backgroundColor & 0xFF0000) * 0.95) & 0xFF0000;
            int darkerG = (int) ((backgroundColor & 0xFF00) * 0.95) & 0xFF00;
            int darkerB = (int) ((backgroundColor & 0xFF) * 0.95) & 0xFF;
            endColor = 0xFF000000 | darkerR | darkerG | darkerB;
        }
        GradientBackground backdrop = new GradientBackground(config.theme.primaryColor,
                endColor, config, scale);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.VERTICAL);
        PlatformCompat.current().setBackground(layout, backdrop);
        layout.setPadding(innerPadding, verticalPadding, innerPadding, verticalPadding);
        layout.addView(titleView, params);
        layout.addView(appText, appTextParams);
        return AdLayouts.wrapClickable(layout, appText, button);
    }
}
