/*
 * Builds an ad row with a two-line serif label on the left and one styled button on the right. The
 * row sits over a vertical gradient with a ChevronDrawable layered on top, and the result goes
 * through AdLayouts.wrapClickable together with a second, identically styled button. Every dp-like
 * size is multiplied by the Scale from request.scaleFor(320, 50), most of them rounded by
 * Density.roundScaled. styleTextView gives each button a three-colour rounded border over a
 * blurred shadow, inset so the blur has room.
 */
package app.ads;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.Density;
import app.core.PlatformCompat;
import app.graphics.Borders;
import app.graphics.RoundedBorder;

import cmn.FontFitTextView;

public final class SerifAdLayout implements AdLayout {
    /**
     * The radius is passed unrounded as 0.5 * scale * Density.scale, and the stroke is rounded.
     * The padding grows by the shadow size so the text clears the inset. Example: scale 1 and
     * padding P give P + roundScaled(4).
     */
    public static void styleTextView(TextView textView,
                                     InterstitialOptions request,
                                     Scale scale,
                                     int padding) {
        float radius = 0.5f * scale.value * Density.scale;
        float strokeWidth = 1.4f * scale.value;
        int shadowSizePx = Density.roundScaled(4f * scale.value);
        // Needed because InsetDrawable shrinks the drawn border by shadowSizePx on every side, and
        // the text must stay inside it.
        padding += shadowSizePx;

        Theme theme = request.theme;
        RoundedBorder roundedBorder = Borders.create(
                theme.outerColor, theme.middleColor, theme.innerColor,
                Density.roundScaled(strokeWidth), radius);

        // Add some shadow under the button.
        ShapeDrawable shadowDrawable = new PaintDrawable();
        shadowDrawable.getPaint().setMaskFilter(new BlurMaskFilter(shadowSizePx,
                BlurMaskFilter.Blur.OUTER));
        // ARGB with alpha 0x80, a half-transparent black.
        shadowDrawable.getPaint().setColor(0x80000000);

        // Drawn first, so the border paints over the shadow.
        Drawable[] drawables = new Drawable[] {shadowDrawable, roundedBorder};
        Drawable drawable = new LayerDrawable(drawables);
        // BlurMaskFilter OUTER draws only outside the shape's edge, so the inset leaves that space
        // inside the view.
        InsetDrawable insetDrawable = new InsetDrawable(drawable, shadowSizePx);

        PlatformCompat.current().setBackground(textView, insetDrawable);
        AdLayouts.styleButton(textView, request);
        textView.setTextSize(13f * scale.value);
        textView.setPadding(padding, padding, padding, padding);
        // Minimum height is 40 scaled, rounded.
        textView.setMinHeight(Density.roundScaled(40f * scale.value));
    }

    @Override
    public RelativeLayout createLayout(Context context, InterstitialOptions request) {
        // Both children have width 0, so the row's free width splits 2:1 between the label and the
        // button.
        float labelWeight = 2.0f;
        Scale scale = request.scaleFor(320, 50);
        int shadowPadding = Density.roundScaled(4f * scale.value);
        int arrowTipX = Density.roundScaled(10f * scale.value);
        // Integer division. Example: type 101 gives 50.
        int halfHeight = request.type / 2;
        int arrowStrokeWidth = Density.roundScaled(16f * scale.value);
        // Example: type 100 and arrowStrokeWidth 16 give 50 + 32 = 82.
        int arrowArmLength = request.type / 2 + arrowStrokeWidth * 2;

        FontFitTextView label = new FontFitTextView(context);
        label.setMaxLines(2);
        label.setText(request.screenType);
        label.setTextSize(13f * scale.value);
        label.setTextColor(request.theme.textColor);
        label.setTypeface(Typeface.SERIF);
        label.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams textLayoutParams =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        textLayoutParams.weight = labelWeight;
        // Equals arrowStrokeWidth + arrowTipX, the same values handed to ChevronDrawable.
        textLayoutParams.leftMargin = arrowStrokeWidth + arrowTipX;
        textLayoutParams.rightMargin = shadowPadding;

        FontFitTextView button1 = new FontFitTextView(context);
        TextView button2 = new TextView(context);
        styleTextView(button1, request, scale, shadowPadding);
        styleTextView(button2, request, scale, shadowPadding);
        LinearLayout.LayoutParams button1LayoutParams =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        button1LayoutParams.weight = 1.0f;
        button1LayoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Mirrors the label's left margin.
        button1LayoutParams.rightMargin = textLayoutParams.leftMargin;

        ChevronDrawable arrowDrawable = new ChevronDrawable(request, arrowStrokeWidth,
                arrowTipX, arrowArmLength, halfHeight);
        GradientDrawable gradientDrawable =
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{request.theme.gradientTop, request.theme.gradientBottom});
        // Gradient first, so the chevron paints on top.
        Drawable[] drawables = new Drawable[]{gradientDrawable, arrowDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        //noinspection deprecation
        PlatformCompat.current().setBackground(layout, layerDrawable);
        // The vertical padding equals shadowPadding, matching the shadow inset on the buttons.
        layout.setPadding(0, shadowPadding, 0, shadowPadding);
        layout.addView(label, textLayoutParams);
        layout.addView(button1, button1LayoutParams);
        // button2 is styled but never added to the row; only wrapClickable receives it.
        return AdLayouts.wrapClickable(layout, button1, button2);
    }
}
