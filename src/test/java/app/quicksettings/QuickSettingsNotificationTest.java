/*
 * Robolectric tests of the quick-settings notification: BroadcastReceiverService posts
 * notification id 8 on the QuickSettingsPanel channel, the transfer activities act for each tile,
 * and state changes or tile broadcasts repost it. Each check idles the main looper, then inflates
 * the notification's RemoteViews to learn which drawable a tile's ImageView was created from.
 * WorkManager is swapped in setUp for an inline instance so the worker the service starts runs at
 * once on the test thread.
 */
package app.quicksettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.dordevik.quicksettings.BroadcastReceiverService;
import com.dordevik.quicksettings.MainActivity;
import com.dordevik.quicksettings.transferactivity.NotificationAirplaneTransferActivity;
import com.dordevik.quicksettings.transferactivity.NotificationDataTransferActivity;
import com.dordevik.quicksettings.transferactivity.NotificationFlashlightTransferActivity;
import com.dordevik.quicksettings.transferactivity.NotificationMoreTransferActivity;
import com.dordevik.quicksettings.transferactivity.NotificationRingtoneTransferActivity;
import com.dordevik.quicksettings.transferactivity.NotificationWifiTransferActivity;
import com.dordevik.utils.NotificationBroadCastReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.ColorRes;
import app.res.MipmapIds;
import app.res.IdRes;

