/*
 * Cancel listener that only sets the dialog's cancelled flag. It neither dismisses the dialog nor
 * notifies anyone.
 */
package app.ads;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final InterstitialDialog dialog;

    public DialogCancelListener(final InterstitialDialog alertDialog) {
        dialog = alertDialog;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        this.dialog.cancelled = true;
    }
}
