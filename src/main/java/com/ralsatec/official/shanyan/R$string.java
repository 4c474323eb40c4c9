/*
 * Maps each named string entry to a fixed int identifier. Android code passes that int to resource
 * lookups such as Context.getString or Resources.getString to fetch the text, so each value is a
 * key and not the text itself. The class holds only public static final int constants, so it keeps
 * no state and needs no call order: any code may read any field at any time. Each field is a
 * constant variable in Java terms, so its value is copied into every class that reads it, and a
 * changed value reaches those callers only once they are built again.
 */
package com.ralsatec.official.shanyan;

/**
 * Final, with a private constructor as its only constructor, so it can be neither subclassed nor
 * instantiated; callers reach the identifiers only through the static fields, for example
 * R$string.zzsdk_login.
 */
public final class R$string
{
    /**
     * Every value in this class starts with the same upper 16 bits, 0x7f0e, and differs only in
     * the low half; this first field is 0x7f0e0114. Where a field sits in the class has no effect
     * on its value, which comes only from its literal.
     */
    public static final int status_bar_notification_info_overflow = 0x7f0e0114;
    /**
     * This name uses the aasdk_ prefix, and the one below uses link_platform_, so a search by the
     * zzsdk_ prefix alone will not find either.
     */
    public static final int aasdk_prefix_phone_number = 0x7f0e02ee;
    public static final int link_platform_dialog_title_str = 0x7f0e0171;
    /**
     * From here the fields run in name order, not value order: zzsdk_account is 0x7f0e0248 and the
     * next field, zzsdk_account_center, is 0x7f0e012f. No code may assume that a later field holds
     * a larger number or that neighbouring names hold neighbouring values.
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
     * The numbers in these three names do not follow their values: tips1 is 0x7f0e0275, tips2 is
     * 0x7f0e0274 and tips3 is 0x7f0e0276. Stepping from tips1 by adding 1 gives 0x7f0e0276, which
     * is tips3, not tips2, so each of the three must be named directly and never computed from
     * another.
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
     * The _one and _two pairs here are far apart in value: hint_one is 0x7f0e02ae and hint_two is
     * 0x7f0e01fa, and reg_one is 0x7f0e0161 and reg_two is 0x7f0e0298. Looping over either pair by
     * offset would land on unrelated entries.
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
    public static final int zzsdk_auth_realname = 0x7f0e0131;
    public static final int zzsdk_auth_realname_done = 0x7f0e0193;
    public static final int zzsdk_auth_realname_failed = 0x7f0e02be;
    public static final int zzsdk_auth_realname_gift = 0x7f0e01fc;
    public static final int zzsdk_auth_realname_receive_gift = 0x7f0e0284;
    public static final int zzsdk_auth_realname_succeed = 0x7f0e01da;
    public static final int zzsdk_auto_login_tip = 0x7f0e0206;
    public static final int zzsdk_balance_desc = 0x7f0e01d0;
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
     * Odd spellings such as zzsdk_cancle here and zzsdk_platform_accout further down are the real
     * field names. References must use them exactly as written, because a corrected spelling names
     * no field in this class and will not compile.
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
    public static final int zzsdk_confirm = 0x7f0e01e5;
    /**
     * Differs from zzsdk_confirm only by its trailing underscore, yet holds a different id:
     * 0x7f0e016f against 0x7f0e01e5. Choosing one name over the other fetches a different entry,
     * so a one-character slip changes what is shown without causing any build error.
     */
    public static final int zzsdk_confirm_ = 0x7f0e016f;
    public static final int zzsdk_confirm_modify = 0x7f0e0242;
    public static final int zzsdk_confirm_reset_email = 0x7f0e02e0;
    public static final int zzsdk_confirm_reset_email_tip = 0x7f0e02c1;
    public static final int zzsdk_contact_kefu = 0x7f0e0283;
    public static final int zzsdk_copy_public_wechat = 0x7f0e02de;
    /**
     * zzsdk_count_down is 0x7f0e01c3 and zzsdk_count_down_new is 0x7f0e01f6. Both exist side by
     * side, so switching a caller from one to the other changes which entry it reads.
     */
    public static final int zzsdk_count_down = 0x7f0e01c3;
    public static final int zzsdk_count_down_new = 0x7f0e01f6;
    public static final int zzsdk_current_phone_number = 0x7f0e019b;
    public static final int zzsdk_delete_account = 0x7f0e02ba;
    public static final int zzsdk_delete_tip = 0x7f0e02cd;
    public static final int zzsdk_dou_yin = 0x7f0e01f0;
    public static final int zzsdk_email_forget_pwd_tip = 0x7f0e0183;
    /**
     * The singular name is 0x7f0e0246 and the plural on the next line is 0x7f0e01ae. The two names
     * differ by one letter and are separate keys.
     */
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
    public static final int zzsdk_finish_in_game = 0x7f0e0159;
    public static final int zzsdk_finish_register = 0x7f0e01df;
    /**
     * Fields sharing the zzsdk_floatview_ prefix run from here through
     * zzsdk_floatview_you_may_like, and their values are spread across the whole 0x7f0e range
     * rather than grouped. A prefix search on the names finds all of them, but no value range
     * does.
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
    /**
     * zzsdk_floatview_wiki_upper, at 0x7f0e029c, is its own key, separate from
     * zzsdk_floatview_wiki at 0x7f0e0278 just above.
     */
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
     * The trailing underscore is part of the name. zzsdk_get_code_time_ (0x7f0e02b9) sits next to
     * zzsdk_get_code (0x7f0e02af), and the two are distinct fields.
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
    /**
     * Four related keys follow: zzsdk_i_know (0x7f0e01f1), zzsdk_i_know2 (0x7f0e0300),
     * zzsdk_i_know2_with_count_down (0x7f0e02cf) and zzsdk_i_know_with_count_down (0x7f0e0291).
     * Each one selects its own entry, so picking between them is a choice of key, not of
     * formatting.
     */
    public static final int zzsdk_i_know = 0x7f0e01f1;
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
    /**
     * This value, like every field here, is a constant expression. It can therefore serve as a
     * case label in a switch or as an annotation argument, and Java rejects two case labels in one
     * switch that hold the same value.
     */
    public static final int zzsdk_login = 0x7f0e02c9;
    public static final int zzsdk_login_code_format = 0x7f0e02e2;
    public static final int zzsdk_login_game = 0x7f0e0286;
    public static final int zzsdk_login_get_code = 0x7f0e028c;
    public static final int zzsdk_login_history_choose_account = 0x7f0e0259;
    public static final int zzsdk_login_history_current_login = 0x7f0e0310;
    public static final int zzsdk_login_history_last_login = 0x7f0e01d1;
    public static final int zzsdk_login_history_manage = 0x7f0e0207;
    public static final int zzsdk_login_history_manage_finish = 0x7f0e0211;
    public static final int zzsdk_login_history_switch_account = 0x7f0e0184;
    public static final int zzsdk_login_init_retry = 0x7f0e0133;
    public static final int zzsdk_login_input_number = 0x7f0e019d;
    public static final int zzsdk_login_input_number_code = 0x7f0e028d;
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
     * zzsdk_modify_pwd_loading (0x7f0e01a0) and zzsdk_modity_pwd_loading (0x7f0e0297) both exist
     * with different values. Replacing one name with the other in a caller silently swaps the
     * entry it fetches.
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
    public static final int zzsdk_platform_accout = 0x7f0e01c4;
    public static final int zzsdk_platform_accout_common = 0x7f0e012e;
    public static final int zzsdk_play_account_reg = 0x7f0e0181;
    /**
     * zzsdk_please_input_code (0x7f0e0160) and zzsdk_please_input_email_code (0x7f0e01d3) are
     * separate keys, even though one name only extends the other.
     */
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
    /**
     * The ids are plain ints with no type of their own, so the compiler cannot tell a string id
     * from any other int. Passing one of these to a lookup that expects another kind of resource
     * still compiles.
     */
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
    /**
     * zzsdk_surplus_time (0x7f0e0148), zzsdk_the_month_surplus (0x7f0e02f3) and
     * zzsdk_today_surplus (0x7f0e028b) are three independent keys. Their names share a word, but
     * their values share nothing beyond the common 0x7f0e upper half.
     */
    public static final int zzsdk_surplus_time = 0x7f0e0148;
    public static final int zzsdk_switch_sub_account = 0x7f0e016e;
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
    /**
     * The zzsdk_tourist_ names from here down to zzsdk_tourist_upgrade_tip are ordered by name.
     * Their values jump around (0x7f0e02bf, 0x7f0e02bb, 0x7f0e024d, 0x7f0e02a2, 0x7f0e0272), so no
     * order can be drawn from them.
     */
    public static final int zzsdk_tourist_remaining_time_not_enough = 0x7f0e02bf;
    public static final int zzsdk_tourist_upgrade_account = 0x7f0e02bb;
    public static final int zzsdk_tourist_upgrade_login_account = 0x7f0e024d;
    public static final int zzsdk_tourist_upgrade_success = 0x7f0e02a2;
    public static final int zzsdk_tourist_upgrade_tip = 0x7f0e0272;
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
    /**
     * zzsdk_upgrade_account_colon (0x7f0e0254) is its own key next to zzsdk_upgrade_account
     * (0x7f0e0268). A caller that needs one of them cannot get it by appending characters to the
     * other's text.
     */
    public static final int zzsdk_upgrade_account_colon = 0x7f0e0254;
    public static final int zzsdk_upgrade_account_tip = 0x7f0e028a;
    public static final int zzsdk_upgrade_now = 0x7f0e02f6;
    public static final int zzsdk_user_platform = 0x7f0e01f4;
    public static final int zzsdk_username_to_login_tip = 0x7f0e0146;
    public static final int zzsdk_v_code_is_null = 0x7f0e01ca;
    public static final int zzsdk_verify_email = 0x7f0e0305;
    public static final int zzsdk_verify_fail = 0x7f0e02e5;
    public static final int zzsdk_verify_message = 0x7f0e01de;
    public static final int zzsdk_verify_self = 0x7f0e0271;
    public static final int zzsdk_wait = 0x7f0e0176;
    public static final int zzsdk_wechat = 0x7f0e0214;
    public static final int zzsdk_wechat_not_install = 0x7f0e02d9;
    public static final int zzsdk_wechat_qr = 0x7f0e0129;
    /**
     * The last fields follow the same rule as the rest: zzsdk_your_account is 0x7f0e0169 and
     * zzsdk_your_password is 0x7f0e01cb. Every field is independent, and adding or removing one
     * does not shift any other field's value.
     */
    public static final int zzsdk_your_account = 0x7f0e0169;
    public static final int zzsdk_your_bind_email = 0x7f0e02b8;
    public static final int zzsdk_your_password = 0x7f0e01cb;

    /**
     * Private and empty. It exists only so that no instance of this constants holder can be
     * created, and it is the only constructor, so the class offers nothing beyond its static
     * fields.
     */
    private R$string()
    {
    }
}
