package com.dordevik.quicksettings;

import android.app.Application;
import android.content.Context;

/**
 * The application; WorkerService and the utils reach the application context through it.
 */
public class MainApplication extends Application {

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
}
