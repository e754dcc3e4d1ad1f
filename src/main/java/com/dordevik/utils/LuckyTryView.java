package com.dordevik.utils;

import android.content.Context;
import android.widget.RelativeLayout;

import luckytry.InterstitialController;

/**
 * The lucky-try screen. It shows the prizes of the running round, which its controller adds and
 * moves.
 */
public class LuckyTryView extends RelativeLayout {

    public LuckyTryView(Context context) {
        super(context);
    }

    /**
     * Starts a round of the given controller, which has been attached to this view. The round
     * before it has been stopped and reset by then.
     */
    public void setLuckyTry(InterstitialController luckyTry) {
        luckyTry.start();
    }
}
