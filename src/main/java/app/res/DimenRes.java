/*
 * Mirrors dimension resource IDs from the application's generated R class as static int fields of
 * DimenRes, each named exactly like its R.dimen entry. All fields are copied from R.dimen together
 * when DimenRes is first initialized, and because they are public and not final, any code can
 * later reassign them. Every field is an ID to hand to a Resources lookup, which converts the
 * stored size to pixels for the current display.
 */
package app.res;

import com.dordevik.quicksettings.R;

/**
 * Abstract and made only of static fields, so it is used through the class name and never
 * instantiated; no instance state exists to keep in step.
 */
public abstract class DimenRes {
    /**
     * Each value is a resource ID, not a size. Resolve it with Resources.getDimension for a float
     * in pixels, getDimensionPixelSize for an int rounded to nearest, or getDimensionPixelOffset
     * for an int truncated toward zero; for a dimension of 10.6 px these give 10.6, 11 and 10.
     * getDimensionPixelSize also returns 1 for a positive size that would round to 0, such as 0.3
     * px.
     */
    public static int abc_action_bar_content_inset_material = R.dimen.abc_action_bar_content_inset_material;
    public static int abc_action_bar_content_inset_with_nav = R.dimen.abc_action_bar_content_inset_with_nav;
    public static int abc_action_bar_default_height_material = R.dimen.abc_action_bar_default_height_material;
    public static int abc_action_bar_default_padding_end_material = R.dimen.abc_action_bar_default_padding_end_material;
    public static int abc_action_bar_default_padding_start_material = R.dimen.abc_action_bar_default_padding_start_material;
    public static int abc_action_bar_elevation_material = R.dimen.abc_action_bar_elevation_material;
    public static int abc_action_bar_icon_vertical_padding_material = R.dimen.abc_action_bar_icon_vertical_padding_material;
    public static int abc_action_bar_overflow_padding_end_material = R.dimen.abc_action_bar_overflow_padding_end_material;
    public static int abc_action_bar_overflow_padding_start_material = R.dimen.abc_action_bar_overflow_padding_start_material;
    /**
     * Entries are in plain character order, so a new dimension belongs at its sorted position; a
     * misplaced line still compiles, but the list then no longer lines up with R.dimen for quick
     * comparison, and a duplicate field name fails to compile.
     */
    public static int abc_action_bar_stacked_max_height = R.dimen.abc_action_bar_stacked_max_height;
    public static int abc_action_bar_stacked_tab_max_width = R.dimen.abc_action_bar_stacked_tab_max_width;
    public static int abc_action_bar_subtitle_bottom_margin_material = R.dimen.abc_action_bar_subtitle_bottom_margin_material;
    public static int abc_action_bar_subtitle_top_margin_material = R.dimen.abc_action_bar_subtitle_top_margin_material;
    public static int abc_action_button_min_height_material = R.dimen.abc_action_button_min_height_material;
    public static int abc_action_button_min_width_material = R.dimen.abc_action_button_min_width_material;
    public static int abc_action_button_min_width_overflow_material = R.dimen.abc_action_button_min_width_overflow_material;
    public static int abc_alert_dialog_button_bar_height = R.dimen.abc_alert_dialog_button_bar_height;
    public static int abc_alert_dialog_button_dimen = R.dimen.abc_alert_dialog_button_dimen;
    public static int abc_button_inset_horizontal_material = R.dimen.abc_button_inset_horizontal_material;
    public static int abc_button_inset_vertical_material = R.dimen.abc_button_inset_vertical_material;
    public static int abc_button_padding_horizontal_material = R.dimen.abc_button_padding_horizontal_material;
    public static int abc_button_padding_vertical_material = R.dimen.abc_button_padding_vertical_material;
    public static int abc_cascading_menus_min_smallest_width = R.dimen.abc_cascading_menus_min_smallest_width;
    /**
     * Mixed-case names such as this keep the resource's own spelling; the right-hand side must
     * match the R.dimen name exactly, and the field name repeats it so the two stay searchable
     * together.
     */
    public static int abc_config_prefDialogWidth = R.dimen.abc_config_prefDialogWidth;
    public static int abc_control_corner_material = R.dimen.abc_control_corner_material;
    public static int abc_control_inset_material = R.dimen.abc_control_inset_material;
    public static int abc_control_padding_material = R.dimen.abc_control_padding_material;
    public static int abc_dialog_corner_radius_material = R.dimen.abc_dialog_corner_radius_material;
    public static int abc_dialog_fixed_height_major = R.dimen.abc_dialog_fixed_height_major;
    public static int abc_dialog_fixed_height_minor = R.dimen.abc_dialog_fixed_height_minor;
    public static int abc_dialog_fixed_width_major = R.dimen.abc_dialog_fixed_width_major;
    public static int abc_dialog_fixed_width_minor = R.dimen.abc_dialog_fixed_width_minor;
    public static int abc_dialog_list_padding_bottom_no_buttons = R.dimen.abc_dialog_list_padding_bottom_no_buttons;
    public static int abc_dialog_list_padding_top_no_title = R.dimen.abc_dialog_list_padding_top_no_title;
    public static int abc_dialog_min_width_major = R.dimen.abc_dialog_min_width_major;
    public static int abc_dialog_min_width_minor = R.dimen.abc_dialog_min_width_minor;
    public static int abc_dialog_padding_material = R.dimen.abc_dialog_padding_material;
    public static int abc_dialog_padding_top_material = R.dimen.abc_dialog_padding_top_material;
    public static int abc_dialog_title_divider_material = R.dimen.abc_dialog_title_divider_material;
    /**
     * Some entries carry alpha in their names; the ID alone does not tell how the resource is
     * declared, so resolve it with the Resources call matching its declared type, because
     * getDimension and its pixel variants throw Resources.NotFoundException when the value is not
     * a dimension.
     */
    public static int abc_disabled_alpha_material_dark = R.dimen.abc_disabled_alpha_material_dark;
    public static int abc_disabled_alpha_material_light = R.dimen.abc_disabled_alpha_material_light;
    public static int abc_dropdownitem_icon_width = R.dimen.abc_dropdownitem_icon_width;
    public static int abc_dropdownitem_text_padding_left = R.dimen.abc_dropdownitem_text_padding_left;
    public static int abc_dropdownitem_text_padding_right = R.dimen.abc_dropdownitem_text_padding_right;
    public static int abc_edit_text_inset_bottom_material = R.dimen.abc_edit_text_inset_bottom_material;
    public static int abc_edit_text_inset_horizontal_material = R.dimen.abc_edit_text_inset_horizontal_material;
    public static int abc_edit_text_inset_top_material = R.dimen.abc_edit_text_inset_top_material;
    public static int abc_floating_window_z = R.dimen.abc_floating_window_z;
    public static int abc_list_item_height_large_material = R.dimen.abc_list_item_height_large_material;
    public static int abc_list_item_height_material = R.dimen.abc_list_item_height_material;
    public static int abc_list_item_height_small_material = R.dimen.abc_list_item_height_small_material;
    public static int abc_list_item_padding_horizontal_material = R.dimen.abc_list_item_padding_horizontal_material;
    public static int abc_panel_menu_list_width = R.dimen.abc_panel_menu_list_width;
    public static int abc_progress_bar_height_material = R.dimen.abc_progress_bar_height_material;
    public static int abc_search_view_preferred_height = R.dimen.abc_search_view_preferred_height;
    public static int abc_search_view_preferred_width = R.dimen.abc_search_view_preferred_width;
    public static int abc_seekbar_track_background_height_material = R.dimen.abc_seekbar_track_background_height_material;
    public static int abc_seekbar_track_progress_height_material = R.dimen.abc_seekbar_track_progress_height_material;
    public static int abc_select_dialog_padding_start_material = R.dimen.abc_select_dialog_padding_start_material;
    public static int abc_star_big = R.dimen.abc_star_big;
    public static int abc_star_medium = R.dimen.abc_star_medium;
    public static int abc_star_small = R.dimen.abc_star_small;
    public static int abc_switch_padding = R.dimen.abc_switch_padding;
    /**
     * Text-size entries resolve to pixels through getDimension, already scaled for density and
     * font scale when declared in sp. Passing that result to TextView.setTextSize(float) treats it
     * as sp and scales it again, so use setTextSize(TypedValue.COMPLEX_UNIT_PX, size); for example
     * 14sp at scale 2.0 gives 28 px, which the one-argument call would turn into 56 px.
     */
    public static int abc_text_size_body_1_material = R.dimen.abc_text_size_body_1_material;
    public static int abc_text_size_body_2_material = R.dimen.abc_text_size_body_2_material;
    public static int abc_text_size_button_material = R.dimen.abc_text_size_button_material;
    public static int abc_text_size_caption_material = R.dimen.abc_text_size_caption_material;
    public static int abc_text_size_display_1_material = R.dimen.abc_text_size_display_1_material;
    public static int abc_text_size_display_2_material = R.dimen.abc_text_size_display_2_material;
    public static int abc_text_size_display_3_material = R.dimen.abc_text_size_display_3_material;
    public static int abc_text_size_display_4_material = R.dimen.abc_text_size_display_4_material;
    public static int abc_text_size_headline_material = R.dimen.abc_text_size_headline_material;
    public static int abc_text_size_large_material = R.dimen.abc_text_size_large_material;
    public static int abc_text_size_medium_material = R.dimen.abc_text_size_medium_material;
    public static int abc_text_size_menu_header_material = R.dimen.abc_text_size_menu_header_material;
    public static int abc_text_size_menu_material = R.dimen.abc_text_size_menu_material;
    public static int abc_text_size_small_material = R.dimen.abc_text_size_small_material;
    public static int abc_text_size_subhead_material = R.dimen.abc_text_size_subhead_material;
    public static int abc_text_size_subtitle_material_toolbar = R.dimen.abc_text_size_subtitle_material_toolbar;
    public static int abc_text_size_title_material = R.dimen.abc_text_size_title_material;
    public static int abc_text_size_title_material_toolbar = R.dimen.abc_text_size_title_material_toolbar;
    /**
     * Every initializer names its R.dimen entry directly, so renaming or deleting a dimension
     * resource stops this class from compiling instead of leaving a field aimed at a different
     * size.
     */
    public static int activity_horizontal_margin = R.dimen.activity_horizontal_margin;
    public static int activity_vertical_margin = R.dimen.activity_vertical_margin;
    /**
     * Static initializers run top to bottom in one pass on first use of DimenRes, such as the
     * first read of any field. Each copies a single int from R.dimen, so their order has no effect
     * on any result.
     */
    public static int ad_boost_master_dialog_body_size = R.dimen.ad_boost_master_dialog_body_size;
    public static int ad_boost_master_dialog_title_size = R.dimen.ad_boost_master_dialog_title_size;
    public static int ad_btn_max_width = R.dimen.ad_btn_max_width;
    public static int ad_btn_min_width = R.dimen.ad_btn_min_width;
    public static int ad_exit_app_padding = R.dimen.ad_exit_app_padding;
    public static int ad_junk_cleaner_dialog_body_size = R.dimen.ad_junk_cleaner_dialog_body_size;
    public static int ad_junk_cleaner_dialog_title_size = R.dimen.ad_junk_cleaner_dialog_title_size;
    public static int ad_tumbler_commen_padding = R.dimen.ad_tumbler_commen_padding;
    public static int browser_actions_context_menu_max_width = R.dimen.browser_actions_context_menu_max_width;
    public static int browser_actions_context_menu_min_padding = R.dimen.browser_actions_context_menu_min_padding;
    public static int common_list_item_content_secondline_size = R.dimen.common_list_item_content_secondline_size;
    public static int common_list_item_content_size = R.dimen.common_list_item_content_size;
    public static int common_list_item_height_large = R.dimen.common_list_item_height_large;
    public static int common_list_item_height_small = R.dimen.common_list_item_height_small;
    public static int common_margin_middle = R.dimen.common_margin_middle;
    public static int common_title_content_size = R.dimen.common_title_content_size;
    /**
     * Names repeat the resource names verbatim, including their prefixes, so a project search for
     * one name finds both its R.dimen use and its line in this class.
     */
    public static int compat_button_inset_horizontal_material = R.dimen.compat_button_inset_horizontal_material;
    public static int compat_button_inset_vertical_material = R.dimen.compat_button_inset_vertical_material;
    public static int compat_button_padding_horizontal_material = R.dimen.compat_button_padding_horizontal_material;
    public static int compat_button_padding_vertical_material = R.dimen.compat_button_padding_vertical_material;
    public static int compat_control_corner_material = R.dimen.compat_control_corner_material;
    public static int compat_notification_large_icon_max_height = R.dimen.compat_notification_large_icon_max_height;
    public static int compat_notification_large_icon_max_width = R.dimen.compat_notification_large_icon_max_width;
    public static int corners_radius = R.dimen.corners_radius;
    public static int default_margin = R.dimen.default_margin;
    public static int disabled_alpha_material_dark = R.dimen.disabled_alpha_material_dark;
    public static int disabled_alpha_material_light = R.dimen.disabled_alpha_material_light;
    /**
     * Numbers inside names like dp_10 are part of the identifier only; the field holds an ID, and
     * the size it resolves to comes from the resource definition, which can differ between
     * configurations. Changing what such an entry resolves to means editing the resource, not this
     * line.
     */
    public static int dp_10 = R.dimen.dp_10;
    public static int dp_12 = R.dimen.dp_12;
    public static int dp_14 = R.dimen.dp_14;
    public static int dp_21 = R.dimen.dp_21;
    public static int dp_37 = R.dimen.dp_37;
    /**
     * Sorting is by text, not by number, which is why dp_4 follows dp_37 and dp_6 follows dp_50 in
     * this block.
     */
    public static int dp_4 = R.dimen.dp_4;
    public static int dp_50 = R.dimen.dp_50;
    public static int dp_6 = R.dimen.dp_6;
    public static int dp_60 = R.dimen.dp_60;
    public static int dp_66 = R.dimen.dp_66;
    public static int dp_80 = R.dimen.dp_80;
    /**
     * Fastscroll entries are plain IDs like the rest; a caller that needs an int size for layout
     * can use getDimensionPixelSize so that a positive size never resolves to 0.
     */
    public static int fastscroll_default_thickness = R.dimen.fastscroll_default_thickness;
    public static int fastscroll_margin = R.dimen.fastscroll_margin;
    public static int fastscroll_minimum_range = R.dimen.fastscroll_minimum_range;
    public static int five_stars_margin_top = R.dimen.five_stars_margin_top;
    public static int highlight_alpha_material_colored = R.dimen.highlight_alpha_material_colored;
    public static int highlight_alpha_material_dark = R.dimen.highlight_alpha_material_dark;
    public static int highlight_alpha_material_light = R.dimen.highlight_alpha_material_light;
    public static int hint_alpha_material_dark = R.dimen.hint_alpha_material_dark;
    public static int hint_alpha_material_light = R.dimen.hint_alpha_material_light;
    public static int hint_pressed_alpha_material_dark = R.dimen.hint_pressed_alpha_material_dark;
    public static int hint_pressed_alpha_material_light = R.dimen.hint_pressed_alpha_material_light;
    public static int home_ad_progress_margin_top = R.dimen.home_ad_progress_margin_top;
    public static int image_thumbnail_spacing = R.dimen.image_thumbnail_spacing;
    /**
     * Entries named for drag scroll and swipe velocity are still read as dimensions, so
     * getDimension returns them already multiplied by the display density; a caller that also
     * scales by density would apply the factor twice, for example 10 dp at density 3.0 giving 30
     * and then 90.
     */
    public static int item_touch_helper_max_drag_scroll_per_frame = R.dimen.item_touch_helper_max_drag_scroll_per_frame;
    public static int item_touch_helper_swipe_escape_max_velocity = R.dimen.item_touch_helper_swipe_escape_max_velocity;
    public static int item_touch_helper_swipe_escape_velocity = R.dimen.item_touch_helper_swipe_escape_velocity;
    public static int junk_clean_button_textsize = R.dimen.junk_clean_button_textsize;
    /**
     * The margin_ entries follow the same text sort, so margin_3dip comes after margin_24dip and
     * margin_4dip after margin_40dip; position in the list says nothing about size.
     */
    public static int margin_12dip = R.dimen.margin_12dip;
    public static int margin_16dip = R.dimen.margin_16dip;
    public static int margin_18dip = R.dimen.margin_18dip;
    public static int margin_24dip = R.dimen.margin_24dip;
    public static int margin_3dip = R.dimen.margin_3dip;
    public static int margin_40dip = R.dimen.margin_40dip;
    public static int margin_4dip = R.dimen.margin_4dip;
    public static int margin_6dip = R.dimen.margin_6dip;
    public static int margin_8dip = R.dimen.margin_8dip;
    /**
     * A field set to 0 holds no valid ID, since generated resource IDs are never 0, and resolving
     * it throws Resources.NotFoundException instead of returning a zero size.
     */
    public static int max_banner_height = R.dimen.max_banner_height;
    public static int more_ad_progress_height = R.dimen.more_ad_progress_height;
    public static int more_ad_progress_margin_top = R.dimen.more_ad_progress_margin_top;
    public static int more_ad_progress_width = R.dimen.more_ad_progress_width;
    public static int more_adtitle_height = R.dimen.more_adtitle_height;
    public static int more_adtitle_margin_16dip = R.dimen.more_adtitle_margin_16dip;
    public static int more_adtitle_margin_top = R.dimen.more_adtitle_margin_top;
    public static int more_adtitle_text_size = R.dimen.more_adtitle_text_size;
    public static int more_settings_list_item_height = R.dimen.more_settings_list_item_height;
    /**
     * Fields are non-final and non-volatile, so a reassignment made on one thread need not become
     * visible to another without synchronization; any reassignment, such as in a test, should
     * happen before other threads start reading.
     */
    public static int notification_action_icon_size = R.dimen.notification_action_icon_size;
    public static int notification_action_text_size = R.dimen.notification_action_text_size;
    public static int notification_big_circle_margin = R.dimen.notification_big_circle_margin;
    public static int notification_content_margin_start = R.dimen.notification_content_margin_start;
    public static int notification_large_icon_height = R.dimen.notification_large_icon_height;
    public static int notification_large_icon_width = R.dimen.notification_large_icon_width;
    public static int notification_main_column_padding_top = R.dimen.notification_main_column_padding_top;
    public static int notification_media_narrow_margin = R.dimen.notification_media_narrow_margin;
    public static int notification_right_icon_size = R.dimen.notification_right_icon_size;
    public static int notification_right_side_padding_top = R.dimen.notification_right_side_padding_top;
    public static int notification_small_icon_background_padding = R.dimen.notification_small_icon_background_padding;
    public static int notification_small_icon_size_as_large = R.dimen.notification_small_icon_size_as_large;
    public static int notification_subtext_size = R.dimen.notification_subtext_size;
    public static int notification_top_pad = R.dimen.notification_top_pad;
    public static int notification_top_pad_large_text = R.dimen.notification_top_pad_large_text;
    /**
     * The copy from R.dimen is taken once; later assignments to these fields do not change
     * R.dimen, and DimenRes never reads R again after initialization.
     */
    public static int phone_boost_button_textsize = R.dimen.phone_boost_button_textsize;
    public static int rate_me_button_margin_top = R.dimen.rate_me_button_margin_top;
    public static int rate_me_button_textsize = R.dimen.rate_me_button_textsize;
    public static int rate_me_dialog_body_size = R.dimen.rate_me_dialog_body_size;
    public static int rate_me_dialog_title_size = R.dimen.rate_me_dialog_title_size;
    public static int screenlock_card_btn_height = R.dimen.screenlock_card_btn_height;
    public static int settings_bottom_item_height = R.dimen.settings_bottom_item_height;
    public static int settings_bottom_item_margin_top = R.dimen.settings_bottom_item_margin_top;
    public static int settings_first_line_margin_top = R.dimen.settings_first_line_margin_top;
    public static int settings_logo_height = R.dimen.settings_logo_height;
    public static int settings_logo_margin_top = R.dimen.settings_logo_margin_top;
    public static int settings_logo_text_size = R.dimen.settings_logo_text_size;
    /**
     * Height and width entries for the same element are separate IDs; resolving both with the same
     * Resources method keeps their rounding consistent, since getDimensionPixelSize and
     * getDimensionPixelOffset can differ by 1 px for the same size.
     */
    public static int settings_lucky_try_image_height = R.dimen.settings_lucky_try_image_height;
    public static int settings_lucky_try_image_width = R.dimen.settings_lucky_try_image_width;
    public static int settings_lucky_try_margin_left = R.dimen.settings_lucky_try_margin_left;
    public static int settings_more_image_height = R.dimen.settings_more_image_height;
    public static int settings_more_image_width = R.dimen.settings_more_image_width;
    public static int settings_more_margin_right = R.dimen.settings_more_margin_right;
    public static int settings_switch_bottom_row_margin_left = R.dimen.settings_switch_bottom_row_margin_left;
    public static int settings_switch_bottom_row_margin_right = R.dimen.settings_switch_bottom_row_margin_right;
    public static int settings_switch_first_column_margin_left = R.dimen.settings_switch_first_column_margin_left;
    /**
     * Names ending in _new sit right after their counterparts purely through sorting; each is an
     * independent ID, and nothing here chooses between the two.
     */
    public static int settings_switch_first_column_margin_left_new = R.dimen.settings_switch_first_column_margin_left_new;
    public static int settings_switch_image_item_padding = R.dimen.settings_switch_image_item_padding;
    public static int settings_switch_item_height = R.dimen.settings_switch_item_height;
    public static int settings_switch_item_width = R.dimen.settings_switch_item_width;
    public static int settings_switch_items_text_size = R.dimen.settings_switch_items_text_size;
    public static int settings_switch_last_column_margin_right = R.dimen.settings_switch_last_column_margin_right;
    public static int settings_switch_last_column_margin_right_new = R.dimen.settings_switch_last_column_margin_right_new;
    public static int settings_switch_last_row_item_width = R.dimen.settings_switch_last_row_item_width;
    public static int settings_switch_last_row_items_text_size = R.dimen.settings_switch_last_row_items_text_size;
    public static int status_bar_default_height = R.dimen.status_bar_default_height;
    public static int switch_icon_last_line_wave_padding_bottom = R.dimen.switch_icon_last_line_wave_padding_bottom;
    public static int system_switch_icon_wave_padding_bottom = R.dimen.system_switch_icon_wave_padding_bottom;
    public static int text_margin = R.dimen.text_margin;
    /**
     * Like other text sizes, the textsize_ entries give pixels from getDimension; the unit in the
     * name is part of the identifier and is not applied by this class.
     */
    public static int textsize_12sp = R.dimen.textsize_12sp;
    public static int textsize_14sp = R.dimen.textsize_14sp;
    public static int textsize_16sp = R.dimen.textsize_16sp;
    public static int tooltip_corner_radius = R.dimen.tooltip_corner_radius;
    public static int tooltip_horizontal_padding = R.dimen.tooltip_horizontal_padding;
    public static int tooltip_margin = R.dimen.tooltip_margin;
    public static int tooltip_precise_anchor_extra_offset = R.dimen.tooltip_precise_anchor_extra_offset;
    public static int tooltip_precise_anchor_threshold = R.dimen.tooltip_precise_anchor_threshold;
    public static int tooltip_vertical_padding = R.dimen.tooltip_vertical_padding;
    public static int tooltip_y_offset_non_touch = R.dimen.tooltip_y_offset_non_touch;
    public static int tooltip_y_offset_touch = R.dimen.tooltip_y_offset_touch;
    /**
     * These four entries share a prefix but are unrelated IDs as far as this class goes; each
     * resolves on its own.
     */
    public static int tv_exit_app_prompt_ok_cancel_height = R.dimen.tv_exit_app_prompt_ok_cancel_height;
    public static int tv_exit_app_prompt_ok_cancel_padding_left = R.dimen.tv_exit_app_prompt_ok_cancel_padding_left;
    public static int tv_exit_app_prompt_ok_cancel_padding_right = R.dimen.tv_exit_app_prompt_ok_cancel_padding_right;
    /**
     * Last entry of the list; a dimension added to R.dimen is reachable through DimenRes only once
     * a matching line exists here, because each field is declared explicitly.
     */
    public static int tv_exit_app_prompt_ok_cancel_text_size = R.dimen.tv_exit_app_prompt_ok_cancel_text_size;
}
