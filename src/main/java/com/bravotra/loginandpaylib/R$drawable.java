/*
 * Maps each drawable resource name to a fixed int ID through public static final constants, so
 * code can name a drawable by a field instead of a raw number. The class has no methods and no
 * state beyond these fields; callers read a constant and pass it on to whatever resource lookup
 * they use. Every value is distinct, but the values are neither contiguous nor declared in numeric
 * order, so no code should derive one ID from another by arithmetic or rely on the order in which
 * fields appear.
 */
package com.bravotra.loginandpaylib;

/**
 * The class is final and has only static fields, so it is never subclassed or instantiated for
 * state. The fields are compile-time constants, which Java inlines into any class compiled against
 * them. Changing a value here therefore has no effect on callers that are already compiled until
 * they are rebuilt. For the same reason, the fields can serve as switch case labels.
 */
public final class R$drawable {
    /**
     * 2131230727 is the lowest value in the class. The abc_ entries that follow climb by one each,
     * through abc_vector_test at 2131230805, in one unbroken run of seventy-nine fields.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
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
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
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
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * Numbering jumps here from 2131230805 to 2131230808, so 2131230806 and 2131230807 have no
     * field in this class. A lookup that walks consecutive IDs would reach values that match no
     * name.
     */
    public static final int authsdk_bg_loading_dialog = 2131230808;
    public static final int authsdk_checkbox_checked_bg = 2131230809;
    public static final int authsdk_checkbox_uncheck_bg = 2131230810;
    public static final int authsdk_dialog_login_btn_bg = 2131230811;
    public static final int authsdk_dialog_shape_corner = 2131230812;
    public static final int authsdk_load_dot_white = 2131230813;
    public static final int authsdk_privacy_btn = 2131230814;
    public static final int authsdk_privacy_btn_normal = 2131230815;
    public static final int authsdk_privacy_btn_press = 2131230816;
    public static final int authsdk_privacyclose_bg = 2131230817;
    public static final int authsdk_return_bg = 2131230818;
    public static final int authsdk_waiting_icon = 2131230819;
    public static final int avd_hide_password = 2131230820;
    public static final int avd_show_password = 2131230821;
    /**
     * Numbering jumps again, from 2131230821 on the line above to 2131230964. Within this btn_
     * group, 2131230968 through 2131230970 are skipped between the checkbox entries and the radio
     * entries.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230964;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230965;
    public static final int btn_checkbox_unchecked_mtrl = 2131230966;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230967;
    public static final int btn_radio_off_mtrl = 2131230971;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230972;
    public static final int btn_radio_on_mtrl = 2131230973;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230974;
    /**
     * The design_ entries run without gaps from 2131231001 to 2131231005, after a jump from
     * 2131230974.
     */
    public static final int design_fab_background = 2131231001;
    public static final int design_ic_visibility = 2131231002;
    public static final int design_ic_visibility_off = 2131231003;
    public static final int design_password_eye = 2131231004;
    public static final int design_snackbar_background = 2131231005;
    public static final int ic_mtrl_chip_checked_black = 2131231056;
    public static final int ic_mtrl_chip_checked_circle = 2131231057;
    public static final int ic_mtrl_chip_close_circle = 2131231058;
    /**
     * This loginlib_ run is split across the class. 2131231146, 2131231147, 2131231152 to
     * 2131231154, 2131231161 to 2131231163, and 2131231165 to 2131231168 carry the same prefix but
     * are declared at the end. The full prefix group is visible only when both places are read
     * together.
     */
    public static final int loginlib_cb_policy_checked = 2131231144;
    public static final int loginlib_cb_policy_normal = 2131231145;
    public static final int loginlib_ic_img_code = 2131231148;
    public static final int loginlib_ic_input_phone = 2131231149;
    public static final int loginlib_ic_msg_code = 2131231150;
    public static final int loginlib_ic_onekey = 2131231151;
    public static final int loginlib_login_icon_clear = 2131231155;
    public static final int loginlib_privacy_pop_arrow = 2131231156;
    public static final int loginlib_privacy_pop_bg = 2131231157;
    public static final int loginlib_shape_bg_manage = 2131231158;
    public static final int loginlib_shape_img_code = 2131231159;
    public static final int loginlib_shape_input = 2131231160;
    public static final int loginlib_shape_progressbar = 2131231164;
    /**
     * Values resume at 2131231194 after loginlib_shape_progressbar at 2131231164. The later
     * loginlib_ fields fill 2131231165 to 2131231168, which leaves 2131231169 through 2131231193
     * with no field.
     */
    public static final int mtrl_tabs_default_indicator = 2131231194;
    public static final int navigation_empty_icon = 2131231195;
    /**
     * The twelve notification and notify entries run without gaps from 2131231198 to 2131231209.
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
     * Numbering jumps from 2131231209 to 2131231272, and the tooltip entries below then skip
     * 2131231273 through 2131231276.
     */
    public static final int test_level_drawable = 2131231272;
    public static final int tooltip_frame_dark = 2131231277;
    /**
     * 2131231278 is the largest value in the class, even though more fields follow it. Code that
     * needs the maximum ID must compare all values rather than take the last declared field.
     */
    public static final int tooltip_frame_light = 2131231278;
    /**
     * Fields from here to the end are out of numeric order with those above. For example,
     * 2131231146 falls between loginlib_cb_policy_normal at 2131231145 and loginlib_ic_img_code at
     * 2131231148. A new field must take a value that no other field uses. Nothing in the class
     * blocks a duplicate, and two names with the same value would resolve to the same drawable.
     */
    public static final int loginlib_default_head = 2131231146;
    public static final int loginlib_ic_back_black = 2131231147;
    /**
     * These three values, 2131231152 to 2131231154, fill the hole between loginlib_ic_onekey at
     * 2131231151 and loginlib_login_icon_clear at 2131231155 in the earlier run.
     */
    public static final int loginlib_ic_phone = 2131231152;
    public static final int loginlib_ic_qq = 2131231153;
    public static final int loginlib_ic_wechat = 2131231154;
    /**
     * These three values, 2131231161 to 2131231163, fill the hole between loginlib_shape_input at
     * 2131231160 and loginlib_shape_progressbar at 2131231164.
     */
    public static final int loginlib_shape_page_bg = 2131231161;
    public static final int loginlib_shape_privacy_cancel = 2131231162;
    public static final int loginlib_shape_privacy_ok = 2131231163;
    /**
     * This entry continues the loginlib_ numbering directly after loginlib_shape_progressbar, so
     * 2131231165 through 2131231168 stay consecutive.
     */
    public static final int loginlib_shape_qq_btn = 2131231165;
    public static final int loginlib_shape_wx_btn = 2131231166;
    public static final int loginlib_slc_cb_policy = 2131231167;
    /**
     * 2131231168 is the highest loginlib_ value and the last field declared, yet it is not the
     * largest value in the class.
     */
    public static final int loginlib_slc_login_btn = 2131231168;
}
