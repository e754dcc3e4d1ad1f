package app.quicksettings;

import android.content.Context;

public abstract class DensityUtil {

    /**
     * Converts density-independent pixels to whole pixels for the context's display, rounded to
     * the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
