/*
 * Clears the shared AnimationState.animating flag when an animation ends; start and repeat events
 * are ignored.
 */
package app.ads;

import android.view.animation.Animation;

public final class AnimationCompletionListener implements Animation.AnimationListener {
  public final void onAnimationStart(Animation anim) {}

  public final void onAnimationEnd(Animation anim) {
    AnimationState.animating = false;
  }

  public final void onAnimationRepeat(Animation anim) {}
}