/** The persistent notification: posted by the service, its tiles, and its refresh. */
@RunWith(RobolectricTestRunner.class)
public class QuickSettingsNotificationTest {
    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        // WorkManager runs BroadcastReceiverWorker inline, on an in-memory database of this test's app
        Configuration inline = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        // Installed before each test, so no test sees work queued by an earlier one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, inline, new WorkManagerTaskExecutor(inline.getTaskExecutor()), true));
    }

    /**
     * Runs pending main-looper work first, since posting can be queued there, then returns
     * notification id 8, or null when none is posted.
     */
    private Notification posted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(manager).getNotification(8);
    }

    /**
     * Applies contentView into a throwaway FrameLayout and returns the resource id the tile's
     * drawable came from, which tells an enabled icon from a disabled one.
     */
    private int tileIcon(Notification notification, int imageId) {
        View views = notification.contentView.apply(app, new FrameLayout(app));
        ImageView icon = views.findViewById(imageId);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private void startService() {
        // Creates the service, then delivers one start with flags 0 and start id 1, as the system
        // would.
        Robolectric.buildService(BroadcastReceiverService.class).create().startCommand(0, 1);
    }

    @Test
    public void serviceCreatesTheChannelAndPostsTheNotificationWithTheTilesState() {
        // Wi-Fi is on before the start, so the wifi tile must show the enabled icon.
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        startService();
        assertEquals("Quick settings panel", manager.getNotificationChannel("QuickSettingsPanel").getName().toString());
        Notification notification = posted();
        assertNotNull(notification);
        // Ongoing, so the user cannot swipe the notification away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(MipmapIds.ic_notify_wifi_enabled, tileIcon(notification, IdRes.iv_notification_wifi));
        assertEquals(MipmapIds.ic_notify_airplane_mode_disabled, tileIcon(notification, IdRes.iv_notification_airplane_mode));
        // Starting the service also records that the first launch is over.
        assertFalse(DeviceToggles.getBoolean(app, "isAppFirstLaunch", true));
    }

    @Test
    public void theTorchSwitchedOnEitherSideShowsOnTheOther() {
        CameraManager cameras = DeviceSetup.withTorch();
        startService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the main screen's flashlight tile turns the torch on and reposts the
        // notification with the enabled icon.
        main.findViewById(IdRes.ll_flashlight).performClick();
        assertEquals(MipmapIds.ic_notify_flashlight_enabled, tileIcon(posted(), IdRes.iv_notification_flashlight));

        // The notification's flashlight tile turns it off again; the camera torch, the
        // notification icon and the main tile's text colour all follow.
        Robolectric.buildActivity(NotificationFlashlightTransferActivity.class).setup();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals(MipmapIds.ic_notify_flashlight_disabled, tileIcon(posted(), IdRes.iv_notification_flashlight));
        TextView mainTile = main.findViewById(IdRes.tv_flashlight);
        assertEquals(main.getColor(ColorRes.color_switch_disabled_text), mainTile.getCurrentTextColor());
    }

    @Test
    public void airplaneDataAndWifiTilesOpenTheirSettingsAndFinish() {
        // Registers a handler for the airplane settings action so resolveActivity finds it; the
        // tile then opens that screen and the activity finishes at once.
        DeviceSetup.resolvable("android.settings.AIRPLANE_MODE_SETTINGS");
        assertTrue(Robolectric.buildActivity(NotificationAirplaneTransferActivity.class).setup().get().isFinishing());
        assertEquals("android.settings.AIRPLANE_MODE_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        Robolectric.buildActivity(NotificationDataTransferActivity.class).setup();
        // The data tile opens the internet connectivity panel.
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(app).getNextStartedActivity().getAction());
        // from Android 10 apps cannot switch Wi-Fi themselves
        Robolectric.buildActivity(NotificationWifiTransferActivity.class).setup();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void ringtoneTileCyclesWithAccessAndHandsTheDialogToTheMainScreenWithout() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // Without policy access the ringtone tile opens MainActivity and leaves the flag that has
        // it ask for access.
        Robolectric.buildActivity(NotificationRingtoneTransferActivity.class).setup();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(DeviceToggles.getBoolean(app, "isRingtoneNeedPopupAccessInquireDialog", false));

        shadowOf(manager).setNotificationPolicyAccessGranted(true);
        // With access and vibrate_when_ringing set to 1, the cycle from normal goes to vibrate
        // rather than silent.
        Settings.System.putInt(app.getContentResolver(), "vibrate_when_ringing", 1);
        Robolectric.buildActivity(NotificationRingtoneTransferActivity.class).setup();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
    }

    @Test
    public void moreTileOpensTheMainScreenMarkedAsFromTheNotification() {
        Robolectric.buildActivity(NotificationMoreTransferActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The flag marks that the main screen was reached from the notification's more tile.
        assertTrue(DeviceToggles.getBoolean(app, "isNotificationToolbarToHome", false));
    }

    @Test
    public void aWifiSettingChangeRepostsTheNotificationOnlyWhileShowing() {
        startService();
        posted();
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        // After the first post, a change on the wifi_on setting's URI reposts the notification
        // with the new state.
        app.getContentResolver().notifyChange(Settings.Secure.getUriFor("wifi_on"), null);
        assertEquals(MipmapIds.ic_notify_wifi_enabled, tileIcon(posted(), IdRes.iv_notification_wifi));

        // Once cancelled, the same change posts nothing: reposting happens only while the
        // notification is marked showing.
        new QuickSettingsNotification(app).cancelNotification();
        app.getContentResolver().notifyChange(Settings.Secure.getUriFor("wifi_on"), null);
        assertEquals(null, posted());
    }

    @Test
    public void aTileBroadcastActsOnceAfterTheServiceStartsAgain() {
        CameraManager cameras = DeviceSetup.withTorch();
        startService();
        // Started twice; the torch ending on proves the broadcast toggled it once, since a
        // receiver per start would switch it on and back off.
        startService();
        // setPackage makes the broadcast explicit to this app, so it reaches the receiver the
        // service registered.
        app.sendBroadcast(new Intent("com.dordevik.flashlight").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void stateBroadcastsRepostAndBelowSdk31TileBroadcastsAct() {
        // with a current target, as the system checks it, a receiver for other apps' broadcasts must say it is exported
        app.getApplicationInfo().targetSdkVersion = 34;
        // Makes Robolectric check that registered receivers declare an export flag, as the system
        // does for this target.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        DeviceSetup.withTorch();
        startService();
        posted();
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        // The Wi-Fi state broadcast reposts the notification with the disabled icon.
        app.sendBroadcast(new Intent("android.net.wifi.WIFI_STATE_CHANGED"));
        assertEquals(MipmapIds.ic_notify_wifi_disabled, tileIcon(posted(), IdRes.iv_notification_wifi));
        // Calling onReceive directly stands in for a tile broadcast below SDK 31; the torch goes
        // on and the notification is reposted.
        new NotificationBroadCastReceiver().onReceive(app, new Intent("com.dordevik.flashlight"));
        assertEquals(MipmapIds.ic_notify_flashlight_enabled, tileIcon(posted(), IdRes.iv_notification_flashlight));
        // Cleared so later tests run without the export check.
        System.clearProperty("robolectric.validateReceiverExportFlags");
    }
}
