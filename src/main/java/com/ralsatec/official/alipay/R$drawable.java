/*
 * Holds one int constant per drawable name in this SDK package, so Java code can pass a name such
 * as zzsdk_ic_close wherever a drawable resource ID is expected. The class has no behaviour and no
 * mutable state: every member is a public static final int set from a literal, and the private
 * constructor means the class is only ever used through its static fields. Because each value is a
 * constant expression, the number is copied into any code that reads it when that code is
 * compiled, and the fields can also serve as switch case labels.
 */
package com.ralsatec.official.alipay;

/**
 * Declared final with only static members, so it cannot be subclassed and nothing can shadow these
 * fields through a subclass; callers reach each value as R$drawable followed by the field name.
 */
public final class R$drawable {

    /**
     * Private and empty, so no instance can be created outside the class. An instance would hold
     * no state in any case, because every field is static.
     */
    private R$drawable() {}

    /**
     * The numbers cannot be worked out from the names. notification_action_background is
     * 2131165461 and notification_bg is 2131165462, but that run of consecutive values soon stops,
     * so code must read the field and never compute or hard-code the number.
     */
    public static final int notification_action_background = 2131165461;

    public static final int notification_bg = 2131165462;

    public static final int notification_bg_low = 2131165463;

    public static final int notification_bg_low_normal = 2131165464;

    public static final int notification_bg_low_pressed = 2131165465;

    public static final int notification_bg_normal = 2131165466;

    public static final int notification_bg_normal_pressed = 2131165467;

    /**
     * notification_icon_background is 2131165468 and the next field holds 2131165470. No name in
     * this class uses 2131165469, so stepping through values one at a time hits numbers that have
     * no field.
     */
    public static final int notification_icon_background = 2131165468;

    public static final int notification_template_icon_bg = 2131165470;

    public static final int notification_template_icon_low_bg = 2131165471;

    public static final int notification_tile_bg = 2131165472;

    public static final int notify_panel_notification_icon_bg = 2131165473;

    /**
     * Fields are ordered alphabetically by name, not by value. zzsdk_announcement_check is
     * 2131165533, the next name holds 2131165546, and the one after that holds 2131165842, so
     * finding the name for a given value takes a full scan of the class.
     */
    public static final int zzsdk_announcement_check = 2131165533;

    public static final int zzsdk_announcement_selector = 2131165546;

    public static final int zzsdk_announcement_uncheck = 2131165842;

    /**
     * Names that share a prefix do not share nearby values. zzsdk_bg_account_center_dm_account is
     * 2131165890, while zzsdk_bg_account_center_switch_account, declared next, is 2131165849.
     */
    public static final int zzsdk_bg_account_center_dm_account = 2131165890;

    public static final int zzsdk_bg_account_center_switch_account = 2131165849;

    public static final int zzsdk_bg_auth_login = 2131165875;

    public static final int zzsdk_bg_pay_list = 2131165658;

    public static final int zzsdk_bg_text_underline = 2131165657;

    public static final int zzsdk_bg_voucher_item_primary = 2131165738;

    public static final int zzsdk_bind_phone_btn = 2131165678;

    public static final int zzsdk_cb_pay_disable = 2131165649;

    public static final int zzsdk_cb_pay_list = 2131165834;

    /**
     * zzsdk_cb_pay_select is 2131165854 and zzsdk_cb_pay_unselect is 2131165858. The pair is four
     * apart, so the ID for one state cannot be found by adding or subtracting one from the other.
     */
    public static final int zzsdk_cb_pay_select = 2131165854;

    public static final int zzsdk_cb_pay_unselect = 2131165858;

    public static final int zzsdk_cb_pay_vourcher = 2131165780;

    public static final int zzsdk_cb_vourcher_checked = 2131165651;

    /**
     * Each field name is referenced literally by callers, spelling included. Renaming this field,
     * or any other here, breaks every class that names it, even though the value stays the same.
     */
    public static final int zzsdk_cb_vourcher_disbable = 2131165737;

    public static final int zzsdk_cb_vourcher_normal = 2131165870;

    public static final int zzsdk_custom_color = 2131165691;

    public static final int zzsdk_customer_item_style = 2131165611;

    public static final int zzsdk_default_role_head_phone = 2131165797;

    public static final int zzsdk_default_role_head_portrait = 2131165593;

