/*
 * Builds an ad item view scaled from a 320x50 reference. It has a white downward-arrow icon, a
 * border in fixed colors whose stroke is a darker shade of the fill, and a dark top-to-bottom
 * gradient background, and passes all of these to AdLayouts.createAdItemLayout. It uses a fresh
 * AdTheme, not item.theme.
 */
package app.ads;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.graphics.drawable.shapes.Shape;
import android.view.View;

import app.core.Density;
import app.style.Border;
import app.style.Borders;

public final class DownloadArrowFactory extends ViewFactory {
    @Override
    public final View createView(Context context, AdItem item) {
        // Each size below is a reference value times scale.value, rounded by Density.roundScaled;
        // at scale 2, for example, the 50 button width becomes 100 before rounding.
        Scale scale = item.scale(320, 50);
        AdTheme theme = new AdTheme();

        int buttonAreaWidthPx = Density.roundScaled(50.0F * scale.value);
        int iconPaddingPx = Density.roundScaled(4.0F * scale.value);
        int buttonAreaMarginPx = Density.roundScaled(4.0F * scale.value);
        int strokePx = Density.roundScaled(1.0F * scale.value);
        // The button stroke is the darkened border fill color.
        int buttonStroke = AdLayouts.darken(-14653729);
        Border border = Borders.create(-14653729, -14653729, buttonStroke, strokePx, 0F);

        // downward arrow icon on a 38x38 grid
        Path path = new Path();
        path.moveTo(14F, 7F);
        path.lineTo(23F, 7F);
        path.lineTo(23F, 19F);
        path.lineTo(29F, 19F);
        path.lineTo(19F, 30F);
        path.lineTo(9F, 19F);
        path.lineTo(14F, 19F);
        path.close();
        Shape arrowShape = new PathShape(path, 38F, 38F);
        ShapeDrawable arrowDrawable = new ShapeDrawable(arrowShape);
        // The intrinsic size is a 48 by 48 reference square, scaled.
        arrowDrawable.setIntrinsicHeight(Density.roundScaled(48.0F * scale.value));
        arrowDrawable.setIntrinsicWidth(Density.roundScaled(48.0F * scale.value));
        // -1 is opaque white in ARGB.
        arrowDrawable.getPaint().setColor(-1);

        int[] colors = new int[2];
        colors[0] = -14474461;
        colors[1] = -13421773;
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        // Here the margin is nonzero and both boolean options are true, unlike the gradient
        // factory.
        return AdLayouts.createAdItemLayout(context, item, scale, theme, arrowDrawable, border, buttonAreaWidthPx, iconPaddingPx, buttonAreaMarginPx, true, true, background);
    }
}
