/*
 * Builds the view for one ad item. Sizes are scaled from the ad against a 320x50 base, and a
 * rectangular gradient button background and a border with secondary shading are prepared. All of
 * it is then passed to the shared ad item layout builder.
 */
package app.ads;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

import app.core.Density;

import drawables.StateDrawables;

public final class AdViewFactory extends ViewFactory {
  @Override
  public final View createView(Context context, AdItem ad) {
    // Sizes scale against a 320x50 base. For example, a scale of 1.5 gives 75 for the button
    // area width and 18 for the icon padding before Density.roundScaled.
    Scale scale = ad.getScale(320, 50);
    LayoutStyle theme = new LayoutStyle();

    // Density.roundScaled turns the scaled float sizes into the int values the layout builder
    // takes.
    int buttonAreaWidthPx = Density.roundScaled(scale.value * 50.0F);
    int iconPaddingPx = Density.roundScaled(scale.value * 12.0F);

    ShapeDrawable cornerIcon = AdLayouts.createCornerIcon(-1, scale);
    ShapeDrawable buttonShape = new ShapeDrawable(new RectShape());
    buttonShape.setShaderFactory(new GradientShaderFactory());
    // The state list is built from the single gradient shape by StateDrawables.
    StateListDrawable buttonBackground = StateDrawables.fromDrawable(buttonShape);

    ShapeDrawable border = new ShapeDrawable(new RectShape());
    border.setShaderFactory(new SecondaryShaderFactory());

    return AdLayouts.createAdItemLayout(context, ad, scale, theme, cornerIcon, buttonBackground,
            buttonAreaWidthPx, iconPaddingPx, 0, false, true, border);
  }
}
