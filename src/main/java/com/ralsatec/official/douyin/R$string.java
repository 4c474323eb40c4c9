/*
 * Maps symbolic names to the integer identifiers of Android string resources, so code can fetch
 * text through Resources.getString or Context.getString instead of writing it inline. Every value
 * is an int constant sharing the upper half 0x7f0e, and only the lower 16 bits tell entries apart,
 * from 0x000b up to 0x0310. A caller reads a field and passes it to the framework, which resolves
 * it against the string table packaged with the app for the device's current configuration. The
 * class holds no state and needs no call order.
 */
package com.ralsatec.official.douyin;

/**
 * The class is final and has only a private constructor, so it acts purely as a namespace: fields
 * are read as R$string.name and never through an instance. Each field is a constant variable, so
 * the Java compiler copies its value into every class that names it. A changed value here reaches
 * those classes only when they are recompiled as well.
 */
public final class R$string {
    /**
     * The non-font fields of this first group use the contiguous range 0x000b through 0x0025. That
     * is 0x25 - 0x0b + 1 = 27 ids for the 27 fields here and from abc_menu_alt_shortcut_label
     * onward. The contiguity is only something to observe, not a contract, so no code should
     * derive one id from another by adding to it.
     */
    public static final int abc_action_bar_home_description = 0x7f0e000b;

    public static final int abc_action_bar_up_description = 0x7f0e000c;

    public static final int abc_action_menu_overflow_description = 0x7f0e000d;

    /**
     * Pass a field to getString to get its text. Passing it where text is expected, for example
     * after String.valueOf, shows the number instead. For abc_action_mode_done that would be
     * 0x7f0e000e, which is 2131623950 in decimal.
     */
    public static final int abc_action_mode_done = 0x7f0e000e;

    public static final int abc_activity_chooser_view_see_all = 0x7f0e000f;

    public static final int abc_activitychooserview_choose_application = 0x7f0e0010;

    /**
     * abc_capital_off and abc_capital_on sit at adjacent ids 0x0011 and 0x0012. Even so, a toggle
     * should select between the two fields explicitly rather than add a 0 or 1 to one of them,
     * because nothing here guarantees that adjacency.
     */
    public static final int abc_capital_off = 0x7f0e0011;

    public static final int abc_capital_on = 0x7f0e0012;

    /**
     * The font family entries lie far outside the 27-id run above: body_1 is 0x030e while body_2
     * is 0x02c4, so for these two the numeric order runs opposite to the name suffixes. Sorting
     * entries by id and sorting them by name give different orders.
     */
    public static final int abc_font_family_body_1_material = 0x7f0e030e;

    public static final int abc_font_family_body_2_material = 0x7f0e02c4;

    public static final int abc_font_family_button_material = 0x7f0e0163;

    public static final int abc_font_family_caption_material = 0x7f0e0137;

    /**
     * display_1 through display_4 map to 0x0142, 0x014d, 0x0185 and 0x02ab. They rise with the
     * suffix, but the gaps are 11, 56 and 294, so no fixed step leads from one to the next.
     */
    public static final int abc_font_family_display_1_material = 0x7f0e0142;

    public static final int abc_font_family_display_2_material = 0x7f0e014d;

    public static final int abc_font_family_display_3_material = 0x7f0e0185;

    public static final int abc_font_family_display_4_material = 0x7f0e02ab;

    public static final int abc_font_family_headline_material = 0x7f0e02a5;

    public static final int abc_font_family_menu_material = 0x7f0e017d;

    public static final int abc_font_family_subhead_material = 0x7f0e01a3;

    public static final int abc_font_family_title_material = 0x7f0e0295;

    /**
     * The ten shortcut label fields, alt through prepend, hold the ten ids 0x0013 to 0x001c in
     * name order. A table keyed by modifier key should still map each key to its own named field,
     * so that it keeps working whatever values the fields hold.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f0e0013;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0014;

    public static final int abc_menu_delete_shortcut_label = 0x7f0e0015;

    public static final int abc_menu_enter_shortcut_label = 0x7f0e0016;

    public static final int abc_menu_function_shortcut_label = 0x7f0e0017;

    public static final int abc_menu_meta_shortcut_label = 0x7f0e0018;

    public static final int abc_menu_shift_shortcut_label = 0x7f0e0019;

    public static final int abc_menu_space_shortcut_label = 0x7f0e001a;

    public static final int abc_menu_sym_shortcut_label = 0x7f0e001b;

    public static final int abc_prepend_shortcut_label = 0x7f0e001c;

    /**
     * The six search view fields run from 0x001d to 0x0022. Each is a separate lookup, and a
     * missing entry surfaces only at run time, never at compile time, because every field is just
     * an int.
     */
    public static final int abc_search_hint = 0x7f0e001d;

    public static final int abc_searchview_description_clear = 0x7f0e001e;

    public static final int abc_searchview_description_query = 0x7f0e001f;

    public static final int abc_searchview_description_search = 0x7f0e0020;

    public static final int abc_searchview_description_submit = 0x7f0e0021;

    public static final int abc_searchview_description_voice = 0x7f0e0022;

    public static final int abc_shareactionprovider_share_with = 0x7f0e0023;

    public static final int abc_shareactionprovider_share_with_application = 0x7f0e0024;

    public static final int abc_toolbar_collapse_description = 0x7f0e0025;

    /**
     * aasdk_prefix_phone_number comes after the abc_ block even though its name sorts before it,
     * and its id, 0x02ee, sits near the top of the range. Neither field order in this file nor the
     * size of an id says anything about grouping, so entries should be found by name.
     */
    public static final int aasdk_prefix_phone_number = 0x7f0e02ee;

