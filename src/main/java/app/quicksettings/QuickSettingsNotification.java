/*
 * Builds and posts an ongoing notification whose custom RemoteViews show the state of airplane
 * mode, mobile data, Wi‑Fi, ringer and flashlight, with each toggle row wired to its own
 * PendingIntent. showNotification builds the notification, posts it under id 8 and sets a flag
 * stored through DeviceToggles; cancelNotification removes id 8 and clears that flag. After
 * registerObservers, a ContentObserver on the mobile_data and wifi_on secure settings rebuilds and
 * reposts the notification on each change, but only while the stored flag is true.
 * unregisterObservers stops that watching.
 */
package app.quicksettings;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import app.res.MipmapIds;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.StringIds;

import com.dordevik.quicksettings.transferactivity.NotificationAirplaneTransferActivity;
import com.dordevik.quicksettings.transferactivity.NotificationDataTransferActivity;
import com.dordevik.quicksettings.transferactivity.NotificationFlashlightTransferActivity;
import com.dordevik.quicksettings.transferactivity.NotificationMoreTransferActivity;
import com.dordevik.quicksettings.transferactivity.NotificationRingtoneTransferActivity;
import com.dordevik.quicksettings.transferactivity.NotificationWifiTransferActivity;

import java.lang.reflect.Method;

public class QuickSettingsNotification {

    public Context context;
    public NotificationManager notificationManager;
    public Notification notification;
    /**
     * Replaced on every buildNotification call; notification keeps the last built result.
     */
    public RemoteViews views;

    public SettingsObserver settingsObserver;

    /**
     * With a null context every field stays null. The observer's Handler uses the main looper, so
     * onChange runs on the main thread.
     */
    public QuickSettingsNotification(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        settingsObserver = new SettingsObserver(new Handler(context.getMainLooper()), context);
    }

