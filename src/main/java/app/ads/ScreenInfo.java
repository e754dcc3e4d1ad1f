/*
 * Immutable screen size in dp plus density dpi; current() divides pixel sizes by the display
 * density and truncates, e.g. 1080 pixels at density 3.0 give 360 and 1079 pixels give 359.
 */
package app.ads;

import android.util.DisplayMetrics;
import app.core.AppContext;

public final class ScreenInfo {
    public final int widthDp;
    public final int heightDp;
    public final int densityDpi;

    public ScreenInfo(int widthDp, int heightDp, int densityDpi) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.densityDpi = densityDpi;
    }

    public static ScreenInfo current() {
        DisplayMetrics metrics = AppContext.get().getResources().getDisplayMetrics();
        return new ScreenInfo((int) (metrics.widthPixels / metrics.density),
                (int) (metrics.heightPixels / metrics.density), metrics.densityDpi);
    }
}
