/*
 * Reads the screen area in the background, then decides whether the banner is sampled and passes
 * that boolean to the callback.
 */
package app.ads;

import app.core.BackgroundTask;
import app.core.PlatformCompat;

public final class SampleCheckTask extends BackgroundTask {
    public final LoadCallback callback;
    public final AdViewController config;

    public SampleCheckTask(AdViewController config, LoadCallback callback) {
        this.callback = callback;
        this.config = config;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return PlatformCompat.current().getScreenArea();
    }

    @Override
    public final void onPostExecute(Object pixelsObj) {
        double sample;
        boolean sampled;
        int pixels = (int) pixelsObj;
        // Areas under 5000 are never sampled. Otherwise the medium or normal rate, default 1, is
        // clamped to 0 to 1, so a rate of 0.3 passes about 30% of the time and 1.5 acts as 1,
        // always passing.
        if (pixels >= 5000) {
            if (config.callback.medium) {
                AdSettings adSettings = AdSettings.instance;
                sample = ConfigValues.getDouble("bmedsample", 1d);
            } else {
                AdSettings adSettings = AdSettings.instance;
                sample = ConfigValues.getDouble("bsample", 1d);
            }
            sampled = Math.random() < Math.max(0, Math.min(1, sample));
        } else {
            sampled = false;
        }
        callback.accept(sampled);
    }
}
