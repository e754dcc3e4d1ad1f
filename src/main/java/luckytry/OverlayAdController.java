package luckytry;

import android.app.Activity;
import android.widget.ImageView;

import app.res.MipmapIds;

/**
 * Prizes float over the whole screen in columns: balloons rise from the bottom and parachutes fall
 * from the top, crossing it once in the timeout.
 */
public class OverlayAdController extends InterstitialController {
    private static final int PRIZE_COUNT = 3;
    private static final int[] BALLOONS = {MipmapIds.balloon_blue, MipmapIds.balloon_blue1,
            MipmapIds.balloon_pink, MipmapIds.balloon_yellow};
    private static final int[] PARACHUTES = {MipmapIds.parachute_blue, MipmapIds.parachute_green,
            MipmapIds.parachute_pink, MipmapIds.parachute_yellow};

    public OverlayAdController(Activity activity) {
        super(activity);
    }

    @Override
    protected void addPrizes() {
        for (int i = 0; i < PRIZE_COUNT; i++) {
            addPrize(i % 2 == 0 ? BALLOONS : PARACHUTES);
        }
    }

    @Override
    protected void move(ImageView prize, int index, long playTime) {
        float travel = (view.getHeight() + prizeSize) * playTime / (float) timeout;
        prize.setTranslationX((index + 0.5f) * view.getWidth() / PRIZE_COUNT - prizeSize / 2f);
        prize.setTranslationY(index % 2 == 0 ? view.getHeight() - travel : travel - prizeSize);
    }
}
