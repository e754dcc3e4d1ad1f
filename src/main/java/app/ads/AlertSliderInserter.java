/*
 * Adds a tagged alert bar to the bottom of an activity's content FrameLayout. It bails out if the
 * activity is finishing, if the content view is not a FrameLayout, or if a bar is already there.
 * Otherwise it colors the bar by alert theme and lays out the message and a square dismiss button.
 * It then records the bar weakly in SliderRegistry.layouts and, when fromSwipe is set, slides it
 * in.
 */
package app.ads;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.Density;
import app.core.MainThread;
import app.core.PlatformCompat;
import ads.AlertMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AlertSliderInserter implements Runnable {
	public final Activity act;

	public final AlertMessage alert;

	public final boolean fromSwipe;

	public AlertSliderInserter(Activity act, AlertMessage alert, boolean fromSwipe) {
		this.act = act;
		this.alert = alert;
		this.fromSwipe = fromSwipe;
	}

	@Override
	public final void run() {
		if (act.isFinishing()) {
			return;
		}
		Activity activity = act;
		AlertMessage alert = this.alert;
		boolean fromSwipe = this.fromSwipe;
		Handler handler = MainThread.mainHandler;
		View view = activity.findViewById(android.R.id.content);
		// The bar is placed with FrameLayout.LayoutParams and bottom gravity, so any other kind of
		// content container is skipped.
		ViewGroup content = view instanceof FrameLayout ? (FrameLayout) view
				: null;
		if (content == null) {
			return;
		}
		// Don't show multiple alert sliders in the same content view.
		for (int i = 0; i < content.getChildCount(); i++) {
			Object tag = content.getChildAt(i).getTag();
			// Matches the tag set on the bar below, so a second run on the same activity adds
			// nothing.
			if (tag != null && tag.equals("appbrain.internal.AppAlertSliderManager")) {
				return;
			}
		}

		int textColor, bgColor, bgColorPressed;
		switch (alert.getTheme()) {
		case 0:
			// Light text on a dark background
			textColor = 0xFFFFFFFF;
			// An alpha of 0xCC is 204 of 255, so the backgrounds are about 80% opaque.
			bgColor = 0xCC000000;
			bgColorPressed = 0xCC444444;
			break;
		case 1:
			// Dark text on a light background
			textColor = 0xFF000000;
			bgColor = 0xCCFFFFFF;
			bgColorPressed = 0xCCBBBBBB;
			break;
		// Any other theme value leaves all three colors 0, which is fully transparent ARGB.
		default:
			textColor = 0;
			bgColor = 0;
			bgColorPressed = 0;
		}

		final int dp50 = Density.roundScaled(50);

		TextView message = new TextView(activity);
		message.setPadding(Density.roundScaled(16), Density.roundScaled(4),
				Density.roundScaled(16), Density.roundScaled(4));
		message.setText(alert.getMessage());
		message.setTextColor(textColor);

		TextView dismiss = new TextView(activity);
		dismiss.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
		dismiss.setTextColor(textColor);
		PlatformCompat pf = PlatformCompat.current();
		StateListDrawable dismissBackground = new StateListDrawable();
		dismissBackground.addState(new int[] { android.R.attr.state_pressed },
				new ColorDrawable(bgColorPressed));
		// StateListDrawable uses the first state that matches, and the empty array matches every
		// state, so the pressed entry must be added before it; the unpressed dismiss button is
		// transparent.
		dismissBackground.addState(new int[0], new ColorDrawable(0));
		pf.setBackground(dismiss, dismissBackground);
		dismiss.setGravity(Gravity.CENTER);
		dismiss.setText("\u00D7");
		dismiss.setOnClickListener(new ViewClickListener(alert));

		LinearLayout bar = new LinearLayout(activity);
		// This is the tag the duplicate check above looks for; changing one string requires
		// changing the other.
		bar.setTag("appbrain.internal.AppAlertSliderManager");
		bar.setOrientation(LinearLayout.HORIZONTAL);
		PlatformCompat pf2 = PlatformCompat.current();
		StateListDrawable barBackground = new StateListDrawable();
		barBackground.addState(new int[] { android.R.attr.state_pressed },
				new ColorDrawable(bgColorPressed));
		barBackground.addState(new int[0], new ColorDrawable(bgColor));
		pf2.setBackground(bar, barBackground);
		// Baseline alignment prevents "x" from being centered.
		bar.setBaselineAligned(false);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		bar.setMinimumHeight(dp50);
		// Let message grow as it should (use all free space!).
		bar.addView(message, new LinearLayout.LayoutParams(0,
				ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		// Make sure the dismiss button is square.
		bar.addView(dismiss,
				new LinearLayout.LayoutParams(dp50, ViewGroup.LayoutParams.MATCH_PARENT));
		// Only alerts with an action URL make the whole bar clickable; the dismiss button keeps
		// its own listener either way.
		if (alert.hasActionUrl()) {
			bar.setOnClickListener(new OpenClickListener(activity, alert));
		}

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM;
		content.addView(bar, params);

		if (SliderRegistry.layouts == null) {
			SliderRegistry.layouts = new ArrayList<>();
		}
		// A WeakReference keeps the registry from holding the bar alive after its views are
		// dropped.
		SliderRegistry.layouts.add(new WeakReference<>(bar));

		if (fromSwipe) {
			// Y moves from 1.0 to 0.0 of the bar's own height, so the bar rises from just below
			// its final place into position over 200 ms.
			Animation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
					0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 1.0f,
					Animation.RELATIVE_TO_SELF, 0.0f);
			slideIn.setDuration(200);
			slideIn.setAnimationListener(new AnimationCompletionListener());
			bar.startAnimation(slideIn);
		}
	}
}
