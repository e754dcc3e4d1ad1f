/*
 * Shows a platform alert dialog for an AlertMessage that is parsed from the "Alert" byte array in
 * the fragment arguments and kept in the alert field. onCreateDialog fills that field, and
 * onCancel and onResume read it afterwards. A cancel is passed to AlertState, and on resume the
 * dialog dismisses itself unless AlertState.current holds an alert with the same id.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.appbrain.messages.InvalidMessageException;

import app.ads.AlertNegativeListener;
import app.ads.AlertState;
import app.ads.DialogClickListener;
import app.ads.DialogOkListener;

import ads.AlertMessage;

public class AlertFragment extends DialogFragment {
  public static final int NONE = 0;
  public AlertMessage alert;

  @Override
  public final void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    AlertState.onClosed(alert, false);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    try {
      // The arguments must carry the serialized message under the key "Alert".
      alert = AlertMessage.parseFrom(getArguments().getByteArray("Alert"));
    } catch (InvalidMessageException e) {
    }
    Activity activity = getActivity();
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setMessage(alert.getMessage());
    // With a negative button there are two buttons, cancel and OK. Without one there is a single
    // neutral button that uses the positive text. An empty text falls back to the platform cancel
    // or OK string.
    if (alert.hasNegativeButton()) {
      builder.setNegativeButton(!TextUtils.isEmpty(alert.getNegativeButtonText())
              ? alert.getNegativeButtonText() : activity.getString(android.R.string.cancel),
          new AlertNegativeListener(alert));
      builder.setPositiveButton(!TextUtils.isEmpty(alert.getPositiveButtonText())
              ? alert.getPositiveButtonText() : activity.getString(android.R.string.ok),
          new DialogOkListener(activity, alert));
    } else {
      builder.setNeutralButton(!TextUtils.isEmpty(alert.getPositiveButtonText())
              ? alert.getPositiveButtonText() : activity.getString(android.R.string.ok),
          new DialogClickListener(alert));
    }
    return builder.create();
  }

  /**
   * Dismisses the dialog unless its alert is the one currently shown.
   */
  @Override
  public final void onResume() {
    super.onResume();
    AlertMessage current = AlertState.current;
    // Matches by id rather than by reference, so a freshly parsed copy of the current alert keeps
    // the dialog open.
    if (current != null && current.getId() == alert.getId()) {
      return;
    }
    dismiss();
  }
}