    public static final int zzsdk_default_role_head_qq = 2131165936;

    public static final int zzsdk_default_role_head_weixin = 2131165897;

    public static final int zzsdk_dialog_variable_underline = 2131165914;

    public static final int zzsdk_dl_bg = 2131165624;

    public static final int zzsdk_dl_cursor_red = 2131165826;

    public static final int zzsdk_dl_del_default = 2131165566;

    public static final int zzsdk_dl_info_icon = 2131165696;

    public static final int zzsdk_dl_input_selected = 2131165749;

    public static final int zzsdk_dl_land = 2131165513;

    public static final int zzsdk_dl_lock_default = 2131165673;

    public static final int zzsdk_dl_lock_selected = 2131165907;

    public static final int zzsdk_dl_user_default = 2131165602;

    public static final int zzsdk_dl_user_selected = 2131165579;

    /**
     * The three exit-game indicator fields hold 2131165760, 2131165830 and 2131165789. These
     * values are neither consecutive nor ordered like the names, so code that switches between
     * these states must name each field.
     */
    public static final int zzsdk_exit_game_indicator = 2131165760;

    public static final int zzsdk_exit_game_indicator_checked = 2131165830;

    public static final int zzsdk_exit_game_indicator_uncheck = 2131165789;

    public static final int zzsdk_exit_game_next = 2131165853;

    public static final int zzsdk_exit_game_pre = 2131165636;

    public static final int zzsdk_exit_game_recommendation_bg = 2131165912;

    public static final int zzsdk_float_rocket = 2131165762;

    public static final int zzsdk_float_web_bg = 2131165688;

    public static final int zzsdk_float_wifi = 2131165910;

    public static final int zzsdk_float_window_bg = 2131165572;

    public static final int zzsdk_float_window_big = 2131165894;

    /**
     * Changing any value here only affects code compiled afterwards. Each use of a constant int
     * field is replaced by its number when the referencing class is compiled, so classes built
     * earlier keep the old number until they are rebuilt.
     */
    public static final int zzsdk_float_window_big_exit_checked = 2131165668;

    public static final int zzsdk_float_window_big_exit_style = 2131165727;

    public static final int zzsdk_float_window_big_exit_uncheck = 2131165725;

    public static final int zzsdk_float_window_big_go_back_checked = 2131165711;

    public static final int zzsdk_float_window_big_go_back_style = 2131165511;

    public static final int zzsdk_float_window_big_go_back_uncheck = 2131165714;

    public static final int zzsdk_float_window_big_go_forward_checked = 2131165601;

    public static final int zzsdk_float_window_big_go_forward_style = 2131165551;

    public static final int zzsdk_float_window_big_go_forward_uncheck = 2131165808;

    public static final int zzsdk_float_window_big_refresh_checked = 2131165581;

    public static final int zzsdk_float_window_big_refresh_style = 2131165595;

    public static final int zzsdk_float_window_big_refresh_uncheck = 2131165852;

    public static final int zzsdk_float_window_close = 2131165521;

    public static final int zzsdk_float_window_go_back = 2131165606;

    public static final int zzsdk_float_window_go_forward = 2131165840;

    public static final int zzsdk_float_window_refresh = 2131165694;

    /**
     * In this checked, style and uncheck trio the values are 2131165719, 2131165683 and
     * 2131165702. The style entry is the lowest of the three, which again shows that grouping by
     * name says nothing about numeric order.
     */
    public static final int zzsdk_float_window_small_big_window_checked = 2131165719;

    public static final int zzsdk_float_window_small_big_window_style = 2131165683;

    public static final int zzsdk_float_window_small_big_window_uncheck = 2131165702;

    public static final int zzsdk_float_window_small_exit_checked = 2131165729;

    public static final int zzsdk_float_window_small_exit_style = 2131165896;

    public static final int zzsdk_float_window_small_exit_uncheck = 2131165761;

    public static final int zzsdk_float_window_small_go_back_checked = 2131165568;

    public static final int zzsdk_float_window_small_go_back_style = 2131165766;

    public static final int zzsdk_float_window_small_go_back_uncheck = 2131165503;

    public static final int zzsdk_float_window_small_go_forward_checked = 2131165540;

    public static final int zzsdk_float_window_small_go_forward_style = 2131165643;

