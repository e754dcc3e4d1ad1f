/*
 * Shows the app's main screen, a grid of device toggles (airplane mode, mobile data, Wi-Fi,
 * flashlight, ringer, vibrate, Bluetooth, auto-rotate, hotspot, GPS, auto and manual brightness)
 * plus shortcuts to system screens, each drawn as an enabled or disabled icon and text color.
 * onCreate reads each current state through DeviceToggles, paints it and wires click handlers that
 * change the underlying setting. Most icons are then repainted after the change, when
 * SwitchStateReceiver receives a broadcast or SettingsObserver sees a settings URI change; both
 * are registered in onResume and released in onDestroy. A main-looper Handler carries delayed
 * messages that hide the ad progress bar, show a pending interstitial, or finish the activity.
 * onResume also starts the notification service, decides whether to show an interstitial when the
 * screen was opened from the notification, reapplies a changed theme through recreate, and
 * refreshes the toggles that no listener here watches.
 */
package com.dordevik.quicksettings;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.appbrain.InterstitialListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dordevik.quicksettings.lucktry.LuckyTryActivity;
import com.dordevik.quicksettings.more.MoreSettings;

import app.res.AnimRes;
import app.res.ColorRes;
import app.res.DimenRes;
import app.res.MipmapIds;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.MenuIds;
import app.res.StringIds;
import app.res.StyleRes;


import app.quicksettings.AdStateHelper;
import app.quicksettings.Animations;
import app.quicksettings.BrightnessPopup;
import app.quicksettings.DeviceToggles;
import app.quicksettings.DialogHolder;
import app.quicksettings.LoadingPopup;
import app.quicksettings.PermissionChecker;
import app.quicksettings.QuickSettingsNotification;
import app.quicksettings.RateMeDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Suppresses the newer-than-minimum-SDK lint check for the whole class, so calls such as
 * OnBackInvokedDispatcher, startForegroundService and Settings.System.canWrite need no per-call
 * annotation; some of them sit inside Build.VERSION checks, others do not.
 */
@SuppressLint("NewApi")
public class MainActivity extends FragmentActivity {

	/**
	 * Preference key that the handler's message 3 reads through DeviceToggles; message 3 finishes
	 * the activity only while this key is false, and false is also the default when the key was
	 * never saved.
	 */
	public static String exitAdDisplayedKey = "isExitAdDisplayed";
	/**
	 * Set in onCreate and cleared in onDestroy only if it still points to the instance being
	 * destroyed, so when recreate builds a new instance before the old one's onDestroy runs, the
	 * new one keeps the reference.
	 */
	public static MainActivity activeInstance;
	/**
	 * Set to true the first time finish runs and reset to false near the end of onCreate; the code
	 * here only writes it, so other readers see whether this instance has started finishing.
	 */
	public boolean finishRequested;

	/**
	 * Every exit path in this class goes through here: back press, the Android 13+ back callback,
	 * the exitAPPConfirmed broadcast and handler messages 3 and 4. Releasing the handler before
	 * super.finish() drops any delayed message, such as the 3-second interstitial attempt, so it
	 * cannot run against a finishing activity.
	 */
	@Override
	public void finish() {
		if (!finishRequested) {
			finishRequested = true;
		}
		releaseHandler();
		super.finish();
	}

	/**
	 * Removes messages 1 and 2, then every remaining callback and message, then nulls the field.
	 * Because the field becomes null, code that posts messages checks handler != null first. A
	 * second call, for example finish followed by onDestroy, does nothing because the field is
	 * already null.
	 */
	public final void releaseHandler() {
		if (handler != null) {
			handler.removeMessages(1);
			handler.removeMessages(2);
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	/**
	 * Request code 101 is the one used when the Bluetooth tile asks for permission. If the
	 * permission now holds, the toggle the user tapped is replayed, so one tap plus a grant is
	 * enough. onRequestPermissionsResult runs the same check.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Method onActivityResult() gets called after the user responds to the permission request dialog
		if (requestCode == 101 && PermissionChecker.hasBluetoothPermission()) {
			// After authorization is granted, re-invoke the Bluetooth switch toggle function
			DeviceToggles.toggleBluetooth(appContext);
		}
	}

	/**
	 * Routes the legacy back key to finish so the handler is released; on Android 13+ the callback
	 * registered in onCreate does the same.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Responsible for dispatching UI-related messages.
	 */
	public Handler handler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			// Message codes: 1 hides the ad progress bar and is sent 11 s after onCreate as a
			// fallback when no banner loads; 2 closes the loading popup and shows the interstitial
			// if it is ready, sent 3 s after onResume starts loading one; 3 finishes unless the
			// exit-ad flag is set; 4 finishes unconditionally.
			switch (msg.what) {
				case 1:
					// The banner listener hides the same view when an ad loads, so this only
					// matters when no banner arrived within 11 s.
					adProgressView.setVisibility(View.GONE);
					break;

				case 2:
					// Show an ad if one is loaded already
					if (loadingPopup != null && !MainActivity.this.isFinishing()) {
						loadingPopup.dismiss();
					}

					// If the ad is still not ready after the 3-second wait, nothing is shown this
					// time. The timestamp below is saved only when an ad is actually shown, so a
					// failed attempt does not use up the 5-minute window checked in onResume.
					if (interstitialAd != null && interstitialAd.isReady()) {
						interstitialAd.showAd("HomeFromNotification");
						// This is the same timestamp onResume compares against to allow at most
						// one notification-entry interstitial every 5 minutes.
						long lastTime = System.currentTimeMillis();
						DeviceToggles.saveLong(MainActivity.this, "enterHomeFromToolbarLastTime", lastTime);
					}
					break;
				case 3:
					// The default false means a device that never saved the key finishes here
					// after the dialog held by DialogHolder is dismissed.
					if (!DeviceToggles.getBoolean(MainActivity.this, exitAdDisplayedKey, false)) {
						DialogHolder.dismissDialog();
						MainActivity.this.finish();
					}
					break;
				case 4:
					MainActivity.this.finish();
					break;
			}
		}

	};

	// App Context
	public Context appContext;

	/**
	 * Stays null until loadInterstitialAd runs, which happens only on the notification-entry path
	 * of onResume, so every use checks for null and isReady first.
	 */
	public MaxInterstitialAd interstitialAd;
	/**
	 * Number of consecutive interstitial load failures; it sets the retry delay in onAdLoadFailed
	 * and returns to 0 on a successful load.
	 */
	public int loadAttempts;
	/**
	 * Created in onCreate and shown by onResume while an interstitial loads; message 2 dismisses
	 * it.
	 */
	public LoadingPopup loadingPopup = null;
	/**
	 * Reloaded from the enterHomeFromToolbarLastTime preference at each onResume before the
	 * 5-minute check.
	 */
	public long enterHomeLastTime = 0;

	public ImageView moreIcon;

	public ImageView luckyTryIcon;

	// Switch layout components
	public LinearLayout airplaneModeLayout;

	public ImageView airplaneModeIcon;

	public TextView airplaneModeText;

	public LinearLayout dataLayout;

	public ImageView dataIcon;

	public TextView dataText;

	public LinearLayout wifiLayout;

	public ImageView wifiIcon;

	public TextView wifiText;

	public LinearLayout flashlightLayout;

	public TextView flashlightText;

	public ImageView flashlightIcon;

	public LinearLayout ringtoneLayout;

	public ImageView ringtoneIcon;

	public TextView ringtoneText;

	public LinearLayout vibrateLayout;

	public ImageView vibrateIcon;

	public TextView vibrateText;

	public LinearLayout bluetoothLayout;

	public ImageView bluetoothIcon;

	public TextView bluetoothText;

	public LinearLayout rotateLayout;

	public ImageView rotateIcon;

	public TextView rotateText;

	public LinearLayout hotspotLayout;

	public ImageView hotspotIcon;

	public TextView hotspotText;

	public LinearLayout gpsLayout;

	public ImageView gpsIcon;

	public TextView gpsText;

	public LinearLayout adaptiveBrightnessLayout;

	public ImageView adaptiveBrightnessIcon;

