/*
 * Holds a flat table of integer ids, one public static int field per drawable name, with no
 * methods and no required order of access. The 215 fields take consecutive values from 2131165195
 * to 2131165409, rising by one per field in the order listed. The names also run in alphabetical
 * order, so sorting by name and sorting by id give the same sequence. The only shared state is the
 * fields themselves, readable and writable by any code that can see the class.
 */
package app.res;

/**
 * The class is abstract and declares no constructor, so it cannot be created with new; fields are
 * reached through the class name, as in DrawableIds.abc_btn_check_material. The fields are static
 * but not final, so they are not compile-time constants. Each read fetches the current value at
 * run time rather than a copy inlined where it is used, so they cannot serve as case labels in a
 * switch. Any assignment to a field changes the value every later reader sees.
 */
public abstract class DrawableIds {
    /**
     * First and lowest id; every later field equals this value plus its zero-based position. For
     * example, abc_btn_check_material, the fourth field, is 2131165195 + 3 = 2131165198. Since the
     * run has no gaps, subtracting 2131165195 from any value in 2131165195 through 2131165409
     * gives that field's position.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131165195;
    public static int abc_action_bar_item_background_material = 2131165196;
    public static int abc_btn_borderless_material = 2131165197;
    public static int abc_btn_check_material = 2131165198;
    public static int abc_btn_check_material_anim = 2131165199;
    /**
     * Numeric suffixes such as _000 and _015 are part of the names as they stand and sort as text,
     * so _000 comes first and takes the smaller id, 2131165200 against 2131165201.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131165200;
    public static int abc_btn_check_to_on_mtrl_015 = 2131165201;
    public static int abc_btn_colored_material = 2131165202;
    public static int abc_btn_default_mtrl_shape = 2131165203;
    public static int abc_btn_radio_material = 2131165204;
    public static int abc_btn_radio_material_anim = 2131165205;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131165206;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131165207;
    /**
     * Suffix _00001 sorts before _00012 character by character, giving 2131165208 and 2131165209
     * in that order.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131165208;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131165209;
    public static int abc_cab_background_internal_bg = 2131165210;
    public static int abc_cab_background_top_material = 2131165211;
    public static int abc_cab_background_top_mtrl_alpha = 2131165212;
    public static int abc_control_background_material = 2131165213;
    public static int abc_dialog_material_background = 2131165214;
    public static int abc_edit_text_material = 2131165215;
    public static int abc_ic_ab_back_material = 2131165216;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131165217;
    public static int abc_ic_clear_material = 2131165218;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131165219;
    public static int abc_ic_go_search_api_material = 2131165220;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165221;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131165222;
    public static int abc_ic_menu_overflow_material = 2131165223;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165224;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131165225;
    public static int abc_ic_menu_share_mtrl_alpha = 2131165226;
    public static int abc_ic_search_api_material = 2131165227;
    public static int abc_ic_voice_search_api_material = 2131165228;
    public static int abc_item_background_holo_dark = 2131165229;
    public static int abc_item_background_holo_light = 2131165230;
    public static int abc_list_divider_material = 2131165231;
    public static int abc_list_divider_mtrl_alpha = 2131165232;
    public static int abc_list_focused_holo = 2131165233;
    public static int abc_list_longpressed_holo = 2131165234;
    public static int abc_list_pressed_holo_dark = 2131165235;
    public static int abc_list_pressed_holo_light = 2131165236;
    public static int abc_list_selector_background_transition_holo_dark = 2131165237;
    public static int abc_list_selector_background_transition_holo_light = 2131165238;
    public static int abc_list_selector_disabled_holo_dark = 2131165239;
    public static int abc_list_selector_disabled_holo_light = 2131165240;
    public static int abc_list_selector_holo_dark = 2131165241;
    public static int abc_list_selector_holo_light = 2131165242;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131165243;
    public static int abc_popup_background_mtrl_mult = 2131165244;
    public static int abc_ratingbar_indicator_material = 2131165245;
    public static int abc_ratingbar_material = 2131165246;
    public static int abc_ratingbar_small_material = 2131165247;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131165248;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165249;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165250;
    public static int abc_scrubber_primary_mtrl_alpha = 2131165251;
    public static int abc_scrubber_track_mtrl_alpha = 2131165252;
    public static int abc_seekbar_thumb_material = 2131165253;
    public static int abc_seekbar_tick_mark_material = 2131165254;
    public static int abc_seekbar_track_material = 2131165255;
    public static int abc_spinner_mtrl_am_alpha = 2131165256;
    public static int abc_spinner_textfield_background_material = 2131165257;
    public static int abc_star_black_48dp = 2131165258;
    public static int abc_star_half_black_48dp = 2131165259;
    public static int abc_switch_thumb_material = 2131165260;
    public static int abc_switch_track_mtrl_alpha = 2131165261;
    public static int abc_tab_indicator_material = 2131165262;
    public static int abc_tab_indicator_mtrl_alpha = 2131165263;
    public static int abc_text_cursor_material = 2131165264;
    public static int abc_text_select_handle_left_mtrl = 2131165265;
    public static int abc_text_select_handle_middle_mtrl = 2131165266;
    public static int abc_text_select_handle_right_mtrl = 2131165267;
    public static int abc_textfield_activated_mtrl_alpha = 2131165268;
    public static int abc_textfield_default_mtrl_alpha = 2131165269;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131165270;
    public static int abc_textfield_search_default_mtrl_alpha = 2131165271;
    public static int abc_textfield_search_material = 2131165272;
    public static int abc_vector_test = 2131165273;
    /**
     * A new prefix group starts here and continues the same run: 2131165274 is one above
     * abc_vector_test at 2131165273. The abc_ block therefore covers 79 ids, 2131165195 through
     * 2131165273.
     */
    public static int applovin_creative_debugger_report_ad_rounded_button = 2131165274;
    public static int applovin_ic_baseline_add_circle_outline = 2131165275;
    public static int applovin_ic_check_mark_bordered = 2131165276;
    public static int applovin_ic_check_mark_borderless = 2131165277;
    public static int applovin_ic_disclosure_arrow = 2131165278;
    /**
     * Names with the ic_mediation_ infix form one unbroken stretch of 28 ids, 2131165279 through
     * 2131165306, because they share a common prefix and sort together.
     */
    public static int applovin_ic_mediation_adjoe = 2131165279;
    public static int applovin_ic_mediation_admob = 2131165280;
    public static int applovin_ic_mediation_amazon_marketplace = 2131165281;
    public static int applovin_ic_mediation_applovin = 2131165282;
    public static int applovin_ic_mediation_bidmachine = 2131165283;
    public static int applovin_ic_mediation_bigo = 2131165284;
    public static int applovin_ic_mediation_chartboost = 2131165285;
    public static int applovin_ic_mediation_facebook = 2131165286;
    public static int applovin_ic_mediation_fyber = 2131165287;
    public static int applovin_ic_mediation_google_ad_manager = 2131165288;
    public static int applovin_ic_mediation_inmobi = 2131165289;
    public static int applovin_ic_mediation_ironsource = 2131165290;
    public static int applovin_ic_mediation_line = 2131165291;
    public static int applovin_ic_mediation_mintegral = 2131165292;
    public static int applovin_ic_mediation_mobilefuse = 2131165293;
    public static int applovin_ic_mediation_moloco = 2131165294;
    public static int applovin_ic_mediation_mytarget = 2131165295;
    public static int applovin_ic_mediation_ogury_presage = 2131165296;
    public static int applovin_ic_mediation_pangle = 2131165297;
    /**
     * The placeholder entry falls between pangle and pubmatic by alphabetical order rather than at
     * the end of the stretch, so its id 2131165298 sits inside the mediation run.
     */
    public static int applovin_ic_mediation_placeholder = 2131165298;
    public static int applovin_ic_mediation_pubmatic = 2131165299;
    public static int applovin_ic_mediation_smaato = 2131165300;
    public static int applovin_ic_mediation_tiktok = 2131165301;
    public static int applovin_ic_mediation_unity = 2131165302;
    public static int applovin_ic_mediation_verve = 2131165303;
    public static int applovin_ic_mediation_vungle = 2131165304;
    public static int applovin_ic_mediation_yandex = 2131165305;
    public static int applovin_ic_mediation_yso = 2131165306;
    public static int applovin_ic_mute_to_unmute = 2131165307;
    public static int applovin_ic_pause_icon = 2131165308;
    public static int applovin_ic_play_icon = 2131165309;
    public static int applovin_ic_privacy_icon = 2131165310;
    public static int applovin_ic_privacy_icon_layered_list = 2131165311;
    public static int applovin_ic_replay_icon = 2131165312;
    public static int applovin_ic_unmute_to_mute = 2131165313;
    public static int applovin_ic_warning = 2131165314;
    public static int applovin_ic_warning_outline = 2131165315;
    public static int applovin_ic_white_small = 2131165316;
    public static int applovin_ic_x_mark = 2131165317;
    public static int applovin_mediation_debugger_switch_thumb = 2131165318;
    public static int applovin_mediation_debugger_switch_track = 2131165319;
    public static int applovin_rounded_black_background = 2131165320;
    public static int applovin_rounded_button = 2131165321;
    public static int applovin_rounded_text_view_border = 2131165322;
    /**
     * The bg_ group begins at 2131165323, directly after the previous group's last id 2131165322.
     * bg_rate_dialog precedes bg_rate_me_ because 'd' sorts before 'm'.
     */
    public static int bg_exit_app_dlg_blue_grey = 2131165323;
    public static int bg_exit_app_dlg_white_corner = 2131165324;
    public static int bg_junk_cleaner_dialog = 2131165325;
    public static int bg_junk_cleaner_dialog_download = 2131165326;
    public static int bg_phone_boost_dialog = 2131165327;
    public static int bg_phone_boost_dialog_download = 2131165328;
    public static int bg_rate_dialog = 2131165329;
    public static int bg_rate_me_dialog_no_thanks = 2131165330;
    public static int bg_rate_me_dialog_ok_sure = 2131165331;
    public static int bg_switch = 2131165332;
    public static int brightness_shape = 2131165333;
    /**
     * Static state drawables and their _animation transitions each get their own id. Showing a
     * checked box and animating into the checked state therefore use different fields, e.g.
     * 2131165334 and 2131165337.
     */
    public static int btn_checkbox_checked_mtrl = 2131165334;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165335;
    public static int btn_checkbox_unchecked_mtrl = 2131165336;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165337;
    public static int btn_radio_off_mtrl = 2131165338;
    public static int btn_radio_off_to_on_mtrl_animation = 2131165339;
    public static int btn_radio_on_mtrl = 2131165340;
    public static int btn_radio_on_to_off_mtrl_animation = 2131165341;
    /**
     * The normal, pressed and selector names each have a separate id, 2131165342 to 2131165344.
     * Any link between the selector and the two shapes is not expressed by these values.
     */
    public static int common_button_normal_shape = 2131165342;
    public static int common_button_pressed_shape = 2131165343;
    public static int common_button_selector = 2131165344;
    public static int common_dialog_background_shape = 2131165345;
    public static int common_full_open_on_phone = 2131165346;
    /**
     * These sign-in button names come in dark, light and disabled forms for both icon and text.
     * Each form and each of its _focused, _normal and _normal_background variants is its own
     * field, 18 in all, from 2131165347 to 2131165364.
     */
    public static int common_google_signin_btn_icon_dark = 2131165347;
    public static int common_google_signin_btn_icon_dark_focused = 2131165348;
    public static int common_google_signin_btn_icon_dark_normal = 2131165349;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131165350;
    public static int common_google_signin_btn_icon_disabled = 2131165351;
    public static int common_google_signin_btn_icon_light = 2131165352;
    public static int common_google_signin_btn_icon_light_focused = 2131165353;
    public static int common_google_signin_btn_icon_light_normal = 2131165354;
    public static int common_google_signin_btn_icon_light_normal_background = 2131165355;
    public static int common_google_signin_btn_text_dark = 2131165356;
    public static int common_google_signin_btn_text_dark_focused = 2131165357;
    public static int common_google_signin_btn_text_dark_normal = 2131165358;
    public static int common_google_signin_btn_text_dark_normal_background = 2131165359;
    public static int common_google_signin_btn_text_disabled = 2131165360;
    public static int common_google_signin_btn_text_light = 2131165361;
    public static int common_google_signin_btn_text_light_focused = 2131165362;
    public static int common_google_signin_btn_text_light_normal = 2131165363;
    public static int common_google_signin_btn_text_light_normal_background = 2131165364;
    public static int common_image_normal_shape = 2131165365;
    public static int common_image_pressed_shape = 2131165366;
    public static int common_image_selector = 2131165367;
    public static int dlg_close_btn_selector = 2131165368;
    public static int facebook_ad_selector = 2131165369;
    public static int googleg_disabled_color_18 = 2131165370;
    public static int googleg_standard_color_18 = 2131165371;
    /**
     * Each _low name is a separate field one above its plain counterpart, e.g. ic_call_answer is
     * 2131165372 and ic_call_answer_low is 2131165373.
     */
    public static int ic_call_answer = 2131165372;
    public static int ic_call_answer_low = 2131165373;
    public static int ic_call_answer_video = 2131165374;
    public static int ic_call_answer_video_low = 2131165375;
    public static int ic_call_decline = 2131165376;
    public static int ic_call_decline_low = 2131165377;
    public static int ic_launcher_background = 2131165378;
    public static int ic_launcher_foreground = 2131165379;
    /**
     * Opposite states are separate fields that alphabetical order does not keep side by side.
     * im_forward_active 2131165384 and im_forward_inactive 2131165385 are adjacent, but im_refresh
     * 2131165387 falls between im_mute 2131165386 and im_unmute 2131165388.
     */
    public static int im_back = 2131165380;
    public static int im_close_button = 2131165381;
    public static int im_close_icon = 2131165382;
    public static int im_close_transparent = 2131165383;
    public static int im_forward_active = 2131165384;
    public static int im_forward_inactive = 2131165385;
    public static int im_mute = 2131165386;
    public static int im_refresh = 2131165387;
    public static int im_unmute = 2131165388;
    /**
     * This mute and unmute pair, 2131165389 and 2131165390, is distinct from the im_ mute fields.
     * Code holding one of these ids will not match the other set's values.
     */
    public static int liftoff_icon_mute = 2131165389;
    public static int liftoff_icon_unmute = 2131165390;
    /**
     * The notification names span 13 ids, 2131165391 through 2131165403. notify_panel_ follows
     * notification_tile_bg because 'i' sorts before 'y' at the point where the two names first
     * differ.
     */
    public static int notification_action_background = 2131165391;
    public static int notification_bg = 2131165392;
    public static int notification_bg_low = 2131165393;
    public static int notification_bg_low_normal = 2131165394;
    public static int notification_bg_low_pressed = 2131165395;
    public static int notification_bg_normal = 2131165396;
    public static int notification_bg_normal_pressed = 2131165397;
    public static int notification_icon_background = 2131165398;
    public static int notification_oversize_large_icon_bg = 2131165399;
    public static int notification_template_icon_bg = 2131165400;
    public static int notification_template_icon_low_bg = 2131165401;
    public static int notification_tile_bg = 2131165402;
    public static int notify_panel_notification_icon_bg = 2131165403;
    /**
     * Three unrelated names follow, each one above the last: 2131165404, 2131165405 and
     * 2131165406. Their ids reflect sort position only, not any grouping by use.
     */
    public static int page_loading_background = 2131165404;
    public static int player_setting_bright_progressbar = 2131165405;
    public static int refresh_btn_selector = 2131165406;
    /**
     * tooltip_ follows test_ because 'e' sorts before 'o', which leaves the final two ids to the
     * tooltip frames.
     */
    public static int test_level_drawable = 2131165407;
    public static int tooltip_frame_dark = 2131165408;
    /**
     * Last and highest id, 2131165409 = 2131165195 + 214, held by the 215th field. No field in the
     * table holds a larger value, so a range check over these ids ends here.
     */
    public static int tooltip_frame_light = 2131165409;
}