    public static final int zzsdk_float_window_small_go_forward_uncheck = 2131165508;

    /**
     * None of the fields is zero. Every literal here is above two billion, so code that uses 0 as
     * an unset marker for a drawable ID can never confuse it with an entry from this class.
     */
    public static final int zzsdk_floatview_abl_gift_arrow_bottom = 2131165556;

    public static final int zzsdk_floatview_abl_gift_arrow_top = 2131165732;

    public static final int zzsdk_floatview_all_corner = 2131165648;

    public static final int zzsdk_floatview_arrow_bottom = 2131165598;

    public static final int zzsdk_floatview_back = 2131165558;

    public static final int zzsdk_floatview_bindphone2 = 2131165929;

    public static final int zzsdk_floatview_cert2 = 2131165617;

    public static final int zzsdk_floatview_close = 2131165559;

    public static final int zzsdk_floatview_close2 = 2131165510;

    public static final int zzsdk_floatview_club = 2131165528;

    public static final int zzsdk_floatview_club_selected = 2131165904;

    public static final int zzsdk_floatview_corner = 2131165804;

    public static final int zzsdk_floatview_game_record2 = 2131165920;

    public static final int zzsdk_floatview_gift = 2131165625;

    public static final int zzsdk_floatview_gift_receive_shape = 2131165872;

    public static final int zzsdk_floatview_gift_received_shape = 2131165638;

    /**
     * zzsdk_floatview_gift_selected is 2131165549 and zzsdk_floatview_gift is 2131165625. The
     * selected variant holds the lower number, so no fixed offset links a plain name to its
     * selected form.
     */
    public static final int zzsdk_floatview_gift_selected = 2131165549;

    public static final int zzsdk_floatview_gift_view_shape = 2131165898;

    public static final int zzsdk_floatview_go = 2131165730;

    public static final int zzsdk_floatview_help_center = 2131165908;

    public static final int zzsdk_floatview_help_center_selected = 2131165731;

    public static final int zzsdk_floatview_input_edittext_bg = 2131165639;

    public static final int zzsdk_floatview_listview_divider = 2131165527;

    /**
     * Because these are compile-time constants, they can be used as case labels in a switch over a
     * drawable ID. Java rejects two case labels with the same constant value in one switch, so
     * such a switch fails to compile if two cited fields hold the same number.
     */
    public static final int zzsdk_floatview_main_tab_portrait_selected = 2131165530;

    public static final int zzsdk_floatview_main_tab_selected = 2131165596;

    public static final int zzsdk_floatview_mine = 2131165531;

    public static final int zzsdk_floatview_mine_selected = 2131165751;

    public static final int zzsdk_floatview_mine_yml_gift = 2131165539;

    public static final int zzsdk_floatview_no_data = 2131165576;

    public static final int zzsdk_floatview_no_gift = 2131165629;

    public static final int zzsdk_floatview_popup_close = 2131165793;

    public static final int zzsdk_floatview_progress_bg_color = 2131165557;

    public static final int zzsdk_floatview_progress_progress = 2131165935;

    public static final int zzsdk_floatview_progress_style = 2131165832;

    public static final int zzsdk_floatview_prompt_left = 2131165680;

    public static final int zzsdk_floatview_prompt_right = 2131165517;

    public static final int zzsdk_floatview_recommend_game = 2131165771;

    public static final int zzsdk_floatview_recommend_game_item_bg = 2131165594;

    public static final int zzsdk_floatview_recommend_game_selected = 2131165802;

    public static final int zzsdk_floatview_red_dot = 2131165775;

    public static final int zzsdk_floatview_right_bottom_corner = 2131165591;

    public static final int zzsdk_floatview_setting2 = 2131165603;

    public static final int zzsdk_floatview_setting_arrow = 2131165752;

    public static final int zzsdk_floatview_shake = 2131165818;

    public static final int zzsdk_floatview_shape_dash_line = 2131165899;

    public static final int zzsdk_floatview_share = 2131165781;

    public static final int zzsdk_floatview_share_selected = 2131165605;

    /**
     * The switch thumb fields hold 2131165895 for off, 2131165916 for on and 2131165674 for the
     * selector name. A caller choosing between on and off must pick the field by name, not by
     * value.
     */
    public static final int zzsdk_floatview_switch_thumb_off = 2131165895;

