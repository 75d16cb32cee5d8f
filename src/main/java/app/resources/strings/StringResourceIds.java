/*
 * Holds a flat table of named int constants, one per string key, with no methods, no instance
 * state and no required call order. Every field is a public static final int with a literal
 * initializer, so each is a compile-time constant that javac copies into every class that reads it
 * by name. The values rise strictly from top to bottom, so no two names share a value and a
 * reverse lookup from value to name has no collisions. Runs of consecutive values are broken by
 * gaps where no constant here holds the skipped numbers.
 */
package app.resources.strings;

/**
 * Declared final so no subclass can add or shadow entries; all members are static, so callers read
 * StringResourceIds.name directly and need no instance.
 */
public final class StringResourceIds {
  /**
   * Starts a run of 27 values one apart, 2131886081 to 2131886107, matching the 27 abc_ names from
   * here down to abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description = 2131886081;

  public static final int abc_action_bar_up_description = 2131886082;

  public static final int abc_action_menu_overflow_description = 2131886083;

  public static final int abc_action_mode_done = 2131886084;

  public static final int abc_activity_chooser_view_see_all = 2131886085;

  /**
   * Placed after abc_activity_chooser_view_see_all because the underscore sorts before the letter
   * c, which keeps the values rising in step with name order.
   */
  public static final int abc_activitychooserview_choose_application = 2131886086;

  public static final int abc_capital_off = 2131886087;

  public static final int abc_capital_on = 2131886088;

  public static final int abc_menu_alt_shortcut_label = 2131886089;

  public static final int abc_menu_ctrl_shortcut_label = 2131886090;

  public static final int abc_menu_delete_shortcut_label = 2131886091;

  public static final int abc_menu_enter_shortcut_label = 2131886092;

  public static final int abc_menu_function_shortcut_label = 2131886093;

  public static final int abc_menu_meta_shortcut_label = 2131886094;

  public static final int abc_menu_shift_shortcut_label = 2131886095;

  public static final int abc_menu_space_shortcut_label = 2131886096;

  public static final int abc_menu_sym_shortcut_label = 2131886097;

  public static final int abc_prepend_shortcut_label = 2131886098;

  /**
   * Comes before the abc_searchview_ names because the underscore after "search" sorts before v,
   * so it takes the lower value 2131886099.
   */
  public static final int abc_search_hint = 2131886099;

  public static final int abc_searchview_description_clear = 2131886100;

  public static final int abc_searchview_description_query = 2131886101;

  public static final int abc_searchview_description_search = 2131886102;

  public static final int abc_searchview_description_submit = 2131886103;

  public static final int abc_searchview_description_voice = 2131886104;

  public static final int abc_shareactionprovider_share_with = 2131886105;

  public static final int abc_shareactionprovider_share_with_application = 2131886106;

  public static final int abc_toolbar_collapse_description = 2131886107;

  /**
   * Jumps from 2131886107 to 2131886120, so the 12 numbers 2131886108 through 2131886119 have no
   * name in this class and a value-to-name scan over these fields finds nothing for them.
   */
  public static final int appbar_scrolling_view_behavior = 2131886120;

  /**
   * Another gap: 2131886121 through 2131886139 are unnamed here, and 2131886141 through 2131886178
   * are unnamed before the next field.
   */
  public static final int common_google_play_services_unknown_issue = 2131886140;

  /**
   * Opens the longest run, 112 values one apart from 2131886179 through 2131886290, one per gmts_
   * name down to gmts_yield_partner_not_tested_message.
   */
  public static final int gmts_ad_format_load_success_title = 2131886179;

  public static final int gmts_ad_load = 2131886180;

  public static final int gmts_ad_load_in_progress_title = 2131886181;

  public static final int gmts_ad_source_custom_event_title_format = 2131886182;

  public static final int gmts_ad_unit_details_title = 2131886183;

  public static final int gmts_ad_unit_format_label_format = 2131886184;

  public static final int gmts_ad_unit_id = 2131886185;

  public static final int gmts_ad_units = 2131886186;

  /**
   * Sorts after gmts_ad_units because "ad_" compares below "ada", the underscore coming before a
   * in character order.
   */
  public static final int gmts_adapter = 2131886187;

