package luckytry;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.quicksettings.DensityUtil;
import app.res.MipmapIds;

import com.dordevik.utils.LuckyTryView;

/**
 * Runs one lucky-try round at a time: prizes on the attached view, moved by a ValueAnimator that
 * starts after the delay and lasts the timeout, fading them in over the fade duration. The animator
 * listener hears the start and, unless the round was stopped, the end. A tap on a prize while the
 * ad is ready goes to the AdActionCallback. Subclasses add and move the prizes.
 */
public abstract class InterstitialController {
    private final Activity activity;
    protected final int prizeSize;
    private final List<ImageView> prizes = new ArrayList<>();
    private final Random random = new Random();
    protected LuckyTryView view;
    protected long fadeDuration;
    protected long timeout;
    private long delay;
    private Integer selection;
    private Animator.AnimatorListener animatorListener;
    private ValueAnimator animator;
    private boolean adReady;
    private AdActionCallback adActionCallback;

    protected InterstitialController(Activity activity) {
        this.activity = activity;
        prizeSize = DensityUtil.dpToPx(activity, 64);
    }

    public void attachView(LuckyTryView view) {
        this.view = view;
    }

    public InterstitialController setAnimatorListener(Animator.AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
        return this;
    }

    public InterstitialController setFadeDuration(long fadeDuration) {
        this.fadeDuration = fadeDuration;
        return this;
    }

    public InterstitialController setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public InterstitialController setDelay(long delay) {
        this.delay = delay;
        return this;
    }

    /**
     * The prize art of the next round; null lets each prize pick its own at random.
     */
    public void setSelection(Integer art) {
        selection = art;
    }

    public void setAdReady(boolean adReady) {
        this.adReady = adReady;
    }

    public void setAdActionCallback(AdActionCallback adActionCallback) {
        this.adActionCallback = adActionCallback;
    }

    /**
     * Starts a round on the attached view, clearing the one before.
     */
    public void start() {
        reset();
        addPrizes();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setStartDelay(delay);
        animator.setDuration(timeout);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            long playTime = animation.getCurrentPlayTime();
            for (int i = 0; i < prizes.size(); i++) {
                prizes.get(i).setAlpha(Math.min(1f, playTime / (float) fadeDuration));
                move(prizes.get(i), i, playTime);
            }
        });
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        animator.start();
    }

    /**
     * Stops the round; the animator listener hears no end. With submit the prizes stay where they
     * are, under the ad or the retry dialog, until reset; without, they go at once.
     */
    public void stop(boolean submit) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        if (!submit && view != null) {
            for (ImageView prize : prizes) {
                view.removeView(prize);
            }
            prizes.clear();
        }
    }

    /**
     * Clears the last round: no animation, no prizes, no ad.
     */
    public void reset() {
        stop(false);
        adReady = false;
        adActionCallback = null;
    }

    /**
     * Ends the controller's use: the round is cleared and the view and listener are let go.
     */
    public void release() {
        reset();
        view = null;
        animatorListener = null;
    }

    /**
     * Adds a prize, invisible until the animation fades it in, showing the selection or else one
     * of the given art at random. A tap opens it: the ad when it is ready, an empty gift before.
     */
    protected void addPrize(int[] art) {
        final ImageView prize = new ImageView(activity);
        prize.setImageResource(selection != null ? selection : art[random.nextInt(art.length)]);
        prize.setAlpha(0f);
        prize.setOnClickListener(v -> {
            if (adReady && adActionCallback != null) {
                adActionCallback.onAdAction();
            } else {
                prize.setImageResource(MipmapIds.no_gift);
            }
        });
        view.addView(prize, new RelativeLayout.LayoutParams(prizeSize, prizeSize));
        prizes.add(prize);
    }

    protected abstract void addPrizes();

    /**
     * Places a prize for the given time since the animation began.
     */
    protected abstract void move(ImageView prize, int index, long playTime);
}
