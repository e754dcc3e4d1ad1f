/*
 * Runs as background work that sets up the quick-settings notification panel and its broadcast
 * receivers. doWork creates the notification channel, then uses a saved first-launch flag to
 * decide whether to show the panel through QuickSettingsNotification. Finally it registers one
 * NotificationBroadCastReceiver for both the app's own tile actions and system state broadcasts. A
 * static field shared by all instances keeps that registration to one per process.
 */
package com.dordevik.quicksettings;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dordevik.utils.NotificationBroadCastReceiver;
import app.quicksettings.DeviceToggles;
import app.quicksettings.QuickSettingsNotification;

public class BroadcastReceiverWorker extends Worker {
	
	/**
	 * Actions sent by the app's own tile buttons; they go on the non-exported filter so only this
	 * app can deliver them.
	 */
	private static String flashlightAction = "com.dordevik.flashlight";
	private static String airplaneModeAction = "com.dordevik.airplaneMode";
	private static String dataAction = "com.dordevik.data";
	private static String wifiAction = "com.dordevik.wifi";
	private static String ringtoneAction = "com.dordevik.ringtone";
	private static String moreAction = "com.dordevik.more";
	
	/**
	 * This and the following system and external actions go on the exported filter, so state
	 * changes from outside the app reach the receiver.
	 */
	private static String localeChangedAction = "android.intent.action.LOCALE_CHANGED";
	private static String airplaneModeChangedAction = "android.intent.action.AIRPLANE_MODE";
	private static String otherFlashlightAction = "com.bellebex.flashlight";
	
	private static String ringerModeChangedAction = "android.media.RINGER_MODE_CHANGED";
	private static String anyDataStateAction = "android.intent.action.ANY_DATA_STATE";
	private static String wifiStateChangedAction = "android.net.wifi.WIFI_STATE_CHANGED";
	private static String wifiConnectionStateAction = "android.net.wifi.STATE_CHANGE";
    private static int defaultCount = 8;
	
    private Context appContext;
    private IntentFilter intentFilter;
	private NotificationBroadCastReceiver notificationReceiver;
	/**
	 * Static, so it persists across worker instances within one process; after a process restart
	 * it is null and registration happens again.
	 */
	private static Context registeredOn;
	private QuickSettingsNotification quickSettingsNotification;
	
    public BroadcastReceiverWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
		// The application context is used for registrations so they are not tied to this worker's
		// lifetime.
		appContext = getApplicationContext();
    }
	
	@Override
	public Result doWork() {
		
		// The channel must exist before anything is built for it; the builder below uses the same
		// "QuickSettingsPanel" id.
		createNotificationChannel(appContext);
		
		final NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, "QuickSettingsPanel")
		.setSmallIcon(R.mipmap.ic_statusbar_quicksettings);
		builder.build();
		
		this.quickSettingsNotification = new QuickSettingsNotification(this.appContext);
		// A missing flag counts as a first launch. The panel is shown unless already showing, a
		// timestamp is saved and the flag is cleared, so later runs take the else branch.
		if (DeviceToggles.getBoolean(this.appContext, "isAppFirstLaunch", true))
		{
			if (!this.quickSettingsNotification.isNotificationShowing()){
				this.quickSettingsNotification.registerObservers();
				this.quickSettingsNotification.showNotification();
			}
			long currentTime = System.currentTimeMillis();
			DeviceToggles.saveLong(this.appContext, "enterHomeFromToolbarLastTime", currentTime);
			DeviceToggles.saveBoolean(this.appContext, "isAppFirstLaunch", false);
		}
		else
			if (this.quickSettingsNotification.isNotificationShowing()){
				this.quickSettingsNotification.registerObservers();
				this.quickSettingsNotification.showNotification();
			}
		
		registerActionReceivers();
		
		// No path returns retry or failure, so WorkManager always sees this work as done.
		return Result.success();
	}
	
	private void registerActionReceivers()
	{
		// The receivers stay registered on the application context, so each later run (a new
		// service) registers none again and a tile broadcast acts once.
		if (registeredOn == appContext) return;
		registeredOn = appContext;
		intentFilter = new IntentFilter();
		// notificationReceiver 动态注册;
		notificationReceiver = new NotificationBroadCastReceiver();
		intentFilter.addAction(flashlightAction);
		intentFilter.addAction(airplaneModeAction);
		intentFilter.addAction(dataAction);
		intentFilter.addAction(wifiAction);
		intentFilter.addAction(ringtoneAction);
		intentFilter.addAction(moreAction);
		ContextCompat.registerReceiver(appContext, notificationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
		IntentFilter externalFilter = new IntentFilter();
		externalFilter.addAction(otherFlashlightAction);
		externalFilter.addAction(airplaneModeChangedAction);
		externalFilter.addAction(anyDataStateAction);
		externalFilter.addAction(wifiStateChangedAction);
		externalFilter.addAction(wifiConnectionStateAction);
		externalFilter.addAction(ringerModeChangedAction);
		externalFilter.addAction(localeChangedAction);
		// The same receiver instance also gets system and external broadcasts through a second
		// filter, exported so that other apps' broadcasts reach it.
		ContextCompat.registerReceiver(appContext, notificationReceiver, externalFilter, ContextCompat.RECEIVER_EXPORTED);
	}
	
	/**
	 * Does nothing below Android 8.0; otherwise it creates a low-importance, badge-free channel
	 * that is visible on the lock screen. Calling it on every run is harmless, since re-creating
	 * an existing channel id updates that channel rather than adding a second one.
	 */
	public static void createNotificationChannel(Context appContext)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			final NotificationChannel channel = new NotificationChannel(
			"QuickSettingsPanel", 
			appContext.getResources().getString(R.string.notification_panel_channel_name),
			NotificationManager.IMPORTANCE_LOW);
			channel.enableLights(false);
			channel.setShowBadge(false);
			channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

			NotificationManager manager = appContext.getSystemService(NotificationManager.class);
			manager.createNotificationChannel(channel);
		}
	}
}
