/*
 * Copies the container view's measured size into the controller and rebuilds the controller's
 * content only when the width or height changed. It then lets the controller try its one-time
 * sample report on every run.
 */
package app.ads;

import banner.AdContainer;

public final class MeasureUpdateTask implements Runnable {
    public final AdViewController controller;

    public MeasureUpdateTask(final AdViewController adViewController) {
        this.controller = adViewController;
    }

    @Override
    public void run() {
        AdViewController adViewController = this.controller;
        int width = ((AdContainer) adViewController.container).view.getMeasuredWidth();
        int height = ((AdContainer) adViewController.container).view.getMeasuredHeight();
        // Comparing first avoids recreating the ad view on layout passes that keep the same size.
        if (adViewController.width != width
                || adViewController.height != height) {
            adViewController.width = width;
            adViewController.height = height;
            adViewController.layoutContent();
        }
        this.controller.reportSample();
    }
}