    // Collapses the status bar through the hidden StatusBarManager methods.
    public static void collapseStatusBar(@NonNull Context aContext) {
        try {
            Object statusBarService = aContext.getSystemService("statusbar");
            Method collapse = null;

            // At JELLY_BEAN and below, as reported by DeviceToggles.getSdkVersion(), the method
            // looked up is collapse(); above it, collapsePanels(). Both are resolved on the
            // service object's runtime class.
            if (DeviceToggles.getSdkVersion() <= Build.VERSION_CODES.JELLY_BEAN) {
                collapse = statusBarService.getClass().getMethod("collapse");
            } else {
                collapse = statusBarService.getClass().getMethod("collapsePanels");
            }
            collapse.invoke(statusBarService);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelNotification()
    {
        // Id 8 is the same id showNotification posts under. Without a manager, the stored flag is
        // left as it was.
        if( notificationManager != null ) {
            // Cancel the persistent notification.
            notificationManager.cancel( 8);
            setNotificationShowing( false );
        }
    }


    /**
     * Reads the current device state on every call, so each rebuild reflects live settings. It
     * uses the "QuickSettingsPanel" channel id.
     */
    public Notification buildNotification() {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "QuickSettingsPanel");
        views = new RemoteViews(context.getPackageName(), LayoutIds.quick_settings_notification);

        views.setImageViewResource(IdRes.iv_notification_more, MipmapIds.ic_notify_more);

        // At GINGERBREAD and below, the toggle row is hidden and none of its icons or labels are
        // set; only the more icon set above applies.
        if (DeviceToggles.getSdkVersion() <= Build.VERSION_CODES.GINGERBREAD) {
            views.setViewVisibility(IdRes.ll_notification, View.GONE);
        } else {
            views.setViewVisibility(IdRes.ll_notification, View.VISIBLE);

            if( DeviceToggles.isAirplaneModeOn(context)) {
                views.setImageViewResource(IdRes.iv_notification_airplane_mode, MipmapIds.ic_notify_airplane_mode_enabled);
            } else {
                views.setImageViewResource(IdRes.iv_notification_airplane_mode, MipmapIds.ic_notify_airplane_mode_disabled);
            }

            // Airplane mode forces the data icon to disabled, whatever the mobile data setting
            // says.
            if( DeviceToggles.isAirplaneModeOn(context)) {
                views.setImageViewResource(IdRes.iv_notification_data, MipmapIds.ic_notify_data_disabled);
            } else {
                if (DeviceToggles.isMobileDataEnabled(context)) {
                    views.setImageViewResource(IdRes.iv_notification_data, MipmapIds.ic_notify_data_enabled);
                } else {
                    views.setImageViewResource(IdRes.iv_notification_data, MipmapIds.ic_notify_data_disabled);
                }
            }

            if( DeviceToggles.isWifiEnabled(context)) {
                views.setImageViewResource(IdRes.iv_notification_wifi, MipmapIds.ic_notify_wifi_enabled);

                // The SSID is shown only when Wi‑Fi is enabled and a network is available; in
                // every other case the label is the generic wifi string.
                if (DeviceToggles.isWifiNetworkAvailable(context)) {
                    views.setTextViewText(IdRes.tv_notification_wifi, DeviceToggles.getWifiSsid(context));
                } else {
                    views.setTextViewText(IdRes.tv_notification_wifi, context.getResources().getString(StringIds.wifi));
                }
            } else {
                views.setTextViewText(IdRes.tv_notification_wifi, context.getResources().getString(StringIds.wifi));
                views.setImageViewResource(IdRes.iv_notification_wifi, MipmapIds.ic_notify_wifi_disabled);
            }

            if(DeviceToggles.isRingerNormal(context)) {
                views.setImageViewResource(IdRes.iv_notification_ringtone, MipmapIds.ic_notify_ringtone_enabled);
            } else {
                views.setImageViewResource(IdRes.iv_notification_ringtone, MipmapIds.ic_notify_ringtone_disabled);
            }

            // The flashlight state comes from the static DeviceToggles.torchOn field, not from a
            // query using the context.
            if( DeviceToggles.torchOn) {
                views.setImageViewResource(IdRes.iv_notification_flashlight, MipmapIds.ic_notify_flashlight_enabled);
            } else {
                views.setImageViewResource(IdRes.iv_notification_flashlight, MipmapIds.ic_notify_flashlight_disabled);
            }

            views.setTextViewText(IdRes.tv_notification_flashlight, context.getString(StringIds.flashlight));
            views.setTextViewText(IdRes.tv_notification_airplane_mode, context.getString(StringIds.notify_airplane_mode));
            views.setTextViewText(IdRes.tv_notification_data, context.getString(StringIds.data));
            views.setTextViewText(IdRes.tv_notification_ringtone, context.getString(StringIds.ringtone));
            views.setTextViewText(IdRes.tv_notification_more, context.getString(StringIds.notify_more));
        }

        Intent intent;
        PendingIntent pendingIntent;

        final PendingIntent pendingIntentFlashlight;
        final PendingIntent pendingIntentAirplane;
        final PendingIntent pendingIntentData;
        final PendingIntent pendingIntentWifi;
        final PendingIntent pendingIntentRingtone;
        final PendingIntent pendingIntentMore;

        // Every PendingIntent below is immutable, which satisfies the mutability declaration that
        // S and later require.
        int flag = PendingIntent.FLAG_IMMUTABLE;


        // The flashlight moves to an activity only from TIRAMISU, while the other toggles do so
        // from S. Below those levels, each toggle sends a broadcast that carries only an action
        // string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = new Intent(context, NotificationFlashlightTransferActivity.class);
            pendingIntentFlashlight = PendingIntent.getActivity(context, 1, intent, flag);
        } else {
            intent = new Intent("com.dordevik.flashlight");
            pendingIntentFlashlight = PendingIntent.getBroadcast(context, 1, intent, flag);
        }

        views.setOnClickPendingIntent(IdRes.ll_notification_flashlight, pendingIntentFlashlight);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = new Intent(context, NotificationAirplaneTransferActivity.class);
            pendingIntentAirplane = PendingIntent.getActivity(context, 2, intent, flag);
        } else {
            intent = new Intent("com.dordevik.airplaneMode");
            pendingIntentAirplane = PendingIntent.getBroadcast(context, 2, intent, flag);
        }

