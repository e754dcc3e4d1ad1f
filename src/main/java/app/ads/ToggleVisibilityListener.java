/*
 * On each click the text view expands from gone or collapses from visible, using a 200 ms width
 * animation; clicks while an animation is still running are ignored.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;
import app.anim.CollapseAnimation;
import app.anim.ExpandAnimation;
import app.anim.LayoutTracker;

/** Toggles the visibility of the text view with an animation. */
public final class ToggleVisibilityListener implements View.OnClickListener {
    public final TextView view;

    public ToggleVisibilityListener(TextView view, LayoutTracker helper) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        Animation animation;
        if (this.view.getVisibility() == View.GONE) {
            if (this.view.getAnimation() == null || this.view.getAnimation().hasEnded()) {
                // measure(0, 0) uses unspecified specs, so the measured width is the text's
                // natural width and becomes the animation's target.
                this.view.measure(0, 0);
                int totalWidth = this.view.getMeasuredWidth();
                animation = new ExpandAnimation(this.view, totalWidth);
                this.view.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
                // The view is made visible at width 1 so the expansion grows it from almost
                // nothing toward the measured width.
                layoutParams.width = 1;
                this.view.requestLayout();
                animation.setDuration(200L);
                this.view.startAnimation(animation);
            }
        } else if (this.view.getAnimation() == null || this.view.getAnimation().hasEnded()) {
            this.view.measure(0, 0);
            int totalWidth = (this.view.getMeasuredWidth());
            animation = new CollapseAnimation(this.view, totalWidth);
            // The view stays visible at the start of the collapse, and the collapse animation is
            // given its current measured width.
            this.view.setVisibility(View.VISIBLE);
            animation.setDuration(200L);
            this.view.startAnimation(animation);
        }
    }
}
