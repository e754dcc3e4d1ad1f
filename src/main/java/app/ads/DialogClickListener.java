/*
 * Button listener that ignores which button was pressed. It always passes its alert to
 * AlertState.respond with false, so every button it is attached to gives the same response.
 */
package app.ads;

import android.content.DialogInterface;

import ads.AlertMessage;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final AlertMessage alert;

    public DialogClickListener(final AlertMessage alertMessage) {
        this.alert = alertMessage;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        AlertState.respond(alert, false);
    }
}