    /**
     * The dypay_ fields start here, with ids scattered between 0x0162 and 0x0301. dypay_cancel_pay
     * (0x02db) and dypay_close_text (0x0217) are distinct entries, so using one in place of the
     * other changes which text appears.
     */
    public static final int dypay_cancel_pay = 0x7f0e02db;

    public static final int dypay_close_text = 0x7f0e0217;

    public static final int dypay_download_with_browser = 0x7f0e01e7;

    public static final int dypay_goto_dy = 0x7f0e0179;

    public static final int dypay_goto_dypay = 0x7f0e0270;

    /**
     * The three guide button fields differ only by suffix (none, _back, _done) and use 0x01fb,
     * 0x0162 and 0x0196. Choosing the wrong suffix still compiles, because all three are plain
     * ints, so the mistake shows up only as wrong text on screen.
     */
    public static final int dypay_guide_btn = 0x7f0e01fb;

    public static final int dypay_guide_btn_back = 0x7f0e0162;

    public static final int dypay_guide_btn_done = 0x7f0e0196;

    /**
     * dypay_guide_content (0x026e) and dypay_guide_content_replace (0x01ce) are two separate
     * entries, and nothing in this class relates them. If an entry's text carries format
     * specifiers, it must be read with the getString overload that takes format arguments; the ids
     * themselves do not show whether placeholders exist.
     */
    public static final int dypay_guide_content = 0x7f0e026e;

    public static final int dypay_guide_content_replace = 0x7f0e01ce;

    public static final int dypay_guide_title = 0x7f0e019f;

    public static final int dypay_uninstall_douyin = 0x7f0e0301;

    public static final int link_platform_dialog_title_str = 0x7f0e0171;

    public static final int search_menu_title = 0x7f0e00fe;

    /**
     * An id that is absent from the string table packaged with the app makes getString throw
     * Resources.NotFoundException. The values here and the packaged table must therefore agree,
     * which is why none of these numbers should be edited by hand.
     */
    public static final int status_bar_notification_info_overflow = 0x7f0e0114;

    /**
     * The zzsdk_ fields make up the rest of the class, from zzsdk_account to zzsdk_your_password,
     * listed by name. Their ids are unordered: zzsdk_account is 0x0248 while the next field,
     * zzsdk_account_center, is 0x012f.
     */
    public static final int zzsdk_account = 0x7f0e0248;

    public static final int zzsdk_account_center = 0x7f0e012f;

    public static final int zzsdk_account_center_tips0_bold = 0x7f0e02d2;

    public static final int zzsdk_account_center_tips0_normal = 0x7f0e01c7;

    public static final int zzsdk_account_center_tips1_bold = 0x7f0e0238;

    public static final int zzsdk_account_center_tips1_normal = 0x7f0e02eb;

    public static final int zzsdk_account_center_tips2_bold = 0x7f0e018d;

    public static final int zzsdk_account_center_tips2_normal = 0x7f0e021f;

    public static final int zzsdk_account_change_phone_success = 0x7f0e017f;

    public static final int zzsdk_account_delete_continue = 0x7f0e0256;

    /**
     * tips1, tips2 and tips3 carry 0x0275, 0x0274 and 0x0276. Stepping from tips1 by +1 lands on
     * tips3 (0x0276), not tips2. A numbered sequence of these texts must therefore be built from
     * the three fields themselves, for example as an int array in the order wanted.
     */
    public static final int zzsdk_account_delete_tips1 = 0x7f0e0275;

    public static final int zzsdk_account_delete_tips2 = 0x7f0e0274;

    public static final int zzsdk_account_delete_tips3 = 0x7f0e0276;

    public static final int zzsdk_account_failed_tip = 0x7f0e01b0;

    public static final int zzsdk_account_into_special_char = 0x7f0e01ee;

    public static final int zzsdk_account_login = 0x7f0e02da;

    public static final int zzsdk_account_logout = 0x7f0e01b9;

    public static final int zzsdk_account_manage = 0x7f0e0141;

    public static final int zzsdk_account_not_allow_phone_number = 0x7f0e02e7;

    public static final int zzsdk_account_pwd_verify = 0x7f0e0143;

    public static final int zzsdk_account_reg = 0x7f0e0149;

    public static final int zzsdk_account_safe = 0x7f0e0263;

    public static final int zzsdk_account_save_album = 0x7f0e01b3;

    public static final int zzsdk_account_save_failed = 0x7f0e019e;

    /**
     * The set_pwd pairs spell their order out in words: hint_one is 0x02ae, hint_two 0x01fa,
     * reg_one 0x0161 and reg_two 0x0298. Nothing in the code ties a hint to its reg entry; callers
     * pair them by name.
     */
    public static final int zzsdk_account_set_pwd_hint_one = 0x7f0e02ae;

    public static final int zzsdk_account_set_pwd_hint_two = 0x7f0e01fa;

    public static final int zzsdk_account_set_pwd_reg_one = 0x7f0e0161;

    public static final int zzsdk_account_set_pwd_reg_two = 0x7f0e0298;

    public static final int zzsdk_account_unbind_phone_success = 0x7f0e02a3;

    public static final int zzsdk_add_common_used = 0x7f0e01bc;

    public static final int zzsdk_add_new_account = 0x7f0e0244;

    public static final int zzsdk_agree_save_account_album = 0x7f0e0282;

    public static final int zzsdk_already_bind_phone = 0x7f0e0279;

    public static final int zzsdk_apply_time = 0x7f0e023e;

    /**
     * Because every field is a compile-time constant, it may serve as a case label in a switch
     * over an int, such as case R$string.zzsdk_auth_realname_failed. Two labels with the same
     * value would not compile, so mapping these six auth_realname ids that way gets a built-in
     * duplicate check.
     */
    public static final int zzsdk_auth_realname = 0x7f0e0131;

