/*
 * Cancels every pending callback and message on the holder's handler, marks the holder shown, and
 * makes the progress view visible unless Lists.isDisabled() is true.
 */
package app.ads;

import android.view.View;

public final class ShowViewRunnable implements Runnable {
    public final LayoutHolder layoutHolder;

    public ShowViewRunnable(LayoutHolder holder) {
        layoutHolder = holder;
    }

    @Override
    public final void run() {
        layoutHolder.handler.removeCallbacksAndMessages(null);
        layoutHolder.shown = true;
        if (!Lists.isDisabled()) {
            layoutHolder.progressView.setVisibility(View.VISIBLE);
        }
    }
}