        views.setOnClickPendingIntent(IdRes.ll_notification_airplane, pendingIntentAirplane);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = new Intent(context, NotificationDataTransferActivity.class);
            pendingIntentData = PendingIntent.getActivity(context, 3, intent, flag);
        } else {
            intent = new Intent("com.dordevik.data");
            pendingIntentData = PendingIntent.getBroadcast(context, 3, intent, flag);
        }

        views.setOnClickPendingIntent(IdRes.ll_notification_data, pendingIntentData);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = new Intent(context, NotificationWifiTransferActivity.class);
            pendingIntentWifi = PendingIntent.getActivity(context, 4, intent, flag);
        } else {
            intent = new Intent("com.dordevik.wifi");
            pendingIntentWifi = PendingIntent.getBroadcast(context, 4, intent, flag);
        }

        views.setOnClickPendingIntent(IdRes.ll_notification_wifi, pendingIntentWifi);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = new Intent(context, NotificationRingtoneTransferActivity.class);
            pendingIntentRingtone = PendingIntent.getActivity(context, 5, intent, flag);
        } else {
            intent = new Intent("com.dordevik.ringtone");
            pendingIntentRingtone = PendingIntent.getBroadcast(context, 5, intent, flag);
        }

        views.setOnClickPendingIntent(IdRes.ll_notification_ringtone, pendingIntentRingtone);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = new Intent(context, NotificationMoreTransferActivity.class);
            pendingIntentMore = PendingIntent.getActivity(context, 6, intent, flag);
        } else {
            intent = new Intent("com.dordevik.more");
            pendingIntentMore = PendingIntent.getBroadcast(context, 6, intent, flag);
        }

        views.setOnClickPendingIntent(IdRes.ll_notification_more, pendingIntentMore);

        // Tapping the notification body opens NotificationMoreTransferActivity on every API level.
        // Request code 7 keeps this PendingIntent separate from the S+ "more" one with code 6,
        // which targets the same activity and would otherwise resolve to the same PendingIntent.
        intent = new Intent(context, NotificationMoreTransferActivity.class);
        pendingIntent = PendingIntent.getActivity(context, 7, intent, flag);

        // The timestamp is set but hidden by setShowWhen(false).
        notificationBuilder.setContent(views)
                .setContentIntent(pendingIntent)
                .setShowWhen(false)
                .setWhen(System.currentTimeMillis())
                .setPriority(128)
                .setOngoing(true)
                .setSmallIcon(MipmapIds.ic_statusbar_quicksettings)
                .setContentTitle(context.getString(StringIds.app_name));

       notification = notificationBuilder.build();
        // Plain assignment replaces whatever flags the builder produced with only
        // FLAG_ONGOING_EVENT.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        return notification;
    }

    /**
     * The flag is stored through DeviceToggles with a default of false, so a different instance
     * built on the same context reads the same value; onChange relies on this.
     */
    public boolean isNotificationShowing() {
        return DeviceToggles.getBoolean(context, "isNotificationShowing", false);
    }

    public void setNotificationShowing(boolean showing) {
        DeviceToggles.saveBoolean( context, "isNotificationShowing", showing);
    }

    /**
     * Posting under the fixed id 8 replaces any earlier copy instead of stacking a new one; the
     * flag is set only after notify returns.
     */
    public void showNotification() {
        notification = buildNotification();
        notificationManager.notify(8, notification);
        setNotificationShowing(true);
    }

    public void registerObservers() {
        settingsObserver.registerObserver();
    }

    public void unregisterObservers() {
        settingsObserver.unregisterObserver();
    }

    /**
     * As an inner class, each observer holds its outer QuickSettingsNotification, which onChange
     * uses to read the flag.
     */
    public class SettingsObserver extends ContentObserver {
        public ContentResolver resolver;
        public Context context;

        public SettingsObserver(Handler handler, Context context) {
            super(handler);
            resolver = context.getContentResolver();
            this.context = context;
        }

        public void registerObserver() {
            // With notifyForDescendants false, only these two exact setting URIs trigger onChange.
            resolver.registerContentObserver(Settings.Secure.getUriFor("mobile_data"), false, this);
            resolver.registerContentObserver(Settings.Secure.getUriFor("wifi_on"), false, this);
        }

        public void unregisterObserver() {
            // Any exception from unregistering is printed and swallowed.
            try {
                resolver.unregisterContentObserver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onChange(boolean selfChange) {
            // Reposts through a fresh instance built from the observer's context. That instance
            // makes its own SettingsObserver, which is never registered.
            QuickSettingsNotification quickSettings = new QuickSettingsNotification(context);
            if( QuickSettingsNotification.this.isNotificationShowing() )
                quickSettings.showNotification();
        }

    }


}