    public static final int zzsdk_auth_realname_done = 0x7f0e0193;

    public static final int zzsdk_auth_realname_failed = 0x7f0e02be;

    public static final int zzsdk_auth_realname_gift = 0x7f0e01fc;

    public static final int zzsdk_auth_realname_receive_gift = 0x7f0e0284;

    public static final int zzsdk_auth_realname_succeed = 0x7f0e01da;

    public static final int zzsdk_auto_login_tip = 0x7f0e0206;

    public static final int zzsdk_balance_desc = 0x7f0e01d0;

    /**
     * The bind_ fields from here to zzsdk_bind_success_relogin are eighteen separate ids, ranging
     * from 0x013d to 0x0307. zzsdk_bind_phone (0x02d8), zzsdk_bind_phone_now (0x021b) and
     * zzsdk_bind_phone_title (0x02d1) share a stem, but that shared stem ties them to no common
     * value.
     */
    public static final int zzsdk_bind_account = 0x7f0e01c9;

    public static final int zzsdk_bind_email = 0x7f0e015e;

    public static final int zzsdk_bind_email_next_tip = 0x7f0e0299;

    public static final int zzsdk_bind_email_send_fail = 0x7f0e0307;

    public static final int zzsdk_bind_email_send_success = 0x7f0e013d;

    public static final int zzsdk_bind_email_tip = 0x7f0e023a;

    public static final int zzsdk_bind_failed = 0x7f0e0265;

    public static final int zzsdk_bind_new_phone_tip = 0x7f0e02a9;

    public static final int zzsdk_bind_other_method = 0x7f0e029b;

    public static final int zzsdk_bind_phone = 0x7f0e02d8;

    public static final int zzsdk_bind_phone_bottom_tip = 0x7f0e02a1;

    public static final int zzsdk_bind_phone_get_gift = 0x7f0e02c2;

    public static final int zzsdk_bind_phone_now = 0x7f0e021b;

    public static final int zzsdk_bind_phone_succeed_tip = 0x7f0e0292;

    public static final int zzsdk_bind_phone_success = 0x7f0e025e;

    public static final int zzsdk_bind_phone_tip = 0x7f0e01cd;

    public static final int zzsdk_bind_phone_title = 0x7f0e02d1;

    public static final int zzsdk_bind_success_relogin = 0x7f0e0289;

    public static final int zzsdk_call_kf = 0x7f0e0223;

    public static final int zzsdk_call_kf_phone = 0x7f0e022d;

    public static final int zzsdk_call_you_later = 0x7f0e0229;

    /**
     * zzsdk_cancle is used exactly as spelled. It is a different entry (0x023f) from
     * dypay_cancel_pay (0x02db), so a search for a cancel label by name must use this spelling to
     * find it.
     */
    public static final int zzsdk_cancle = 0x7f0e023f;

    public static final int zzsdk_card_hint = 0x7f0e02d4;

    public static final int zzsdk_cd_card = 0x7f0e01f3;

    public static final int zzsdk_change_account = 0x7f0e019c;

    public static final int zzsdk_change_account_password = 0x7f0e0239;

    public static final int zzsdk_change_other_card = 0x7f0e01d8;

    public static final int zzsdk_change_phone = 0x7f0e0260;

    public static final int zzsdk_change_phone_commit = 0x7f0e01f9;

    public static final int zzsdk_change_phone_fail = 0x7f0e0233;

    public static final int zzsdk_change_phone_info = 0x7f0e0195;

    public static final int zzsdk_change_phone_success = 0x7f0e01e6;

    public static final int zzsdk_check_phone_succeed = 0x7f0e016c;

    public static final int zzsdk_choose_pay_type = 0x7f0e02a4;

    public static final int zzsdk_coin_name = 0x7f0e0218;

    public static final int zzsdk_common_privacy_policy = 0x7f0e0221;

    public static final int zzsdk_common_user_agreement = 0x7f0e0230;

    /**
     * zzsdk_confirm (0x01e5) and zzsdk_confirm_ (0x016f) differ only by a trailing underscore, yet
     * they are separate entries. Autocompletion can easily pick the other one, and the result
     * still compiles.
     */
    public static final int zzsdk_confirm = 0x7f0e01e5;

    public static final int zzsdk_confirm_ = 0x7f0e016f;

    public static final int zzsdk_confirm_modify = 0x7f0e0242;

    public static final int zzsdk_confirm_reset_email = 0x7f0e02e0;

    public static final int zzsdk_confirm_reset_email_tip = 0x7f0e02c1;

    public static final int zzsdk_contact_kefu = 0x7f0e0283;

    public static final int zzsdk_copy_public_wechat = 0x7f0e02de;

    /**
     * zzsdk_count_down (0x01c3) and zzsdk_count_down_new (0x01f6) are independent entries. If
     * either text holds a format specifier, passing too few arguments to getString(id, args) makes
     * the formatter throw MissingFormatArgumentException at the point of the call.
     */
    public static final int zzsdk_count_down = 0x7f0e01c3;

    public static final int zzsdk_count_down_new = 0x7f0e01f6;

    public static final int zzsdk_current_phone_number = 0x7f0e019b;

    public static final int zzsdk_delete_account = 0x7f0e02ba;

    public static final int zzsdk_delete_tip = 0x7f0e02cd;

    public static final int zzsdk_dou_yin = 0x7f0e01f0;

    public static final int zzsdk_email_forget_pwd_tip = 0x7f0e0183;

    public static final int zzsdk_encounter_problem = 0x7f0e0246;

    public static final int zzsdk_encounter_problems = 0x7f0e01ae;

    public static final int zzsdk_enter_game = 0x7f0e021c;

    public static final int zzsdk_execute_time = 0x7f0e0235;