    public static final int zzsdk_floatview_switch_thumb_on = 2131165916;

    public static final int zzsdk_floatview_switch_thumb_selector = 2131165674;

    public static final int zzsdk_floatview_switch_track_off = 2131165873;

    public static final int zzsdk_floatview_switch_track_on = 2131165884;

    public static final int zzsdk_floatview_switch_track_selector = 2131165934;

    public static final int zzsdk_floatview_top_corner = 2131165578;

    public static final int zzsdk_floatview_underline = 2131165824;

    public static final int zzsdk_floatview_upgrade_account = 2131165733;

    public static final int zzsdk_floatview_upgrade_account_tip = 2131165543;

    public static final int zzsdk_floatview_video_back = 2131165856;

    public static final int zzsdk_floatview_voucher = 2131165868;

    public static final int zzsdk_floatview_voucher_bg = 2131165538;

    public static final int zzsdk_floatview_voucher_close = 2131165600;

    public static final int zzsdk_floatview_voucher_icon = 2131165892;

    public static final int zzsdk_floatview_voucher_selected = 2131165878;

    public static final int zzsdk_floatview_wiki = 2131165713;

    public static final int zzsdk_floatview_wiki_selected = 2131165550;

    public static final int zzsdk_floatview_yml_gift_download_btn_bg = 2131165845;

    public static final int zzsdk_horizontal_scroll_bar = 2131165574;

    public static final int zzsdk_horizontal_scroll_bar_bg = 2131165547;

    /**
     * Every value fits in a signed 32-bit int with room to spare. The largest here, such as
     * 2131165936, is about 16 million below Integer.MAX_VALUE, 2147483647, so each value stays
     * positive when stored in an int.
     */
    public static final int zzsdk_ic_a_safe = 2131165514;

    public static final int zzsdk_ic_account_ceneter_big_member = 2131165924;

    public static final int zzsdk_ic_account_ceneter_dm = 2131165563;

    public static final int zzsdk_ic_account_ceneter_kefu = 2131165659;

    public static final int zzsdk_ic_account_ceneter_phone = 2131165686;

    public static final int zzsdk_ic_account_ceneter_zhuxiao = 2131165562;

    public static final int zzsdk_ic_account_center = 2131165655;

    public static final int zzsdk_ic_account_center_link = 2131165526;

    public static final int zzsdk_ic_account_center_next = 2131165604;

    public static final int zzsdk_ic_account_center_privacy = 2131165807;

    public static final int zzsdk_ic_account_center_wg_small = 2131165620;

    public static final int zzsdk_ic_account_logout = 2131165695;

    public static final int zzsdk_ic_account_manage = 2131165587;

    public static final int zzsdk_ic_account_problem = 2131165758;

    public static final int zzsdk_ic_account_without_phone = 2131165913;

    public static final int zzsdk_ic_account_without_phone_ultra = 2131165700;

    public static final int zzsdk_ic_add_account = 2131165863;

    public static final int zzsdk_ic_allow_down = 2131165795;

    public static final int zzsdk_ic_back = 2131165654;

    public static final int zzsdk_ic_back_new = 2131165693;

    public static final int zzsdk_ic_back_white = 2131165661;

    public static final int zzsdk_ic_big_tick = 2131165861;

    public static final int zzsdk_ic_bind_email = 2131165881;

    public static final int zzsdk_ic_call = 2131165879;

    public static final int zzsdk_ic_change_password = 2131165833;

    public static final int zzsdk_ic_change_phone = 2131165698;

    public static final int zzsdk_ic_circle_suggest = 2131165608;

    public static final int zzsdk_ic_close = 2131165516;

    public static final int zzsdk_ic_close_eye = 2131165641;

    public static final int zzsdk_ic_close_new = 2131165684;

    public static final int zzsdk_ic_close_white = 2131165692;

    public static final int zzsdk_ic_code = 2131165743;

    public static final int zzsdk_ic_contact_kf = 2131165814;

    public static final int zzsdk_ic_default_game = 2131165811;

    public static final int zzsdk_ic_del = 2131165726;

    public static final int zzsdk_ic_del_white = 2131165774;

    public static final int zzsdk_ic_delete = 2131165883;

    public static final int zzsdk_ic_delete_account = 2131165905;

