/*
 * Builds a vertical native ad card on a theme gradient. The card holds a downloaded image, the
 * headline in a font-fitting text view, and a bottom frame with a themed click icon. Sizes are
 * multiplied by a factor from computeScale(100, 200). A click on the card goes to an
 * IconClickListener that is given the icon and its margins.
 */
package app.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.Density;
import app.core.ImageDownloader;
import app.core.PlatformCompat;
import app.layout.LayoutTracker;
import app.shape.RoundedShape;
import app.shape.ShapeFactory;
import cmn.FontFitTextView;

public final class NativeAdViewFactory extends ViewFactory {

	public NativeAdViewFactory() {
		super(0);
	}

	@Override
	public final View createView(Context context, AdItem adItem) {
		Scale scale = adItem.computeScale(100 , 200);
		
		// With a scale of 1.5, the margin is roundScaled(6) and the vertical margin is
		// roundScaled(12).
		int margin = Density.roundScaled(4 * scale.value);
		// vertical margin:
		int verticalMargin = Density.roundScaled(8 * scale.value);
		
		ImageView image = new ImageView(context);
		ImageDownloader downloader = ImageDownloader.getInstance();
		String iconUrl = adItem.info.iconUrl;
		// Locking the shared downloader keeps this load from interleaving with other code that
		// holds the same lock.
		synchronized (downloader) {
			downloader.load(image, iconUrl, true, null);
		}

		// Make the image no bigger than a third of the height, half the width
		// nor 50dp
		int imgSize = adItem.maxHeight / 3;
		// For example, maxHeight 300 and maxWidth 120 give 100, then 60, then the smaller of 60
		// and roundScaled(50).
		imgSize = Math.min(imgSize, adItem.maxWidth / 2);
		imgSize = Math.min(imgSize, Density.roundScaled(50));
		LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(
				imgSize, imgSize);
		imgParam.bottomMargin = Density.roundScaled(16 * scale.value);
		imgParam.leftMargin = margin;
		imgParam.rightMargin = margin;
		imgParam.topMargin = margin;

		FontFitTextView titleText = new FontFitTextView(context);
		titleText.setText(adItem.info.headline);
		if (adItem.maxWidth > Density.roundScaled(90)) {
			titleText.setMaxLines(4);
		} else {
			titleText.setMaxLines(5);
		}
		titleText.setTypeface(Typeface.SANS_SERIF);
		// The text size is 16 times scale, so it follows the same factor as the margins.
		titleText.setTextSize(16 * scale.value);
		titleText.setTextColor(adItem.config.textColor);
		titleText.setGravity(Gravity.CENTER);

		LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		titleParam.leftMargin = margin;
		titleParam.rightMargin = margin;
		titleParam.bottomMargin = verticalMargin;
		// Weight 1 gives the title whatever vertical space is left after the image and the
		// fixed-height bottom frame.
		titleParam.weight = 1;

		// Click icon
		AdTheme theme = adItem.config;
		int iconPadding = Density.roundScaled(8 * scale.value);
		ImageView icon = new ImageView(context);
		icon.setImageDrawable(AdLayouts.createIconDrawable(theme.iconColor, scale));
		icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
		int borderWidth = Density.roundScaled(1 * scale.value);
		int strokeColor = theme.buttonTextColor;
		RoundedShape iconBackground = ShapeFactory.createRoundedShape(
				theme.buttonColor, theme.buttonTextColor, AdLayouts
						.darken(strokeColor), borderWidth, 0);

		PlatformCompat.current().setBackground(icon, iconBackground);
		icon.setOnClickListener(adItem.info.clickListener);

		FrameLayout.LayoutParams iconParam = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		iconParam.gravity = Gravity.BOTTOM;
		iconParam.setMargins(margin, verticalMargin, margin, margin);

		FrameLayout bottom = new FrameLayout(context);
		bottom.addView(icon, iconParam);
		int bottomHeight = Density.roundScaled(60 * scale.value);
		LinearLayout.LayoutParams bottomParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, bottomHeight);
		bottomParam.gravity = Gravity.BOTTOM;

		GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
		// The gradient runs from gradientStart at the top of the card to gradientEnd at the
		// bottom.
		int[] colors = { theme.gradientStart, theme.gradientEnd };
		GradientDrawable gradientDrawable = new GradientDrawable(
				orientation, colors);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		PlatformCompat.current().setBackground(layout, gradientDrawable);
		layout.addView(image, imgParam);
		layout.addView(titleText, titleParam);
		layout.addView(bottom, bottomParam);

		// getLayoutParams returns iconParam only because bottom.addView has already run; before
		// that it would be null. FrameLayout.LayoutParams extends MarginLayoutParams, so the cast
		// holds and yields margin, verticalMargin, margin and margin.
		ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
		int leftMargin = margins.leftMargin;
		int rightMargin = margins.rightMargin;
		int topMargin = margins.topMargin;
		int bottomMargin = margins.bottomMargin;
		layout
				.setOnClickListener(new IconClickListener(icon,
						new LayoutTracker(), leftMargin, topMargin, rightMargin,
						bottomMargin));

		return layout;
	}
}
