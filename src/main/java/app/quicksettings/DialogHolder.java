/*
 * Holds one shared dialog; dismissDialog cancels and clears it, so a second call does nothing.
 */
package app.quicksettings;

import android.app.AlertDialog;

public abstract class DialogHolder {
    public static AlertDialog dialog;

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }
}
