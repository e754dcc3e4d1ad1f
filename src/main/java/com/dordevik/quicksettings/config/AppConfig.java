package com.dordevik.quicksettings.config;

import com.dordevik.utils.DpUtils;

/**
 * App-wide settings.
 */
public final class AppConfig {
    /**
     * Space left under a bottom hint card, so the hint hand below it does not cover it.
     */
    private static final float BOTTOM_MARGIN_DP = 48f;

    private AppConfig() {
    }

    /**
     * The bottom margin of hint cards, in pixels.
     */
    public static int getBottomMargin() {
        return DpUtils.dpToPx(BOTTOM_MARGIN_DP);
    }
}
