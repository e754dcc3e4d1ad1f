/*
 * Reads and flips device quick settings through static methods: airplane mode, mobile data, Wi-Fi
 * and hotspot, flashlight, ringer and vibration, Bluetooth, auto-rotation, location and screen
 * brightness. Most toggles first read the current state with the matching query and then write the
 * opposite. Where the platform version blocks a direct change, they open the relevant settings
 * screen instead. Hidden platform methods are reached by reflection, and their failures are caught
 * and turned into a default such as false or the failed hotspot state. Flashlight state lives in
 * shared static fields, so closeFlashlight acts on whatever openFlashlight left there.
 */
package com.bellebex.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.text.TextUtils;
import android.view.WindowManager;

import com.dordevik.quicksettings.R;

import app.quicksettings.TorchController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public class SettingsSwitchUtils {
	
	/**
	 * Holds the same string as Intent.ACTION_VIEW.
	 */
	public static final String SYS_ACTION_BROWSER = "android.intent.action.VIEW";
	
	/** 当前没有WiFi热点 */
	public static final int WIFI_AP_STATE_DISABLED = 11;
	/** 当前WiFi热点正在关闭 */
	public static final int WIFI_AP_STATE_DISABLING = 10;
	/** 当前WiFi热点已打开 */
	public static final int WIFI_AP_STATE_ENABLED = 13;
	/** 当前WiFi热点正在打开 */
	public static final int WIFI_AP_STATE_ENABLING = 12;
	/** 当前WiFi热点不可用 */
	public static final int WIFI_AP_STATE_FAILED = 14;
	
	/**
	 * Set true only after an open path finishes without error, and false after a close path
	 * completes; callers can read it to choose between opening and closing.
	 */
	public static boolean isFlashlightOn = false;
	
	/**
	 * From API 21 each openFlashlight call replaces this with a new controller; closeFlashlight
	 * turns off the one stored last and does nothing if open was never called.
	 */
	private static TorchController mFlashlightController;
	
	/**
	 * 得到当前飞行模式是否打开 true 打开 false 关闭
	 * @param context
	 */
	public static boolean getAirplaneMode(Context context) {
		// Reads the flag with 0 as the default, so a missing value reads as off; only the value 1
		// counts as on.
		int settingState = Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
		return settingState == 1;
	}
	
	/**
	 * 设置飞行模式是否打开
	 * @param context
	 * @param state
	 */
	public static void setAirplaneModeOn(Context context, boolean state) {
		// From API 17 on, the state argument is not used; the user is only sent to a settings
		// screen. The general settings screen is used when the airplane screen does not resolve or
		// isLenovoK900 is true.
		if (getSystemVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			try {
				Intent airplaneIntent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
				if (airplaneIntent.resolveActivity(context.getPackageManager()) != null && !isLenovoK900()) {
					context.startActivity(airplaneIntent);
				} else {
					Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
					settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (settingsIntent.resolveActivity(context.getPackageManager()) != null) {
						context.startActivity(settingsIntent);
					}
				}
			} catch (Exception e) {
				// A failure to start either screen is only logged, so the user may see nothing
				// change.
				e.printStackTrace();
			}
		} else {
			try {
				// The flag is written before the broadcast, so receivers that read the setting see
				// the new value; the state extra carries the same value.
				Settings.System.putInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, state ? 1 : 0);
				Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
				intent.putExtra("state", state);
				context.sendBroadcast(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 查看数据应用程序是否打开
	 * 
	 * @param context
	 * @return false 未打开 true 打开
	 */
	public static boolean isMobileDataEnabled(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		// 获取到ConnectivityManager类的字节码
		Class cmClass = connectivityManager.getClass();

		// 获取到无参的方法
		Class[] argClasses = null;
		// 方法执行的时候没有参数
		Object[] argObject = null;
		// Null argument arrays select and call the no-argument getMobileDataEnabled. A missing
		// method or a failed call gives false.
		Boolean isOpen = false;
		try {

			// 获取getMobileDataEnabled方法
			Method method = cmClass.getMethod("getMobileDataEnabled", argClasses);
			// 调用getMobileDataEnabled方法
			isOpen = (Boolean) method.invoke(connectivityManager, argObject);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return isOpen;
	}
	
	public static void switchMobileDataStatus(Context context) {
		// From API 21 this does not toggle anything; it opens the system data usage screen in a
		// new task.
		if (SettingsSwitchUtils.getSystemVersion() >= Build.VERSION_CODES.LOLLIPOP) {
			Intent intent = new Intent("/");
            ComponentName cm = new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity");
            intent.setComponent(cm);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
		} else {
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			// 获取到ConnectivityManager类的字节码
			Class<?> cmClass = connectivityManager.getClass();
			// 方法的参数类型为boolean
			Class<?>[] argClasses = new Class[1];
			argClasses[0] = boolean.class;// 将boolean转成基本类型的类型对象
			try {
				// 获取setMobileDataEnabled方法
				Method method = cmClass.getMethod("setMobileDataEnabled", argClasses);
				// 调用setMobileDataEnabled方法
				if (isMobileDataEnabled(context)) {
					method.invoke(connectivityManager, false);
				} else {
					method.invoke(connectivityManager, true);
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public static boolean isWiFiEnabled(Context context) {
		
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		return wifiManager.isWifiEnabled();
	}
	
	/**
	 * 检查当前的网络是否可用
	 *
	 * @param context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		boolean isNetAvailable = false;
		ConnectivityManager cmManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network at all the result stays false; otherwise it follows the active
		// network's availability flag.
		NetworkInfo networkInfo = cmManager.getActiveNetworkInfo();
		if (networkInfo != null) {
			isNetAvailable = networkInfo.isAvailable();
		}
		return isNetAvailable;
	}
	
	/**
	 * 检查当前WIFI状态是否可用
	 *
	 * @param context
	 * @return
	 */
	public static boolean isWiFiConnected(Context context) {
		// A null context, or no Wi-Fi network info, gives false; otherwise the Wi-Fi info's
		// isAvailable flag decides.
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mWiFiNetworkInfo = mConnectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (mWiFiNetworkInfo != null) {
				return mWiFiNetworkInfo.isAvailable();
			}
		}

		return false;
	}
	
	/**
	 * 获取当前WiFi热点名称
	 * @param context
	 * @return
	 */
	public static String getWiFiAPName(Context context) {
		String sWiFiAPName = null;
		
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		String wifiSsid = wifiManager.getConnectionInfo().getSSID();
		// A null or empty SSID falls to the generic Wi-Fi label in the last branch.
		if ( null != wifiSsid && !TextUtils.isEmpty(wifiSsid) ) {
			// A quoted SSID has its first and last characters stripped, so "\"Home\"" becomes
			// Home; the stripped text is then checked against the placeholder before being
			// returned.
			if (wifiSsid.startsWith("\"")) {
				wifiSsid = wifiSsid.substring(1, wifiSsid.length() - 1);
				if ("unknown ssid".equals(wifiSsid)) {
					sWiFiAPName = context.getResources().getString(R.string.wifi);
				} else {
					sWiFiAPName = wifiSsid;
				}
			} else if ("unknown ssid".equals(wifiSsid)) {
				sWiFiAPName = context.getResources().getString(R.string.wifi);
			} else if ("<unknown ssid>".equals(wifiSsid)) {
				sWiFiAPName = context.getResources().getString(R.string.wifi);
			} else if ("0x".equals(wifiSsid)) {
				sWiFiAPName = context.getResources().getString(R.string.wifi);
			} else if ("".equals(wifiSsid)) {
				sWiFiAPName = context.getResources().getString(R.string.wifi);
			} else {
				sWiFiAPName = wifiSsid;
			}
		} else {
			sWiFiAPName = context.getResources().getString(R.string.wifi);
		}
		
		return sWiFiAPName;
	}
	
	public static void switchWiFi(Context context) {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		if (isWiFiEnabled(context)) {
			wifiManager.setWifiEnabled(false);
		} else {
			// A hotspot that is running or still starting is shut first, so Wi-Fi is never enabled
			// while isWiFiAPEnabled reports true.
			if ( isWiFiAPEnabled(context) ) {
				setWiFiAPDisabled(context);
			}
			wifiManager.setWifiEnabled(true);
		}
	}
	
	public static int getWiFiApState(Context context) {
		// Starts at WIFI_AP_STATE_FAILED, which stays the result when the hidden getWifiApState
		// method is missing or throws, so callers see the failed state rather than an exception.
		int nState = WIFI_AP_STATE_FAILED;
		
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		
		try {
			Method method = wifiManager.getClass().getMethod("getWifiApState");
			
			nState = (Integer) method.invoke(wifiManager);
			
		} catch (Exception e) {
		}
		
		return nState;
	}
	
	/**
	 * 当前的WiFi热点是否打开
	 * @param context
	 * @return
	 */
	public static boolean isWiFiAPEnabled(Context context) {
		
		int nWiFiAPState = getWiFiApState(context);
		
		// ENABLING counts as on too, so a hotspot that is still starting is treated as enabled;
		// DISABLING, DISABLED and FAILED give false.
		if ( WIFI_AP_STATE_ENABLING == nWiFiAPState || WIFI_AP_STATE_ENABLED == nWiFiAPState ) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 设置当前热点为打开状态
	 * @param context
	 * @return true 操作成功 false 操作失败
	 */
	public static boolean setWiFiAPEnabled(Context context) {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

		// 关闭wifi状态
		if (isWiFiEnabled(context)) {
			// Mirrors switchWiFi: Wi-Fi is switched off before the hotspot is started.
			wifiManager.setWifiEnabled(false);
		}
		// 打开wifi AP
		try {
			Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);

			// Null is passed as the configuration argument. The Boolean the method returns is
			// passed through, and any of the caught reflection errors ends in false.
			return (Boolean) method.invoke(wifiManager, null, true); // true表示开启（false表示关闭）
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		return false;
	}
	
	/**
	 * 设置当前热点为关闭状态
	 * @param context
	 * @return true 操作成功 false 操作失败
	 */
	public static boolean setWiFiAPDisabled(Context context) {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// 关闭wifi AP
		try {
			Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);

			// Same reflective call as setWiFiAPEnabled but with false; Wi-Fi is not switched back
			// on here.
			return (Boolean) method.invoke(wifiManager, null, false); // true表示开启（false表示关闭）
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		return false;
	}
	
	/**
	 * 是否支持手电筒功能
	 * @param context
	 * @return
	 */
	public static boolean isFlashlightSupport(Context context) {
		PackageManager pm = context.getPackageManager();
		FeatureInfo[] fis = pm.getSystemAvailableFeatures();
		// Scans every system feature for the camera-flash feature name; a device listing none
		// returns false.
		for (FeatureInfo fi : fis) {
			if (PackageManager.FEATURE_CAMERA_FLASH.equals(fi.name)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Below API 21 this camera stays open between openFlashlight and closeFlashlight, so the torch
	 * mode set on it lasts until closeFlashlight releases it.
	 */
	private static Camera camera;

	public static void openFlashlight(Context context) {

		if (SettingsSwitchUtils.getSystemVersion() >= Build.VERSION_CODES.LOLLIPOP) {
			// A new TorchController is made on each call and kept in the static field for
			// closeFlashlight.
			mFlashlightController = new TorchController(context);
			mFlashlightController.setTorchEnabled(true);
			isFlashlightOn = true;
		} else {

			// A camera left from an earlier open is released first, since the same camera cannot
			// be opened twice.
			if (camera != null) {
				camera.release();
				camera = null;
			}

			try {
				camera = Camera.open();

				Parameters param = camera.getParameters();
				param.setFlashMode(Parameters.FLASH_MODE_TORCH);
				camera.setParameters(param);

				// Preview starts after torch mode is applied. isFlashlightOn becomes true only
				// when every step succeeds; otherwise the exception is logged and the flag keeps
				// its old value.
				camera.startPreview(); 
				
				isFlashlightOn = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	
	public static void closeFlashlight(Context context) {

		 if (SettingsSwitchUtils.getSystemVersion() >= Build.VERSION_CODES.LOLLIPOP) {
			 // From API 21 this acts only when openFlashlight has stored a controller; otherwise
			 // isFlashlightOn stays as it was.
			 if (mFlashlightController != null) {
				 mFlashlightController.turnOff();
				isFlashlightOn = false;
			 }
		 } else {
			// Below API 21 a camera is opened when none is held, so the flash can still be
			// switched off.
			if (camera == null)
				camera = Camera.open();// camera为Camera类对象，使用前需要先打开闪光灯声明    
			try {
				Parameters parameters = camera.getParameters();
		
				parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
				camera.setParameters(parameters);
				camera.stopPreview();
				camera.release();
				camera = null;
				// When any step fails the exception is dropped and the camera released, and
				// isFlashlightOn keeps its old value.
				isFlashlightOn = false;
			} catch (Exception e) {
				camera.release();
				camera = null;
			}
		}
	}
	
	/**
	 * 查看当前铃声模式是否静音 true 铃声 false 静音
	 * @param context
	 * @return
	 */
	public static boolean isRingtoneOn(Context context) {
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Only NORMAL counts as on; VIBRATE and SILENT both give false.
		return audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
	}
	
	/**
	 * 查看当前振动模式是否打开  true 打开 false 关闭
	 * @param context 
	 * @return
	 */
	public static boolean isVibrateOn(Context context) {
		// Ringer modes not listed below fall to default and keep this initial true.
		boolean bIsVibrateOn = true;
		
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		
		int nRingerMode = audioManager.getRingerMode();
		switch (nRingerMode) {
		case AudioManager.RINGER_MODE_NORMAL:
			// From API 16, in NORMAL mode the vibrate-when-ringing setting decides, and a missing
			// setting reads as 0 and gives false. Older versions ask AudioManager for the ringer
			// vibrate setting.
			if ( getSystemVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
				int isOpen = 0;
				try {
					isOpen = Settings.System.getInt(context.getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING);
				} catch (SettingNotFoundException e) {
					e.printStackTrace();
				}
				if ( isOpen == 1 ) {
					bIsVibrateOn = true;
				} else {
					bIsVibrateOn = false;
				}
			} else {
				int nSystemVibrateStatus = audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
				if ( nSystemVibrateStatus == AudioManager.VIBRATE_SETTING_ON ) {
					bIsVibrateOn = true;
				} else {
					bIsVibrateOn = false;
				}
			}
			
			break;
			
		case AudioManager.RINGER_MODE_SILENT:
			bIsVibrateOn = false;
			
			break;
			
		case AudioManager.RINGER_MODE_VIBRATE:
			bIsVibrateOn = true;
			
			break;

		default:
			break;
		}
		
		return bIsVibrateOn;
	}
	
	/**
	 * 切换系统铃声模式
	 * @param context
	 */
	public static void switchRingtone(final Context context) {
		final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		
		// Cycles NORMAL to VIBRATE when vibration is on and to SILENT when it is off; any other
		// mode goes back to NORMAL. Below API 16 the ringer vibrate setting is also written to
		// match.
		if ( isRingtoneOn(context) ) {
			if ( isVibrateOn(context) ) {
				audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
				Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
				// A 300 ms buzz confirms the switch to vibrate mode.
				vibrator.vibrate( 300 );
				
				if (getSystemVersion() < Build.VERSION_CODES.JELLY_BEAN) {
					audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_ON);
				}
				
			} else {
				
				// SILENT is set, then set again after a 50 ms pause on a new thread, so the caller
				// does not wait; both writes may land after this method has returned.
				new Thread() {
					public void run() {
						audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
						try {
							sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
					}
					
				}.start();
				
				if (getSystemVersion() < Build.VERSION_CODES.JELLY_BEAN) {
					audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF);
				}
				
			}
			
		} else {
			
			audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			// Read after NORMAL is set, so isVibrateOn reports the vibrate-when-ringing setting
			// rather than the previous ringer mode.
			if ( isVibrateOn(context) ) {
				
				if (getSystemVersion() < Build.VERSION_CODES.JELLY_BEAN) {
					audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_ON);
				}
				
			} else {
				
				if (getSystemVersion() < Build.VERSION_CODES.JELLY_BEAN) {
					audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF);
				}
				
			}
		}
	}
	
	/**
	 * 切换系统振动模式
	 * @param context
	 */
	public static void switchVibrate(Context context) {
		final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		
		// In VIBRATE mode isVibrateOn is true whatever the setting says, so this branch clears the
		// setting and then, because the ringer is not NORMAL, drops to SILENT.
		if ( isVibrateOn(context) ) {
			
			if ( getSystemVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
				Settings.System.putInt(context.getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING, 0 );
			} else {
				audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF);
			}
			
			if ( !isRingtoneOn(context) ) {
				
				new Thread() {
					public void run() {
						audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
						try {
							sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
					}
					
				}.start();
			}
			
		} else {
			if ( getSystemVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
				Settings.System.putInt(context.getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING, 1 );
			} else {
				audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_ON);
			}
			
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate( 300 );
			
			// From SILENT, turning vibration on also moves the ringer to VIBRATE; in NORMAL only
			// the setting changes.
			if ( !isRingtoneOn(context) ) {
				audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			}
		}
	}
	
	/**
	 * 查询系统蓝牙适配器是否打开
	 * @return true 蓝牙适配器打开状态
	 */
	public static boolean isBluetoothOpened() {
		//获取蓝牙默认适配器
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// A device without Bluetooth has no adapter, which counts as off.
		return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
	}
	
	/**
	 * 切换系统蓝牙适配器状态
	 */
	public static void switchBluetooth() {
		//获取蓝牙默认适配器
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// Turns the default adapter off when it is on and on when it is off; without one
		// nothing happens.
		if (bluetoothAdapter == null) {
			return;
		}
		if (isBluetoothOpened()) {
			bluetoothAdapter.disable();
		} else {
			bluetoothAdapter.enable();
		}
	}
	
	
	// 查看当前自动旋转模式是否打开
	public static boolean isAutoRotation(Context context) {
		// A missing setting leaves 0, so rotation reads as locked; only 1 counts as on.
		int isOpen = 0;
        try {
            isOpen = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (isOpen == 1) {
            return true;
        } else {
            return false;
        }
	}
	
	// 切换自动旋转模式
	public static void switchAutoRotationStatus(Context context) {
		boolean isAutoRotationOpen = isAutoRotation(context);
        // Writes 0 when auto-rotation is currently on and 1 otherwise.
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION,
        		isAutoRotationOpen ? 0 : 1);
	}
	
	/**
	 * 查询GPS是否打开
	 * @param context
	 * @return
	 */
	public static boolean isGPSOpened(Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
	}
	
	public static void gpsSwitch(Context context) {
		// Does not change GPS itself; it opens the location settings screen in a new task, and
		// only when some activity resolves the intent, otherwise nothing happens.
		Intent startActivityIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (startActivityIntent.resolveActivity(context.getPackageManager()) != null) {
			context.startActivity(startActivityIntent);
		} 
	}
	
	public static boolean isAutoBrightness(Context context) {
		boolean isAutoBrightness = false;
		try {
			// A missing mode setting is logged, and the method then returns false, the same as
			// manual mode.
			int isAutoBrightnessStatusNumber = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
			if (isAutoBrightnessStatusNumber == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
				isAutoBrightness = true;
			} else {
				isAutoBrightness =  false;
			}
		} catch (SettingNotFoundException e) {
			e.printStackTrace();
		}
		return isAutoBrightness;
	}
	
	public static void stopAutoBrightness(Activity activity) {
		Settings.System.putInt(activity.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS_MODE,
				Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
	}
	
	public static void startAutoBrightness(Activity activity) {
		Settings.System.putInt(activity.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS_MODE,
				Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
	}
	
	public static int getScreenBrightness(Context context) {
		int nowBrightnessValue = 0;
        ContentResolver resolver = context.getContentResolver();
        try {
        	// Returns the stored system value, or 0 when it is missing. Changes made only to a
        	// window through setBrightness do not show up here.
        	nowBrightnessValue = android.provider.Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
		} catch (SettingNotFoundException e) {
			e.printStackTrace();
		}
        return nowBrightnessValue;
	}
	
	public static void setBrightness(Activity activity, int value) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Scales a 0–255 value to the window's 0–1 range; for example, 128 × (1/255) ≈ 0.502. It
        // affects only this activity's window.
        lp.screenBrightness = Float.valueOf(value) * (1f / 255f);
        activity.getWindow().setAttributes(lp);
	}
	
	public static void saveBrightness(Activity activity, int value) {
		ContentResolver resolver = activity.getContentResolver();
        Uri uri = android.provider.Settings.System
                .getUriFor(Settings.System.SCREEN_BRIGHTNESS);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, value);
        // Notifying on the setting's URI after the write tells observers of that URI that the
        // value changed.
        resolver.notifyChange(uri, null);
	}
	
	public static void setSeekBarBrightness(Activity activity, int value) {
		// Both branches leave the brightness mode manual and save the value. When the manufacturer
		// string contains the checked name, the window brightness is also set directly, so this
		// activity shows the change at once.
		if (!android.os.Build.MANUFACTURER.contains("Sony")) {
            if (!isAutoBrightness(activity)) {
                saveBrightness(activity, value);
            } else {
            	stopAutoBrightness(activity);
                saveBrightness(activity, value);
            }
        } else {
        	if (!isAutoBrightness(activity)) {
                setBrightness(activity, value);
                saveBrightness(activity, value);
            } else {
            	stopAutoBrightness(activity);
                setBrightness(activity, value);
                saveBrightness(activity, value);
            }
        }
	}
	
	/**
	 * @return 获取当前系统语言
	 */
	public static String getLocalLanguage() {
		Locale locale = Locale.getDefault();
		// Returns the default locale's language code, such as en.
		return locale.getLanguage();
	}
	
	/**
	 * @return 获取当前系统版本
	 */
	public static int getSystemVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}
	
	public static boolean isLenovoK900() {
		boolean isOpenAirplaneSetting = false;
		try {
			String lenovoK900Brand = "Lenovo";
			String lenovoK900Model = "Lenovo K900";
			String lenovoK900Manufacturer = "LENOVO";
			String lenovoK900Product = "K900";
			// True only when all four build identity strings match exactly. setAirplaneModeOn then
			// opens the general settings screen instead of the airplane one.
			if (lenovoK900Brand.equals(android.os.Build.BRAND) &&
					lenovoK900Model.equals(android.os.Build.MODEL) &&
					lenovoK900Manufacturer.equals(android.os.Build.MANUFACTURER) &&
					lenovoK900Product.equals(android.os.Build.PRODUCT)) {
				isOpenAirplaneSetting = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isOpenAirplaneSetting;
	}
}
