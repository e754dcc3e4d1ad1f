package luckytry;

import android.app.Activity;
import android.widget.ImageView;

import app.res.MipmapIds;

/**
 * A gift slides in from the left as a banner at the top of the screen, over the fade duration,
 * and stays there until the timeout.
 */
public class BannerAdController extends InterstitialController {
    private static final int[] GIFTS = {MipmapIds.ic_gift, MipmapIds.gift_hat_flat,
            MipmapIds.gift_hat_leaned};

    public BannerAdController(Activity activity) {
        super(activity);
    }

    @Override
    protected void addPrizes() {
        addPrize(GIFTS);
    }

    @Override
    protected void move(ImageView prize, int index, long playTime) {
        float shown = Math.min(1f, playTime / (float) fadeDuration);
        prize.setTranslationX((view.getWidth() - prizeSize) / 2f - (1f - shown) * view.getWidth());
        prize.setTranslationY(prizeSize / 2f);
    }
}