    public static final int zzsdk_exit_game = 0x7f0e02f9;

    public static final int zzsdk_exit_game_recommendation_download = 0x7f0e02b5;

    public static final int zzsdk_exit_game_recommendation_start_game = 0x7f0e02c5;

    public static final int zzsdk_exit_game_tip = 0x7f0e0145;

    public static final int zzsdk_exit_pass_card = 0x7f0e01c6;

    public static final int zzsdk_exit_tip = 0x7f0e01ab;

    public static final int zzsdk_find_pwd_tip = 0x7f0e01ec;

    public static final int zzsdk_findpwd_people = 0x7f0e02e8;

    public static final int zzsdk_findpwd_people2 = 0x7f0e02b7;

    public static final int zzsdk_finish_and_enter_game = 0x7f0e0157;

    /**
     * zzsdk_finish_in_game (0x0159) sits two ids after zzsdk_finish_and_enter_game (0x0157), yet
     * 0x0158 belongs to zzsdk_protocol_hint. Neighbouring ids are therefore not related entries.
     */
    public static final int zzsdk_finish_in_game = 0x7f0e0159;

    public static final int zzsdk_finish_register = 0x7f0e01df;

    /**
     * The floatview_ fields, from here through zzsdk_floatview_you_may_like, number 65, the
     * largest group in the class sharing a prefix. Their ids spread from 0x0127 to 0x0306, so a
     * range check on the numbers cannot tell whether an id belongs to this group.
     */
    public static final int zzsdk_floatview_bind_phone = 0x7f0e028f;

    public static final int zzsdk_floatview_bind_phone_gift = 0x7f0e0167;

    public static final int zzsdk_floatview_click_check = 0x7f0e01e8;

    public static final int zzsdk_floatview_click_shrink = 0x7f0e02ea;

    public static final int zzsdk_floatview_club = 0x7f0e02c8;

    public static final int zzsdk_floatview_confirm_get_gift = 0x7f0e02e3;

    public static final int zzsdk_floatview_current_phone = 0x7f0e029a;

    public static final int zzsdk_floatview_drag_hide = 0x7f0e0237;

    public static final int zzsdk_floatview_fgr_no_data = 0x7f0e01a2;

    public static final int zzsdk_floatview_fgr_no_gift = 0x7f0e0253;

    public static final int zzsdk_floatview_fgr_no_received_gift = 0x7f0e012d;

    public static final int zzsdk_floatview_friend_game_record = 0x7f0e02b1;

    public static final int zzsdk_floatview_friend_game_record_friend_name = 0x7f0e020c;

    public static final int zzsdk_floatview_friend_game_record_phone = 0x7f0e025f;

    public static final int zzsdk_floatview_friend_game_record_server_name = 0x7f0e024e;

    public static final int zzsdk_floatview_get_contacts_failed = 0x7f0e0144;

    public static final int zzsdk_floatview_get_gift = 0x7f0e012b;

    public static final int zzsdk_floatview_get_gift_and_code_copy_success = 0x7f0e018a;

    public static final int zzsdk_floatview_get_gift_item_status_receive = 0x7f0e0132;

    public static final int zzsdk_floatview_get_gift_item_status_received = 0x7f0e017b;

    public static final int zzsdk_floatview_get_gift_item_status_view = 0x7f0e02a7;

    public static final int zzsdk_floatview_get_gift_status_fail = 0x7f0e01b6;

    public static final int zzsdk_floatview_gift = 0x7f0e0302;

    public static final int zzsdk_floatview_gift_charge_amount = 0x7f0e026b;

    public static final int zzsdk_floatview_gift_code_copy_success = 0x7f0e0212;

    public static final int zzsdk_floatview_gift_content = 0x7f0e024a;

    public static final int zzsdk_floatview_gift_deadline = 0x7f0e01fd;

    public static final int zzsdk_floatview_gift_device_receive_limit = 0x7f0e01a9;

    public static final int zzsdk_floatview_gift_instructions = 0x7f0e0262;

    public static final int zzsdk_floatview_gift_pick_condition = 0x7f0e01d7;

    public static final int zzsdk_floatview_gift_pick_failed = 0x7f0e0127;

    public static final int zzsdk_floatview_gift_pick_success = 0x7f0e025c;

    public static final int zzsdk_floatview_gift_pick_time = 0x7f0e014f;

    public static final int zzsdk_floatview_gift_rmb = 0x7f0e016b;

    public static final int zzsdk_floatview_gift_uid_receive_limit = 0x7f0e01ac;

    public static final int zzsdk_floatview_gift_value = 0x7f0e0250;

    public static final int zzsdk_floatview_has_new_gift = 0x7f0e0166;

    public static final int zzsdk_floatview_look_more = 0x7f0e0219;

    public static final int zzsdk_floatview_mine = 0x7f0e02ca;

    public static final int zzsdk_floatview_my_gift = 0x7f0e02f0;

    public static final int zzsdk_floatview_my_gift_copy = 0x7f0e013a;

    public static final int zzsdk_floatview_not_show_again = 0x7f0e022a;

    public static final int zzsdk_floatview_setting_display_to_friend = 0x7f0e0224;

    public static final int zzsdk_floatview_setting_relogin_show_float = 0x7f0e0208;

    public static final int zzsdk_floatview_setting_show_floatview = 0x7f0e022f;

    public static final int zzsdk_floatview_share = 0x7f0e02d7;

    public static final int zzsdk_floatview_verify_gift = 0x7f0e0205;

    public static final int zzsdk_floatview_wiki = 0x7f0e0278;

    public static final int zzsdk_floatview_wiki_upper = 0x7f0e029c;

    public static final int zzsdk_floatview_yml_detail_game_gift_code = 0x7f0e0152;

