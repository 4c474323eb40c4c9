/*
 * Maps each drawable resource name to the int ID that Android uses to find that drawable in the
 * app's packaged resource table. The class has only static final int constants, and no method runs
 * any code. Callers pass a constant to Android APIs such as Resources.getDrawable or
 * View.setBackgroundResource. The framework then looks the number up in the resource table, so
 * every value must match the table packed into the same APK. There is no state, no order of calls
 * and no setup to do first.
 */
package com.ralsatec.official.douyin;

/**
 * The dollar sign is part of the class name as declared here, so Java source must write
 * R$drawable. The class is final and its constructor is private, so it can be neither subclassed
 * nor instantiated. It is only a holder for constants, which are read as R$drawable.name.
 */
public final class R$drawable {
   /**
    * Every ID follows the Android layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
    * index. Worked example: 0x7F070000 splits into package 0x7F, type 0x07 and entry 0x0000. In
    * decimal it is 2131165184, the form a log may print. Every constant below shares the 0x7F07
    * prefix and differs only in the low 16 bits.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 0x7F070000;
   public static final int abc_action_bar_item_background_material = 0x7F070001;
   public static final int abc_btn_borderless_material = 0x7F070002;
   public static final int abc_btn_check_material = 0x7F070003;
   /**
    * The entry index jumps from 0x0003 to 0x0005 here. Neighbouring names are not neighbouring
    * numbers, so never get one ID by adding an offset to another. Always read the named constant.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 0x7F070005;
   public static final int abc_btn_check_to_on_mtrl_015 = 0x7F070006;
   public static final int abc_btn_colored_material = 0x7F070007;
   public static final int abc_btn_default_mtrl_shape = 0x7F070008;
   public static final int abc_btn_radio_material = 0x7F070009;
   /**
    * The same kind of skip happens here, from 0x0009 to 0x000B. Apart from this one and the 0x0004
    * skip above, the abc_ constants from 0x0000 through 0x0055 run without gaps.
    */
   public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F07000B;
   public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F07000C;
   /**
    * These two constants differ only in a numeric suffix, yet they are separate resources with
    * separate IDs, 0x000D and 0x000E. A caller must name the exact frame it wants, because the
    * suffix cannot be turned into an ID.
    */
   public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F07000D;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F07000E;
   public static final int abc_cab_background_internal_bg = 0x7F07000F;
   public static final int abc_cab_background_top_material = 0x7F070010;
   public static final int abc_cab_background_top_mtrl_alpha = 0x7F070011;
   public static final int abc_control_background_material = 0x7F070012;
   public static final int abc_dialog_material_background = 0x7F070013;
   public static final int abc_edit_text_material = 0x7F070014;
   public static final int abc_ic_ab_back_material = 0x7F070015;
   public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F070016;
   public static final int abc_ic_clear_material = 0x7F070017;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F070018;
   public static final int abc_ic_go_search_api_material = 0x7F070019;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F07001A;
   public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F07001B;
   public static final int abc_ic_menu_overflow_material = 0x7F07001C;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F07001D;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F07001E;
   public static final int abc_ic_menu_share_mtrl_alpha = 0x7F07001F;
   public static final int abc_ic_search_api_material = 0x7F070020;
   public static final int abc_ic_star_black_16dp = 0x7F070021;
   public static final int abc_ic_star_black_36dp = 0x7F070022;
   public static final int abc_ic_star_black_48dp = 0x7F070023;
   public static final int abc_ic_star_half_black_16dp = 0x7F070024;
   public static final int abc_ic_star_half_black_36dp = 0x7F070025;
   public static final int abc_ic_star_half_black_48dp = 0x7F070026;
   public static final int abc_ic_voice_search_api_material = 0x7F070027;
   public static final int abc_item_background_holo_dark = 0x7F070028;
   public static final int abc_item_background_holo_light = 0x7F070029;
   /**
    * Each name here is its own resource with its own number, for example 0x002A and 0x002B for the
    * two list_divider entries. Code that picks a variant at runtime has to branch between the two
    * constants; no ID can be built from the name's suffix.
    */
   public static final int abc_list_divider_material = 0x7F07002A;
   public static final int abc_list_divider_mtrl_alpha = 0x7F07002B;
   public static final int abc_list_focused_holo = 0x7F07002C;
   public static final int abc_list_longpressed_holo = 0x7F07002D;
   public static final int abc_list_pressed_holo_dark = 0x7F07002E;
   public static final int abc_list_pressed_holo_light = 0x7F07002F;
   public static final int abc_list_selector_background_transition_holo_dark = 0x7F070030;
   public static final int abc_list_selector_background_transition_holo_light = 0x7F070031;
   public static final int abc_list_selector_disabled_holo_dark = 0x7F070032;
   public static final int abc_list_selector_disabled_holo_light = 0x7F070033;
   public static final int abc_list_selector_holo_dark = 0x7F070034;
   public static final int abc_list_selector_holo_light = 0x7F070035;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F070036;
   public static final int abc_popup_background_mtrl_mult = 0x7F070037;
   public static final int abc_ratingbar_indicator_material = 0x7F070038;
   public static final int abc_ratingbar_material = 0x7F070039;
   public static final int abc_ratingbar_small_material = 0x7F07003A;
   public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F07003B;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F07003C;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F07003D;
   public static final int abc_scrubber_primary_mtrl_alpha = 0x7F07003E;
   public static final int abc_scrubber_track_mtrl_alpha = 0x7F07003F;
   public static final int abc_seekbar_thumb_material = 0x7F070040;
   public static final int abc_seekbar_tick_mark_material = 0x7F070041;
   public static final int abc_seekbar_track_material = 0x7F070042;
   public static final int abc_spinner_mtrl_am_alpha = 0x7F070043;
   public static final int abc_spinner_textfield_background_material = 0x7F070044;
   public static final int abc_switch_thumb_material = 0x7F070045;
   public static final int abc_switch_track_mtrl_alpha = 0x7F070046;
   public static final int abc_tab_indicator_material = 0x7F070047;
   public static final int abc_tab_indicator_mtrl_alpha = 0x7F070048;
   public static final int abc_text_cursor_material = 0x7F070049;
   /**
    * The left, middle and right handles each take two entries, running in order from 0x004A to
    * 0x004F. The ordering is a fact of the current numbers only. Code that loops over this range
    * by arithmetic would break as soon as the resource table changes.
    */
   public static final int abc_text_select_handle_left_mtrl_dark = 0x7F07004A;
   public static final int abc_text_select_handle_left_mtrl_light = 0x7F07004B;
   public static final int abc_text_select_handle_middle_mtrl_dark = 0x7F07004C;
   public static final int abc_text_select_handle_middle_mtrl_light = 0x7F07004D;
   public static final int abc_text_select_handle_right_mtrl_dark = 0x7F07004E;
   public static final int abc_text_select_handle_right_mtrl_light = 0x7F07004F;
   public static final int abc_textfield_activated_mtrl_alpha = 0x7F070050;
   public static final int abc_textfield_default_mtrl_alpha = 0x7F070051;
   public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F070052;
   public static final int abc_textfield_search_default_mtrl_alpha = 0x7F070053;
   public static final int abc_textfield_search_material = 0x7F070054;
   /**
    * At 0x0055 this is the last constant in the abc_ run. Every constant after it has an entry
    * index of 0x0115 or higher.
    */
   public static final int abc_vector_test = 0x7F070055;
   /**
    * From here on, the order of declaration follows the names, not the values. Worked example:
    * dypay_bg_loading_view is 0x01EB, the next name is 0x0277, and the one after it drops back to
    * 0x01E6. Nothing may assume the constants rise from top to bottom, for example when searching
    * or sorting them in the order they appear.
    */
   public static final int dypay_bg_loading_view = 0x7F0701EB;
   public static final int dypay_bg_round_corner_btn = 0x7F070277;
   public static final int dypay_bg_stroke_corner_btn = 0x7F0701E6;
   public static final int dypay_icon_aweme = 0x7F070293;
   public static final int dypay_icon_titlebar_left_arrow = 0x7F07019D;
   public static final int dypay_loading_dot = 0x7F07020D;
   public static final int dypay_loading_dot_white = 0x7F0701B5;
   public static final int dypay_loading_icon = 0x7F0702B4;
   public static final int dypay_scroll_thumb = 0x7F0701E3;
   /**
    * The notification_ constants hold entries 0x0115 to 0x0120 without 0x011D. Between
    * notification_icon_background at 0x011C and notification_template_icon_bg at 0x011E no
    * constant is declared here.
    */
   public static final int notification_action_background = 0x7F070115;
   public static final int notification_bg = 0x7F070116;
   public static final int notification_bg_low = 0x7F070117;
   public static final int notification_bg_low_normal = 0x7F070118;
   public static final int notification_bg_low_pressed = 0x7F070119;
   public static final int notification_bg_normal = 0x7F07011A;
   public static final int notification_bg_normal_pressed = 0x7F07011B;
   public static final int notification_icon_background = 0x7F07011C;
   public static final int notification_template_icon_bg = 0x7F07011E;
   public static final int notification_template_icon_low_bg = 0x7F07011F;
   public static final int notification_tile_bg = 0x7F070120;
   public static final int notify_panel_notification_icon_bg = 0x7F070121;
   /**
    * These two are adjacent, 0x0133 and 0x0134. As everywhere else, that closeness carries no
    * meaning a caller can rely on.
    */
   public static final int tooltip_frame_dark = 0x7F070133;
   public static final int tooltip_frame_light = 0x7F070134;
   /**
    * The zzsdk_ constants take up most of the class. Their entry indexes are spread unevenly
    * between 0x0137 (zzsdk_pay_voucher_expand_disable) and 0x02F0 (zzsdk_default_role_head_qq),
    * and the dypay_ values are interleaved with theirs. Each value must stay unique within the
    * drawable type. If two names shared one number, both would resolve to the same drawable with
    * no error.
    */
   public static final int zzsdk_announcement_check = 0x7F07015D;
   public static final int zzsdk_announcement_selector = 0x7F07016A;
   public static final int zzsdk_announcement_uncheck = 0x7F070292;
   public static final int zzsdk_bg_account_center_dm_account = 0x7F0702C2;
   public static final int zzsdk_bg_account_center_switch_account = 0x7F070299;
   public static final int zzsdk_bg_auth_login = 0x7F0702B3;
   public static final int zzsdk_bg_pay_list = 0x7F0701DA;
   public static final int zzsdk_bg_text_underline = 0x7F0701D9;
   public static final int zzsdk_bg_voucher_item_primary = 0x7F07022A;
   public static final int zzsdk_bind_phone_btn = 0x7F0701EE;
   public static final int zzsdk_cb_pay_disable = 0x7F0701D1;
   public static final int zzsdk_cb_pay_list = 0x7F07028A;
   public static final int zzsdk_cb_pay_select = 0x7F07029E;
   public static final int zzsdk_cb_pay_unselect = 0x7F0702A2;
   public static final int zzsdk_cb_pay_vourcher = 0x7F070254;
   public static final int zzsdk_cb_vourcher_checked = 0x7F0701D3;
   public static final int zzsdk_cb_vourcher_disbable = 0x7F070229;
   public static final int zzsdk_cb_vourcher_normal = 0x7F0702AE;
   public static final int zzsdk_custom_color = 0x7F0701FB;
   public static final int zzsdk_customer_item_style = 0x7F0701AB;
   public static final int zzsdk_default_role_head_phone = 0x7F070265;
   public static final int zzsdk_default_role_head_portrait = 0x7F070199;
   public static final int zzsdk_default_role_head_qq = 0x7F0702F0;
   public static final int zzsdk_default_role_head_weixin = 0x7F0702C9;
   public static final int zzsdk_dialog_variable_underline = 0x7F0702DA;
   public static final int zzsdk_dl_bg = 0x7F0701B8;
   public static final int zzsdk_dl_cursor_red = 0x7F070282;
   public static final int zzsdk_dl_del_default = 0x7F07017E;
   public static final int zzsdk_dl_info_icon = 0x7F070200;
   public static final int zzsdk_dl_input_selected = 0x7F070235;
   public static final int zzsdk_dl_land = 0x7F070149;
   public static final int zzsdk_dl_lock_default = 0x7F0701E9;
   public static final int zzsdk_dl_lock_selected = 0x7F0702D3;
   public static final int zzsdk_dl_user_default = 0x7F0701A2;
   public static final int zzsdk_dl_user_selected = 0x7F07018B;
   public static final int zzsdk_exit_game_indicator = 0x7F070240;
   public static final int zzsdk_exit_game_indicator_checked = 0x7F070286;
   public static final int zzsdk_exit_game_indicator_uncheck = 0x7F07025D;
   public static final int zzsdk_exit_game_next = 0x7F07029D;
   public static final int zzsdk_exit_game_pre = 0x7F0701C4;
   public static final int zzsdk_exit_game_recommendation_bg = 0x7F0702D8;
   public static final int zzsdk_float_rocket = 0x7F070242;
   public static final int zzsdk_float_web_bg = 0x7F0701F8;
   public static final int zzsdk_float_wifi = 0x7F0702D6;
   public static final int zzsdk_float_window_bg = 0x7F070184;
   public static final int zzsdk_float_window_big = 0x7F0702C6;
   /**
    * Every name here is a separate resource with its own ID. Code that switches a view between two
    * of them must set the matching constant each time, because one ID cannot be found from
    * another.
    */
   public static final int zzsdk_float_window_big_exit_checked = 0x7F0701E4;
   public static final int zzsdk_float_window_big_exit_style = 0x7F07021F;
   public static final int zzsdk_float_window_big_exit_uncheck = 0x7F07021D;
   public static final int zzsdk_float_window_big_go_back_checked = 0x7F07020F;
   public static final int zzsdk_float_window_big_go_back_style = 0x7F070147;
   public static final int zzsdk_float_window_big_go_back_uncheck = 0x7F070212;
   public static final int zzsdk_float_window_big_go_forward_checked = 0x7F0701A1;
   public static final int zzsdk_float_window_big_go_forward_style = 0x7F07016F;
   public static final int zzsdk_float_window_big_go_forward_uncheck = 0x7F070270;
   public static final int zzsdk_float_window_big_refresh_checked = 0x7F07018D;
   public static final int zzsdk_float_window_big_refresh_style = 0x7F07019B;
   public static final int zzsdk_float_window_big_refresh_uncheck = 0x7F07029C;
   public static final int zzsdk_float_window_close = 0x7F070151;
   public static final int zzsdk_float_window_go_back = 0x7F0701A6;
   public static final int zzsdk_float_window_go_forward = 0x7F070290;
   public static final int zzsdk_float_window_refresh = 0x7F0701FE;
   public static final int zzsdk_float_window_small_big_window_checked = 0x7F070217;
   public static final int zzsdk_float_window_small_big_window_style = 0x7F0701F3;
   public static final int zzsdk_float_window_small_big_window_uncheck = 0x7F070206;
   public static final int zzsdk_float_window_small_exit_checked = 0x7F070221;
   public static final int zzsdk_float_window_small_exit_style = 0x7F0702C8;
   public static final int zzsdk_float_window_small_exit_uncheck = 0x7F070241;
   public static final int zzsdk_float_window_small_go_back_checked = 0x7F070180;
   public static final int zzsdk_float_window_small_go_back_style = 0x7F070246;
   public static final int zzsdk_float_window_small_go_back_uncheck = 0x7F07013F;
   public static final int zzsdk_float_window_small_go_forward_checked = 0x7F070164;
   public static final int zzsdk_float_window_small_go_forward_style = 0x7F0701CB;
   public static final int zzsdk_float_window_small_go_forward_uncheck = 0x7F070144;
   public static final int zzsdk_floatview_abl_gift_arrow_bottom = 0x7F070174;
   public static final int zzsdk_floatview_abl_gift_arrow_top = 0x7F070224;
   public static final int zzsdk_floatview_all_corner = 0x7F0701D0;
   public static final int zzsdk_floatview_arrow_bottom = 0x7F07019E;
   public static final int zzsdk_floatview_back = 0x7F070176;
   public static final int zzsdk_floatview_bindphone2 = 0x7F0702E9;
   public static final int zzsdk_floatview_cert2 = 0x7F0701B1;
   public static final int zzsdk_floatview_close = 0x7F070177;
   public static final int zzsdk_floatview_close2 = 0x7F070146;
   public static final int zzsdk_floatview_club = 0x7F070158;
   public static final int zzsdk_floatview_club_selected = 0x7F0702D0;
   public static final int zzsdk_floatview_corner = 0x7F07026C;
   public static final int zzsdk_floatview_game_record2 = 0x7F0702E0;
   public static final int zzsdk_floatview_gift = 0x7F0701B9;
   /**
    * Every value is a compile-time constant, so the Java compiler copies the number into each
    * class that uses it. A class compiled against an older value keeps that number until it is
    * compiled again, even if the constant here is changed.
    */
   public static final int zzsdk_floatview_gift_receive_shape = 0x7F0702B0;
   public static final int zzsdk_floatview_gift_received_shape = 0x7F0701C6;
   public static final int zzsdk_floatview_gift_selected = 0x7F07016D;
   public static final int zzsdk_floatview_gift_view_shape = 0x7F0702CA;
   public static final int zzsdk_floatview_go = 0x7F070222;
   public static final int zzsdk_floatview_help_center = 0x7F0702D4;
   public static final int zzsdk_floatview_help_center_selected = 0x7F070223;
   public static final int zzsdk_floatview_input_edittext_bg = 0x7F0701C7;
   public static final int zzsdk_floatview_listview_divider = 0x7F070157;
   public static final int zzsdk_floatview_main_tab_portrait_selected = 0x7F07015A;
   public static final int zzsdk_floatview_main_tab_selected = 0x7F07019C;
   public static final int zzsdk_floatview_mine = 0x7F07015B;
   public static final int zzsdk_floatview_mine_selected = 0x7F070237;
   public static final int zzsdk_floatview_mine_yml_gift = 0x7F070163;
   public static final int zzsdk_floatview_no_data = 0x7F070188;
   public static final int zzsdk_floatview_no_gift = 0x7F0701BD;
   public static final int zzsdk_floatview_popup_close = 0x7F070261;
   public static final int zzsdk_floatview_progress_bg_color = 0x7F070175;
   public static final int zzsdk_floatview_progress_progress = 0x7F0702EF;
   public static final int zzsdk_floatview_progress_style = 0x7F070288;
   public static final int zzsdk_floatview_prompt_left = 0x7F0701F0;
   public static final int zzsdk_floatview_prompt_right = 0x7F07014D;
   public static final int zzsdk_floatview_recommend_game = 0x7F07024B;
   public static final int zzsdk_floatview_recommend_game_item_bg = 0x7F07019A;
   public static final int zzsdk_floatview_recommend_game_selected = 0x7F07026A;
   public static final int zzsdk_floatview_red_dot = 0x7F07024F;
   public static final int zzsdk_floatview_right_bottom_corner = 0x7F070197;
   public static final int zzsdk_floatview_setting2 = 0x7F0701A3;
   public static final int zzsdk_floatview_setting_arrow = 0x7F070238;
   public static final int zzsdk_floatview_shake = 0x7F07027A;
   public static final int zzsdk_floatview_shape_dash_line = 0x7F0702CB;
   public static final int zzsdk_floatview_share = 0x7F070255;
   public static final int zzsdk_floatview_share_selected = 0x7F0701A5;
   public static final int zzsdk_floatview_switch_thumb_off = 0x7F0702C7;
   public static final int zzsdk_floatview_switch_thumb_on = 0x7F0702DC;
   public static final int zzsdk_floatview_switch_thumb_selector = 0x7F0701EA;
   public static final int zzsdk_floatview_switch_track_off = 0x7F0702B1;
   public static final int zzsdk_floatview_switch_track_on = 0x7F0702BC;
   public static final int zzsdk_floatview_switch_track_selector = 0x7F0702EE;
   public static final int zzsdk_floatview_top_corner = 0x7F07018A;
   public static final int zzsdk_floatview_underline = 0x7F070280;
   public static final int zzsdk_floatview_upgrade_account = 0x7F070225;
   public static final int zzsdk_floatview_upgrade_account_tip = 0x7F070167;
   public static final int zzsdk_floatview_video_back = 0x7F0702A0;
   public static final int zzsdk_floatview_voucher = 0x7F0702AC;
   public static final int zzsdk_floatview_voucher_bg = 0x7F070162;
   public static final int zzsdk_floatview_voucher_close = 0x7F0701A0;
   public static final int zzsdk_floatview_voucher_icon = 0x7F0702C4;
   public static final int zzsdk_floatview_voucher_selected = 0x7F0702B6;
   public static final int zzsdk_floatview_wiki = 0x7F070211;
   public static final int zzsdk_floatview_wiki_selected = 0x7F07016E;
   public static final int zzsdk_floatview_yml_gift_download_btn_bg = 0x7F070295;
   public static final int zzsdk_horizontal_scroll_bar = 0x7F070186;
   public static final int zzsdk_horizontal_scroll_bar_bg = 0x7F07016B;
   /**
    * Renaming a constant here does not rename the resource in the packaged table.
    * Resources.getIdentifier, which looks an ID up by a name string at runtime, reads the table,
    * not these fields, so a name here and a name in the table can drift apart.
    */
   public static final int zzsdk_ic_a_safe = 0x7F07014A;
   public static final int zzsdk_ic_account_ceneter_big_member = 0x7F0702E4;
   public static final int zzsdk_ic_account_ceneter_dm = 0x7F07017B;
   public static final int zzsdk_ic_account_ceneter_kefu = 0x7F0701DB;
   public static final int zzsdk_ic_account_ceneter_phone = 0x7F0701F6;
   public static final int zzsdk_ic_account_ceneter_zhuxiao = 0x7F07017A;
   public static final int zzsdk_ic_account_center = 0x7F0701D7;
   public static final int zzsdk_ic_account_center_link = 0x7F070156;
   public static final int zzsdk_ic_account_center_next = 0x7F0701A4;
   public static final int zzsdk_ic_account_center_privacy = 0x7F07026F;
   public static final int zzsdk_ic_account_center_wg_small = 0x7F0701B4;
   public static final int zzsdk_ic_account_logout = 0x7F0701FF;
   public static final int zzsdk_ic_account_manage = 0x7F070193;
   public static final int zzsdk_ic_account_problem = 0x7F07023E;
   public static final int zzsdk_ic_account_without_phone = 0x7F0702D9;
   public static final int zzsdk_ic_account_without_phone_ultra = 0x7F070204;
   public static final int zzsdk_ic_add_account = 0x7F0702A7;
   public static final int zzsdk_ic_allow_down = 0x7F070263;
   public static final int zzsdk_ic_back = 0x7F0701D6;
   public static final int zzsdk_ic_back_new = 0x7F0701FD;
   public static final int zzsdk_ic_back_white = 0x7F0701DD;
   public static final int zzsdk_ic_big_tick = 0x7F0702A5;
   public static final int zzsdk_ic_bind_email = 0x7F0702B9;
   public static final int zzsdk_ic_call = 0x7F0702B7;
   public static final int zzsdk_ic_change_password = 0x7F070289;
   public static final int zzsdk_ic_change_phone = 0x7F070202;
   public static final int zzsdk_ic_circle_suggest = 0x7F0701A8;
   public static final int zzsdk_ic_close = 0x7F07014C;
   public static final int zzsdk_ic_close_eye = 0x7F0701C9;
   public static final int zzsdk_ic_close_new = 0x7F0701F4;
   public static final int zzsdk_ic_close_white = 0x7F0701FC;
   public static final int zzsdk_ic_code = 0x7F07022F;
   public static final int zzsdk_ic_contact_kf = 0x7F070276;
   public static final int zzsdk_ic_default_game = 0x7F070273;
   public static final int zzsdk_ic_del = 0x7F07021E;
   public static final int zzsdk_ic_del_white = 0x7F07024E;
   public static final int zzsdk_ic_delete = 0x7F0702BB;
   public static final int zzsdk_ic_delete_account = 0x7F0702D1;
   public static final int zzsdk_ic_disobserve_btn_nromal = 0x7F0701BA;
   public static final int zzsdk_ic_disobserve_nromal = 0x7F070227;
   public static final int zzsdk_ic_dou_yin = 0x7F070169;
   public static final int zzsdk_ic_edit_password_close = 0x7F0702E8;
   public static final int zzsdk_ic_edit_password_open = 0x7F0702A4;
   public static final int zzsdk_ic_email = 0x7F07022D;
   public static final int zzsdk_ic_email_send_success = 0x7F0701D2;
   public static final int zzsdk_ic_email_verfy = 0x7F0702CE;
   /**
    * If one of these numbers is missing from the packaged resource table, Resources.getDrawable
    * throws Resources.NotFoundException. A value that belongs to a different resource loads the
    * wrong image without any error, so values must always come from the same build as the
    * resources.
    */
   public static final int zzsdk_ic_exclamatory_mark = 0x7F07023B;
   public static final int zzsdk_ic_forget_pwd = 0x7F07027F;
   public static final int zzsdk_ic_gamecenter = 0x7F0702D7;
   public static final int zzsdk_ic_head = 0x7F07022E;
   public static final int zzsdk_ic_head_ultra = 0x7F0701C1;
   public static final int zzsdk_ic_help_center = 0x7F0701AC;
   public static final int zzsdk_ic_help_qq = 0x7F0701DC;
   public static final int zzsdk_ic_history_new_add = 0x7F070256;
   public static final int zzsdk_ic_hykb = 0x7F0702CC;
   public static final int zzsdk_ic_info = 0x7F0701C8;
   public static final int zzsdk_ic_item_phone = 0x7F0701BC;
   public static final int zzsdk_ic_item_qq = 0x7F070252;
   public static final int zzsdk_ic_item_sina = 0x7F070155;
   public static final int zzsdk_ic_item_user = 0x7F0701F5;
   public static final int zzsdk_ic_item_wechat = 0x7F0701B3;
   public static final int zzsdk_ic_kf = 0x7F0701CC;
   public static final int zzsdk_ic_kl_close = 0x7F070195;
   public static final int zzsdk_ic_loading_new = 0x7F07021B;
   public static final int zzsdk_ic_lock_default = 0x7F07028E;
   public static final int zzsdk_ic_login_qr_failed = 0x7F070187;
   public static final int zzsdk_ic_login_qr_finish = 0x7F07014E;
   public static final int zzsdk_ic_login_time = 0x7F070152;
   public static final int zzsdk_ic_logo = 0x7F0701B6;
   public static final int zzsdk_ic_logo_public = 0x7F070253;
   public static final int zzsdk_ic_message_verfy = 0x7F070183;
   public static final int zzsdk_ic_modify_real_name = 0x7F0701B0;
   public static final int zzsdk_ic_new_ui_logo = 0x7F0701BF;
   public static final int zzsdk_ic_observe_normal = 0x7F070250;
   public static final int zzsdk_ic_open_eye = 0x7F070231;
   public static final int zzsdk_ic_oppo = 0x7F07020A;
   public static final int zzsdk_ic_pay_more_expand = 0x7F0702D5;
   public static final int zzsdk_ic_pay_next = 0x7F070207;
   public static final int zzsdk_ic_people_appeal = 0x7F070178;
   public static final int zzsdk_ic_people_appeal_jump = 0x7F0702E1;
   public static final int zzsdk_ic_phone = 0x7F070140;
   public static final int zzsdk_ic_protocol_gou = 0x7F07023A;
   public static final int zzsdk_ic_protocol_uncheck = 0x7F0702C5;
   public static final int zzsdk_ic_qq_qr = 0x7F070214;
   public static final int zzsdk_ic_qq_qr_small = 0x7F070203;
   public static final int zzsdk_ic_qq_without_phone = 0x7F070239;
   public static final int zzsdk_ic_question_mark = 0x7F070209;
   public static final int zzsdk_ic_question_new = 0x7F070284;
   public static final int zzsdk_ic_quickgame_without_phone = 0x7F070216;
   public static final int zzsdk_ic_realname = 0x7F070219;
   public static final int zzsdk_ic_recharge_problem = 0x7F07014F;
   public static final int zzsdk_ic_rm = 0x7F0701B7;
   public static final int zzsdk_ic_self = 0x7F070220;
   public static final int zzsdk_ic_set_password = 0x7F0702BA;
   public static final int zzsdk_ic_set_small_tick = 0x7F070154;
   public static final int zzsdk_ic_taptap_without_phone = 0x7F070272;
   public static final int zzsdk_ic_triangle_suggest = 0x7F0701E2;
   public static final int zzsdk_ic_ultra_help = 0x7F0702EB;
   public static final int zzsdk_ic_ultra_logo = 0x7F0701A7;
   public static final int zzsdk_ic_upgrade_success = 0x7F0702B8;
   public static final int zzsdk_ic_user = 0x7F070243;
   public static final int zzsdk_ic_user_default = 0x7F07021C;
   public static final int zzsdk_ic_web_loading = 0x7F070264;
   public static final int zzsdk_ic_wechat = 0x7F070298;
   public static final int zzsdk_ic_wechat_qr = 0x7F0701C2;
   public static final int zzsdk_ic_wechat_qr_small = 0x7F0701CD;
   public static final int zzsdk_ic_wechat_without_phone = 0x7F07027D;
   public static final int zzsdk_icon_account = 0x7F070181;
   public static final int zzsdk_icon_choose = 0x7F0702AF;
   public static final int zzsdk_icon_copy = 0x7F070139;
   public static final int zzsdk_icon_empty_circle = 0x7F070168;
   public static final int zzsdk_icon_eye_close = 0x7F070259;
   public static final int zzsdk_icon_eye_open = 0x7F070236;
   public static final int zzsdk_icon_fail = 0x7F0701AA;
   public static final int zzsdk_icon_green_ok_circle = 0x7F070159;
   public static final int zzsdk_icon_kf = 0x7F0701DF;
   public static final int zzsdk_icon_modify_real_name_tip = 0x7F0702C1;
   public static final int zzsdk_icon_more = 0x7F07025B;
   public static final int zzsdk_icon_phone_number = 0x7F070196;
   public static final int zzsdk_icon_pwd = 0x7F0702ED;
   public static final int zzsdk_icon_red_del_circle = 0x7F07024A;
   public static final int zzsdk_icon_success = 0x7F070194;
   public static final int zzsdk_icon_un_choose = 0x7F0702AB;
   public static final int zzsdk_icon_verification_code = 0x7F070296;
   public static final int zzsdk_imaginary_line = 0x7F0701C3;
   public static final int zzsdk_input_edittext_bg = 0x7F0702A8;
   public static final int zzsdk_input_edittext_focus_bg = 0x7F0702E2;
   public static final int zzsdk_input_edittext_focus_gold_bg = 0x7F07013A;
   public static final int zzsdk_input_edittext_new_bg = 0x7F0701AD;
   /**
    * None of the values in the class is 0. Android treats a resource ID of 0 as "no resource", so
    * a caller can keep 0 as a "no drawable chosen" marker without clashing with any constant here.
    */
   public static final int zzsdk_last_login = 0x7F0702EC;
   public static final int zzsdk_loading_checked = 0x7F0702DE;
   public static final int zzsdk_loading_uncheck = 0x7F0702CF;
   public static final int zzsdk_login_history_bg = 0x7F0701F1;
   public static final int zzsdk_login_history_pop_common_bg = 0x7F070287;
   public static final int zzsdk_login_no_pwd_bg = 0x7F07022C;
   public static final int zzsdk_login_no_pwd_btn = 0x7F07028B;
   public static final int zzsdk_login_protocol_check_box = 0x7F07015F;
   public static final int zzsdk_login_protocol_checked = 0x7F0702B5;
   public static final int zzsdk_login_protocol_uncheck = 0x7F0702A1;
   public static final int zzsdk_login_qr_border = 0x7F070171;
   public static final int zzsdk_logo_apple = 0x7F070283;
   public static final int zzsdk_logo_hykb = 0x7F0701F2;
   public static final int zzsdk_logo_phone = 0x7F070218;
   public static final int zzsdk_logo_platform = 0x7F070182;
   public static final int zzsdk_logo_platform_account = 0x7F070269;
   public static final int zzsdk_logo_platform_account_ultra = 0x7F07025F;
   public static final int zzsdk_logo_platform_ultra = 0x7F07021A;
   public static final int zzsdk_logo_qq = 0x7F070278;
   public static final int zzsdk_logo_sina = 0x7F070143;
   public static final int zzsdk_logo_tap = 0x7F0701F9;
   public static final int zzsdk_logo_tourist = 0x7F0701AF;
   public static final int zzsdk_logo_wechat = 0x7F07023C;
   public static final int zzsdk_lv_empty_item_divider = 0x7F07020B;
   public static final int zzsdk_lv_item_selector = 0x7F070291;
   public static final int zzsdk_more_pay = 0x7F0701F7;
   public static final int zzsdk_one_click_login_input = 0x7F07024D;
   /**
    * zzsdk_pay_bg (0x013D) and zzsdk_pay_list_scroll_bar (0x013C) are declared one after the
    * other, yet the second has the lower number. This is one more case where the order of
    * declaration says nothing about the order of the values.
    */
   public static final int zzsdk_pay_bg = 0x7F07013D;
   public static final int zzsdk_pay_list_scroll_bar = 0x7F07013C;
   public static final int zzsdk_pay_no_voucher_act = 0x7F0701EC;
   public static final int zzsdk_pay_qr_refresh = 0x7F070249;
   public static final int zzsdk_pay_voucher_act_item_bg = 0x7F07027E;
   public static final int zzsdk_pay_voucher_act_item_detail_bg = 0x7F0701C5;
   public static final int zzsdk_pay_voucher_act_vector = 0x7F07026D;
   public static final int zzsdk_pay_voucher_bg = 0x7F0701BE;
   public static final int zzsdk_pay_voucher_collapse = 0x7F07016C;
   public static final int zzsdk_pay_voucher_collapse_disable = 0x7F070215;
   public static final int zzsdk_pay_voucher_count_shape = 0x7F0701B2;
   public static final int zzsdk_pay_voucher_enable_bg = 0x7F0701DE;
   public static final int zzsdk_pay_voucher_expand = 0x7F0701E7;
   public static final int zzsdk_pay_voucher_expand_disable = 0x7F070137;
   public static final int zzsdk_pay_voucher_not_enable_bg = 0x7F070274;
   public static final int zzsdk_pay_voucher_stroke_shape = 0x7F070251;
   public static final int zzsdk_payment_pager_normal = 0x7F070185;
   public static final int zzsdk_payment_pager_select = 0x7F070268;
   public static final int zzsdk_real_name_corner = 0x7F0702B2;
   public static final int zzsdk_real_name_gift_bg = 0x7F070165;
   public static final int zzsdk_real_name_register_bg = 0x7F070198;
   public static final int zzsdk_real_name_register_line = 0x7F0702E6;
   public static final int zzsdk_real_name_tips_corner = 0x7F0701E1;
   public static final int zzsdk_red_dot = 0x7F07026B;
   public static final int zzsdk_register_protocol_check_box = 0x7F070275;
   public static final int zzsdk_retract_pay = 0x7F0701FA;
   public static final int zzsdk_save_btn = 0x7F0702C0;
   public static final int zzsdk_sdk_custom_toast_bg = 0x7F070170;
   public static final int zzsdk_sdk_icon_copy = 0x7F0702E5;
   public static final int zzsdk_sdk_login_loading = 0x7F07023D;
   public static final int zzsdk_sdk_login_wifi = 0x7F070142;
   public static final int zzsdk_selector_dian = 0x7F070192;
   public static final int zzsdk_time_background = 0x7F0701CE;
   public static final int zzsdk_verify_code_gray = 0x7F070161;
   public static final int zzsdk_verify_code_input = 0x7F0702C3;
   public static final int zzsdk_verify_code_new = 0x7F07013B;
   /**
    * The video_view constants are spread between 0x018E and 0x02DB even though their names group
    * together. Like every other group in the class, they have to be referred to one constant at a
    * time.
    */
   public static final int zzsdk_video_view_bg_bar = 0x7F07020C;
   public static final int zzsdk_video_view_full_screen = 0x7F070271;
   public static final int zzsdk_video_view_no_full_screen = 0x7F0702BE;
   public static final int zzsdk_video_view_play_static = 0x7F0701D5;
   public static final int zzsdk_video_view_silence = 0x7F0701AE;
   public static final int zzsdk_video_view_stop = 0x7F070267;
   public static final int zzsdk_video_view_thumb_bar = 0x7F07018E;
   public static final int zzsdk_video_view_thumb_dn = 0x7F070266;
   public static final int zzsdk_video_view_thumb_up = 0x7F070248;
   public static final int zzsdk_video_view_time = 0x7F0702DB;
   public static final int zzsdk_video_view_voice = 0x7F0701CA;
   /**
    * zzsdk_web_load_fail, at 0x02BD, and the constant after it are the last in the class. The
    * largest value anywhere in it, 0x02F0, appears much earlier, among the default_role_head
    * entries.
    */
   public static final int zzsdk_web_load_fail = 0x7F0702BD;
   public static final int zzsdk_webview_progress_style = 0x7F070230;

   /**
    * The class has no instance state and a private constructor, so no code outside it can create
    * an R$drawable object. All access goes through the static fields.
    */
   private R$drawable() {}
}