  public static final int gmts_adapter_initialization_status = 2131886188;

  public static final int gmts_button_agree = 2131886189;

  public static final int gmts_button_cancel = 2131886190;

  public static final int gmts_button_load_ad = 2131886191;

  public static final int gmts_button_load_ads = 2131886192;

  public static final int gmts_button_ok = 2131886193;

  public static final int gmts_button_show_ad = 2131886194;

  public static final int gmts_button_try_again = 2131886195;

  public static final int gmts_compatible_with_format_ads = 2131886196;

  public static final int gmts_custom_event = 2131886197;

  public static final int gmts_disclaimer_confirmation = 2131886198;

  public static final int gmts_disclaimer_link_text = 2131886199;

  public static final int gmts_disclaimer_text = 2131886200;

  public static final int gmts_disclaimer_title = 2131886201;

  public static final int gmts_error_internal_error = 2131886202;

  public static final int gmts_error_invalid_request = 2131886203;

  public static final int gmts_error_missing_components_message = 2131886204;

  public static final int gmts_error_missing_components_title = 2131886205;

  public static final int gmts_error_network_error = 2131886206;

  public static final int gmts_error_no_fill_message = 2131886207;

  public static final int gmts_error_no_fill_title = 2131886208;

  public static final int gmts_error_unsupported_ad_load_format = 2131886209;

  public static final int gmts_error_yield_partner_no_fill_message = 2131886210;

  public static final int gmts_error_yield_partner_no_fill_title = 2131886211;

  public static final int gmts_failing_ad_units = 2131886212;

  public static final int gmts_format = 2131886213;

  public static final int gmts_format_banner = 2131886214;

  public static final int gmts_format_banner_interstitial = 2131886215;

  public static final int gmts_format_interstitial = 2131886216;

  public static final int gmts_format_native = 2131886217;

  public static final int gmts_format_rewarded = 2131886218;

  public static final int gmts_found = 2131886219;

  public static final int gmts_info_label = 2131886220;

  public static final int gmts_link_text_learn_more = 2131886221;

  public static final int gmts_loading_ads_message = 2131886222;

  public static final int gmts_loading_ads_title = 2131886223;

  public static final int gmts_log_text_app_id_missing = 2131886224;

  public static final int gmts_log_text_device_not_registered = 2131886225;

  public static final int gmts_manifest = 2131886226;

  public static final int gmts_mapped_ad_unit_details_title = 2131886227;

  public static final int gmts_mapped_ad_units = 2131886228;

  public static final int gmts_native_advertiser = 2131886229;

  public static final int gmts_native_body = 2131886230;

  public static final int gmts_native_contains_video_false = 2131886231;

  public static final int gmts_native_contains_video_true = 2131886232;

  public static final int gmts_native_cta = 2131886233;

  public static final int gmts_native_headline = 2131886234;

  public static final int gmts_native_icon = 2131886235;

  public static final int gmts_native_image = 2131886236;

  public static final int gmts_native_price = 2131886237;

  public static final int gmts_native_star_rating = 2131886238;

  public static final int gmts_native_store = 2131886239;

  public static final int gmts_no_ad_units_found = 2131886240;

  public static final int gmts_no_yield_groups_found = 2131886241;

  public static final int gmts_no_yield_partners_found = 2131886242;

  public static final int gmts_not_found = 2131886243;

  public static final int gmts_not_tested_label = 2131886244;

  public static final int gmts_not_tested_message = 2131886245;

  public static final int gmts_not_tested_title = 2131886246;

  public static final int gmts_num_ads_selected = 2131886247;

  public static final int gmts_open_bidding_load_error_inititialization_format = 2131886248;

  public static final int gmts_open_bidding_load_error_test_device_format = 2131886249;

  public static final int gmts_open_bidding_partner = 2131886250;

  public static final int gmts_open_bidding_partner_format = 2131886251;

  public static final int gmts_open_bidding_partners = 2131886252;

  public static final int gmts_parameter_label = 2131886253;

  public static final int gmts_placeholder_search_ad_source = 2131886254;

  public static final int gmts_placeholder_search_ad_units = 2131886255;

  public static final int gmts_placeholder_search_yield_groups = 2131886256;

  public static final int gmts_placeholder_search_yield_partner = 2131886257;

