/*
 * Forwards every click on the attached view to the ClickTarget's click method, ignoring which view
 * was clicked.
 */
package app.ads;

import android.view.View;

public final class ClickTargetListener implements View.OnClickListener {
    public final ClickTarget clickTarget;

    public ClickTargetListener(ClickTarget target) {
        clickTarget = target;
    }

    @Override
    public final void onClick(View v) {
        clickTarget.click();
    }
}