    /**
     * Odd spellings in names, like the one below, are part of the field's identity. Callers must
     * use them exactly as declared, and a corrected spelling would be a different, undeclared
     * field.
     */
    public static final int zzsdk_ic_disobserve_btn_nromal = 2131165626;

    public static final int zzsdk_ic_disobserve_nromal = 2131165735;

    public static final int zzsdk_ic_dou_yin = 2131165545;

    public static final int zzsdk_ic_edit_password_close = 2131165928;

    public static final int zzsdk_ic_edit_password_open = 2131165860;

    public static final int zzsdk_ic_email = 2131165741;

    public static final int zzsdk_ic_email_send_success = 2131165650;

    public static final int zzsdk_ic_email_verfy = 2131165902;

    public static final int zzsdk_ic_exclamatory_mark = 2131165755;

    public static final int zzsdk_ic_forget_pwd = 2131165823;

    public static final int zzsdk_ic_gamecenter = 2131165911;

    public static final int zzsdk_ic_head = 2131165742;

    public static final int zzsdk_ic_head_ultra = 2131165633;

    public static final int zzsdk_ic_help_center = 2131165612;

    public static final int zzsdk_ic_help_qq = 2131165660;

    public static final int zzsdk_ic_history_new_add = 2131165782;

    public static final int zzsdk_ic_hykb = 2131165900;

    public static final int zzsdk_ic_info = 2131165640;

    public static final int zzsdk_ic_item_phone = 2131165628;

    public static final int zzsdk_ic_item_qq = 2131165778;

    public static final int zzsdk_ic_item_sina = 2131165525;

    public static final int zzsdk_ic_item_user = 2131165685;

    public static final int zzsdk_ic_item_wechat = 2131165619;

    public static final int zzsdk_ic_kf = 2131165644;

    public static final int zzsdk_ic_kl_close = 2131165589;

    public static final int zzsdk_ic_loading_new = 2131165723;

    public static final int zzsdk_ic_lock_default = 2131165838;

    public static final int zzsdk_ic_login_qr_failed = 2131165575;

    public static final int zzsdk_ic_login_qr_finish = 2131165518;

    public static final int zzsdk_ic_login_time = 2131165522;

    /**
     * Two names that read alike do not share a value: zzsdk_ic_logo is 2131165622 while
     * zzsdk_ic_logo_public is 2131165779. A suffix therefore says nothing about where the number
     * lies.
     */
    public static final int zzsdk_ic_logo = 2131165622;

    public static final int zzsdk_ic_logo_public = 2131165779;

    public static final int zzsdk_ic_message_verfy = 2131165571;

    public static final int zzsdk_ic_modify_real_name = 2131165616;

    public static final int zzsdk_ic_new_ui_logo = 2131165631;

    public static final int zzsdk_ic_observe_normal = 2131165776;

    public static final int zzsdk_ic_open_eye = 2131165745;

    public static final int zzsdk_ic_oppo = 2131165706;

    public static final int zzsdk_ic_pay_more_expand = 2131165909;

    public static final int zzsdk_ic_pay_next = 2131165703;

    public static final int zzsdk_ic_people_appeal = 2131165560;

    public static final int zzsdk_ic_people_appeal_jump = 2131165921;

    public static final int zzsdk_ic_phone = 2131165504;

    public static final int zzsdk_ic_protocol_gou = 2131165754;

    public static final int zzsdk_ic_protocol_uncheck = 2131165893;

    public static final int zzsdk_ic_qq_qr = 2131165716;

    public static final int zzsdk_ic_qq_qr_small = 2131165699;

    public static final int zzsdk_ic_qq_without_phone = 2131165753;

    public static final int zzsdk_ic_question_mark = 2131165705;

    public static final int zzsdk_ic_question_new = 2131165828;

    public static final int zzsdk_ic_quickgame_without_phone = 2131165718;

    public static final int zzsdk_ic_realname = 2131165721;

    public static final int zzsdk_ic_recharge_problem = 2131165519;

    public static final int zzsdk_ic_rm = 2131165623;

    public static final int zzsdk_ic_self = 2131165728;

    public static final int zzsdk_ic_set_password = 2131165882;

    public static final int zzsdk_ic_set_small_tick = 2131165524;

    public static final int zzsdk_ic_taptap_without_phone = 2131165810;

    public static final int zzsdk_ic_triangle_suggest = 2131165666;

