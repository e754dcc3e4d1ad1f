/*
 * Hides the host's loading container, leaving it untouched when the host is already closed or the
 * container is already GONE.
 */
package app.ads;

import android.view.View;

public final class HideTask implements Runnable {

    public final WebChromeHandler owner;

    public HideTask(WebChromeHandler webChromeHandler, int progress) {
        owner = webChromeHandler;
    }

    @Override
    public final void run() {
        if (!owner.host.closable.isClosed()
                && owner.host.loadingContainer.getVisibility() != View.GONE) {
            owner.host.loadingContainer.setVisibility(View.GONE);
        }
    }
}