  public static final int gmts_register_device_button = 2131886258;

  public static final int gmts_register_device_detail = 2131886259;

  public static final int gmts_register_device_dismiss = 2131886260;

  public static final int gmts_register_device_title = 2131886261;

  public static final int gmts_retrieved_assets = 2131886262;

  public static final int gmts_sdk = 2131886263;

  public static final int gmts_search_title = 2131886264;

  public static final int gmts_section_ad_load = 2131886265;

  public static final int gmts_section_ad_source_configuration = 2131886266;

  public static final int gmts_section_ad_unit_info = 2131886267;

  public static final int gmts_section_configuration_errors = 2131886268;

  public static final int gmts_section_implementation = 2131886269;

  public static final int gmts_section_mapped_ad_unit_info = 2131886270;

  public static final int gmts_section_missing_components = 2131886271;

  public static final int gmts_section_open_bidding_ad_sources = 2131886272;

  public static final int gmts_section_open_bidding_yield_partners = 2131886273;

  public static final int gmts_section_waterfall_ad_sources = 2131886274;

  public static final int gmts_section_waterfall_ad_yield_partners = 2131886275;

  public static final int gmts_section_working = 2131886276;

  public static final int gmts_section_yield_group_info = 2131886277;

  public static final int gmts_section_yield_partner_configuration = 2131886278;

  public static final int gmts_status_not_ready = 2131886279;

  public static final int gmts_status_ready = 2131886280;

  public static final int gmts_subtitle_open_bidding_ad_source = 2131886281;

  public static final int gmts_subtitle_waterfall_ad_source = 2131886282;

  public static final int gmts_used_by = 2131886283;

  public static final int gmts_version_string_format = 2131886284;

  public static final int gmts_working_ad_units = 2131886285;

  public static final int gmts_yield_groupID = 2131886286;

  public static final int gmts_yield_group_details_title = 2131886287;

  public static final int gmts_yield_group_format_label_format = 2131886288;

  /**
   * Follows gmts_yield_group_format_label_format since the underscore sorts before s; the value
   * 2131886289 keeps the run one apart.
   */
  public static final int gmts_yield_groups = 2131886289;

  public static final int gmts_yield_partner_not_tested_message = 2131886290;

  /**
   * Resumes after a gap of seven unnamed values, 2131886291 through 2131886297.
   */
  public static final int item_view_role_description = 2131886298;

  /**
   * Opens a short group whose values are not all one apart: 2131886328, then 2131886330 and
   * 2131886331.
   */
  public static final int mtrl_badge_numberless_content_description = 2131886328;

  /**
   * Skips 2131886329, which no field here holds, so this entry sits two above
   * mtrl_badge_numberless_content_description while the suffix entry below follows one later.
   */
  public static final int mtrl_exceed_max_badge_number_content_description = 2131886330;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131886331;

  /**
   * Opens a run of seven consecutive values, 2131886371 through 2131886377, covering the offline_
   * entries through offline_opt_in_title.
   */
  public static final int offline_notification_text = 2131886371;

  public static final int offline_notification_title = 2131886372;

  public static final int offline_opt_in_confirm = 2131886373;

  public static final int offline_opt_in_confirmation = 2131886374;

  public static final int offline_opt_in_decline = 2131886375;

  public static final int offline_opt_in_message = 2131886376;

  public static final int offline_opt_in_title = 2131886377;

  /**
   * Follows a gap of 48 unnamed values after 2131886377; this field and the six after it take
   * 2131886426 through 2131886432 one apart.
   */
  public static final int s1 = 2131886426;

  public static final int s2 = 2131886427;

  public static final int s3 = 2131886428;

  public static final int s4 = 2131886429;

  public static final int s5 = 2131886430;

  public static final int s6 = 2131886431;

  public static final int s7 = 2131886432;

  /**
   * Skips 2131886433 and 2131886434, so a lookup for either of those numbers matches no field in
   * this class.
   */
  public static final int search_menu_title = 2131886435;

  /**
   * Largest value in the class, 2131886447, which is 12 above search_menu_title; because it is a
   * compile-time constant, classes compiled against an earlier value keep that value until they
   * are recompiled.
   */
  public static final int status_bar_notification_info_overflow = 2131886447;
}