    public static final int zzsdk_floatview_yml_detail_game_gift_condition = 0x7f0e0225;

    public static final int zzsdk_floatview_yml_detail_game_gift_content = 0x7f0e0277;

    public static final int zzsdk_floatview_yml_detail_game_gift_deadline = 0x7f0e0306;

    public static final int zzsdk_floatview_yml_detail_game_gift_download = 0x7f0e025a;

    public static final int zzsdk_floatview_yml_detail_game_gift_download_game = 0x7f0e02cb;

    public static final int zzsdk_floatview_yml_detail_game_gift_inactivated = 0x7f0e01cf;

    public static final int zzsdk_floatview_yml_detail_game_gift_name = 0x7f0e01fe;

    public static final int zzsdk_floatview_yml_detail_game_gift_open_web_page = 0x7f0e0128;

    public static final int zzsdk_floatview_yml_detail_game_gift_tips = 0x7f0e0178;

    public static final int zzsdk_floatview_yml_detail_game_gift_title = 0x7f0e0296;

    public static final int zzsdk_floatview_yml_detail_game_gift_value = 0x7f0e018e;

    public static final int zzsdk_floatview_yml_detail_game_introduction = 0x7f0e02b3;

    public static final int zzsdk_floatview_yml_detail_game_video = 0x7f0e02d3;

    public static final int zzsdk_floatview_yml_detail_null_introduction = 0x7f0e013e;

    public static final int zzsdk_floatview_you_may_like = 0x7f0e02c3;

    public static final int zzsdk_forget_pwd = 0x7f0e0170;

    public static final int zzsdk_forget_pwd_tip = 0x7f0e026f;

    public static final int zzsdk_found_pwd = 0x7f0e0189;

    public static final int zzsdk_game_account = 0x7f0e01b7;

    public static final int zzsdk_get_audio_code = 0x7f0e01d2;

    public static final int zzsdk_get_audio_code_tip = 0x7f0e0203;

    public static final int zzsdk_get_code = 0x7f0e02af;

    public static final int zzsdk_get_code_succeed = 0x7f0e01a6;

    /**
     * zzsdk_get_code_time_ ends in an underscore, as zzsdk_confirm_ does. It is used as it stands;
     * there is no zzsdk_get_code_time without the underscore.
     */
    public static final int zzsdk_get_code_time_ = 0x7f0e02b9;

    public static final int zzsdk_get_contact_failed = 0x7f0e014a;

    public static final int zzsdk_get_email_code_succeed = 0x7f0e02dd;

    public static final int zzsdk_get_info_fail = 0x7f0e02dc;

    public static final int zzsdk_get_sms_code = 0x7f0e0151;

    public static final int zzsdk_get_voice_code_failed = 0x7f0e0200;

    public static final int zzsdk_gift_realname_code = 0x7f0e024c;

    public static final int zzsdk_gift_realname_code_hint = 0x7f0e0226;

    public static final int zzsdk_gift_realname_idcard = 0x7f0e02ec;

    public static final int zzsdk_gift_realname_idcard_hint = 0x7f0e014e;

    public static final int zzsdk_gift_realname_name = 0x7f0e0136;

    public static final int zzsdk_gift_realname_name_hint = 0x7f0e0209;

    public static final int zzsdk_gift_realname_phone = 0x7f0e01d9;

    public static final int zzsdk_gift_realname_phone_hint = 0x7f0e01e9;

    public static final int zzsdk_gift_realname_reg = 0x7f0e023d;

    public static final int zzsdk_gift_realname_success_tip = 0x7f0e0290;

    public static final int zzsdk_gift_realname_tip = 0x7f0e01c1;

    public static final int zzsdk_gift_realname_tip_2 = 0x7f0e0304;

    public static final int zzsdk_gift_realname_title = 0x7f0e020a;

    public static final int zzsdk_go_real_name = 0x7f0e015f;

    public static final int zzsdk_help_center = 0x7f0e022c;

    public static final int zzsdk_help_dialing = 0x7f0e01f2;

    public static final int zzsdk_help_support = 0x7f0e0182;

    public static final int zzsdk_help_version = 0x7f0e0140;

    public static final int zzsdk_hero_entertainment_privacy_policy = 0x7f0e0252;

    public static final int zzsdk_hero_entertainment_user_agreement = 0x7f0e0236;

    public static final int zzsdk_hide = 0x7f0e0232;

    public static final int zzsdk_hint_edit_account = 0x7f0e0255;

    public static final int zzsdk_hint_edit_card_num = 0x7f0e030d;

    public static final int zzsdk_hint_edit_email = 0x7f0e0267;

    public static final int zzsdk_hint_edit_gold_code = 0x7f0e01b5;

    public static final int zzsdk_hint_edit_gold_phone = 0x7f0e0258;

    public static final int zzsdk_hint_edit_name = 0x7f0e01bd;

    public static final int zzsdk_hint_edit_new_pwd = 0x7f0e01ff;

    public static final int zzsdk_hint_edit_phone = 0x7f0e01d6;

    public static final int zzsdk_hint_edit_phone_code = 0x7f0e02c7;

    public static final int zzsdk_hint_edit_pwd = 0x7f0e0155;

    public static final int zzsdk_hykb = 0x7f0e0251;

    public static final int zzsdk_i_consider_again = 0x7f0e024b;

    public static final int zzsdk_i_know = 0x7f0e01f1;

    /**
     * The four i_know fields hold 0x01f1, 0x0300, 0x02cf and 0x0291. i_know2_with_count_down comes
     * before i_know_with_count_down in this listing because the character '2' sorts before '_'.
     */
    public static final int zzsdk_i_know2 = 0x7f0e0300;

    public static final int zzsdk_i_know2_with_count_down = 0x7f0e02cf;

