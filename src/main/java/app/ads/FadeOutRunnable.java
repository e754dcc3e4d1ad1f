/*
 * Fades a TextView out over 200 ms and gives TextSwapAnimationListener the view, the new text and
 * the layout, so it can act on the animation's events.
 */
package app.ads;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.widget.LayoutTracker;

public final class FadeOutRunnable implements Runnable {
    public final RelativeLayout layout;
    public final String text;
    public final TextView view;

    /**
     * The layoutTracker argument is not stored.
     */
    public FadeOutRunnable(LayoutTracker layoutTracker, TextView view, String text, RelativeLayout layout) {
        this.view = view;
        this.text = text;
        this.layout = layout;
    }

    @Override
    public final void run() {
        TextSwapAnimationListener swapListener = new TextSwapAnimationListener(view, text, layout);
        Animation fadeOut = new AlphaAnimation(1F, 0F);
        fadeOut.setDuration(200L);
        fadeOut.startNow();
        // The listener is attached before startAnimation, so it gets the animation's events.
        fadeOut.setAnimationListener(swapListener);
        view.startAnimation(fadeOut);
    }
}
