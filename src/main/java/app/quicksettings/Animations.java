/*
 * Builds a scale animation that pulses a view between 80% and full size about its centre. A custom
 * interpolator shapes each pass into a bounce.
 */
package app.quicksettings;

import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;

public abstract class Animations {
    public static ScaleAnimation createBounceAnimation() {
        // Scales from 80% to 100% around the view centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Each pass lasts one second, and with REVERSE one grow-then-shrink cycle takes two.
        scaleAnimation.setDuration(1000L);
        scaleAnimation.setInterpolator(new BounceEaseInterpolator());
        // Reversing forever makes the animation pulse back and forth.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        return scaleAnimation;
    }

    public static class BounceEaseInterpolator extends BounceInterpolator {
        /**
         * Returns 8f², the parabola each segment is built from; for example, f 0.25 gives 0.5.
         */
        public final float scaledSquare(float f) {
            return f * f * 8.0f;
        }

        @Override
        public float getInterpolation(float input) {
            // At input 1 the last segment gives 8 × (1.1226 − 1.0435)² + 0.95 ≈ 1.000.
            float scaledInput = input * 1.1226f;
            // The first segment rises from 0 to about 1.0 at the 0.3535 break, since 8 × 0.3535² ≈
            // 1.0. For example, input 0.3 scales to 0.3368 and returns about 0.907.
            if (scaledInput < 0.3535f) {
                return scaledSquare(scaledInput);
            }
            if (scaledInput < 0.7408f) {
                return scaledSquare(scaledInput - 0.54719f) + 0.7f;
            }
            if (scaledInput < 0.9644f) {
                return scaledSquare(scaledInput - 0.8526f) + 0.9f;
            }
            return scaledSquare(scaledInput - 1.0435f) + 0.95f;
        }
    }
}