    public static final int zzsdk_i_know_with_count_down = 0x7f0e0291;

    public static final int zzsdk_idcard_rule = 0x7f0e027f;

    public static final int zzsdk_in_loading = 0x7f0e0241;

    public static final int zzsdk_info_contact = 0x7f0e030b;

    public static final int zzsdk_info_idcard = 0x7f0e02a8;

    public static final int zzsdk_info_notes = 0x7f0e01f8;

    public static final int zzsdk_info_realname = 0x7f0e01c0;

    public static final int zzsdk_input_email = 0x7f0e01f7;

    public static final int zzsdk_install_failed = 0x7f0e0172;

    public static final int zzsdk_kf_email = 0x7f0e027b;

    /**
     * The four kf_ fields (0x01dc, 0x0213, 0x02f7 and 0x027b for email) sit apart from
     * zzsdk_call_kf_phone (0x022d). zzsdk_kf_phone and zzsdk_call_kf_phone are different entries
     * despite the shared words.
     */
    public static final int zzsdk_kf_phone = 0x7f0e01dc;

    public static final int zzsdk_kf_qq = 0x7f0e0213;

    public static final int zzsdk_kf_wechat = 0x7f0e02f7;

    public static final int zzsdk_kick_off_desc = 0x7f0e0168;

    public static final int zzsdk_kindly_reminder = 0x7f0e027d;

    public static final int zzsdk_kindly_reminder_tip = 0x7f0e02bd;

    public static final int zzsdk_kindly_reminder_tip2 = 0x7f0e022e;

    public static final int zzsdk_last_apply_time = 0x7f0e015c;

    public static final int zzsdk_last_login = 0x7f0e023b;

    public static final int zzsdk_last_login2 = 0x7f0e0175;

    public static final int zzsdk_later = 0x7f0e0204;

    public static final int zzsdk_loading_hard = 0x7f0e0257;

    public static final int zzsdk_login = 0x7f0e02c9;

    public static final int zzsdk_login_code_format = 0x7f0e02e2;

    public static final int zzsdk_login_game = 0x7f0e0286;

    public static final int zzsdk_login_get_code = 0x7f0e028c;

    public static final int zzsdk_login_history_choose_account = 0x7f0e0259;

    /**
     * zzsdk_login_history_current_login holds 0x0310, the highest lower half in the class. The
     * span 0x000b to 0x0310 has 774 slots against 480 fields, so a loop over that numeric range
     * would hit many ids that are not named in this class.
     */
    public static final int zzsdk_login_history_current_login = 0x7f0e0310;

    public static final int zzsdk_login_history_last_login = 0x7f0e01d1;

    public static final int zzsdk_login_history_manage = 0x7f0e0207;

    public static final int zzsdk_login_history_manage_finish = 0x7f0e0211;

    public static final int zzsdk_login_history_switch_account = 0x7f0e0184;

    public static final int zzsdk_login_init_retry = 0x7f0e0133;

    public static final int zzsdk_login_input_number = 0x7f0e019d;

    public static final int zzsdk_login_input_number_code = 0x7f0e028d;

    /**
     * zzsdk_login_loading (0x0154), zzsdk_loading_hard (0x0257) and zzsdk_in_loading (0x0241) are
     * three unrelated ids. A progress display must name the one it means.
     */
    public static final int zzsdk_login_loading = 0x7f0e0154;

    public static final int zzsdk_login_no_pwd = 0x7f0e02c6;

    public static final int zzsdk_login_no_pwd_error = 0x7f0e01f5;

    public static final int zzsdk_login_no_pwd_input_phone = 0x7f0e0201;

    public static final int zzsdk_login_one_click = 0x7f0e020d;

    public static final int zzsdk_login_one_click2 = 0x7f0e0273;

    public static final int zzsdk_login_other_type = 0x7f0e016d;

    public static final int zzsdk_login_protocol_tip_agree = 0x7f0e02f2;

    public static final int zzsdk_login_protocol_tip_not_agree = 0x7f0e02b4;

    public static final int zzsdk_login_protocol_tip_title = 0x7f0e01e2;

    public static final int zzsdk_login_real_name_agree = 0x7f0e0288;

    public static final int zzsdk_login_real_name_check = 0x7f0e017e;

    public static final int zzsdk_login_real_name_not_agree = 0x7f0e0234;

    public static final int zzsdk_login_real_name_switch_account = 0x7f0e0294;

    public static final int zzsdk_login_the_phone = 0x7f0e013f;

    public static final int zzsdk_logout_pass_card = 0x7f0e01bb;

    public static final int zzsdk_logout_pass_card_tips = 0x7f0e027c;

    public static final int zzsdk_logout_sub_account_tips = 0x7f0e030f;

    public static final int zzsdk_logoutint_notice = 0x7f0e0174;

    public static final int zzsdk_miss_account_warn = 0x7f0e026c;

    public static final int zzsdk_modify_failed = 0x7f0e01a8;

    /**
     * zzsdk_modify_pwd_loading (0x01a0) and zzsdk_modity_pwd_loading (0x0297), which appears
     * below, are two fields whose names differ by one letter. Referring to one never reaches the
     * other's text.
     */
    public static final int zzsdk_modify_pwd = 0x7f0e0130;

    public static final int zzsdk_modify_pwd_loading = 0x7f0e01a0;

    public static final int zzsdk_modify_real_name = 0x7f0e020b;

    public static final int zzsdk_modify_real_name_info = 0x7f0e0309;

    public static final int zzsdk_modify_success = 0x7f0e029f;

    public static final int zzsdk_modity_pwd_loading = 0x7f0e0297;

    public static final int zzsdk_more_game = 0x7f0e021d;

    public static final int zzsdk_more_pay_type = 0x7f0e0191;

