package com.dordevik.quicksettings;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

/**
 * The application; WorkerService and the utils reach the application context through it. It also
 * gives WorkManager its configuration, which starts BroadcastReceiverWorker.
 */
public class MainApplication extends Application implements Configuration.Provider {

    private static MainApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MainApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
