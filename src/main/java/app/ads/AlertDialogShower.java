/*
 * Shows an AlertMessage as a dialog fragment at most once per alert id. The fragment is tagged
 * with a fixed prefix plus getAlertId() and carries the serialized alert under the "Alert"
 * argument.
 */
package app.ads;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import app.core.ErrorLogger;
import ads.AlertMessage;
import com.appbrain.internal.AlertFragment;

public abstract class AlertDialogShower {
	public static void showAlert(final Activity act, AlertMessage alert) {
		// Use a fragment manager to show an alert dialog
		final FragmentManager fm = act.getFragmentManager();
		try {
			// Flushing pending transactions first lets findFragmentByTag see a fragment added by
			// an earlier, still-queued call; if this throws, nothing is shown.
			fm.executePendingTransactions();
		} catch (RuntimeException e) {
			ErrorLogger.warn("appalertdialog executept", e);
			return;
		}
		Fragment fragment = fm.findFragmentByTag("appbrain.internal.AppAlertDialogManager"
				+ alert.getAlertId());
		if (fragment != null) {
			return;
		}
		Bundle arguments = new Bundle();
		arguments.putByteArray("Alert", alert.toByteArray());
		fragment = new AlertFragment();
		fragment.setArguments(arguments);

		final String tag = "appbrain.internal.AppAlertDialogManager" + alert.getAlertId();
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.add(fragment, tag);
		try {
			// commitAllowingStateLoss still commits after the activity has saved its state.
			transaction.commitAllowingStateLoss();
		} catch (IllegalStateException e) {
			// The alert is simply not shown.
		}
	}
}