	public TextView adaptiveBrightnessText;

	public LinearLayout brightnessLayout;

	public ImageView brightnessIcon;

	public TextView brightnessText;

	public LinearLayout appManagerLayout;
	public LinearLayout systemSettingsLayout;

	/**
	 * Created once in onCreate, registered on the application context in every onResume and
	 * unregistered in onDestroy.
	 */
	public SwitchStateReceiver stateReceiver;

	/**
	 * Filled by buildIntentFilter during onCreate, so it is ready before the first onResume
	 * registers the receiver with it.
	 */
	public IntentFilter receiverFilter;

	// Observer of system settings changes
	public SettingsObserver settingsObserver;

	// Quick settings in application notification
	public QuickSettingsNotification quickSettingsNotification;

	/**
	 * Typed as View but holds the ProgressBar found in onCreate; it is visible at start and hidden
	 * by whichever comes first, a loaded banner or message 1.
	 */
	public View adProgressView;

	/**
	 * The theme applied in onCreate; onResume compares it with the stored preference and recreates
	 * the activity when they differ.
	 */
	public int selectedTheme;

	/**
	 * Kept so onDestroy can unregister the exact callback instance that was registered.
	 */
	public OnBackInvokedCallback backCallback;

	public final InterstitialListener interstitialListener = new InterstitialListener() {
		@Override
		public void onAdLoaded() {

		}

		@Override
		public void onAdFailedToLoad(InterstitialError error) {

		}

		@Override
		public void onPresented() {

		}

		@Override
		public void onDismissed(boolean b) {

		}

		@Override
		public void onClick() {

		}
	};

	/**
	 * Ad unit id passed to each MaxInterstitialAd built in loadInterstitialAd.
	 */
	private static final String interstitialAdUnitId = "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * Container that loadBannerAd empties and fills with the MaxAdView; its parent below is made
	 * visible once a banner loads.
	 */
	public LinearLayout homeBannerLayout;
	public LinearLayout homeBannerParentLayout;
	/**
	 * Ad unit id for the home banner created in loadBannerAd.
	 */
	private static final String bannerAdUnitId = "YOUR_MAX_BANNER_AD_UNIT_ID";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Kept for work that should not hold the activity itself: receiver registration and
		// unregistration, starting the notification service and some preference access.
		appContext = getApplicationContext();
		// Publishes this instance through the static field so other classes can reach the live
		// screen; onDestroy clears it only if no newer instance replaced it.
		activeInstance = this;

		// The theme must be set before setContentView so the inflated views take its attributes; a
		// change made later is picked up by onResume through recreate.
		selectedTheme = DeviceToggles.getInt(appContext, "selectedTheme", StyleRes.WallPaperTheme);
		setTheme(selectedTheme);

		setContentView(LayoutIds.activity_main);

