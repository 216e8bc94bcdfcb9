/*
 * Maps drawable resource names to the integer IDs that the Android resource system uses to look
 * them up at run time, so that code can ask for a drawable by a typed field instead of a string.
 * The only type is a final holder class. Its members are all public static final int constants:
 * there are no methods, no instances and no mutable state, and nothing here depends on the order
 * of calls. Each value follows the packed Android layout: package byte, then type byte, then a
 * 16-bit entry index. For 0x7f080227 that is package 0x7f, type 0x08 and entry 0x0227.
 */
package com.bravotra.beauty;

/**
 * Because every field is a static final int set from a literal, javac inlines the values into each
 * class that reads them. A changed value here reaches callers only once they are recompiled. The
 * same fact is what lets these fields serve as case labels in a switch.
 */
public final class R$drawable {
    /**
     * This field sits first in the file, but its entry 0x0227 falls between
     * notify_panel_notification_icon_bg (0x01e9) and tooltip_frame_dark (0x022d). That is the spot
     * its name takes in alphabetical order, so values follow the sorted names, not the order in
     * which fields appear.
     */
    public static final int test_custom_background = 0x7f080227;
    /**
     * From here through abc_vector_test the entries run without a gap, from 0x0007 to 0x0055. That
     * makes 79 fields for 79 consecutive indices.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * The numeric suffixes on these names are part of the names only. The IDs still just step by
     * one in name order (0x0014, then 0x0015), so no frame number can be derived from a value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    /**
     * The two scrubber entries differ by one (0x003d and 0x003e) because they sort next to each
     * other. The gap between the 000 and 005 suffixes plays no part in the numbering.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    public static final int abc_star_black_48dp = 0x7f080046;
    public static final int abc_star_half_black_48dp = 0x7f080047;
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    /**
     * The next value jumps from 0x0055 to 0x0064, leaving 14 indices with no field. Code must not
     * walk from one ID to the next by adding 1, and must not treat a range of IDs as a list of
     * drawables.
     */
    public static final int abc_vector_test = 0x7f080055;
    /**
     * The two avd_ entries are adjacent (0x0064, 0x0065), but the following field jumps to 0x00a7.
     * Each value has to be read from its own field.
     */
    public static final int avd_hide_password = 0x7f080064;
    public static final int avd_show_password = 0x7f080065;
    public static final int bg_divider = 0x7f0800a7;
    /**
     * This checkbox group runs from 0x00f4 to 0x00f7. The radio group after it starts at 0x00fb,
     * so 0x00f8 to 0x00fa have no field here.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800f4;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f5;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f6;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f7;
    public static final int btn_radio_off_mtrl = 0x7f0800fb;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800fc;
    public static final int btn_radio_on_mtrl = 0x7f0800fd;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800fe;
    /**
     * The five design_ entries are consecutive, 0x0119 to 0x011d. The next field jumps to 0x0144,
     * so a table indexed by entry number would hold many empty slots between them.
     */
    public static final int design_fab_background = 0x7f080119;
    public static final int design_ic_visibility = 0x7f08011a;
    public static final int design_ic_visibility_off = 0x7f08011b;
    public static final int design_password_eye = 0x7f08011c;
    public static final int design_snackbar_background = 0x7f08011d;
    /**
     * These ic_ entries are spaced irregularly: 0x0144, then 0x014b, then 0x014f to 0x0152. Only
     * the exact field values are valid lookup keys.
     */
    public static final int ic_clock_black_24dp = 0x7f080144;
    public static final int ic_keyboard_black_24dp = 0x7f08014b;
    public static final int ic_mtrl_checked_circle = 0x7f08014f;
    public static final int ic_mtrl_chip_checked_black = 0x7f080150;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080151;
    public static final int ic_mtrl_chip_close_circle = 0x7f080152;
    /**
     * The material_ and mtrl_ groups run on without a break from 0x01c7 to 0x01d6. After that,
     * 0x01d7 is skipped before the popupmenu entries.
     */
    public static final int material_cursor_drawable = 0x7f0801c7;
    public static final int material_ic_calendar_black_24dp = 0x7f0801c8;
    public static final int material_ic_clear_black_24dp = 0x7f0801c9;
    public static final int material_ic_edit_black_24dp = 0x7f0801ca;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801cb;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801cc;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801cd;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801ce;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801cf;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801d0;
    /**
     * The name prefix does not decide the numbering. mtrl_dialog_background (0x01d1) directly
     * follows the last material_ entry (0x01d0) only because the names sort that way.
     */
    public static final int mtrl_dialog_background = 0x7f0801d1;
    public static final int mtrl_dropdown_arrow = 0x7f0801d2;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0801d3;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0801d4;
    public static final int mtrl_ic_cancel = 0x7f0801d5;
    public static final int mtrl_ic_error = 0x7f0801d6;
    public static final int mtrl_popupmenu_background = 0x7f0801d8;
    public static final int mtrl_popupmenu_background_dark = 0x7f0801d9;
    public static final int mtrl_tabs_default_indicator = 0x7f0801da;
    public static final int navigation_empty_icon = 0x7f0801db;
    /**
     * This notification block spans 0x01de to 0x01e9 with one field per index. Adding or removing
     * a drawable whose name sorts inside it would shift every later value once the table is
     * regenerated.
     */
    public static final int notification_action_background = 0x7f0801de;
    public static final int notification_bg = 0x7f0801df;
    public static final int notification_bg_low = 0x7f0801e0;
    public static final int notification_bg_low_normal = 0x7f0801e1;
    public static final int notification_bg_low_pressed = 0x7f0801e2;
    public static final int notification_bg_normal = 0x7f0801e3;
    public static final int notification_bg_normal_pressed = 0x7f0801e4;
    public static final int notification_icon_background = 0x7f0801e5;
    public static final int notification_template_icon_bg = 0x7f0801e6;
    public static final int notification_template_icon_low_bg = 0x7f0801e7;
    public static final int notification_tile_bg = 0x7f0801e8;
    public static final int notify_panel_notification_icon_bg = 0x7f0801e9;
    /**
     * The tooltip pair at 0x022d and 0x022e comes right after test_custom_background's slot at
     * 0x0227 in sorted order. Indices 0x0228 to 0x022c have no field in this class.
     */
    public static final int tooltip_frame_dark = 0x7f08022d;
    public static final int tooltip_frame_light = 0x7f08022e;
    /**
     * The upsdk_ group starts at 0x0230, which leaves 0x022f without a field. Its six entries then
     * run without a gap to 0x0235.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 0x7f080230;
    public static final int upsdk_cancel_bg = 0x7f080231;
    public static final int upsdk_cancel_normal = 0x7f080232;
    public static final int upsdk_cancel_pressed_bg = 0x7f080233;
    public static final int upsdk_third_download_bg = 0x7f080234;
    public static final int upsdk_update_all_button = 0x7f080235;
    /**
     * From here to the end, the entries are consecutive, 0x0236 through 0x0245. That gives 16
     * fields for 16 indices, and velite_ sorts ahead of every vepub_ name.
     */
    public static final int velite_beauty_menu = 0x7f080236;
    /**
     * The vepub_beauty_ entries run in alphabetical order of their suffixes, from 0x0237 to
     * 0x0242. Their numbers say nothing about the order in which a user interface shows them.
     */
    public static final int vepub_beauty_beauty = 0x7f080237;
    public static final int vepub_beauty_big_eye = 0x7f080238;
    public static final int vepub_beauty_cancel = 0x7f080239;
    public static final int vepub_beauty_contrast = 0x7f08023a;
    public static final int vepub_beauty_face = 0x7f08023b;
    public static final int vepub_beauty_five_senses = 0x7f08023c;
    public static final int vepub_beauty_reduction = 0x7f08023d;
    public static final int vepub_beauty_ruddy = 0x7f08023e;
    public static final int vepub_beauty_scan = 0x7f08023f;
    public static final int vepub_beauty_sure = 0x7f080240;
    public static final int vepub_beauty_thumb = 0x7f080241;
    public static final int vepub_beauty_whitening = 0x7f080242;
    public static final int vepub_config_sbar_text_bg = 0x7f080243;
    public static final int vepub_music_factor_progress = 0x7f080244;
    /**
     * This is the highest value in the class (0x0245), yet the highest value is not the last
     * field's by rule. The first field, at 0x0227, shows that field order and value order can
     * differ, so any maximum or bound must be computed, not read from position.
     */
    public static final int vepub_seekbar_thumb = 0x7f080245;
}
