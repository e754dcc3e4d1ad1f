/*
 * Animation listener that acts only when the animation ends. It sets the stored text on the label
 * and then removes the label from the container. Start and repeat events do nothing.
 */
package app.ads;

import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TextSwapAnimationListener implements Animation.AnimationListener {
    public final RelativeLayout container;

    public final TextView label;
    public final String text;

    public TextSwapAnimationListener(final TextView label, final String text, final RelativeLayout container) {
        this.label = label;
        this.text = text;
        this.container = container;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        label.setText(text);
        container.removeView(label);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
