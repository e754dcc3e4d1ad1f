package com.dordevik.quicksettings;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.quicksettings.QuickSettingsNotification;

/**
 * Keeps the quick-settings notification: it creates the channel, starts BroadcastReceiverWorker
 * once per service (the worker posts the notification and registers its receivers) and runs in
 * the foreground with the notification.
 */
public class BroadcastReceiverService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        BroadcastReceiverWorker.createNotificationChannel(getApplicationContext());
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(BroadcastReceiverWorker.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(8, new QuickSettingsNotification(this).buildNotification());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
