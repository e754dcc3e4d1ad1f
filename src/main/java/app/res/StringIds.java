/*
 * Gives each string name an int id, one field per name in character-code order, rising by one from
 * 2131689472 to 2131689615 across 144 fields. The block starts 131072 above the mipmap block, so
 * it overlaps none of the layout, menu or mipmap ranges. The fields are public and not final, so
 * each read fetches the current value at run time. Code that reassigns one changes the id every
 * later reader gets, and nothing here stops two fields from being set to the same value.
 */
package app.res;

/**
 * The class is abstract and holds only static fields, so it acts as a namespace. Since the ids are
 * not compile-time constants, branching on a string id needs an if-else chain instead of switch
 * case labels.
 */
public abstract class StringIds {
  /**
   * This is the base id. The abc_ entries take offsets 0 through 26, so
   * abc_toolbar_collapse_description is 2131689472 + 26 = 2131689498.
   */
  public static int abc_action_bar_home_description = 2131689472;
  public static int abc_action_bar_up_description = 2131689473;
  public static int abc_action_menu_overflow_description = 2131689474;
  public static int abc_action_mode_done = 2131689475;
  public static int abc_activity_chooser_view_see_all = 2131689476;
  public static int abc_activitychooserview_choose_application = 2131689477;
  public static int abc_capital_off = 2131689478;
  public static int abc_capital_on = 2131689479;
  public static int abc_menu_alt_shortcut_label = 2131689480;
  public static int abc_menu_ctrl_shortcut_label = 2131689481;
  public static int abc_menu_delete_shortcut_label = 2131689482;
  public static int abc_menu_enter_shortcut_label = 2131689483;
  public static int abc_menu_function_shortcut_label = 2131689484;
  public static int abc_menu_meta_shortcut_label = 2131689485;
  public static int abc_menu_shift_shortcut_label = 2131689486;
  public static int abc_menu_space_shortcut_label = 2131689487;
  public static int abc_menu_sym_shortcut_label = 2131689488;
  public static int abc_prepend_shortcut_label = 2131689489;
  public static int abc_search_hint = 2131689490;
  public static int abc_searchview_description_clear = 2131689491;
  public static int abc_searchview_description_query = 2131689492;
  public static int abc_searchview_description_search = 2131689493;
  public static int abc_searchview_description_submit = 2131689494;
  public static int abc_searchview_description_voice = 2131689495;
  public static int abc_shareactionprovider_share_with = 2131689496;
  public static int abc_shareactionprovider_share_with_application = 2131689497;
  public static int abc_toolbar_collapse_description = 2131689498;
  /**
   * Ids continue straight after the abc_ block with no gap. action_settings is 2131689499, one
   * above the last abc_ entry.
   */
  public static int action_settings = 2131689499;
  public static int adaptive_brightness = 2131689500;
  public static int airplane_mode = 2131689501;
  public static int allow_access = 2131689502;
  public static int androidx_startup = 2131689503;
  /**
   * app_manager (2131689504) sorts before app_name (2131689505) because the two names first differ
   * at m versus n.
   */
  public static int app_manager = 2131689504;
  public static int app_name = 2131689505;
  public static int applovin_agree_message = 2131689506;
  public static int applovin_alt_privacy_policy_text = 2131689507;
  public static int applovin_continue_button_text = 2131689508;
  public static int applovin_creative_debugger_disabled_text = 2131689509;
  public static int applovin_creative_debugger_no_ads_text = 2131689510;
  public static int applovin_list_item_image_description = 2131689511;
  public static int applovin_mediation_debugger_no_axon_events_text = 2131689512;
  public static int applovin_pp_and_tos_title = 2131689513;
  public static int applovin_pp_title = 2131689514;
  public static int applovin_privacy_policy_text = 2131689515;
  public static int applovin_terms_of_service_text = 2131689516;
  public static int applovin_terms_of_use_text = 2131689517;
  public static int bluetooth = 2131689518;
  public static int boost_master = 2131689519;
  public static int boost_master_description = 2131689520;
  public static int boost_now = 2131689521;
  public static int brightness = 2131689522;
  /**
   * button_cancel and button_ok sit on adjacent ids, 2131689523 and 2131689524, with cancel first
   * because c sorts before o.
   */
  public static int button_cancel = 2131689523;
  public static int button_ok = 2131689524;
  /**
   * The seven call_notification_ entries are contiguous, 2131689525 through 2131689531, because
   * sorting keeps names with a shared prefix together.
   */
  public static int call_notification_answer_action = 2131689525;
  public static int call_notification_answer_video_action = 2131689526;
  public static int call_notification_decline_action = 2131689527;
  public static int call_notification_hang_up_action = 2131689528;
  public static int call_notification_incoming_text = 2131689529;
  public static int call_notification_ongoing_text = 2131689530;
  public static int call_notification_screening_text = 2131689531;
  public static int clean_up = 2131689532;
  public static int com_google_firebase_crashlytics_mapping_file_id = 2131689533;
  public static int com_google_firebase_crashlytics_version_control_info = 2131689534;
  /**
   * The fifteen entries sharing the prefix on this line hold consecutive ids, 2131689535 through
   * 2131689549.
   */
  public static int common_google_play_services_enable_button = 2131689535;
  public static int common_google_play_services_enable_text = 2131689536;
  public static int common_google_play_services_enable_title = 2131689537;
  public static int common_google_play_services_install_button = 2131689538;
  public static int common_google_play_services_install_text = 2131689539;
  public static int common_google_play_services_install_title = 2131689540;
  public static int common_google_play_services_notification_channel_name = 2131689541;
  public static int common_google_play_services_notification_ticker = 2131689542;
  public static int common_google_play_services_unknown_issue = 2131689543;
  public static int common_google_play_services_unsupported_text = 2131689544;
  public static int common_google_play_services_update_button = 2131689545;
  public static int common_google_play_services_update_text = 2131689546;
  public static int common_google_play_services_update_title = 2131689547;
  public static int common_google_play_services_updating_text = 2131689548;
  public static int common_google_play_services_wear_update_text = 2131689549;
  public static int common_open_on_phone = 2131689550;
  public static int common_signin_button_text = 2131689551;
  public static int common_signin_button_text_long = 2131689552;
  public static int connection_unavailable = 2131689553;
  public static int copy_toast_msg = 2131689554;
  public static int data = 2131689555;
  public static int default_web_client_id = 2131689556;
  public static int deny_access = 2131689557;
  public static int exit_app_prompt = 2131689558;
  public static int exit_app_prompt_cancel = 2131689559;
  public static int exit_app_prompt_confirm = 2131689560;
  /**
   * The nine entries sharing the prefix on this line are contiguous, 2131689561 through
   * 2131689569.
   */
  public static int exo_download_completed = 2131689561;
  public static int exo_download_description = 2131689562;
  public static int exo_download_downloading = 2131689563;
  public static int exo_download_failed = 2131689564;
  public static int exo_download_notification_channel_name = 2131689565;
  public static int exo_download_paused = 2131689566;
  public static int exo_download_paused_for_network = 2131689567;
  public static int exo_download_paused_for_wifi = 2131689568;
  public static int exo_download_removing = 2131689569;
  public static int fallback_menu_item_copy_link = 2131689570;
  public static int fallback_menu_item_open_in_browser = 2131689571;
  public static int fallback_menu_item_share_link = 2131689572;
  public static int firebase_database_url = 2131689573;
  public static int flashlight = 2131689574;
  public static int flashlight_notsupported = 2131689575;
  /**
   * This is the only field name here with an upper-case letter. It still fits the character-code
   * order because it already differs from its neighbours at the second character, c, before the
   * capital is reached.
   */
  public static int gcm_defaultSenderId = 2131689576;
  public static int google_api_key = 2131689577;
  public static int google_app_id = 2131689578;
  public static int google_crash_reporting_api_key = 2131689579;
  public static int google_storage_bucket = 2131689580;
  public static int gps = 2131689581;
  public static int hotspot = 2131689582;
  public static int inquire_for_do_not_disturb_access = 2131689583;
  /**
   * These three names show how prefixes order: a name that is a prefix of another sorts first.
   * junk_clean, junk_cleaner and junk_cleaner_description get 2131689584, 2131689585 and
   * 2131689586.
   */
  public static int junk_clean = 2131689584;
  public static int junk_cleaner = 2131689585;
  public static int junk_cleaner_description = 2131689586;
  public static int leaving_toast = 2131689587;
  public static int lucky_try_retry_button = 2131689588;
  public static int lucky_try_unlucky = 2131689589;
  public static int more_adtitle = 2131689590;
  public static int more_download_quick_settings_pro = 2131689591;
  public static int more_page_title = 2131689592;
  public static int more_remove_ads = 2131689593;
  public static int more_setting_notification_toolbar = 2131689594;
  /**
   * no_thanks precedes notification_panel_channel_name because an underscore has a lower character
   * code than the letter t. The ordering compares code points, not whole words.
   */
  public static int no_thanks = 2131689595;
  public static int notification_panel_channel_name = 2131689596;
  public static int notify_airplane_mode = 2131689597;
  public static int notify_more = 2131689598;
  public static int ok_sure = 2131689599;
  public static int phone_boost = 2131689600;
  public static int privacy_policy = 2131689601;
  public static int project_id = 2131689602;
  public static int rate_me_dialog_body = 2131689603;
  public static int rate_me_dialog_title = 2131689604;
  public static int request_for_bluetooth_permission = 2131689605;
  public static int request_for_notification_permission = 2131689606;
  public static int ringtone = 2131689607;
  public static int rotate = 2131689608;
  public static int search_menu_title = 2131689609;
  public static int settings_title = 2131689610;
  public static int status_bar_notification_info_overflow = 2131689611;
  public static int system_settings = 2131689612;
  public static int transparent_theme = 2131689613;
  public static int vibrate = 2131689614;
  /**
   * This is the highest string id: 2131689615 = 2131689472 + 143 for 144 fields.
   */
  public static int wifi = 2131689615;
}
