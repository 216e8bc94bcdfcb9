/*
 * Holds a fixed table of named int constants for drawables, so other code can refer to a value
 * such as white_radius by name instead of by a raw number. The class has no state and no
 * behaviour. Every member is a public static final int set to a literal, and the class is final
 * with an empty constructor. Values rise strictly from top to bottom and are all distinct, so a
 * lookup by value always maps back to exactly one name. The largest value, 2131231307, is well
 * below Integer.MAX_VALUE (2147483647), so no entry comes near int overflow.
 */
package com.solnero.permissionmanager;

/**
 * Final, so the table cannot be subclassed or widened; callers read the constants statically and
 * never need an instance.
 */
public final class R$drawable {
    /**
     * Each field is a compile-time constant set to a literal, so Java copies its value into every
     * class that reads it. Changing a number here has no effect on callers already compiled
     * against the old value, so the table and its users must be rebuilt together.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    /**
     * The _000 and _015 entries hold consecutive values, 2131230732 and 2131230733; nothing here
     * links them beyond their names.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_voice_search_api_material = 2131230760;

    public static final int abc_item_background_holo_dark = 2131230761;

    public static final int abc_item_background_holo_light = 2131230762;

    public static final int abc_list_divider_material = 2131230763;

    public static final int abc_list_divider_mtrl_alpha = 2131230764;

    public static final int abc_list_focused_holo = 2131230765;

    public static final int abc_list_longpressed_holo = 2131230766;

    public static final int abc_list_pressed_holo_dark = 2131230767;

    public static final int abc_list_pressed_holo_light = 2131230768;

    /**
     * The line break is only for width; the value is the single literal 2131230769, one above the
     * entry before it.
     */
    public static final int abc_list_selector_background_transition_holo_dark =
            2131230769;

    public static final int abc_list_selector_background_transition_holo_light =
            2131230770;

    public static final int abc_list_selector_disabled_holo_dark = 2131230771;

    public static final int abc_list_selector_disabled_holo_light = 2131230772;

    public static final int abc_list_selector_holo_dark = 2131230773;

    public static final int abc_list_selector_holo_light = 2131230774;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

    public static final int abc_popup_background_mtrl_mult = 2131230776;

    public static final int abc_ratingbar_indicator_material = 2131230777;

    public static final int abc_ratingbar_material = 2131230778;

    public static final int abc_ratingbar_small_material = 2131230779;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

    public static final int abc_seekbar_thumb_material = 2131230785;

    public static final int abc_seekbar_tick_mark_material = 2131230786;

    public static final int abc_seekbar_track_material = 2131230787;

    public static final int abc_spinner_mtrl_am_alpha = 2131230788;

    public static final int abc_spinner_textfield_background_material =
            2131230789;

    /**
     * The previous value is 2131230789 and this one is 2131230792, so 2131230790 and 2131230791
     * have no name in this class; code that walks a range of values must expect such holes.
     */
    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    public static final int abc_text_cursor_material = 2131230796;

    /**
     * Another hole: abc_text_cursor_material is 2131230796, so 2131230797 through 2131230799 are
     * unnamed.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

    public static final int abc_textfield_default_mtrl_alpha = 2131230801;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_material = 2131230804;

    public static final int abc_vector_test = 2131230805;

    /**
     * The hide and show pair take adjacent values, 2131230820 and 2131230821, while the jump from
     * 2131230805 above leaves fourteen values unnamed.
     */
    public static final int avd_hide_password = 2131230820;

    public static final int avd_show_password = 2131230821;

    /**
     * Between 2131230821 and this entry, 140 values (2131230822 through 2131230961) belong to no
     * name here.
     */
    public static final int black_background = 2131230962;

    public static final int btn_checkbox_checked_mtrl = 2131230964;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =
            2131230965;

    public static final int btn_checkbox_unchecked_mtrl = 2131230966;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =
            2131230967;

    public static final int btn_radio_off_mtrl = 2131230971;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230972;

    public static final int btn_radio_on_mtrl = 2131230973;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230974;

    /**
     * The jump from 2131230974 leaves 26 values unnamed, 2131230975 through 2131231000.
     */
    public static final int design_fab_background = 2131231001;

    public static final int design_ic_visibility = 2131231002;

    public static final int design_ic_visibility_off = 2131231003;

    public static final int design_password_eye = 2131231004;

    public static final int design_snackbar_background = 2131231005;

    /**
     * Twenty-two values, 2131231006 through 2131231027, separate this entry from
     * design_snackbar_background.
     */
    public static final int gray_radius = 2131231028;

    /**
     * The jump from 2131231028 leaves 26 values, 2131231029 through 2131231054, without a name.
     */
    public static final int ic_mtrl_checked_circle = 2131231055;

    public static final int ic_mtrl_chip_checked_black = 2131231056;

    public static final int ic_mtrl_chip_checked_circle = 2131231057;

    public static final int ic_mtrl_chip_close_circle = 2131231058;

    /**
     * The largest hole in the table comes before this entry: 117 values, 2131231059 through
     * 2131231175, follow ic_mtrl_chip_close_circle with no name.
     */
    public static final int material_ic_calendar_black_24dp = 2131231176;

    public static final int material_ic_clear_black_24dp = 2131231177;

    public static final int material_ic_edit_black_24dp = 2131231178;

    public static final int material_ic_keyboard_arrow_left_black_24dp =
            2131231179;

    /**
     * 2131231180 and 2131231181 are skipped, so the left and right arrow entries are not
     * consecutive.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp =
            2131231182;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231183;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231184;

    public static final int mtrl_dialog_background = 2131231185;

    public static final int mtrl_dropdown_arrow = 2131231186;

    public static final int mtrl_ic_arrow_drop_down = 2131231187;

    public static final int mtrl_ic_arrow_drop_up = 2131231188;

    public static final int mtrl_ic_cancel = 2131231189;

    public static final int mtrl_ic_error = 2131231190;

    /**
     * 2131231191 is skipped between mtrl_ic_error and this entry.
     */
    public static final int mtrl_popupmenu_background = 2131231192;

    public static final int mtrl_popupmenu_background_dark = 2131231193;

    public static final int mtrl_tabs_default_indicator = 2131231194;

    public static final int navigation_empty_icon = 2131231195;

    public static final int no_banner = 2131231196;

    /**
     * 2131231197 has no name, so this entry is two above no_banner rather than one.
     */
    public static final int notification_action_background = 2131231198;

    public static final int notification_bg = 2131231199;

    public static final int notification_bg_low = 2131231200;

    public static final int notification_bg_low_normal = 2131231201;

    public static final int notification_bg_low_pressed = 2131231202;

    public static final int notification_bg_normal = 2131231203;

    public static final int notification_bg_normal_pressed = 2131231204;

    public static final int notification_icon_background = 2131231205;

    public static final int notification_template_icon_bg = 2131231206;

    public static final int notification_template_icon_low_bg = 2131231207;

    public static final int notification_tile_bg = 2131231208;

    public static final int notify_panel_notification_icon_bg = 2131231209;

    /**
     * Sixty-one values, 2131231210 through 2131231270, are unnamed before this entry.
     */
    public static final int test_custom_background = 2131231271;

    public static final int tooltip_frame_dark = 2131231277;

    public static final int tooltip_frame_light = 2131231278;

    /**
     * This is the largest value in the table, 580 above the first entry,
     * abc_ab_share_pack_mtrl_alpha at 2131230727.
     */
    public static final int white_radius = 2131231307;

    /**
     * The constructor is public and empty, so an instance can be made but carries nothing, since
     * every member is static and shared by the class.
     */
    public R$drawable() {
    }
}
