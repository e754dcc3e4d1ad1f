/*
 * Queues action intents for background handling and runs each one off the main thread. Callers
 * pass an action string, with optional extras, to the static helpers, which build an intent and
 * enqueue it with the application context. onHandleWork then switches on the action. For the
 * notification command, it reads two stored flags and checks the running-services list to decide
 * whether to start BroadcastReceiverService.
 */
package com.dordevik.quicksettings;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import app.quicksettings.DeviceToggles;

import java.util.List;

/**
 * A JobIntentService that handles queued actions in the background
 */
public class WorkerService extends JobIntentService {

    // Action commands
    private static final String COMMAND_ENABLE_NOTIFICATION = "action.COMMAND_ENABLE_NOTIFICATION";

    public static void startCommand(String action) {
        sendActionWithExtras(action, null);
    }

    /**
     * Extras are attached only when non-null, so passing null yields a bare action intent.
     */
    public static void sendActionWithExtras(String action, Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null)
            intent.putExtras(extras);

        enqueueIntent(intent);
    }


    public static boolean isServiceRunning(Context mContext, String serviceName) {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service without a cap; matching is on the fully
        // qualified class name.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    private static void enqueueIntent(Intent intent) {
        // Every command shares job id 1001, and JobIntentService expects one fixed id per service
        // class.
        enqueueWork(MainApplication.getContext(), WorkerService.class, 1001, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Intents without an action are dropped silently.
        if (intent.getAction() != null) {
            String action = intent.getAction();
            Bundle extras = intent.getExtras();

            switch (action) {
                case COMMAND_ENABLE_NOTIFICATION: {
                    Intent receiverIntent = new Intent(MainApplication.getContext(), BroadcastReceiverService.class);
                    boolean isServiceRunning = isServiceRunning(MainApplication.getContext(), "com.dordevik.quicksettings.BroadcastReceiverService");

                    // A missing first-launch value counts as true, so a fresh install starts the
                    // service; a missing notification flag counts as false.
                    boolean isAppFirstLaunch = DeviceToggles.getBoolean(MainApplication.getContext(), "isAppFirstLaunch", true);
                    boolean isNotificationActive = DeviceToggles.getBoolean(MainApplication.getContext(), "isNotificationShowing", false);

                    // Start the receiver service on first launch, or if the notification should show but the service is gone
                    if (isAppFirstLaunch || (!isServiceRunning && isNotificationActive)) {
                        // On Android O and later a background start must use
                        // startForegroundService, and the started service must then promote itself
                        // to the foreground.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            MainApplication.getContext().startForegroundService(receiverIntent);
                        } else {
                            MainApplication.getContext().startService(receiverIntent);
                        }
                    }
                    break;
                }
                case "action_screen_on": {
                    if (extras != null) {
                        extras.getBoolean("key_screen_on_default", false);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
