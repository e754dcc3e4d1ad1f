/*
 * Builds the view for a slider alert: a vertical, centered LinearLayout holding a title and a
 * description button. Its background layers a top-to-bottom gradient under an ArrowDrawable. Every
 * size is a dp value multiplied by the Scale from config.getScale(100, 200) and converted with
 * Density.getScaledPx. The action view is styled like the description but not added here; the
 * layout, desc and action all go to AdLayouts.wrapClickable, whose result is returned.
 */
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
        final Scale scale = config.getScale(100, 200);
        final int DEFAULT_MARGIN_DP = 4;
        // Example: with scale.value 1.5 the margin is getScaledPx(6), used on both sides of the
        // title and the description.
        final int marginPx = Density.getScaledPx(DEFAULT_MARGIN_DP * scale.value);

        final FontFitTextView title = new FontFitTextView(context);
        title.setText(config.title);
        // config.width is compared in pixels with getScaledPx(90); a banner no wider than that
        // lets the title wrap to 5 lines instead of 4.
        if (config.width > Density.getScaledPx(90)) {
            title.setMaxLines(4);
        } else {
            title.setMaxLines(5);
        }
        title.setTypeface(Typeface.SANS_SERIF);
        title.setTextSize(16 * scale.value);
        title.setTextColor(config.colors.textColor);
        title.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleLp.leftMargin = marginPx;
        titleLp.rightMargin = marginPx;
        // A bottom margin of 20 scaled units separates the title from the description below it.
        titleLp.bottomMargin = Density.getScaledPx(20 * scale.value);

        final FontFitTextView desc = new FontFitTextView(context);
        final TextView action = new TextView(context);
        styleText(desc, config, scale);
        styleText(action, config, scale);
        action.setMaxLines(3);
        LayoutParams contentLp = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentLp.gravity = Gravity.CENTER;
        contentLp.leftMargin = marginPx;
        contentLp.rightMargin = marginPx;

        int width = config.width;
        ColorScheme colors = config.colors;
        int left = Density.getScaledPx(40 * scale.value);
        // top is half of config.width, already in pixels and not scaled, while the other arrow
        // values are scaled dp; right is passed as a negative number.
        int top = width / 2;
        int right = -Density.getScaledPx(7 * scale.value);
        int bottom = Density.getScaledPx(20 * 2 * scale.value);
        int side = Density.getScaledPx(33 * scale.value);
        ArrowDrawable arrowDrawable = new ArrowDrawable(colors,
                left, bottom, top, right, width, side);
        Drawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
                colors.backgroundStart, colors.backgroundEnd});
        // LayerDrawable draws layers in array order, so the arrow is painted over the gradient.
        LayerDrawable background = new LayerDrawable(new Drawable[] {gradient, arrowDrawable});
        
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        PlatformCompat current = PlatformCompat.current();
        current.setBackground(layout, background);
        layout.addView(title, titleLp);
        layout.addView(desc, contentLp);

        // action is styled but not added to layout. It goes to wrapClickable alongside desc.
        return AdLayouts.wrapClickable(layout, desc, action);
    }
    
    public static void styleText(TextView text, SliderAlertConfig config, Scale scale) {
        final ColorScheme colors = config.colors;
        ButtonBackground bg = ButtonBackgrounds.create(colors.buttonStart, colors.buttonEnd, colors.buttonBorder,
                Density.getScaledPx(2 * scale.value), 0);
        PlatformCompat.current().setBackground(text, bg);
        AdLayouts.styleButton(text, config);
        // Text size and padding are set after AdLayouts.styleButton, so these values replace any
        // that call set for the same properties.
        text.setTextSize(13 * scale.value);
        int horizontalPadding = Density.getScaledPx(4 * scale.value);
        int verticalPadding = Density.getScaledPx(8 * scale.value);
        text.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
}