    public static final int zzsdk_network_error_retry_login = 0x7f0e02a6;

    public static final int zzsdk_next_gold_step = 0x7f0e0240;

    public static final int zzsdk_next_step = 0x7f0e02fb;

    public static final int zzsdk_next_time = 0x7f0e0153;

    public static final int zzsdk_no_bind_phone = 0x7f0e0138;

    public static final int zzsdk_no_phone_tip = 0x7f0e01e0;

    public static final int zzsdk_no_upgrade_account = 0x7f0e02aa;

    public static final int zzsdk_not_get_code = 0x7f0e0150;

    public static final int zzsdk_not_select_login_account = 0x7f0e0188;

    public static final int zzsdk_other_login = 0x7f0e0261;

    public static final int zzsdk_other_method = 0x7f0e02ac;

    public static final int zzsdk_password = 0x7f0e014c;

    public static final int zzsdk_password_digits = 0x7f0e02ef;

    public static final int zzsdk_password_tip = 0x7f0e02e6;

    public static final int zzsdk_pay_amount = 0x7f0e0285;

    public static final int zzsdk_people_appeal = 0x7f0e01b2;

    public static final int zzsdk_phone_account = 0x7f0e0135;

    public static final int zzsdk_phone_bind = 0x7f0e0180;

    public static final int zzsdk_phone_login = 0x7f0e02fc;

    public static final int zzsdk_phone_number_is_err = 0x7f0e026a;

    public static final int zzsdk_phone_number_verify = 0x7f0e02b6;

    public static final int zzsdk_phone_reg = 0x7f0e0156;

    public static final int zzsdk_phone_same = 0x7f0e01bf;

    /**
     * zzsdk_platform_accout and zzsdk_platform_accout_common are used as spelled, with ids 0x01c4
     * and 0x012e. Lookups written with the spelling "account" would not resolve to them.
     */
    public static final int zzsdk_platform_accout = 0x7f0e01c4;

    public static final int zzsdk_platform_accout_common = 0x7f0e012e;

    public static final int zzsdk_play_account_reg = 0x7f0e0181;

    public static final int zzsdk_please_input_code = 0x7f0e0160;

    public static final int zzsdk_please_input_email_code = 0x7f0e01d3;

    public static final int zzsdk_problem_account = 0x7f0e0280;

    public static final int zzsdk_problem_recharge = 0x7f0e01be;

    public static final int zzsdk_props = 0x7f0e022b;

    public static final int zzsdk_protocol = 0x7f0e02ce;

    public static final int zzsdk_protocol_agree = 0x7f0e01ed;

    public static final int zzsdk_protocol_common = 0x7f0e016a;

    public static final int zzsdk_protocol_content = 0x7f0e020f;

    public static final int zzsdk_protocol_hint = 0x7f0e0158;

    public static final int zzsdk_protocol_name = 0x7f0e0192;

    public static final int zzsdk_protocol_not_agree = 0x7f0e01b4;

    public static final int zzsdk_protocol_public_hint = 0x7f0e0228;

    public static final int zzsdk_protocol_refuse = 0x7f0e018c;

    public static final int zzsdk_protocol_shake_prompt = 0x7f0e0165;

    public static final int zzsdk_protocol_title = 0x7f0e030a;

    public static final int zzsdk_protocol_ultra = 0x7f0e0231;

    public static final int zzsdk_pwd_not_same = 0x7f0e0269;

    public static final int zzsdk_qq = 0x7f0e01ba;

    public static final int zzsdk_qq_qr = 0x7f0e02b2;

    public static final int zzsdk_quick_game = 0x7f0e02fa;

    public static final int zzsdk_quick_login = 0x7f0e02a0;

    public static final int zzsdk_real_name = 0x7f0e02cc;

    public static final int zzsdk_real_name_hint = 0x7f0e02f4;

    public static final int zzsdk_real_name_protocol = 0x7f0e025b;

    public static final int zzsdk_real_name_reg = 0x7f0e01dd;

    public static final int zzsdk_real_name_reg_des = 0x7f0e01e4;

    public static final int zzsdk_realname = 0x7f0e01a7;

    public static final int zzsdk_realname_info = 0x7f0e017a;

    public static final int zzsdk_realname_tip2 = 0x7f0e02d5;

    public static final int zzsdk_realname_title = 0x7f0e0173;

    public static final int zzsdk_realname_title2 = 0x7f0e0249;

    public static final int zzsdk_receive = 0x7f0e0227;

    public static final int zzsdk_recharge_instructions = 0x7f0e021e;

    public static final int zzsdk_recharge_money = 0x7f0e0222;

    public static final int zzsdk_recommend = 0x7f0e021a;

    public static final int zzsdk_register = 0x7f0e01af;

    public static final int zzsdk_register_account = 0x7f0e02f5;

    public static final int zzsdk_register_failed = 0x7f0e025d;

    public static final int zzsdk_register_success = 0x7f0e01ea;

    public static final int zzsdk_request_err_tip = 0x7f0e0247;

    public static final int zzsdk_resend_code = 0x7f0e02ed;

    /**
     * zzsdk_reset_email (0x0308), zzsdk_confirm_reset_email (0x02e0) and its _tip (0x02c1) are
     * three separate entries. Each screen text must reference its own field.
     */
    public static final int zzsdk_reset_email = 0x7f0e0308;

    public static final int zzsdk_role_id = 0x7f0e018b;

    public static final int zzsdk_save_account_to_phone = 0x7f0e02d0;

    public static final int zzsdk_save_pic_loading = 0x7f0e027a;

    public static final int zzsdk_security_verify = 0x7f0e0243;

    public static final int zzsdk_select_login_type = 0x7f0e014b;

