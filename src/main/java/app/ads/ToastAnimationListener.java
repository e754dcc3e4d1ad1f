/*
 * When its animation ends, shows text in the view and schedules a FadeOutRunnable with the
 * tracker, view, original text and layout; start and repeat events do nothing.
 */
package app.ads;

import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.layout.LayoutTracker;

public final class ToastAnimationListener implements Animation.AnimationListener {
	public final TextView textView;
	public final String text;
	public final LayoutTracker layoutTracker;
	public final String originalText;
	public final RelativeLayout layout;

	public ToastAnimationListener(TextView textView, String text, LayoutTracker layoutTracker,
			String originalText, RelativeLayout layout) {
		this.textView = textView;
		this.text = text;
		this.layoutTracker = layoutTracker;
		this.originalText = originalText;
		this.layout = layout;
	}

	@Override public void onAnimationEnd(Animation animation) {
		textView.setText(text);
		// The delay is 10000 ms, so the fade-out runs ten seconds after the animation ends;
		// View.postDelayed runs it on the UI thread.
		textView
				.postDelayed(new FadeOutRunnable(layoutTracker, textView, originalText, layout),
						10000);
	}

	@Override public void onAnimationRepeat(Animation animation) {
		// unused
	}

	@Override public void onAnimationStart(Animation animation) {
		// unused
	}

}
