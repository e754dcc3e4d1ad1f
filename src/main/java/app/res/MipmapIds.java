/*
 * Gives each image name an int id, rising by one per field from 2131558400 in character-code order
 * of the names. The range starts 65536 above the menu ids and ends below the string ids, so an id
 * value alone tells which of these classes holds it. Many icons come in _disabled and _enabled
 * pairs that sit on adjacent ids, disabled first.
 */
package app.res;

/**
 * The mipmap ids. Follows the same pattern as the other id classes: mutable static ints, read at
 * runtime, not instantiable directly.
 */
public abstract class MipmapIds {
  /**
   * This is the lowest mipmap id. Ids ascend by one per field, so ic_launcher, the seventeenth
   * field, is 2131558400 + 16 = 2131558416.
   */
  public static int balloon_blue = 2131558400;
  /**
   * balloon_blue1 follows balloon_blue because a name that is a prefix of another sorts first, so
   * the digit-suffixed name gets the next id, 2131558401.
   */
  public static int balloon_blue1 = 2131558401;
  public static int balloon_pink = 2131558402;
  public static int balloon_yellow = 2131558403;
  public static int brightness_draw_slip = 2131558404;
  public static int close = 2131558405;
  public static int five_stars = 2131558406;
  public static int gift_hat_flat = 2131558407;
  public static int gift_hat_leaned = 2131558408;
  public static int ic_actionbar_more = 2131558409;
  public static int ic_actionbar_more_notify = 2131558410;
  public static int ic_app_manager = 2131558411;
  public static int ic_back_arrow = 2131558412;
  public static int ic_dlg_close = 2131558413;
  public static int ic_dlg_close_press = 2131558414;
  public static int ic_gift = 2131558415;
  public static int ic_launcher = 2131558416;
  public static int ic_launcher_foreground = 2131558417;
  public static int ic_launcher_round = 2131558418;
  /**
   * Within each notify pair, disabled sorts before enabled, so enabled is disabled + 1. For
   * example, the airplane mode pair is 2131558419 and 2131558420. ic_notify_more sits between two
   * pairs at 2131558425 and does not split either pair.
   */
  public static int ic_notify_airplane_mode_disabled = 2131558419;
  public static int ic_notify_airplane_mode_enabled = 2131558420;
  public static int ic_notify_data_disabled = 2131558421;
  public static int ic_notify_data_enabled = 2131558422;
  public static int ic_notify_flashlight_disabled = 2131558423;
  public static int ic_notify_flashlight_enabled = 2131558424;
  public static int ic_notify_more = 2131558425;
  public static int ic_notify_ringtone_disabled = 2131558426;
  public static int ic_notify_ringtone_enabled = 2131558427;
  public static int ic_notify_wifi_disabled = 2131558428;
  public static int ic_notify_wifi_enabled = 2131558429;
  public static int ic_phone_boost = 2131558430;
  public static int ic_refresh = 2131558431;
  public static int ic_refresh_press = 2131558432;
  public static int ic_statusbar_quicksettings = 2131558433;
  /**
   * The twelve switch icon pairs fill 2131558434 to 2131558457 with no other name between them, so
   * each pair's enabled id is its disabled id plus one.
   */
  public static int ic_switch_airplane_mode_disabled = 2131558434;
  public static int ic_switch_airplane_mode_enabled = 2131558435;
  public static int ic_switch_auto_brightness_disabled = 2131558436;
  public static int ic_switch_auto_brightness_enabled = 2131558437;
  public static int ic_switch_bluetooth_disabled = 2131558438;
  public static int ic_switch_bluetooth_enabled = 2131558439;
  public static int ic_switch_brightness_disabled = 2131558440;
  public static int ic_switch_brightness_enabled = 2131558441;
  public static int ic_switch_data_disabled = 2131558442;
  public static int ic_switch_data_enabled = 2131558443;
  public static int ic_switch_flashlight_disabled = 2131558444;
  public static int ic_switch_flashlight_enabled = 2131558445;
  public static int ic_switch_gps_disabled = 2131558446;
  public static int ic_switch_gps_enabled = 2131558447;
  public static int ic_switch_hotspot_disabled = 2131558448;
  public static int ic_switch_hotspot_enabled = 2131558449;
  public static int ic_switch_ringtone_disabled = 2131558450;
  public static int ic_switch_ringtone_enabled = 2131558451;
  public static int ic_switch_rotation_disabled = 2131558452;
  public static int ic_switch_rotation_enabled = 2131558453;
  public static int ic_switch_vibrate_disabled = 2131558454;
  public static int ic_switch_vibrate_enabled = 2131558455;
  public static int ic_switch_wifi_disabled = 2131558456;
  public static int ic_switch_wifi_enabled = 2131558457;
  public static int ic_system_settings = 2131558458;
  public static int img_more_title_bg = 2131558459;
  public static int love_heart = 2131558460;
  public static int no_gift = 2131558461;
  public static int parachute_blue = 2131558462;
  public static int parachute_green = 2131558463;
  public static int parachute_pink = 2131558464;
  /**
   * This is the highest mipmap id: 2131558465 = 2131558400 + 65 for 66 fields.
   */
  public static int parachute_yellow = 2131558465;
}