    public static final int zzsdk_select_sub_account = 0x7f0e0303;

    public static final int zzsdk_send_active_email = 0x7f0e0147;

    public static final int zzsdk_send_email_code = 0x7f0e02bc;

    public static final int zzsdk_send_message_to = 0x7f0e0210;

    public static final int zzsdk_send_register = 0x7f0e015d;

    public static final int zzsdk_set_account_password = 0x7f0e0177;

    public static final int zzsdk_set_account_tip = 0x7f0e0293;

    public static final int zzsdk_set_bind_email = 0x7f0e01a1;

    public static final int zzsdk_set_login_name = 0x7f0e01cc;

    public static final int zzsdk_set_new_password = 0x7f0e02e4;

    public static final int zzsdk_set_password = 0x7f0e029d;

    public static final int zzsdk_sina = 0x7f0e029e;

    public static final int zzsdk_sub_tip = 0x7f0e0216;

    public static final int zzsdk_submit_certify = 0x7f0e02fe;

    public static final int zzsdk_sure_delete = 0x7f0e0197;

    public static final int zzsdk_surplus_time = 0x7f0e0148;

    public static final int zzsdk_switch_sub_account = 0x7f0e016e;

    /**
     * zzsdk_the_month_surplus (0x02f3), zzsdk_today_surplus (0x028b) and zzsdk_surplus_time
     * (0x0148) share a word, but their ids are unrelated. Any mapping from a period to its text
     * has to list the fields explicitly.
     */
    public static final int zzsdk_the_month_surplus = 0x7f0e02f3;

    public static final int zzsdk_tip = 0x7f0e012a;

    public static final int zzsdk_tip_bind_email_send = 0x7f0e0186;

    public static final int zzsdk_tip_edit_email = 0x7f0e0198;

    public static final int zzsdk_tip_email_error = 0x7f0e01b8;

    public static final int zzsdk_tip_tourist = 0x7f0e02ad;

    public static final int zzsdk_tishi = 0x7f0e01d5;

    public static final int zzsdk_today_surplus = 0x7f0e028b;

    public static final int zzsdk_tourist = 0x7f0e024f;

    public static final int zzsdk_tourist_account = 0x7f0e02e1;

    public static final int zzsdk_tourist_remaining_time_not_enough = 0x7f0e02bf;

    public static final int zzsdk_tourist_upgrade_account = 0x7f0e02bb;

    public static final int zzsdk_tourist_upgrade_login_account = 0x7f0e024d;

    public static final int zzsdk_tourist_upgrade_success = 0x7f0e02a2;

    public static final int zzsdk_tourist_upgrade_tip = 0x7f0e0272;

    /**
     * Three policy and agreement pairs exist: common_ at 0x0221 and 0x0230, hero_entertainment_ at
     * 0x0252 and 0x0236, and ultra_entertainment_ at 0x0187 and 0x0194. Which pair is shown is
     * decided wherever these fields are read, not here.
     */
    public static final int zzsdk_ultra_entertainment_privacy_policy = 0x7f0e0187;

    public static final int zzsdk_ultra_entertainment_user_agreement = 0x7f0e0194;

    public static final int zzsdk_un_logout_sub_account_tips = 0x7f0e028e;

    public static final int zzsdk_uname_login = 0x7f0e0266;

    public static final int zzsdk_uname_reg = 0x7f0e026d;

    public static final int zzsdk_unbind_platform_desc_txt = 0x7f0e0220;

    public static final int zzsdk_unknown = 0x7f0e01db;

    public static final int zzsdk_up_account = 0x7f0e020e;

    public static final int zzsdk_up_current_login = 0x7f0e019a;

    public static final int zzsdk_up_my_game = 0x7f0e0190;

    public static final int zzsdk_up_suggest = 0x7f0e01eb;

    public static final int zzsdk_up_tourist = 0x7f0e0199;

    public static final int zzsdk_upgrade = 0x7f0e02c0;

    public static final int zzsdk_upgrade_account = 0x7f0e0268;

    public static final int zzsdk_upgrade_account_colon = 0x7f0e0254;

    public static final int zzsdk_upgrade_account_tip = 0x7f0e028a;

    public static final int zzsdk_upgrade_now = 0x7f0e02f6;

    public static final int zzsdk_user_platform = 0x7f0e01f4;

    public static final int zzsdk_username_to_login_tip = 0x7f0e0146;

    /**
     * zzsdk_v_code_is_null is used as it stands, with id 0x01ca. Like every field here, it is a
     * positive int below 0x80000000, so comparisons and sorting on these values never see a
     * negative number.
     */
    public static final int zzsdk_v_code_is_null = 0x7f0e01ca;

    public static final int zzsdk_verify_email = 0x7f0e0305;

    public static final int zzsdk_verify_fail = 0x7f0e02e5;

    public static final int zzsdk_verify_message = 0x7f0e01de;

    public static final int zzsdk_verify_self = 0x7f0e0271;

    public static final int zzsdk_wait = 0x7f0e0176;

    public static final int zzsdk_wechat = 0x7f0e0214;

    public static final int zzsdk_wechat_not_install = 0x7f0e02d9;

    public static final int zzsdk_wechat_qr = 0x7f0e0129;

    public static final int zzsdk_your_account = 0x7f0e0169;

    public static final int zzsdk_your_bind_email = 0x7f0e02b8;

    /**
     * zzsdk_your_password is the last of the 480 fields. The class has no method that lists or
     * checks its entries, so code needing every id has to enumerate the declared static int fields
     * by reflection or name them one by one.
     */
    public static final int zzsdk_your_password = 0x7f0e01cb;

    /**
     * The empty private constructor only blocks creating instances from outside the class. Nothing
     * here needs an instance, because every member is static.
     */
    private R$string() {
    }
}