    public static final int zzsdk_ic_ultra_help = 2131165931;

    public static final int zzsdk_ic_ultra_logo = 2131165607;

    public static final int zzsdk_ic_upgrade_success = 2131165880;

    public static final int zzsdk_ic_user = 2131165763;

    public static final int zzsdk_ic_user_default = 2131165724;

    public static final int zzsdk_ic_web_loading = 2131165796;

    public static final int zzsdk_ic_wechat = 2131165848;

    public static final int zzsdk_ic_wechat_qr = 2131165634;

    public static final int zzsdk_ic_wechat_qr_small = 2131165645;

    public static final int zzsdk_ic_wechat_without_phone = 2131165821;

    /**
     * Each field is a plain int, so comparing a stored drawable ID with one of these fields by ==
     * tests the numbers directly and needs no object equality.
     */
    public static final int zzsdk_icon_account = 2131165569;

    public static final int zzsdk_icon_choose = 2131165871;

    public static final int zzsdk_icon_copy = 2131165497;

    public static final int zzsdk_icon_empty_circle = 2131165544;

    public static final int zzsdk_icon_eye_close = 2131165785;

    public static final int zzsdk_icon_eye_open = 2131165750;

    public static final int zzsdk_icon_fail = 2131165610;

    public static final int zzsdk_icon_green_ok_circle = 2131165529;

    public static final int zzsdk_icon_kf = 2131165663;

    public static final int zzsdk_icon_modify_real_name_tip = 2131165889;

    public static final int zzsdk_icon_more = 2131165787;

    public static final int zzsdk_icon_phone_number = 2131165590;

    public static final int zzsdk_icon_pwd = 2131165933;

    public static final int zzsdk_icon_red_del_circle = 2131165770;

    public static final int zzsdk_icon_success = 2131165588;

    public static final int zzsdk_icon_un_choose = 2131165867;

    public static final int zzsdk_icon_verification_code = 2131165846;

    public static final int zzsdk_imaginary_line = 2131165635;

    public static final int zzsdk_input_edittext_bg = 2131165864;

    public static final int zzsdk_input_edittext_focus_bg = 2131165922;

    public static final int zzsdk_input_edittext_focus_gold_bg = 2131165498;

    public static final int zzsdk_input_edittext_new_bg = 2131165613;

    /**
     * zzsdk_last_login is 2131165932, near the top of the values in this class, while the names
     * around it fall in the middle of the alphabet. This is further proof that value order cannot
     * stand in for name order when searching.
     */
    public static final int zzsdk_last_login = 2131165932;

    public static final int zzsdk_loading_checked = 2131165918;

    public static final int zzsdk_loading_uncheck = 2131165903;

    public static final int zzsdk_login_history_bg = 2131165681;

    public static final int zzsdk_login_history_pop_common_bg = 2131165831;

    public static final int zzsdk_login_no_pwd_bg = 2131165740;

    public static final int zzsdk_login_no_pwd_btn = 2131165835;

    public static final int zzsdk_login_protocol_check_box = 2131165535;

    public static final int zzsdk_login_protocol_checked = 2131165877;

    public static final int zzsdk_login_protocol_uncheck = 2131165857;

    public static final int zzsdk_login_qr_border = 2131165553;

    public static final int zzsdk_logo_apple = 2131165827;

    public static final int zzsdk_logo_hykb = 2131165682;

    public static final int zzsdk_logo_phone = 2131165720;

    public static final int zzsdk_logo_platform = 2131165570;

    public static final int zzsdk_logo_platform_account = 2131165801;

    public static final int zzsdk_logo_platform_account_ultra = 2131165791;

    public static final int zzsdk_logo_platform_ultra = 2131165722;

    public static final int zzsdk_logo_qq = 2131165816;

    public static final int zzsdk_logo_sina = 2131165507;

    public static final int zzsdk_logo_tap = 2131165689;

    public static final int zzsdk_logo_tourist = 2131165615;

    public static final int zzsdk_logo_wechat = 2131165756;

    /**
     * The constants are final, so no code can reassign them at run time. Every thread reads the
     * same literal value without any synchronization.
     */
    public static final int zzsdk_lv_empty_item_divider = 2131165707;

    public static final int zzsdk_lv_item_selector = 2131165841;

    public static final int zzsdk_more_pay = 2131165687;

