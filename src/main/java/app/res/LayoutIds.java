/*
 * Holds one int id per layout name as public static fields, so callers read LayoutIds.name instead
 * of writing the number. The fields are not final, so the compiler cannot inline them: every read
 * goes through the field at run time, and an assignment anywhere changes what all later readers
 * see. Values rise by exactly one per field in declaration order, and that order is ascending by
 * character code of the name. This block does not overlap the ranges used by the menu, mipmap and
 * string id classes.
 */
package app.res;

/**
 * The class is abstract and shows no constructor, so it is never instantiated and only groups the
 * static fields. Because the fields are not constant expressions, none of them can be a case label
 * in a switch statement.
 */
public abstract class LayoutIds {
  /**
   * This is the first and lowest id of the block, 2131427328. Each following field adds one, so
   * any field's value is this base plus its position in the list counted from zero.
   */
  public static int abc_action_bar_title_item = 2131427328;
  public static int abc_action_bar_up_container = 2131427329;
  public static int abc_action_menu_item_layout = 2131427330;
  public static int abc_action_menu_layout = 2131427331;
  public static int abc_action_mode_bar = 2131427332;
  public static int abc_action_mode_close_item_material = 2131427333;
  public static int abc_activity_chooser_view = 2131427334;
  public static int abc_activity_chooser_view_list_item = 2131427335;
  public static int abc_alert_dialog_button_bar_material = 2131427336;
  public static int abc_alert_dialog_material = 2131427337;
  public static int abc_alert_dialog_title_material = 2131427338;
  public static int abc_cascading_menu_item_layout = 2131427339;
  public static int abc_dialog_title_material = 2131427340;
  public static int abc_expanded_menu_layout = 2131427341;
  public static int abc_list_menu_item_checkbox = 2131427342;
  public static int abc_list_menu_item_icon = 2131427343;
  public static int abc_list_menu_item_layout = 2131427344;
  public static int abc_list_menu_item_radio = 2131427345;
  public static int abc_popup_menu_header_item_layout = 2131427346;
  public static int abc_popup_menu_item_layout = 2131427347;
  public static int abc_screen_content_include = 2131427348;
  public static int abc_screen_simple = 2131427349;
  public static int abc_screen_simple_overlay_action_mode = 2131427350;
  public static int abc_screen_toolbar = 2131427351;
  public static int abc_search_dropdown_item_icons_2line = 2131427352;
  public static int abc_search_view = 2131427353;
  public static int abc_select_dialog_material = 2131427354;
  public static int abc_tooltip = 2131427355;
  /**
   * Names without the abc_ prefix continue the same sequence with no gap. actionbar_more is
   * 2131427356, exactly 28 above the first field, matching the 28 abc_ entries before it.
   */
  public static int actionbar_more = 2131427356;
  public static int activity_main = 2131427357;
  public static int activity_splash = 2131427358;
  public static int ad_unit_facebook = 2131427359;
  public static int ad_unit_facebook_exit_app = 2131427360;
  public static int ad_unit_facebook_small = 2131427361;
  public static int applovin_debugger_list_item_detail = 2131427362;
  public static int applovin_native_ad_media_view = 2131427363;
  public static int blank = 2131427364;
  public static int browser_actions_context_menu_page = 2131427365;
  public static int browser_actions_context_menu_row = 2131427366;
  public static int creative_debugger_displayed_ad_detail_activity = 2131427367;
  public static int custom_dialog = 2131427368;
  public static int exit_app_dlg = 2131427369;
  public static int facebook_adview = 2131427370;
  public static int facebook_adview_home = 2131427371;
  public static int ime_base_split_test_activity = 2131427372;
  public static int ime_secondary_split_test_activity = 2131427373;
  public static int inmobi_in_app_browser_activity = 2131427374;
  public static int item_popup_brightness = 2131427375;
  public static int list_item = 2131427376;
  public static int lucky_try_retry = 2131427377;
  /**
   * The ten names sharing the prefix on this line are contiguous, 2131427378 through 2131427387,
   * because sorting by character code keeps names with a shared prefix together.
   */
  public static int max_native_ad_banner_icon_and_text_layout = 2131427378;
  public static int max_native_ad_banner_view = 2131427379;
  public static int max_native_ad_leader_view = 2131427380;
  public static int max_native_ad_media_banner_view = 2131427381;
  public static int max_native_ad_mrec_view = 2131427382;
  public static int max_native_ad_recycler_view_item = 2131427383;
  public static int max_native_ad_template_1 = 2131427384;
  public static int max_native_ad_vertical_banner_view = 2131427385;
  public static int max_native_ad_vertical_leader_view = 2131427386;
  public static int max_native_ad_vertical_media_banner_view = 2131427387;
  public static int mediation_debugger_ad_unit_detail_activity = 2131427388;
  public static int mediation_debugger_list_item_right_detail = 2131427389;
  public static int mediation_debugger_list_section = 2131427390;
  public static int mediation_debugger_list_section_centered = 2131427391;
  public static int mediation_debugger_list_view = 2131427392;
  public static int mediation_debugger_multi_ad_activity = 2131427393;
  public static int mediation_debugger_text_view_activity = 2131427394;
  public static int notification_action = 2131427395;
  public static int notification_action_tombstone = 2131427396;
  public static int notification_template_custom_big = 2131427397;
  public static int notification_template_icon_group = 2131427398;
  public static int notification_template_part_chronometer = 2131427399;
  public static int notification_template_part_time = 2131427400;
  public static int page_loading_popup_layout = 2131427401;
  public static int quick_settings_notification = 2131427402;
  public static int rate_me = 2131427403;
  public static int select_dialog_item_material = 2131427404;
  public static int select_dialog_multichoice_material = 2131427405;
  public static int select_dialog_singlechoice_material = 2131427406;
  /**
   * This is the last and highest layout id: 2131427407 = 2131427328 + 79 for 80 fields. The block
   * therefore spans 2131427328 to 2131427407.
   */
  public static int support_simple_spinner_dropdown_item = 2131427407;
}
