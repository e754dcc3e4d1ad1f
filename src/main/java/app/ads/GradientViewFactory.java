/*
 * Builds an ad item view scaled from a 320x50 reference, taking its colors, corner radius and
 * gradient from item.theme. It sets the border stroke to a darker shade of the button color and
 * passes everything to AdLayouts.createAdItemLayout.
 */
package app.ads;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import app.core.Density;
import app.style.Border;
import app.style.Borders;

public final class GradientViewFactory extends ViewFactory {
    public GradientViewFactory() {
        // Any int argument makes fixedSize true in ViewFactory.
        super(0);
    }

    @Override
    public final View createView(Context context, AdItem item) {
        // Sizes are given for the 320x50 reference and multiplied by the item's scale. For
        // example, a width of 60 at scale 1.5 becomes 90 before roundScaled.
        Scale scale = item.scale(320, 50);
        AdTheme theme = item.theme;
        int buttonAreaWidthPx = Density.roundScaled(60.0F * scale.value);
        int iconPaddingPx = Density.roundScaled(12.0F * scale.value);
        // The corner icon comes from the theme's corner radius and the same scale.
        ShapeDrawable icon = AdLayouts.createCornerIcon(theme.cornerRadius, scale);
        int textColor = theme.textColor;
        int buttonColor = theme.buttonColor;
        int strokePx = Density.roundScaled(1.0F * scale.value);
        // The border stroke is a darker shade of the theme's button color, so it stands out from
        // the button fill.
        int buttonStroke = AdLayouts.darken(buttonColor);
        Border border = Borders.create(textColor, buttonColor, buttonStroke, strokePx, 0.0F);
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{theme.gradientStart, theme.gradientEnd});
        // No button margin, and both boolean options are false.
        return AdLayouts.createAdItemLayout(context, item, scale, theme, icon, border, buttonAreaWidthPx, iconPaddingPx, 0, false, false, background);
    }
}
