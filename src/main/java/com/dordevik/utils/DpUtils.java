package com.dordevik.utils;

import android.content.res.Resources;

public final class DpUtils {

    private DpUtils() {
    }

    /**
     * Converts dp to whole pixels, rounded, with the display density (40 dp is 120 px at 3x).
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
