/*
 * Shows at most one interstitial alert per activity. show records the service in the shared
 * services map. It returns early if an active dialog already belongs to the activity, or if a
 * fragment with the web-view tag is attached. Otherwise it builds the dialog, adds it to
 * activeAlerts, wires an ActivityLauncher as its listener and lays its content out before showing
 * it.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import ads.AlertMessage;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Registry to manage alerts that are currently showing.
 */
public abstract class AlertManager {
    public static Integer version;
    public static final HashMap services = new HashMap<>();
    // Alert dialogs that are currently showing.
    public static final HashSet activeAlerts = new HashSet<>();

    public static void show(Activity activity, AlertMessage alert, AlertService service) {
        // The service is stored before the checks below, so this happens even when no dialog is
        // shown.
        services.put("AppAlertService", service);
        for (InterstitialDialog interstitialDialog : (HashSet<InterstitialDialog>) activeAlerts) {
            if ((interstitialDialog.getOwnerActivity() == activity)) {
                // An alert is already showing for this activity.
                return;
            }
        }
        if (activity.getFragmentManager().findFragmentByTag(
                "appbrain.internal.AppAlertWebViewManager") != null) {
            return;
        }
        InterstitialDialog dialog = new InterstitialDialog(activity, alert);
        AlertManager.activeAlerts.add(dialog);
        dialog.listener = new ActivityLauncher(
                activity, alert, service, dialog);
        if (dialog.contentView != null) {
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            dialog.contentView.layout(0, 0, rect.width(), rect.height());
        }
        dialog.showAlert();
    }
}
