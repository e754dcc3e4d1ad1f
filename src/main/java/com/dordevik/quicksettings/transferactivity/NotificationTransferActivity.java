package com.dordevik.quicksettings.transferactivity;

import android.app.Activity;
import android.os.Bundle;

import com.dordevik.utils.NotificationBroadCastReceiver;

import app.quicksettings.QuickSettingsNotification;

/**
 * Opened by a notification tile from SDK 31 on: does the tile's action, which reposts the
 * notification, collapses the shade and finishes without showing anything.
 */
public abstract class NotificationTransferActivity extends Activity {
    private final String tileAction;

    protected NotificationTransferActivity(String tileAction) {
        this.tileAction = tileAction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationBroadCastReceiver.doTileAction(this, tileAction);
        QuickSettingsNotification.collapseStatusBar(this);
        finish();
    }
}
