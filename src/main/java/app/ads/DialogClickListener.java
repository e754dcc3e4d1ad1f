package app.ads;

import android.content.DialogInterface;

import ads.AlertMessage;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final AlertMessage dialogHost;

    public DialogClickListener(final AlertMessage alertMessage) {
        this.dialogHost = alertMessage;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        // Any button, whatever its index, responds with false.
        AlertState.respond(dialogHost, false);
    }
}
