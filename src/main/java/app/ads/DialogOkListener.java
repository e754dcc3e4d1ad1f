/*
 * Dialog button listener that ignores which button was pressed, marks the alert handled and then
 * opens the alert's action URL with its UI type in the stored activity.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;
import ads.AlertMessage;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final AlertMessage ad;
    public final Activity activity;

    public DialogOkListener(Activity activity, AlertMessage ad) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface unused, int which) {
        AlertState.markHandled(ad, true);
        AlertLauncher.open(activity, ad.getActionUrl(), ad.getUiType());
    }
}
