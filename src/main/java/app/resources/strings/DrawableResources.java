/*
 * Declares int constants with no methods and no changing state, so the class is only read, never
 * called. Every field is static final and set from an int literal, which makes each a compile-time
 * constant: the number is copied into any class that reads it, so a changed value reaches callers
 * only after they are recompiled, and any field can serve as a switch case label. Values rise by
 * one inside each group but jump between groups, and no two fields share a value.
 */
package app.resources.strings;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {


    /**
     * The abc group runs from 2131230727 here to 2131230805 at abc_vector_test, one value per line
     * in declaration order: there are 79 fields, and 805 minus 727 plus one is 79, so no value in
     * that span is skipped or repeated.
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
    /**
     * Inside this block an id equals the first abc value plus the field's position in the block,
     * e.g. 2131230727 + 13 = 2131230740 here; that offset rule holds only within this block.
     */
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
    /**
     * Last of the abc block; the next declared value, 2131230821, is 16 higher, so code that steps
     * through ids by adding one must stop at 2131230805.
     */
    public static final int abc_vector_test = 2131230805;

    /**
     * The btn block covers 2131230821 to 2131230828, eight consecutive values matching the eight
     * fields from here to btn_radio_on_to_off_mtrl_animation.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230821;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230822;
    public static final int btn_checkbox_unchecked_mtrl = 2131230823;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230824;
    public static final int btn_radio_off_mtrl = 2131230825;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230826;
    public static final int btn_radio_on_mtrl = 2131230827;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230828;

    /**
     * These fields are not adjacent in value to their neighbours: 2131230967, then 2131231067 and
     * 2131231068, then 2131231071 below, so each must be referenced by name rather than derived
     * from another.
     */
    public static final int ic_mtrl_checked_circle = 2131230967;
    public static final int mtrl_tabs_default_indicator = 2131231067;
    public static final int navigation_empty_icon = 2131231068;
    /**
     * The notification and notify fields form one run of twelve values, 2131231071 through
     * 2131231082, each one higher than the line above.
     */
    public static final int notification_action_background = 2131231071;
    public static final int notification_bg = 2131231072;
    public static final int notification_bg_low = 2131231073;
    public static final int notification_bg_low_normal = 2131231074;
    public static final int notification_bg_low_pressed = 2131231075;
    public static final int notification_bg_normal = 2131231076;
    public static final int notification_bg_normal_pressed = 2131231077;
    public static final int notification_icon_background = 2131231078;
    public static final int notification_template_icon_bg = 2131231079;
    public static final int notification_template_icon_low_bg = 2131231080;
    public static final int notification_tile_bg = 2131231081;
    public static final int notify_panel_notification_icon_bg = 2131231082;

    /**
     * The two tooltip values, 2131231102 and 2131231103, are the highest in the class.
     */
    public static final int tooltip_frame_dark = 2131231102;
    public static final int tooltip_frame_light = 2131231103;

    /**
     * The gmts fields are not in numeric order: this one is 2131230895 while the next two are
     * 2131230884 and 2131230883. Taken together the 33 gmts fields fill 2131230883 to 2131230915
     * exactly once each, so sorted by value they form a gap-free block even though the source
     * order does not.
     */
    public static final int gmts_caption_background = 2131230895;
    public static final int gmts_ad_sources_icon_v2 = 2131230884;
    public static final int gmts_ad_sources_icon = 2131230883;

    /**
     * From here to gmts_side_nav_bar the values do run in order, 2131230900 to 2131230915, sixteen
     * fields.
     */
    public static final int gmts_quantum_ic_check_circle_white_24 = 2131230900;
    public static final int gmts_quantum_ic_chevron_left_white_24 = 2131230901;
    public static final int gmts_quantum_ic_chevron_right_white_24 = 2131230902;
    public static final int gmts_quantum_ic_close_white_24 = 2131230903;
    public static final int gmts_quantum_ic_error_white_24 = 2131230904;
    public static final int gmts_quantum_ic_info_grey_24 = 2131230905;
    public static final int gmts_quantum_ic_info_white_24 = 2131230906;
    public static final int gmts_quantum_ic_progress_activity_white_24 = 2131230907;
    public static final int gmts_quantum_ic_sdk_white_24 = 2131230908;
    public static final int gmts_quantum_ic_search_white_24 = 2131230909;
    public static final int gmts_quantum_ic_settings_input_component_white_24 = 2131230910;
    public static final int gmts_quantum_ic_signal_wifi_off_white_24 = 2131230911;
    public static final int gmts_quantum_ic_visibility_white_24 = 2131230912;
    public static final int gmts_quantum_ic_warning_vd_black_24 = 2131230913;
    public static final int gmts_quantum_ic_warning_white_24 = 2131230914;
    public static final int gmts_side_nav_bar = 2131230915;
    /**
     * From here on the gmts values fall below the sixteen-field run above, all lying between
     * 2131230885 and 2131230899, and appear out of order, e.g. 2131230898, 2131230899, then
     * 2131230886.
     */
    public static final int gmts_dialog_background = 2131230898;
    public static final int gmts_native_ad_frame = 2131230899;
    public static final int gmts_blank_bg_selector_sml = 2131230886;
    public static final int gmts_button_bg_selector_sml = 2131230893;
    public static final int gmts_button_bg_inset_disabled = 2131230890;
    public static final int gmts_button_text_selector = 2131230894;



    /**
     * gmts_button_bg_inset_disabled above is 2131230890 and this field is 2131230892; the value
     * between them, 2131230891, belongs to gmts_button_bg_radius two lines below, so adjacent
     * values need not share a name prefix or a nearby position.
     */
    public static final int gmts_button_bg_radius_disabled = 2131230892;
    public static final int gmts_button_bg_inset = 2131230889;
    public static final int gmts_button_bg_radius = 2131230891;
    public static final int gmts_button_bg = 2131230887;
    public static final int gmts_button_bg_blue = 2131230888;

    /**
     * These last three take the remaining slots 2131230885, 2131230897 and 2131230896; with them
     * every value from 2131230883 to 2131230915 is used by exactly one gmts field.
     */
    public static final int gmts_blank_bg_radius = 2131230885;
    public static final int gmts_circle = 2131230897;
    public static final int gmts_cb_selector = 2131230896;


}
