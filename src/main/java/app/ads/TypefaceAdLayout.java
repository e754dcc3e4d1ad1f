/*
 * Builds an ad row whose typeface, button weight, border stroke and corner radius come from the
 * constructor. A two-line label and one bordered button sit side by side over a vertical gradient,
 * and the row is returned through AdLayouts.wrapClickable with a second, identically styled
 * button. createLayout only reads these fields, so one instance can build many rows.
 */
package app.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.Density;
import app.core.PlatformCompat;
import app.graphics.Borders;
import app.graphics.RoundedBorder;

import cmn.FontFitTextView;

public final class TypefaceAdLayout implements AdLayout {
    /**
     * Both are multiplied by scale.value in createLayout. cornerRadius then goes through
     * Density.roundScaled and strokeWidth through Density.scale, as the fourth and fifth
     * Borders.create arguments.
     */
    public final float cornerRadius;
    public final Typeface typeface;
    public final float strokeWidth;
    /**
     * The label gets 1 - buttonWeight, so values above 1 would make its weight negative.
     */
    public final float buttonWeight;

    public TypefaceAdLayout(Typeface typeface,
                            float buttonWeight,
                            float strokeWidth,
                            float cornerRadius) {
        this.typeface = typeface;
        this.buttonWeight = buttonWeight;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public RelativeLayout createLayout(Context context, InterstitialOptions request) {
        Scale scale = request.scaleFor(320, 50);

        int padding = Density.roundScaled(4f * scale.value);
        int margin = Density.roundScaled(8f * scale.value);

        // Fits at most two lines and is centred vertically at full row height.
        FontFitTextView textView = new FontFitTextView(context);
        Theme theme = request.theme;
        textView.setMaxLines(2);
        textView.setText(request.screenType);
        textView.setTypeface(typeface);
        textView.setTextSize(13f * scale.value);
        textView.setTextColor(theme.textColor);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        int textHeight = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams textLayoutParams =
                new LinearLayout.LayoutParams(0, textHeight);
        // The text gets the rest of the row. Example: buttonWeight 0.35 leaves 0.65 for the text.
        textLayoutParams.weight = 1.0f - buttonWeight;
        textLayoutParams.leftMargin = margin;
        textLayoutParams.rightMargin = margin;

        FontFitTextView button1 = new FontFitTextView(context);
        TextView button2 = new TextView(context);
        // Each button gets its own RoundedBorder, since a Drawable holds one set of bounds and
        // cannot size itself to two views.
        RoundedBorder border1 = Borders.create(
                theme.outerColor, theme.middleColor, theme.innerColor,
                Density.roundScaled(cornerRadius * scale.value),
                strokeWidth * scale.value * Density.scale);
        //noinspection deprecation
        PlatformCompat.current().setBackground(button1, border1);
        AdLayouts.styleButton(button1, request);
        button1.setTextSize(13f * scale.value);
        button1.setPadding(padding, padding, padding, padding);
        RoundedBorder border2 = Borders.create(
                theme.outerColor, theme.middleColor, theme.innerColor,
                Density.roundScaled(cornerRadius * scale.value),
                strokeWidth * scale.value * Density.scale);
        //noinspection deprecation
        PlatformCompat.current().setBackground(button2, border2);
        AdLayouts.styleButton(button2, request);
        button2.setTextSize(13f * scale.value);
        button2.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams button1LayoutParams =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        // Caps the button at 70 scaled when type is larger; otherwise it fills the row height.
        // Example: if the cap is 105, type 150 gives 105, while type 100 leaves MATCH_PARENT.
        if (request.type > Density.roundScaled(70f * scale.value)) {
            button1LayoutParams.height = Density.roundScaled(70f * scale.value);
        }
        // Pairs with the label's weight, so the two share the free width by these fractions.
        button1LayoutParams.weight = buttonWeight;
        button1LayoutParams.rightMargin = padding;
        button1LayoutParams.gravity = Gravity.CENTER_VERTICAL;
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{request.theme.gradientTop, request.theme.gradientBottom});

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        //noinspection deprecation
        PlatformCompat.current().setBackground(layout, drawable);
        layout.addView(textView, textLayoutParams);
        layout.addView(button1, button1LayoutParams);
        layout.setPadding(0, padding, 0, padding);
        // button2 is styled but not added to the row; only wrapClickable receives it.
        return AdLayouts.wrapClickable(layout, button1, button2);
    }
}
