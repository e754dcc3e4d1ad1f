/*
 * Turns an activity into a window that behaves like a dialog, with its size, position, dim and
 * animation set by getters that subclasses override. onCreate is final. It finishes at once if the
 * subclass opts into the SafetyUtils check and that check reports a restriction. Otherwise it
 * builds the subclass view, applies the window settings, optionally schedules a timed finish,
 * binds views and then calls onContentReady. The timed finish shares finishRunnable with
 * onDestroy, which cancels it. When back is disabled, a back press plays an exit animator, by
 * default a rotation shake, instead of closing.
 */
package com.dordevik.base;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.dordevik.utils.KeyframeFactory;
import com.dordevik.utils.HandlerUtils;
import com.dordevik.utils.SafetyUtils;
import com.dordevik.utils.ScreenUtils;

/**
 * A dialog-like activity
 */
public abstract class BaseDialogActivity extends BaseActivity {

    /**
     * Held in a field so that onDestroy can cancel the exact callback that onCreate posted.
     */
    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };
    private View contentView;
    private Animator exitAnimator;
    /**
     * Set when onCreate finishes early; in that case contentView stays null and onContentReady
     * never runs.
     */
    protected boolean finishRequested = false;

    /**
     * Returning true makes onCreate finish immediately whenever SafetyUtils.isRestricted() is
     * true.
     */
    protected boolean shouldCheckFinish() {
        return false;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldCheckFinish() && SafetyUtils.isRestricted()) {
            finish();
            finishRequested = true;
            // The return skips content creation, window layout, the timer and view binding.
            return;
        }

        contentView = createContentView();
        // The content must be set before ButterKnife.bind below, which looks up views in the
        // content that was set.
        setContentView(contentView);

        applyWindowLayout();

        final long autoDismissDelay = getAutoDismissDelay();
        // A zero or negative delay schedules nothing, so the activity stays open until it is
        // closed some other way.
        if (autoDismissDelay > 0L) {
            HandlerUtils.postDelayed(finishRunnable, autoDismissDelay);
        }

        ButterKnife.bind(this);

        onContentReady();
    }

    protected void onContentReady() {
    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending finish keeps it from calling finish on an activity that is
        // already destroyed.
        HandlerUtils.remove(finishRunnable);
        super.onDestroy();
    }

    protected abstract View createContentView();

    protected boolean isFullHeight() {
        return false;
    }

    protected long getAutoDismissDelay() {
        return 0L;
    }

    protected boolean isCancelableOnTouchOutside() {
        return true;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getWindowAnimation() {
        return android.R.style.Animation_Activity;
    }

    protected float getDimAmount() {
        return 0F;
    }

    /**
     * Margin in pixels for each side; applyWindowLayout subtracts it twice from the screen width.
     */
    protected int getHorizontalMargin() {
        return 0;
    }

    protected int getWindowFormat() {
        return PixelFormat.RGBA_8888;
    }

    private void applyWindowLayout() {
        final Window window = getWindow();

        // Example: a 1080 px screen and a margin of 40 give a width of 1080 - (40 << 1) = 1000,
        // and the height either fills the screen or wraps the content.
        window.setLayout(
                ScreenUtils.getScreenWidth() - (getHorizontalMargin() << 1),
                isFullHeight() ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT
        );

        window.setGravity(getGravity());
        window.setFormat(getWindowFormat());
        window.setWindowAnimations(getWindowAnimation());
        window.setDimAmount(getDimAmount());
        setFinishOnTouchOutside(isCancelableOnTouchOutside());
    }

    private Animator createShakeAnimator(View content) {
        Keyframe[] keyframes = KeyframeFactory.create(39, 2f, new KeyframeFactory.KeyframeValueProvider() {
            @Override
            public float getValue(int frameIndex, float amplitude) {
                float distance = amplitude * (39 - frameIndex) / 39;
                // Odd frames swing to alternating sides, with distance shrinking linearly toward
                // zero, and even frames return to 0. Example with amplitude 2: frame 1 gives
                // 2*38/39 ≈ 1.95, and (1-1)%4 == 0 makes it -1.95; frame 3 gives about +1.85;
                // frame 2 gives 0.
                return frameIndex % 2 != 0 ? (frameIndex - 1) % 4 == 0 ? -distance : distance : 0f;
            }
        });
        final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                content,
                PropertyValuesHolder.ofKeyframe(View.ROTATION, keyframes)
        );
        // A null interpolator makes the animator interpolate linearly, so the keyframes are spread
        // evenly over the 1200 ms.
        animator.setInterpolator(null);
        animator.setDuration(1200L);

        return animator;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations suppresses the closing transition after finish.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        if (isBackPressEnabled()) {
            super.onBackPressed();
        } else {
            // The animator is built lazily once and then reused, and one that is still running is
            // not restarted, so repeated back presses do not stack shakes.
            if (exitAnimator == null) {
                exitAnimator = buildExitAnimator(contentView);

            }
            if (!exitAnimator.isRunning()) {
                exitAnimator.start();
            }
        }
    }

    /**
     * Override to supply a different exit animation; it is requested only when back press is
     * disabled.
     */
    protected Animator buildExitAnimator(View content) {
        return createShakeAnimator(content);
    }
}