		// Draws edge to edge, then pads the root scroll view by the system-bar insets so content
		// is not hidden under the status and navigation bars; returning CONSUMED keeps child views
		// from applying the same insets again.
		WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
		View rootView = findViewById(IdRes.sv_activity_main);
		ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
			return WindowInsetsCompat.CONSUMED;
		});

		// Records that the main screen is alive; onDestroy sets it back to true.
		AdStateHelper.setMainActivityDestroyed(false);

		// Back handling on Android 13+
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// On Android 13+ back gestures go through this callback, which calls finish just like
			// onBackPressed.
			backCallback = new OnBackInvokedCallback() {
				@Override
				public void onBackInvoked() {
					finish();
				}
			};
			getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
		}

		// Starts visible and is hidden when the banner loads or, at the latest, by message 1 after
		// 11000 ms.
		adProgressView = (ProgressBar) findViewById(IdRes.pb_ad_progress_home);
		adProgressView.setVisibility(View.VISIBLE);
		if (handler != null) handler.sendEmptyMessageDelayed(1, 11000);

		// Initialize loading popup
		loadingPopup = new LoadingPopup(this);
		// MAX banner for home
		homeBannerLayout = findViewById(IdRes.ll_home_banner_ad);
		// The parent of the banner container; bannerAdListener makes it visible only once an ad
		// has loaded.
		homeBannerParentLayout = findViewById(IdRes.ll_home_banner_ad_father_linearlayout);
		loadBannerAd(homeBannerLayout);

		// Create a new BroadcastReceiver instance
		stateReceiver = new SwitchStateReceiver();

		// Build an IntentFilter
		buildIntentFilter();

		// Observer for system settings changes
		settingsObserver = new SettingsObserver(new Handler());

		// Initialize the quick settings notification helper
		quickSettingsNotification = new QuickSettingsNotification(this);

		// On Android 13+ request the notification permission on first launch, or later while the notification is enabled
		if (DeviceToggles.getBoolean(MainActivity.this, "isAppFirstLaunch", true)) {
			// On first launch the notification permission is requested with code 102 on Android
			// 13+. No result handler here acts on 102; onResume checks the permission again before
			// starting the service.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				if (!PermissionChecker.hasNotificationPermission()) {
					// Show notification permission request
					PermissionChecker.requestNotificationPermission(this, 102);
				}
			}
		} else {
			// After the first launch the permission is asked for only while the quick settings
			// notification is showing, since without the notification there is no reason to ask.
			if (quickSettingsNotification.isNotificationShowing()) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					if (!PermissionChecker.hasNotificationPermission()) {
						// Show notification permission request
						PermissionChecker.requestNotificationPermission(this, 102);
					}
				}
			}
		}

		finishRequested = false;

		// Airplane mode
		airplaneModeLayout = findViewById(IdRes.ll_airplane_mode);
		// Each tile is found by three ids, layout, icon and text; the receiver and the observer
		// look the same ids up again before repainting.
		airplaneModeIcon = findViewById(IdRes.iv_airplane_mode);
		airplaneModeText = findViewById(IdRes.tv_airplane_mode);

		// Determine the initial state of planes based on the current state of the switch
		if (DeviceToggles.isAirplaneModeOn(this)) {
			// Every tile shows the same two looks: the enabled drawable with the enabled text
			// color, or the disabled drawable with the disabled text color.
			airplaneModeIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_airplane_mode_enabled));
			airplaneModeText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		} else {
			// The initial state is off when the airplane switch is off
			airplaneModeIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_airplane_mode_disabled));
			airplaneModeText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		}

		// Click the airplane mode button to turn on or off airplane mode
		airplaneModeLayout.setOnClickListener(new View.OnClickListener() {

			// The click only changes the setting through DeviceToggles; the icon is repainted when
			// the AIRPLANE_MODE broadcast reaches SwitchStateReceiver.
			@Override
			public void onClick(View v) {

				// Change air plane mode
				if (DeviceToggles.isAirplaneModeOn(MainActivity.this)) {
					// If the airplane switch is on, off the airplane mode
					DeviceToggles.setAirplaneMode(MainActivity.this, false);
				} else {
					// Turning airplane mode on also makes the data tile show as disabled, because
					// every data repaint checks airplane mode first.
					DeviceToggles.setAirplaneMode(MainActivity.this, true);
				}

			}
		});

		// Mobile data service
		dataLayout = findViewById(IdRes.ll_data);
		// Data tile views; the state rule below is repeated in onResume, in the receiver and in
		// the observer.
		dataIcon = findViewById(IdRes.iv_data);
		dataText = findViewById(IdRes.tv_data);

		// Initialization mobile data
		if (DeviceToggles.isAirplaneModeOn(this)) {
			// If the airplane switch is on, show data services as disabled
			dataIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_data_disabled));
			// While airplane mode is on the data tile shows as disabled whatever the mobile data
			// setting says.
			dataText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		} else if (DeviceToggles.isMobileDataEnabled(this)) {
			dataIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_data_enabled));
			dataText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		} else {
			dataIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_data_disabled));
			dataText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		}

		// Click mobile data switch to turn data service on or off
		dataLayout.setOnClickListener(new View.OnClickListener() {

			// Taps are ignored in airplane mode. Otherwise the data state flips, and the tile is
			// repainted by the connectivity broadcasts or the mobile_data settings observer.
			@Override
			public void onClick(View v) {

				// If the airplane switch is not on
				if (!DeviceToggles.isAirplaneModeOn(MainActivity.this)) {
					// Change the status of data service
					DeviceToggles.toggleMobileData(MainActivity.this);
				}
			}
		});

		// Wi-Fi tile views; the text shows the network name when connected and the generic Wi-Fi
		// label otherwise.
		wifiLayout = findViewById(IdRes.ll_wifi);
		wifiIcon = findViewById(IdRes.iv_wifi);
		wifiText = findViewById(IdRes.tv_wifi);

		// Determine the Wi-Fi status
		if (DeviceToggles.isWifiEnabled(this)) {
			// Wi-Fi on only chooses the enabled look; the next check decides whether the text can
			// show the network name.
			wifiIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_wifi_enabled));
			wifiText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));

			// Determine if a Wi-Fi network is available
			if (DeviceToggles.isNetworkAvailable(this)) {
				// Shown only when isNetworkAvailable reports a network; otherwise the text stays
				// the generic label.
				wifiText.setText(DeviceToggles.getWifiSsid(this));
			} else {
				// It is not available if WiFi is on, but NoWiFi
				wifiText.setText(getResources().getText(StringIds.wifi));
			}
		} else {
			wifiIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_wifi_disabled));
			wifiText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
			wifiText.setText(getResources().getText(StringIds.wifi));
		}


		// Click the wifi switch to turn wifi on or off
		wifiLayout.setOnClickListener(new View.OnClickListener() {

			// On Android 10 and later apps cannot switch Wi-Fi on or off themselves, so the tap
			// opens the system Wi-Fi screen instead; older versions toggle it directly.
			@Override
			public void onClick(View v) {

				// On Android 10+ open the Wi-Fi settings screen
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					// resolveActivity guards against devices without this screen, and the catch
					// covers the activity disappearing between the check and the start.
					Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (intent.resolveActivity(getPackageManager()) != null) {
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
						}
					}
				} else {
					// Turn WiFi on or off
					DeviceToggles.toggleWifi(MainActivity.this);

					// Show the hotspot as disabled if it is off
					if (!DeviceToggles.isHotspotOn(MainActivity.this)) {
						// On the direct-toggle path the hotspot tile is forced to disabled
						// whenever the hotspot is not on after the Wi-Fi change.
						hotspotIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_hotspot_disabled));
						hotspotText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
					}
				}
			}
		});

		// Open flashlight
		flashlightLayout = findViewById(IdRes.ll_flashlight);
		// Flashlight tile views.
		flashlightIcon = findViewById(IdRes.iv_flashlight);
		flashlightText = findViewById(IdRes.tv_flashlight);

		//Initialize the flashlight state
		if (DeviceToggles.torchOn) {
			// The state comes from the static torchOn field in DeviceToggles instead of a query,
			// so it reflects what that class has recorded.
			flashlightIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_flashlight_enabled));
			flashlightText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		} else {
			flashlightIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_flashlight_disabled));
			flashlightText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		}

		// Click flashlight switch to control on or off
		flashlightLayout.setOnClickListener(new View.OnClickListener() {

			// Devices without a flash ignore the tap.
			@Override
			public void onClick(View v) {

				// Determine if there is a torch feature
				if (DeviceToggles.hasFlashFeature(MainActivity.this)) {
					// Light off flashlight
					if (DeviceToggles.torchOn) {
						DeviceToggles.turnTorchOff(MainActivity.this);
					} else {
						DeviceToggles.turnTorchOn(MainActivity.this);
					}
					// Sends the flashlight action that SwitchStateReceiver listens for, so the
					// tile is repainted from torchOn after the change.
					sendBroadcast(new Intent("com.bellebex.flashlight"));
				}
			}
		});

		// Ringer tile views; enabled means the ringer is in normal mode.
		ringtoneLayout = findViewById(IdRes.ll_ringtone);
		ringtoneIcon = findViewById(IdRes.iv_ringtone);
		ringtoneText = findViewById(IdRes.tv_ringtone);

		if (DeviceToggles.isRingerNormal(this)) {
			ringtoneIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_ringtone_enabled));
			ringtoneText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		} else {
			ringtoneIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_ringtone_disabled));
			ringtoneText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		}

		// No repaint here: the system ringer-mode broadcast repaints both the ringer and vibrate
		// tiles.
		ringtoneLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DeviceToggles.toggleRingerMode(MainActivity.this);
			}
		});

		// Vibrate tile views.
		vibrateLayout = findViewById(IdRes.ll_vibrate);
		vibrateIcon = findViewById(IdRes.iv_vibrate);
		vibrateText = findViewById(IdRes.tv_vibrate);

		if (DeviceToggles.isVibrateMode(this)) {
			vibrateIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_vibrate_enabled));
			vibrateText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		} else {
			vibrateIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_vibrate_disabled));
			vibrateText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		}

		// Unlike the ringer tile, this handler repaints its own tile at once from the new state;
		// the ringer-mode broadcast then repaints it again with the same result.
		vibrateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DeviceToggles.toggleVibrateMode(MainActivity.this);

				// Set the vibrator icon and text color based on the new state
				if (DeviceToggles.isVibrateMode(MainActivity.this)) {
					vibrateIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_vibrate_enabled));
					vibrateText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
				} else {
					vibrateIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_vibrate_disabled));
					vibrateText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
				}
			}
		});


		// Bluetooth tile views; state comes from the default adapter through DeviceToggles.
		bluetoothLayout = findViewById(IdRes.ll_bluetooth);
		bluetoothIcon = findViewById(IdRes.iv_bluetooth);
		bluetoothText = findViewById(IdRes.tv_bluetooth);

		if (DeviceToggles.isBluetoothEnabled()) {
			bluetoothIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_bluetooth_enabled));
			bluetoothText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		} else {
			bluetoothIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_bluetooth_disabled));
			bluetoothText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		}

		// On Android 12+ the toggle runs only when PermissionChecker reports the Bluetooth
		// permission. Otherwise permission is requested with code 101, and onActivityResult or
		// onRequestPermissionsResult replays the toggle after a grant. Older versions toggle
		// directly.
		bluetoothLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					if (PermissionChecker.hasBluetoothPermission()) {
						// Implement Bluetooth switch toggle logic
						DeviceToggles.toggleBluetooth(appContext);
					} else {
						// Prompt the user to grant permission
						PermissionChecker.requestBluetoothPermission(MainActivity.this, 101);
					}
				} else {
					// Implement Bluetooth switch toggle logic
					DeviceToggles.toggleBluetooth(appContext);
				}
			}
		});


		// Rotation tile views; the state is the system accelerometer-rotation setting.
		rotateLayout = findViewById(IdRes.ll_rotate);
		rotateIcon = findViewById(IdRes.iv_rotate);
		rotateText = findViewById(IdRes.tv_rotate);

		if (DeviceToggles.isAutoRotateOn(this)) {
			rotateIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_rotation_enabled));
			rotateText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		} else {
			rotateIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_rotation_disabled));
			rotateText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		}

		rotateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips auto-rotate; the tile is repainted by SettingsObserver, which watches
				// ACCELEROMETER_ROTATION.
				DeviceToggles.setAutoRotate(MainActivity.this);
			}
		});

		// Click Hotspot button to turn the hotspot on or off
		hotspotLayout = findViewById(IdRes.ll_hotspot);
		// Hotspot tile views.
		hotspotIcon = findViewById(IdRes.iv_hotspot);
		hotspotText = findViewById(IdRes.tv_hotspot);

		// Determine the hotspot status
		if (DeviceToggles.isHotspotOn(this)) {
			// The hotspot has no change broadcast here apart from the custom wifi action that
			// forces it to disabled, so onResume also re-reads this state.
			hotspotIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_hotspot_enabled));
			hotspotText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		} else {
			hotspotIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_hotspot_disabled));
			hotspotText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		}

		// Click Hotspot button to control the hotspot on or off
		hotspotLayout.setOnClickListener(new View.OnClickListener() {

			// The repaint below follows the state read before the call, not whether enabling or
			// disabling worked; onResume re-reads the real state.
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {

				// Determine if the hotspot is already open and perform the corresponding actions
				if (DeviceToggles.isHotspotOn(MainActivity.this)) {
					// Turn off hotspot
					DeviceToggles.disableWifiHotspot(MainActivity.this);
					// Painted disabled right after asking to turn off.
					hotspotIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_hotspot_disabled));
					hotspotText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
				} else {
					// Turn on hotspot
					DeviceToggles.enableWifiHotspot(MainActivity.this);
					// Painted enabled right after asking to turn on.
					hotspotIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_hotspot_enabled));
					hotspotText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
				}
			}
		});

		// Click GPS to enable or disable the GPS service
		gpsLayout = findViewById(IdRes.ll_gps_mode);
		// GPS tile views.
		gpsIcon = findViewById(IdRes.iv_gps_mode);
		gpsText = findViewById(IdRes.tv_gps_mode);

		// Determine the GPS service status
		if (DeviceToggles.isGpsEnabled(this)) {
			// Neither the receiver nor the observer watches location, so this and the same check
			// in onResume are the only places the GPS tile is painted.
			gpsIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_gps_enabled));
			gpsText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		} else {
			gpsIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_gps_disabled));
			gpsText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		}

		// Click GPS to enable or disable the GPS service
		gpsLayout.setOnClickListener(new View.OnClickListener() {

			// The tap only opens the location settings screen; the new state is picked up in
			// onResume when the user comes back.
			@Override
			public void onClick(View v) {

				// Turn GPS service on or off
				DeviceToggles.openLocationSettings(MainActivity.this);
			}
		});

		// Auto-brightness tile views; this tile and the manual brightness tile always show
		// opposite states.
		adaptiveBrightnessLayout = findViewById(IdRes.ll_adaptive_brightness);
		adaptiveBrightnessIcon = findViewById(IdRes.iv_adaptive_brightness);
		adaptiveBrightnessText = findViewById(IdRes.tv_adaptive_brightness);

		if (DeviceToggles.isAutoBrightnessOn(this)) {
			adaptiveBrightnessIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_auto_brightness_enabled));
			adaptiveBrightnessText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		} else {
			adaptiveBrightnessIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_auto_brightness_disabled));
			adaptiveBrightnessText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		}

		adaptiveBrightnessLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips the brightness mode; SettingsObserver, which watches
				// SCREEN_BRIGHTNESS_MODE, repaints both brightness tiles.
				if (DeviceToggles.isAutoBrightnessOn(MainActivity.this)) {
					DeviceToggles.disableAutoBrightness(MainActivity.this);
				} else {
					DeviceToggles.enableAutoBrightness(MainActivity.this);
				}
			}
		});

		// Brightness
		brightnessLayout = findViewById(IdRes.ll_brightness);
		// Manual brightness tile views; its text shows the current brightness as a percentage.
		brightnessIcon = findViewById(IdRes.iv_brightness);
		brightnessText = findViewById(IdRes.tv_brightness);

		// If the system brightness API is below 28, in the range of
		// 0-255, higher than 28, in the range of 0-1023
		int brightness = DeviceToggles.getScreenBrightness(this);
		// Scales the raw value to percent with integer division. For example a raw 512 on Android
		// 9+ gives 512*100/1023 = 50, and a raw 128 on older versions gives 128*100/255 = 50.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			brightness = brightness * 100 / 255;
		} else {
			brightness = brightness * 100 / 1023;
		}
		// Caps the result at 100 for any raw value above the assumed maximum.
		if (brightness >= 100) {
			brightness = 100;
		}

		// Chinese puts the label before the number, Portuguese and Russian put the number first on
		// one line, and every other language puts the number on one line and the label on the
		// next, for example 50% then the label.
		String currentLanguage = DeviceToggles.getLanguage();
		String brightnessLabel = getResources().getString(StringIds.brightness);
		// The same three layouts are built in the seek bar callback and in
		// SettingsObserver.onChange, so a format change must be made in all three places.
		if("zh".equals(currentLanguage)) {
			brightnessText.setText(brightnessLabel + brightness + "%");
		} else if("pt".equals(currentLanguage) || "ru".equals(currentLanguage)) {
			brightnessText.setText(brightness + "% " + brightnessLabel);
		} else {
			brightnessText.setText(brightness + "%\n" + brightnessLabel);
		}

		// Reversed on purpose: with auto brightness on, the manual brightness tile shows as
		// disabled.
		if (DeviceToggles.isAutoBrightnessOn(this)) {
			brightnessIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_brightness_disabled));
			brightnessText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		} else {
			brightnessIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_brightness_enabled));
			brightnessText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		}

		// Adjust brightness when auto brightness is off
		brightnessLayout.setOnClickListener(new View.OnClickListener() {
			// Taps lead to one of three paths: the display settings screen on very old versions,
			// the brightness popup when writing system settings is allowed, or the per-app
			// write-settings screen.
			@Override
			public void onClick(final View view) {
				// Determine if the system version is below API 14
				if (DeviceToggles.getSdkVersion() < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					// Opened only if a matching activity exists, with the same catch as the other
					// settings shortcuts.
					Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (intent.resolveActivity(getPackageManager()) != null) {
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
						}
					}
				} else {
					// Determine whether the system is allowed to modify related settings or not
					boolean canWriteSettings = Settings.System.canWrite(MainActivity.this);
					// Changing brightness needs the write-settings permission that
					// Settings.System.canWrite checks.
					if (canWriteSettings) {
						// Back to manual mode first when trying to change brightness in automatic mode
						if (DeviceToggles.isAutoBrightnessOn(MainActivity.this)) {
							// Switching to manual mode also fires the brightness-mode observer,
							// which repaints both brightness tiles.
							DeviceToggles.disableAutoBrightness(MainActivity.this);
						}
						// A new popup is built for every tap and centered on the window's root
						// view; its seek bar drives the brightness live.
						BrightnessPopup brightnessPopup = new BrightnessPopup(MainActivity.this);
						brightnessPopup.showAtLocation(view.getRootView(), Gravity.CENTER, 0, 0);
						brightnessPopup.setSeekBarListener(new SeekBar.OnSeekBarChangeListener() {
							@Override
							public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
								// A progress of 0 is raised to 1, so the value applied is never 0.
								if (progress <= 1) {
									progress = 1;
								}

								// Change the current screen brightness accordingly
								DeviceToggles.applyBrightness(MainActivity.this, progress);

								// The progress is treated as a raw value on the same 0-255 or
								// 0-1023 scale as the initial label. For example progress 1 on
								// Android 9+ gives 1*100/1023 = 0, so the label reads 0%.
								int brightness = progress;
								if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
									brightness = brightness * 100 / 255;
								} else {
									brightness = brightness * 100 / 1023;
								}
								if (brightness >= 100) {
									brightness = 100;
								}

								String currentLanguage = DeviceToggles.getLanguage();
								String brightnessLabel = getResources().getString(StringIds.brightness);
								System.out.println(currentLanguage);
								if ("zh".equals(currentLanguage)) {
									brightnessText.setText(brightnessLabel + brightness + "%");
								} else if ("pt".equals(currentLanguage) || "ru".equals(currentLanguage)) {
									brightnessText.setText(brightness + "% " + brightnessLabel);
								} else {
									brightnessText.setText(brightness + "%\n" + brightnessLabel);
								}
							}

							@Override
							public void onStartTrackingTouch(SeekBar seekBar) {

							}

							@Override
							public void onStopTrackingTouch(SeekBar seekBar) {

							}
						});
					} else {
						// Without permission the user is taken to this app's write-settings page
						// and must tap the tile again after granting.
						Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
						}
					}
				}
			}
		});

		// Click app manager to enter system application management
		appManagerLayout = findViewById(IdRes.ll_app_manager);
		// Opens the system application list; the catch leaves the tap without effect if no screen
		// handles the action.
		appManagerLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
				}
			}
		});


		// Click system settings set to enter the system settings
		systemSettingsLayout = findViewById(IdRes.ll_system_settings);
		// Opens the main system settings screen in the same way.
		systemSettingsLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Settings.ACTION_SETTINGS);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
				}
			}
		});

		// Click More Settings Options
		moreIcon = findViewById(IdRes.iv_actionbar_more);
		// Opens the in-app more-settings screen with a slide transition. The notify badge shown in
		// onResume depends on the enterMoreLastTime preference, which this handler does not write.
		moreIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// NEW_TASK is added even though this starts an activity of this app from an
				// activity.
				Intent intent = new Intent(MainActivity.this, MoreSettings.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
				}

				// Implement activity animation switching effect
				overridePendingTransition(AnimRes.slide_open_enter, AnimRes.slide_open_exit);
			}
		});

		// Lucky try entry
		luckyTryIcon = findViewById(IdRes.iv_lucky_try);
		// Opens the lucky-try screen.
		luckyTryIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The saved click time is what onResume compares against 48 hours to decide
				// whether to bounce the icon again; clearAnimation stops the current bounce at
				// once.
				long lastClickTime = System.currentTimeMillis();
				DeviceToggles.saveLong(appContext, "enterLuckyTryTime", lastClickTime);
				luckyTryIcon.clearAnimation();
				Intent intent = new Intent(MainActivity.this, LuckyTryActivity.class);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
				}
			}
		});

		// Count app launches up to 6; show the rate dialog on the 3rd and 5th launch
		long times = DeviceToggles.getLong(this, "timesToGuideRateWhenStartApp", 1);
		// The counter starts at 1 when absent and goes up once per onCreate, recreate included.
		// Reading 3 or 5 shows the rate dialog unless AdStateHelper says to skip it; after reading
		// 6 it saves 7, and from then on this block never runs.
		if (times <= 6) {
			long timesTemp = times;
			if (timesTemp == 3 || timesTemp == 5) {
				if (!AdStateHelper.shouldSkipRateDialog()) {
					RateMeDialog.showRateMeDialog(this);
				}
			}
			// Incremented whether or not the dialog was shown, so a skipped dialog on launch 3 is
			// not shown again on launch 4.
			timesTemp++;
			DeviceToggles.saveLong(this, "timesToGuideRateWhenStartApp", timesTemp);
		}
	}

	/**
	 * Inflates the menu_main resource; it returns true so the menu is displayed wherever an action
	 * bar or options menu exists.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(MenuIds.menu_main, menu);
		return true;
	}

	/**
	 * Releases everything onResume and onCreate set up: the back callback, pending handler
	 * messages, the receiver, the settings observer and the static instance reference.
	 */
	@Override
	public void onDestroy() {
		// Unregisters the same callback object registered in onCreate, then drops it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && backCallback != null) {
			getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
			backCallback = null;
		}
		// Also clears messages left when the activity is destroyed without going through finish.
		releaseHandler();
		// Unregistered on the application context because that is the context onResume registered
		// it on; the two must match.
		if (stateReceiver != null) {
			// Destroy BroadcastReceiver
			appContext.unregisterReceiver(stateReceiver);
		}

		// Stop observing system settings
		settingsObserver.unregisterObservers();

		// Tells AdStateHelper the main screen is gone.
		AdStateHelper.setMainActivityDestroyed(true);
		// Only the instance that still holds the static reference clears it, so an older instance
		// destroyed after recreate does not erase the newer one.
		if (activeInstance == this) {
			activeInstance = null;
		}

		super.onDestroy();
	}

	/**
	 * Handles menu selections.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == IdRes.action_settings) {
			// The settings item is consumed without doing anything; other items go to the default
			// handling.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Nothing is paused here; the receiver and the observer stay registered until onDestroy.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Same replay as onActivityResult: for code 101, once the Bluetooth permission holds, the tap
	 * is re-run. Other request codes, including 102 for notifications, get no action here.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The onRequestPermissionsResult() method is called after the user responds to the permission request dialog box
		if (requestCode == 101 && PermissionChecker.hasBluetoothPermission()) {
			// After authorization is granted, re-invoke the Bluetooth switch toggle function
			DeviceToggles.toggleBluetooth(appContext);
		}
	}

	/**
	 * Runs on every return to the screen: re-registers listeners, starts the notification service
	 * when allowed, handles notification-entry ads, and refreshes tiles and badges that have no
	 * live listener.
	 */
	@Override
	public void onResume() {
		// Registers the receiver and the settings observer each time the screen comes back, so
		// changes made while the screen was paused are repainted from here on.
		super.onResume();

		// Listen for switch state broadcasts
		ContextCompat.registerReceiver(appContext, stateReceiver, receiverFilter, ContextCompat.RECEIVER_EXPORTED);

		// Observe system settings while the screen is shown
		settingsObserver.registerObservers();

		// Start the notification service on first launch, or later while the notification is enabled
		boolean isAppFirstLaunch = DeviceToggles.getBoolean(MainActivity.this, "isAppFirstLaunch", true);

		// Starts the notification service under the same rule as the permission request in
		// onCreate: on first launch, or later only while the quick settings notification is
		// showing.
		Intent intent = new Intent(this, BroadcastReceiverService.class);
		// First-launch branch; the else branch below applies the same start rules once the
		// notification is known to be showing.
		if (isAppFirstLaunch) {
			// On Android 13+ start only with notification permission and while in the foreground
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

				// On Android 13+ the service starts only with notification permission. The 300 ms
				// delay and the foreground check avoid starting a foreground service while the app
				// is not visible, which recent Android versions restrict.
				if (PermissionChecker.hasNotificationPermission()) {
					// Posted on a fresh main-looper Handler instead of the handler field, so
					// releaseHandler does not cancel it.
					new Handler(Looper.getMainLooper()).postDelayed(() -> {
						// Re-checked after the delay because the user may have left the app in
						// those 300 ms.
						if (isAppInForeground()) {
							// Android 13+ path: started through startForegroundService.
							appContext.startForegroundService(intent);
						}
					}, 300);
				}
			} else {
				// Android 8 to 12 need startForegroundService for a service that runs in the
				// foreground; older versions use plain startService.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					appContext.startForegroundService(intent);
				} else {
					appContext.startService(intent);
				}
			}
		} else {
			// Later launches start the service only while the notification is showing, using the
			// same version rules as the first-launch branch.
			if (quickSettingsNotification.isNotificationShowing()) {
				// On Android 13+ start only with notification permission and while in the foreground
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

					// Same 13+ gate: notification permission, then a delayed foreground check.
					if (PermissionChecker.hasNotificationPermission()) {
						new Handler(Looper.getMainLooper()).postDelayed(() -> {
							if (isAppInForeground()) {
								appContext.startForegroundService(intent);
							}
						}, 300);
					}
				} else {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						appContext.startForegroundService(intent);
					} else {
						appContext.startService(intent);
					}
				}
			}
		}

		// Handles Home's interstitial ad when opened from the notification toolbar
		boolean isToolbarClickToOpenHome = DeviceToggles.getBoolean(this, "isNotificationToolbarToHome", false);
		// enterHomeLastTime is reset, then reloaded from the preference that message 2 and the
		// branch below write when an ad is shown.
		enterHomeLastTime = 0;
		enterHomeLastTime = DeviceToggles.getLong(this, "enterHomeFromToolbarLastTime", 0);
		// The flag marks that the screen was opened from the notification toolbar; it is cleared
		// at the end of this block whatever happens.
		if (isToolbarClickToOpenHome) {
			// At most once every 5 minutes, or if the clock was set back
			if ((System.currentTimeMillis() - enterHomeLastTime > 5 * 60 * 1000) || (System.currentTimeMillis() < enterHomeLastTime)) {
				// A second gate: the interstitial from the notification's more entry keeps this
				// one away for 24 hours. For example, if that ad was shown 2 hours ago, nothing is
				// shown here; if 25 hours ago, the flow continues. A stored time later than now
				// also lets it through.
				long interstitialAdFromNotificationMoreLastTime = DeviceToggles.getLong(appContext, "interstitialAdFromNotificationMoreClickedLastTime", 0);
				// Not within a day of the notification "more" interstitial
				if (System.currentTimeMillis() < interstitialAdFromNotificationMoreLastTime || System.currentTimeMillis() - interstitialAdFromNotificationMoreLastTime > 24 * 60 * 60 * 1000) {
					// If an ad is already loaded it is shown at once; otherwise one is loaded and
					// given 3 seconds.
					if (interstitialAd != null && interstitialAd.isReady()) {
						interstitialAd.showAd("HomeFromNotification");
						long lastTime = System.currentTimeMillis();
						DeviceToggles.saveLong(this, "enterHomeFromToolbarLastTime", lastTime);
					} else {
						// Each call builds a new MaxInterstitialAd and replaces the field, so the
						// isReady check in message 2 looks at this new instance.
						loadInterstitialAd();
						// Show loading pop-up window, anchored on a view attached to the window
						final View anchor = findViewById(IdRes.ll_activity_main);
						// Posting to the anchor delays showing the popup until the view is
						// attached to its window, since a popup cannot be shown before the window
						// exists.
						anchor.post(new Runnable() {
							@Override
							public void run() {
								// Skipped if the activity started finishing before the posted
								// runnable ran.
								if (loadingPopup != null && !MainActivity.this.isFinishing()) {
									loadingPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
								}
							}
						});
						// Try to show the ad after 3 seconds
						if (handler != null) handler.sendEmptyMessageDelayed(2, 3000);
					}
				}
			}
			// Reset the flag in any case
			DeviceToggles.saveBoolean(this, "isNotificationToolbarToHome", false);
		}

		// Refresh mobile data
		if (DeviceToggles.isAirplaneModeOn(this)) {
			// If the airplane switch is on, show data services as disabled
			dataIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_data_disabled));
			// Data, hotspot and GPS are re-read because they can change in other apps while this
			// screen is paused, and the GPS tile has no other refresh path here.
			dataText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		} else if (DeviceToggles.isMobileDataEnabled(this)) {
			dataIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_data_enabled));
			dataText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		} else {
			dataIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_data_disabled));
			dataText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		}

		// Determine the hotspot status
		if (DeviceToggles.isHotspotOn(this)) {
			// Hotspot state re-read after returning, for example from the system hotspot screen.
			hotspotIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_hotspot_enabled));
			hotspotText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		} else {
			hotspotIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_hotspot_disabled));
			hotspotText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		}

		// Determine the GPS service status
		if (DeviceToggles.isGpsEnabled(this)) {
			// GPS state re-read after the location settings screen opened by the GPS tile.
			gpsIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_gps_enabled));
			gpsText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
		} else {
			gpsIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_switch_gps_disabled));
			gpsText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
		}

		// Show the notify icon on the more menu if it was not opened in the past 48 hours
		long lastClickMoreTime = DeviceToggles.getLong(this, "enterMoreLastTime", 0);
		// The plain icon is used if the more screen was opened within the last 48 hours and the
		// stored time is not in the future; otherwise the badge icon is used. A missing preference
		// reads as 0, so a first run always shows the badge.
		moreIcon = findViewById(IdRes.iv_actionbar_more);
		// 48 * 60 * 60 * 1000 is 172800000 ms; the multiplication stays within int range, so no
		// long is needed.
		if ((System.currentTimeMillis() - lastClickMoreTime <= 48 * 60 * 60 * 1000) && System.currentTimeMillis() >= lastClickMoreTime) {
			moreIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_actionbar_more));
		} else {
			moreIcon.setImageDrawable(ContextCompat.getDrawable(this, MipmapIds.ic_actionbar_more_notify));
		}

		// Animate the lucky try icon if it was not opened in the past 48 hours
		long lastClickTime = DeviceToggles.getLong(appContext, "enterLuckyTryTime", 0);
		// Bounces the icon if it was last opened more than 48 hours ago or the stored time is in
		// the future; the default 0 makes it bounce on first run.
		if ((System.currentTimeMillis() - lastClickTime > 48 * 60 * 60 * 1000) || (System.currentTimeMillis() < lastClickTime)) {
			// The animation comes from Animations.createBounceAnimation and is stopped by the
			// icon's click handler.
			ScaleAnimation scaleAnimation = Animations.createBounceAnimation();
			luckyTryIcon.startAnimation(scaleAnimation);
		}

		// Whether the theme has changed and whether it needs to be restarted when returning
		int theme = DeviceToggles.getInt(appContext, "selectedTheme", StyleRes.WallPaperTheme);
		// Picks up a theme chosen on another screen. recreate rebuilds the activity so onCreate
		// can apply the theme before inflating; the rest of this method still runs on the old
		// instance first.
		if (theme != selectedTheme) {
			selectedTheme = theme;
			recreate();
		}

		// Re-run the ringtone toggle if it is still pending
		boolean isRingtoneNeedChecked = DeviceToggles.getBoolean(appContext, "isRingtoneNeedPopupAccessInquireDialog", false);
		// A pending ringer toggle saved under this flag is re-run once when the user returns, then
		// the flag is cleared so it does not repeat.
		if (isRingtoneNeedChecked) {
			DeviceToggles.toggleRingerMode(MainActivity.this);
			DeviceToggles.saveBoolean(appContext, "isRingtoneNeedPopupAccessInquireDialog", false);
		}

		// Read to decide whether the lucky-try icon is shown on this screen.
		long luckyAdClickedLastTime = DeviceToggles.getLong(appContext, "luckyAdClickedLastTime", 0);
		// Hide the lucky try icon for 24 hours after its ad was clicked
		if (System.currentTimeMillis() < luckyAdClickedLastTime || System.currentTimeMillis() - luckyAdClickedLastTime > 24 * 60 * 60 * 1000) {
			// The icon is hidden for 24 hours after its ad was clicked and shown again afterwards,
			// or at once if the stored time is in the future.
			luckyTryIcon.setVisibility(View.VISIBLE);
		} else {
			luckyTryIcon.setVisibility(View.GONE);
		}
	}

	/**
	 * Scans the running app processes for one whose name equals the package name with foreground
	 * importance. A null process list counts as not in the foreground. Only the process named
	 * exactly like the package can match, so separately named processes of the app are never
	 * counted.
	 */
	public final boolean isAppInForeground() {
		ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		if (appProcesses == null) {
			return false;
		}
		for(ActivityManager.RunningAppProcessInfo appProcess : appProcesses){
			if(appProcess.processName.equals(getPackageName())
					&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
				return true;
			}
		}
		return false;
	}

	/**
	 * MAX Banner init/load
	 */
	public final void loadBannerAd(LinearLayout bannerLayout) {
		// Clears the container first, so calling this again replaces the banner instead of
		// stacking a second one.
		bannerLayout.removeAllViews();
		MaxAdView adView = new MaxAdView(bannerAdUnitId, this);
		adView.setListener(bannerAdListener);
		// Full width and a fixed height from the max_banner_height dimension.
		int height = getResources().getDimensionPixelSize(DimenRes.max_banner_height);
		adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
		bannerLayout.addView(adView);
		// The placement string labels this banner as Home in the ad SDK's reporting; loadAd starts
		// the request, and the result arrives at bannerAdListener.
		adView.setPlacement("Home");
		adView.loadAd();
	}

	/**
	 * MAX Interstitial init/load
	 */
	public final void loadInterstitialAd() {
		// The listener is attached before loadAd so the first load result is not missed.
		interstitialAd = new MaxInterstitialAd(interstitialAdUnitId, this);
		interstitialAd.setListener(interstitialAdListener);
		interstitialAd.loadAd();
	}

	/**
	 * Keeps an interstitial ready: reloads after the ad is closed or fails to display, and retries
	 * failed loads with a growing delay.
	 */
	public final MaxAdListener interstitialAdListener = new MaxAdListener() {
		@Override
		public void onAdDisplayFailed(MaxAd ad, MaxError error) {
			interstitialAd.loadAd();
		}
		@Override
		public void onAdHidden(MaxAd ad) {
			interstitialAd.loadAd();
		}
		@Override
		public void onAdLoadFailed(String adUnitId, MaxError error) {
			// Retry with exponential backoff, capped at 64 seconds
			loadAttempts++;
			// Waits 2^min(6, attempts) seconds: 2 s after the first failure, 4, 8, 16, 32, then 64
			// s from the sixth failure on. onAdLoaded resets the counter so the next failure
			// starts at 2 s again.
			long delayMs = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, loadAttempts)));
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					interstitialAd.loadAd();
				}
			}, delayMs);
		}
		@Override
		public void onAdLoaded(MaxAd ad) {
			// A successful load resets the backoff.
			loadAttempts = 0;
		}
		@Override
		public void onAdClicked(MaxAd ad) {

		}
		@Override
		public void onAdDisplayed(MaxAd ad) {

		}
	};

	/**
	 * Only a successful load does anything here; a failed banner leaves the progress bar up until
	 * message 1 hides it.
	 */
	public final MaxAdViewAdListener bannerAdListener = new MaxAdViewAdListener() {
		@Override public void onAdLoaded(MaxAd ad) {
			// Both views are null-checked because the listener is a field that could fire before
			// or after they are set.
			if (adProgressView != null) adProgressView.setVisibility(View.GONE);
			if (homeBannerParentLayout != null) homeBannerParentLayout.setVisibility(View.VISIBLE);
		}
		@Override
		public void onAdClicked(MaxAd ad) {

		}

		@Override
		public void onAdCollapsed(MaxAd ad) {

		}

		@Override
		public void onAdExpanded(MaxAd ad) {

		}

		@Override
		public void onAdHidden(MaxAd ad) {

		}

		@Override
		public void onAdDisplayFailed(MaxAd ad, MaxError error) {

		}

		@Override
		public void onAdLoadFailed(String adUnitId, MaxError error) {

		}

		@Override
		public void onAdDisplayed(MaxAd ad) {

		}
	};

	// Receiver classes
	public class SwitchStateReceiver extends BroadcastReceiver {

		/**
		 * Repaints the tiles from system broadcasts and from this app's custom actions. Every
		 * branch is a separate if that re-finds its views, writes them back to the activity
		 * fields, and reads the live state again instead of trusting the intent's extras.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {

			// Only actions added in buildIntentFilter reach this method; an action with no
			// matching branch below is ignored.
			String action = intent.getAction();

			// Sync the airplane switch with the system airplane mode
			if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
				// Airplane mode changed: the data tile is also affected, through the connectivity
				// broadcasts and the observer, because its repaint checks airplane mode first.
				airplaneModeLayout = findViewById(IdRes.ll_airplane_mode);
				airplaneModeIcon = findViewById(IdRes.iv_airplane_mode);
				airplaneModeText = findViewById(IdRes.tv_airplane_mode);
				// Determine the status of the plane switch
				if (DeviceToggles.isAirplaneModeOn(MainActivity.this)) {
					airplaneModeIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_airplane_mode_enabled));
					airplaneModeText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
				} else {
					airplaneModeIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_airplane_mode_disabled));
					airplaneModeText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
				}
			}
			// Sync the mobile data switch with the system data state
			if ("android.intent.action.ANY_DATA_STATE".equals(action) || "android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
				// Both the data-state and the connectivity actions lead to the same repaint, using
				// the airplane-first rule from onCreate.
				dataLayout = findViewById(IdRes.ll_data);
				dataIcon = findViewById(IdRes.iv_data);
				dataText = findViewById(IdRes.tv_data);
				// Determine whether data services are on or off
				if (DeviceToggles.isAirplaneModeOn(MainActivity.this)) {
					// If the airplane switch is on, show data services as disabled
					dataIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_data_disabled));
					dataText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
				} else if (DeviceToggles.isMobileDataEnabled(MainActivity.this)) {
					dataIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_data_enabled));
					dataText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
				} else {
					dataIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_data_disabled));
					dataText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
				}
			}
			// Wi-Fi turned on or off
			if ("android.net.wifi.WIFI_STATE_CHANGED".equals(action)) {
				// Wi-Fi turned on only switches the icon and color; the network name arrives later
				// through the connection-state action handled below.
				wifiLayout = findViewById(IdRes.ll_wifi);
				wifiIcon = findViewById(IdRes.iv_wifi);
				wifiText = findViewById(IdRes.tv_wifi);
				if (DeviceToggles.isWifiEnabled(MainActivity.this)) {
					wifiIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_wifi_enabled));
					wifiText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
				} else {
					wifiIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_wifi_disabled));
					wifiText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));

					// No wireless network
					wifiText.setText(getResources().getText(StringIds.wifi));
				}
			}
			// Wi-Fi connection changed
			if ("android.net.wifi.STATE_CHANGE".equals(action)) {
				// Connection changed: the network name is written only when a Wi-Fi network is
				// available, so otherwise the previous text stays. The icon uses the field set in
				// onCreate and is not looked up again here.
				wifiText = findViewById(IdRes.tv_wifi);
				if (DeviceToggles.isWifiEnabled(MainActivity.this)) {
					// Uses isWifiNetworkAvailable here, while onCreate uses isNetworkAvailable for
					// the same decision.
					if (DeviceToggles.isWifiNetworkAvailable(MainActivity.this)) {
						wifiText.setText(DeviceToggles.getWifiSsid(MainActivity.this));
					}

					// Wi-Fi on always shows the enabled look, connected or not.
					wifiIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_wifi_enabled));
					wifiText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
				} else {
					wifiText.setText(getResources().getText(StringIds.wifi));
					wifiIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_wifi_disabled));
					wifiText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
				}
			}
			// Actions for performing flashlight service on / off broadcast
			if ("com.bellebex.flashlight".equals(action)) {
				// Reached through the broadcast the flashlight tile sends after each toggle; the
				// look follows torchOn.
				flashlightLayout = findViewById(IdRes.ll_flashlight);
				flashlightIcon = findViewById(IdRes.iv_flashlight);
				flashlightText = findViewById(IdRes.tv_flashlight);
				if (DeviceToggles.torchOn) {
					flashlightIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_flashlight_enabled));
					flashlightText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
				} else {
					flashlightIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_flashlight_disabled));
					flashlightText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
				}
			}
			// Ringer mode changed: refresh the ringtone and vibrate switches
			if (AudioManager.RINGER_MODE_CHANGED_ACTION.equals(action)) {
				// Vibrate is itself a ringer mode in AudioManager, so one ringer-mode broadcast
				// repaints both the ringer and vibrate tiles.
				ringtoneLayout = findViewById(IdRes.ll_ringtone);
				ringtoneIcon = findViewById(IdRes.iv_ringtone);
				ringtoneText = findViewById(IdRes.tv_ringtone);
				if (DeviceToggles.isRingerNormal(MainActivity.this)) {
					ringtoneIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_ringtone_enabled));
					ringtoneText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
				} else {
					ringtoneIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_ringtone_disabled));
					ringtoneText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
				}

				// Vibrate tile repainted from the same broadcast.
				vibrateLayout = findViewById(IdRes.ll_vibrate);
				vibrateIcon = findViewById(IdRes.iv_vibrate);
				vibrateText = findViewById(IdRes.tv_vibrate);
				if (DeviceToggles.isVibrateMode(MainActivity.this)) {
					vibrateIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_vibrate_enabled));
					vibrateText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
				} else {
					vibrateIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_vibrate_disabled));
					vibrateText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
				}
			}
			//Actions for Broadcasting Bluetooth Device Status Changes
			if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
				// Repaints from the adapter state read at the moment the broadcast arrives, so the
				// intermediate turning-on and turning-off broadcasts also lead to a repaint.
				boolean isBluetoothOpen = DeviceToggles.isBluetoothEnabled();
				bluetoothLayout = findViewById(IdRes.ll_bluetooth);
				bluetoothIcon = findViewById(IdRes.iv_bluetooth);
				bluetoothText = findViewById(IdRes.tv_bluetooth);
				if (DeviceToggles.isBluetoothEnabled()) {
					bluetoothIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_bluetooth_enabled));
					bluetoothText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
				} else {
					bluetoothIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_bluetooth_disabled));
					bluetoothText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
				}
			}
			// Hotspot broadcast: show the hotspot switch as disabled
			if ("com.dordevik.wifi".equals(action)) {

				// The custom hotspot action always paints the tile disabled; it carries no state
				// to read.
				hotspotLayout = findViewById(IdRes.ll_hotspot);
				hotspotIcon = findViewById(IdRes.iv_hotspot);
				hotspotText = findViewById(IdRes.tv_hotspot);
				hotspotIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_hotspot_disabled));
				hotspotText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
			}

			// Perform an action to confirm and close the app
			if ("exitAPPConfirmed".equals(action)) {
				// Lets other components close this screen by sending the exitAPPConfirmed action;
				// finish also releases the handler.
				finish();
			}

		}
	}

	// Observes data, rotation, brightness and Wi-Fi settings
	public class SettingsObserver extends ContentObserver {

		/**
		 * Resolver captured when the observer is built in onCreate, after the activity is
		 * attached, and used for both registering and unregistering.
		 */
		public ContentResolver contentResolver = getContentResolver();

		/**
		 * onCreate passes a Handler made on the main thread, so onChange runs on the main thread
		 * and can touch views directly.
		 */
		public SettingsObserver(Handler handler) {
			super(handler);
		}

		// Register observers for the watched settings
		public void registerObservers() {

			// Screen Orientation State Observer
			contentResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);

			// Screen Brightness State Observer
			contentResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), false, this);

			// Screen brightness mode state observer
			contentResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE), false, this);

			// Mobile data and WiFi observers
			contentResolver.registerContentObserver(Settings.Secure.getUriFor("mobile_data"), false, this);
			// One observer instance is registered for all five URIs without descendants; since
			// onChange(boolean) does not say which setting changed, every change repaints data,
			// rotation, brightness and Wi-Fi together.
			contentResolver.registerContentObserver(Settings.Secure.getUriFor("wifi_on"), false, this);

		}

		// Unregister all observers
		public void unregisterObservers() {
			// One call removes this observer from every URI it was registered for.
			contentResolver.unregisterContentObserver(this);
		}

		// A watched setting has changed
		@Override
		public void onChange(boolean selfChange) {

			// Data tile repaint with the same airplane-first rule as onCreate and the receiver.
			dataLayout = findViewById(IdRes.ll_data);
			dataIcon = findViewById(IdRes.iv_data);
			dataText = findViewById(IdRes.tv_data);
			// Determine whether data services are on or off
			if (DeviceToggles.isAirplaneModeOn(MainActivity.this)) {
				// If the airplane switch is on, show data services as disabled
				dataIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_data_disabled));
				dataText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
			} else if (DeviceToggles.isMobileDataEnabled(MainActivity.this)) {
				dataIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_data_enabled));
				dataText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
			} else {
				dataIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_data_disabled));
				dataText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
			}

			// Determine whether auto-rotate is on or off
			boolean rotationLockChecker = DeviceToggles.isAutoRotateOn(MainActivity.this);
			// Rotation tile repainted from the accelerometer-rotation setting.
			rotateLayout = findViewById(IdRes.ll_rotate);
			rotateIcon = findViewById(IdRes.iv_rotate);
			rotateText = findViewById(IdRes.tv_rotate);
			if (rotationLockChecker) {
				rotateIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_rotation_enabled));
				rotateText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
			} else {
				rotateIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_rotation_disabled));
				rotateText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
			}

			// The auto-brightness and manual brightness tiles are updated together below because
			// one mode setting decides both.
			adaptiveBrightnessLayout = findViewById(IdRes.ll_adaptive_brightness);
			adaptiveBrightnessIcon = findViewById(IdRes.iv_adaptive_brightness);
			adaptiveBrightnessText = findViewById(IdRes.tv_adaptive_brightness);

			// The brightness label is rebuilt here, so brightness changed from any source,
			// including the system, updates the percentage on this screen.
			brightnessLayout = findViewById(IdRes.ll_brightness);
			brightnessIcon = findViewById(IdRes.iv_brightness);
			brightnessText = findViewById(IdRes.tv_brightness);

			// If the system brightness API is below 28, in the range of
			// 0-255, higher than 28, in the range of 0-1023
			int brightness = DeviceToggles.getScreenBrightness(MainActivity.this);
			// Same percent conversion and cap as in onCreate; for example a raw 1023 on Android 9+
			// gives 100.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
				brightness = brightness * 100 / 255;
			} else {
				brightness = brightness * 100 / 1023;
			}
			if (brightness >= 100) {
				brightness = 100;
			}

			// Same per-language label layouts as onCreate and the seek bar callback.
			String currentLanguage = DeviceToggles.getLanguage();
			String brightnessLabel = getResources().getString(StringIds.brightness);
			if("zh".equals(currentLanguage)) {
				brightnessText.setText(brightnessLabel + brightness + "%");
			} else if("pt".equals(currentLanguage) || "ru".equals(currentLanguage)) {
				brightnessText.setText(brightness + "% " + brightnessLabel);
			} else {
				brightnessText.setText(brightness + "%\n" + brightnessLabel);
			}

			// The two brightness tiles are painted as opposites: auto on means the adaptive tile
			// is enabled and the manual tile disabled, and the reverse when auto is off.
			if (DeviceToggles.isAutoBrightnessOn(MainActivity.this)) {
				// Auto brightness on: the manual brightness switch is shown as disabled
				adaptiveBrightnessIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_auto_brightness_enabled));
				adaptiveBrightnessText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));

				brightnessIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_brightness_disabled));
				brightnessText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));

			} else {
				adaptiveBrightnessIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_auto_brightness_disabled));
				adaptiveBrightnessText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));

				brightnessIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_brightness_enabled));
				brightnessText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));

			}

			// Wi-Fi repaint on a wifi_on settings change; as in the receiver, the name is written
			// only when a network is available and otherwise the previous text stays.
			wifiLayout = findViewById(IdRes.ll_wifi);
			wifiIcon = findViewById(IdRes.iv_wifi);
			wifiText = findViewById(IdRes.tv_wifi);
			// Determine the Wi-Fi status
			if (DeviceToggles.isWifiEnabled(MainActivity.this)) {
				// Determine if a Wi-Fi network is available
				if (DeviceToggles.isWifiNetworkAvailable(MainActivity.this)) {
					wifiText.setText(DeviceToggles.getWifiSsid(MainActivity.this));
				}

				wifiIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_wifi_enabled));
				wifiText.setTextColor(getResources().getColor(ColorRes.color_switch_enabled_text));
			} else {
				// Wi-Fi is off
				wifiText.setText(getResources().getText(StringIds.wifi));
				wifiIcon.setImageDrawable(ContextCompat.getDrawable(appContext, MipmapIds.ic_switch_wifi_disabled));
				wifiText.setTextColor(getResources().getColor(ColorRes.color_switch_disabled_text));
			}
		}
	}

	// Create an IntentFilter
	public final void buildIntentFilter() {

		// Create an IntentFilter
		receiverFilter = new IntentFilter();

		// Mobile data state actions
		receiverFilter.addAction("android.intent.action.ANY_DATA_STATE");
		// The actions added here must match the branches in SwitchStateReceiver.onReceive; an
		// action needs both a filter entry and a branch to have any effect. The priority of 1000
		// set at the end only matters for ordered broadcasts.
		receiverFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

		// Airplane mode action
		receiverFilter.addAction("android.intent.action.AIRPLANE_MODE");

		// WiFi on / off action
		receiverFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");

		// WiFi connection state change action
		receiverFilter.addAction("android.net.wifi.STATE_CHANGE");

		// Flashlight on / off action
		receiverFilter.addAction("com.bellebex.flashlight");

		// Ringer mode change action
		receiverFilter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);

		// Bluetooth state change action
		receiverFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

		// Broadcast filter for hotspot use
		receiverFilter.addAction("com.dordevik.wifi");

		// Increase monitoring of actions to confirm and close the app
		receiverFilter.addAction("exitAPPConfirmed");

		// Set highest priority
		receiverFilter.setPriority(1000);
	}

}
