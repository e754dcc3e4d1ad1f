/*
 * Mirrors color resource IDs from the application's generated R class as static int fields of
 * ColorRes, each named exactly like its R.color entry, so callers can reach them without naming R.
 * The values are copied from R.color once, when ColorRes is first initialized, and nothing else
 * runs here. Because the fields are public and not final, any code can reassign them, and every
 * later reader then gets the new value.
 */
package app.res;

import com.dordevik.quicksettings.R;

/**
 * Declared abstract and holding only static members, so it is never instantiated with new;
 * subclassing it adds nothing, since static fields are shared and read through the class name.
 */
public abstract class ColorRes {
    /**
     * Each field holds an integer resource ID, not a color; turn it into a color with a lookup
     * such as ContextCompat.getColor or Resources.getColorStateList, which throw
     * Resources.NotFoundException if the ID names no resource. Comparing two fields with ==
     * compares IDs, not colors, so two different IDs can still resolve to the same color.
     */
    public static int C1_H1 = R.color.C1_H1;
    public static int C1_H3 = R.color.C1_H3;
    public static int C1_H5 = R.color.C1_H5;
    /**
     * Lines are kept in plain character order: the uppercase C1_ entries sort before the lowercase
     * abc_ entries because uppercase letters have lower code points. Inserting a new entry at its
     * sorted position keeps this list aligned with R.color and makes missing names easy to spot; a
     * duplicate field name would not compile.
     */
    public static int abc_background_cache_hint_selector_material_dark = R.color.abc_background_cache_hint_selector_material_dark;
    public static int abc_background_cache_hint_selector_material_light = R.color.abc_background_cache_hint_selector_material_light;
    public static int abc_btn_colored_borderless_text_material = R.color.abc_btn_colored_borderless_text_material;
    public static int abc_btn_colored_text_material = R.color.abc_btn_colored_text_material;
    public static int abc_color_highlight_material = R.color.abc_color_highlight_material;
    /**
     * Many resources here come as _dark and _light pairs; ColorRes never picks between them by
     * theme, so the caller chooses the variant only by which field it reads, and reading the wrong
     * one gives a valid but unintended color.
     */
    public static int abc_decor_view_status_guard = R.color.abc_decor_view_status_guard;
    public static int abc_decor_view_status_guard_light = R.color.abc_decor_view_status_guard_light;
    public static int abc_hint_foreground_material_dark = R.color.abc_hint_foreground_material_dark;
    public static int abc_hint_foreground_material_light = R.color.abc_hint_foreground_material_light;
    public static int abc_primary_text_disable_only_material_dark = R.color.abc_primary_text_disable_only_material_dark;
    public static int abc_primary_text_disable_only_material_light = R.color.abc_primary_text_disable_only_material_light;
    public static int abc_primary_text_material_dark = R.color.abc_primary_text_material_dark;
    public static int abc_primary_text_material_light = R.color.abc_primary_text_material_light;
    /**
     * Each initializer names its R.color entry directly, so renaming or deleting a color resource
     * breaks compilation of that line instead of leaving a field that quietly points at another
     * color; the matching line here must then be edited or removed.
     */
    public static int abc_search_url_text = R.color.abc_search_url_text;
    public static int abc_search_url_text_normal = R.color.abc_search_url_text_normal;
    public static int abc_search_url_text_pressed = R.color.abc_search_url_text_pressed;
    public static int abc_search_url_text_selected = R.color.abc_search_url_text_selected;
    public static int abc_secondary_text_material_dark = R.color.abc_secondary_text_material_dark;
    public static int abc_secondary_text_material_light = R.color.abc_secondary_text_material_light;
    /**
     * Static initializers run top to bottom the first time ColorRes is used, for example on the
     * first read of any field, and all of them run together in that one pass. Each only copies one
     * int from R, so their order never changes a result, and no entry depends on another.
     */
    public static int abc_tint_btn_checkable = R.color.abc_tint_btn_checkable;
    public static int abc_tint_default = R.color.abc_tint_default;
    public static int abc_tint_edittext = R.color.abc_tint_edittext;
    public static int abc_tint_seek_thumb = R.color.abc_tint_seek_thumb;
    public static int abc_tint_spinner = R.color.abc_tint_spinner;
    public static int abc_tint_switch_track = R.color.abc_tint_switch_track;
    public static int accent_material_dark = R.color.accent_material_dark;
    public static int accent_material_light = R.color.accent_material_light;
    /**
     * Field names repeat the resource names verbatim, prefixes included, so searching the project
     * for a resource name finds both its R.color use and its line here.
     */
    public static int androidx_core_ripple_material_light = R.color.androidx_core_ripple_material_light;
    public static int androidx_core_secondary_text_default_material_light = R.color.androidx_core_secondary_text_default_material_light;
    public static int background_floating_material_dark = R.color.background_floating_material_dark;
    public static int background_floating_material_light = R.color.background_floating_material_light;
    public static int background_material_dark = R.color.background_material_dark;
    public static int background_material_light = R.color.background_material_light;
    public static int bg_exit_app_dlg = R.color.bg_exit_app_dlg;
    public static int bright_foreground_disabled_material_dark = R.color.bright_foreground_disabled_material_dark;
    public static int bright_foreground_disabled_material_light = R.color.bright_foreground_disabled_material_light;
    public static int bright_foreground_inverse_material_dark = R.color.bright_foreground_inverse_material_dark;
    public static int bright_foreground_inverse_material_light = R.color.bright_foreground_inverse_material_light;
    public static int bright_foreground_material_dark = R.color.bright_foreground_material_dark;
    public static int bright_foreground_material_light = R.color.bright_foreground_material_light;
    public static int browser_actions_bg_grey = R.color.browser_actions_bg_grey;
    public static int browser_actions_divider_color = R.color.browser_actions_divider_color;
    public static int browser_actions_text_color = R.color.browser_actions_text_color;
    public static int browser_actions_title_color = R.color.browser_actions_title_color;
    public static int button_material_dark = R.color.button_material_dark;
    public static int button_material_light = R.color.button_material_light;
    /**
     * Hex-like characters in a name such as this are only part of the identifier. The field stores
     * the ID, so the actual color comes from the resource definition; editing the name or this
     * field never changes what the resource holds.
     */
    public static int c_41b6fd = R.color.c_41b6fd;
    public static int call_notification_answer_color = R.color.call_notification_answer_color;
    public static int call_notification_decline_color = R.color.call_notification_decline_color;
    /**
     * The camel-case entries sort before color_212121 because uppercase letters come before the
     * underscore in character order, and the call_notification entries sort ahead of them because
     * a precedes o.
     */
    public static int colorAccent = R.color.colorAccent;
    public static int colorControlActivated = R.color.colorControlActivated;
    public static int colorControlNormal = R.color.colorControlNormal;
    public static int colorPrimary = R.color.colorPrimary;
    public static int colorPrimaryDark = R.color.colorPrimaryDark;
    public static int colorSwitchThumbNormal = R.color.colorSwitchThumbNormal;
    public static int color_212121 = R.color.color_212121;
    public static int color_242424 = R.color.color_242424;
    public static int color_473a62 = R.color.color_473a62;
    public static int color_727272 = R.color.color_727272;
    public static int color_76bb5b = R.color.color_76bb5b;
    /**
     * The fields are non-final and non-volatile, so a write from one thread is not guaranteed to
     * be seen by another thread without synchronization; code that reassigns a field, for instance
     * in a test, should do so before other threads read it.
     */
    public static int color_bg_more = R.color.color_bg_more;
    public static int color_bg_switch_pressed = R.color.color_bg_switch_pressed;
    public static int color_ffffff = R.color.color_ffffff;
    public static int color_main_background = R.color.color_main_background;
    public static int color_more_adtitle_text = R.color.color_more_adtitle_text;
    public static int color_notification_background = R.color.color_notification_background;
    public static int color_rate_me_title = R.color.color_rate_me_title;
    public static int color_switch_disabled_text = R.color.color_switch_disabled_text;
    public static int color_switch_enabled_text = R.color.color_switch_enabled_text;
    public static int color_title = R.color.color_title;
    /**
     * The copy is taken once, at initialization; a later assignment to the R.color field, where R
     * allows one, is not reflected here, and an assignment here never affects R.color.
     */
    public static int dim_foreground_disabled_material_dark = R.color.dim_foreground_disabled_material_dark;
    public static int dim_foreground_disabled_material_light = R.color.dim_foreground_disabled_material_light;
    public static int dim_foreground_material_dark = R.color.dim_foreground_material_dark;
    public static int dim_foreground_material_light = R.color.dim_foreground_material_light;
    public static int divider = R.color.divider;
    public static int error_color_material_dark = R.color.error_color_material_dark;
    public static int error_color_material_light = R.color.error_color_material_light;
    public static int foreground_material_dark = R.color.foreground_material_dark;
    public static int foreground_material_light = R.color.foreground_material_light;
    public static int highlighted_text_material_dark = R.color.highlighted_text_material_dark;
    public static int highlighted_text_material_light = R.color.highlighted_text_material_light;
    /**
     * A field set to 0 holds no valid resource ID, since generated IDs are never 0, and any color
     * lookup with it throws Resources.NotFoundException.
     */
    public static int ic_launcher_background = R.color.ic_launcher_background;
    public static int inquire_for_access_dialog_button_color = R.color.inquire_for_access_dialog_button_color;
    /**
     * Numeric suffixes in these names imply no order or relation in the code; each field is a
     * separate ID, and the list sorts them as text, which is why material_grey_50 sits between 300
     * and 600.
     */
    public static int material_blue_grey_800 = R.color.material_blue_grey_800;
    public static int material_blue_grey_900 = R.color.material_blue_grey_900;
    public static int material_blue_grey_950 = R.color.material_blue_grey_950;
    public static int material_deep_teal_200 = R.color.material_deep_teal_200;
    public static int material_deep_teal_500 = R.color.material_deep_teal_500;
    public static int material_grey_100 = R.color.material_grey_100;
    public static int material_grey_300 = R.color.material_grey_300;
    public static int material_grey_50 = R.color.material_grey_50;
    public static int material_grey_600 = R.color.material_grey_600;
    public static int material_grey_800 = R.color.material_grey_800;
    public static int material_grey_850 = R.color.material_grey_850;
    public static int material_grey_900 = R.color.material_grey_900;
    /**
     * Entries sharing a prefix such as more_ sit together only because of sorting; nothing in this
     * class groups them, and reading one never depends on the others.
     */
    public static int more_adtitle_bg = R.color.more_adtitle_bg;
    public static int more_setting_item_bg = R.color.more_setting_item_bg;
    public static int more_setting_item_text = R.color.more_setting_item_text;
    public static int more_setting_parting_line = R.color.more_setting_parting_line;
    public static int notification_action_color_filter = R.color.notification_action_color_filter;
    public static int notification_icon_bg_color = R.color.notification_icon_bg_color;
    public static int primary_dark_material_dark = R.color.primary_dark_material_dark;
    public static int primary_dark_material_light = R.color.primary_dark_material_light;
    public static int primary_material_dark = R.color.primary_material_dark;
    public static int primary_material_light = R.color.primary_material_light;
    public static int primary_text_default_material_dark = R.color.primary_text_default_material_dark;
    public static int primary_text_default_material_light = R.color.primary_text_default_material_light;
    public static int primary_text_disabled_material_dark = R.color.primary_text_disabled_material_dark;
    public static int primary_text_disabled_material_light = R.color.primary_text_disabled_material_light;
    public static int ripple_material_dark = R.color.ripple_material_dark;
    public static int ripple_material_light = R.color.ripple_material_light;
    public static int secondary_text_default_material_dark = R.color.secondary_text_default_material_dark;
    public static int secondary_text_default_material_light = R.color.secondary_text_default_material_light;
    public static int secondary_text_disabled_material_dark = R.color.secondary_text_disabled_material_dark;
    public static int secondary_text_disabled_material_light = R.color.secondary_text_disabled_material_light;
    public static int sixty_five_percent_black = R.color.sixty_five_percent_black;
    public static int switch_thumb_disabled_material_dark = R.color.switch_thumb_disabled_material_dark;
    public static int switch_thumb_disabled_material_light = R.color.switch_thumb_disabled_material_light;
    public static int switch_thumb_material_dark = R.color.switch_thumb_material_dark;
    public static int switch_thumb_material_light = R.color.switch_thumb_material_light;
    public static int switch_thumb_normal_material_dark = R.color.switch_thumb_normal_material_dark;
    public static int switch_thumb_normal_material_light = R.color.switch_thumb_normal_material_light;
    public static int tooltip_background_dark = R.color.tooltip_background_dark;
    public static int tooltip_background_light = R.color.tooltip_background_light;
    public static int translucent = R.color.translucent;
    public static int tv_exit_app_prompt_ok_cancel_text_color = R.color.tv_exit_app_prompt_ok_cancel_text_color;
    /**
     * The final entry closes the list; a color added to R.color is reachable through ColorRes only
     * once a matching line exists here, because this class declares each field explicitly.
     */
    public static int white = R.color.white;
}
