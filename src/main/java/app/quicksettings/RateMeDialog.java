/*
 * Shows a centred, dimmed rating prompt built from the rate_me layout. The yes button opens the
 * store page for the package with a referrer and records the rating through AdStateHelper; the no
 * button just closes the dialog.
 */
package app.quicksettings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;

import app.res.IdRes;
import app.res.LayoutIds;

/**
 * Holds the single rate-me dialog in a static field; each show replaces it, and either button
 * or back clears it.
 */
public abstract class RateMeDialog {
    public static AlertDialog dialog;

    public static AlertDialog getDialog() {
        return dialog;
    }

    public static AlertDialog setDialog(AlertDialog dialog) {
        RateMeDialog.dialog = dialog;
        return dialog;
    }

    /**
     * A null context returns without creating a dialog or touching the stored one.
     */
    public static void showRateMeDialog(@Nullable Context context) {
        if (context == null) {
            return;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        setDialog(alertDialogBuilder.create());
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(false);
        // Back cancels the dialog too, and that also lets go of it.
        final AlertDialog shown = getDialog();
        shown.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                // The identity check means a cancel from an older dialog cannot clear a newer one
                // stored by a later show.
                if (getDialog() == shown) {
                    setDialog(null);
                }
            }
        });
        // Window attributes and setContentView run after show(), so the rate_me layout replaces
        // the content that showing installs.
        getDialog().show();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // FLAG_DIM_BEHIND makes dimAmount 0.45 take effect. The transparent ColorDrawable leaves
        // only the layout's own background.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.45F;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(LayoutIds.rate_me);
        Button btnYes = window.findViewById(IdRes.rate_me_dialog_ok_sure);
        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Because the field is cleared right after cancel(), a second tap finds null and
                // cannot open the store again.
                if (getDialog() != null) {
                    getDialog().cancel();
                    RateMeDialog.setDialog(null);
                    MarketUtils.openInMarket(context, "com.dordevik.quicksettings",
                            "&referrer=utm_source%3DQuickSettings%26utm_medium%3DRateMe");
                    AdStateHelper.setRated(true);
                }
            }
        });
        Button btnNo = window.findViewById(IdRes.rate_me_dialog_no_thanks);
        btnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (getDialog() != null) {
                    getDialog().cancel();
                    RateMeDialog.setDialog(null);
                }
            }
        });
    }
}