    public static final int zzsdk_one_click_login_input = 2131165773;

    public static final int zzsdk_pay_bg = 2131165501;

    public static final int zzsdk_pay_list_scroll_bar = 2131165500;

    public static final int zzsdk_pay_no_voucher_act = 2131165676;

    public static final int zzsdk_pay_qr_refresh = 2131165769;

    public static final int zzsdk_pay_voucher_act_item_bg = 2131165822;

    public static final int zzsdk_pay_voucher_act_item_detail_bg = 2131165637;

    public static final int zzsdk_pay_voucher_act_vector = 2131165805;

    public static final int zzsdk_pay_voucher_bg = 2131165630;

    public static final int zzsdk_pay_voucher_collapse = 2131165548;

    public static final int zzsdk_pay_voucher_collapse_disable = 2131165717;

    public static final int zzsdk_pay_voucher_count_shape = 2131165618;

    public static final int zzsdk_pay_voucher_enable_bg = 2131165662;

    public static final int zzsdk_pay_voucher_expand = 2131165671;

    public static final int zzsdk_pay_voucher_expand_disable = 2131165495;

    public static final int zzsdk_pay_voucher_not_enable_bg = 2131165812;

    public static final int zzsdk_pay_voucher_stroke_shape = 2131165777;

    /**
     * The pager fields hold 2131165573 for normal and 2131165800 for select. Code that toggles a
     * pager indicator between two states must store or choose both field values, because one
     * cannot be reached from the other by arithmetic.
     */
    public static final int zzsdk_payment_pager_normal = 2131165573;

    public static final int zzsdk_payment_pager_select = 2131165800;

    public static final int zzsdk_real_name_corner = 2131165874;

    public static final int zzsdk_real_name_gift_bg = 2131165541;

    public static final int zzsdk_real_name_register_bg = 2131165592;

    public static final int zzsdk_real_name_register_line = 2131165926;

    public static final int zzsdk_real_name_tips_corner = 2131165665;

    public static final int zzsdk_red_dot = 2131165803;

    public static final int zzsdk_register_protocol_check_box = 2131165813;

    public static final int zzsdk_retract_pay = 2131165690;

    public static final int zzsdk_save_btn = 2131165888;

    public static final int zzsdk_sdk_custom_toast_bg = 2131165552;

    /**
     * zzsdk_sdk_icon_copy is 2131165925 while zzsdk_icon_copy is 2131165497. Near-identical names
     * point to different numbers, so a caller must pick the exact field it means.
     */
    public static final int zzsdk_sdk_icon_copy = 2131165925;

    public static final int zzsdk_sdk_login_loading = 2131165757;

    public static final int zzsdk_sdk_login_wifi = 2131165506;

    public static final int zzsdk_selector_dian = 2131165586;

    public static final int zzsdk_time_background = 2131165646;

    public static final int zzsdk_verify_code_gray = 2131165537;

    public static final int zzsdk_verify_code_input = 2131165891;

    public static final int zzsdk_verify_code_new = 2131165499;

    /**
     * The video view fields spread across the range: zzsdk_video_view_bg_bar is 2131165708 and
     * zzsdk_video_view_time is 2131165915. A group of related names still cannot be covered by a
     * single numeric interval check.
     */
    public static final int zzsdk_video_view_bg_bar = 2131165708;

    public static final int zzsdk_video_view_full_screen = 2131165809;

    public static final int zzsdk_video_view_no_full_screen = 2131165886;

    public static final int zzsdk_video_view_play_static = 2131165653;

    public static final int zzsdk_video_view_silence = 2131165614;

    public static final int zzsdk_video_view_stop = 2131165799;

    public static final int zzsdk_video_view_thumb_bar = 2131165582;

    public static final int zzsdk_video_view_thumb_dn = 2131165798;

    public static final int zzsdk_video_view_thumb_up = 2131165768;

    public static final int zzsdk_video_view_time = 2131165915;

    public static final int zzsdk_video_view_voice = 2131165642;

    public static final int zzsdk_web_load_fail = 2131165885;

    /**
     * This is the last field in name order, yet its value, 2131165744, lies in the middle of the
     * range. Any code that iterates these fields, for example by reflection, must not assume the
     * values come out sorted.
     */
    public static final int zzsdk_webview_progress_style = 2131165744;
}
