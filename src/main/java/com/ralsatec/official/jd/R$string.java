/*
 * Maps string-resource names to fixed int identifiers, so other code can name a text entry by a
 * constant instead of a literal number. Every member is a public static final int with a literal
 * value, so the class holds no changing state and needs no call order. All values share the upper
 * sixteen bits 0x7F0E and differ only in the lower sixteen, which run from 0x0028 to 0x0310.
 * Fields are sorted alphabetically by name, and that order has nothing to do with the numeric
 * order of their values.
 */
package com.ralsatec.official.jd;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it
 * instead of loading it from here at run time. Changing a number in this class therefore only
 * affects callers that are recompiled with it; a caller built earlier keeps the old number.
 * Because the fields are constants, their names can also serve as case labels in a switch
 * statement.
 */
public final class R$string {
  /**
   * This is the only entry with the aasdk prefix. It comes first only because of alphabetical
   * sorting, yet its value, 0x7F0E02EE, lies near the top of the range. An entry's place in this
   * list says nothing about its value.
   */
  public static final int aasdk_prefix_phone_number = 0x7F0E02EE;
  /**
   * This is the smallest value in the class, 0x7F0E0028. The next smallest,
   * status_bar_notification_info_overflow, is 0x7F0E0114, a gap of 0xEC. The identifiers are
   * sparse, so code must never move from one entry to another by adding to an int.
   */
  public static final int app_name = 0x7F0E0028;
  public static final int brower_title = 0x7F0E01C8;
  /**
   * The field holds an identifier of the same 0x7F0E form as its neighbours, not the address text
   * itself. The actual string is reached only through this number.
   */
  public static final int h5_url = 0x7F0E02DF;
  public static final int link_platform_dialog_title_str = 0x7F0E0171;
  /**
   * The four net_ entries hold 0x023C, 0x02D6, 0x02FF and 0x0134, which do not form a run. A range
   * comparison cannot tell whether an int is one of them; compare against the named constants
   * instead.
   */
  public static final int net_connect_timeout = 0x7F0E023C;
  public static final int net_error = 0x7F0E02D6;
  public static final int net_fatal_error = 0x7F0E02FF;
  public static final int net_no_connect = 0x7F0E0134;
  /**
   * Despite the name, the value is a resource identifier, 0x7F0E0245, and not a version number.
   * Comparing it numerically with another version would compare identifiers.
   */
  public static final int sdk_version = 0x7F0E0245;
  public static final int status_bar_notification_info_overflow = 0x7F0E0114;
  public static final int zzsdk_account = 0x7F0E0248;
  public static final int zzsdk_account_center = 0x7F0E012F;
  /**
   * The bold and normal pairs for tips0, tips1 and tips2 are six separate constants with scattered
   * values: 0x02D2, 0x01C7, 0x0238, 0x02EB, 0x018D and 0x021F. A caller that wants the normal text
   * matching a bold one must name it directly, because no fixed offset links the two.
   */
  public static final int zzsdk_account_center_tips0_bold = 0x7F0E02D2;
  public static final int zzsdk_account_center_tips0_normal = 0x7F0E01C7;
  public static final int zzsdk_account_center_tips1_bold = 0x7F0E0238;
  public static final int zzsdk_account_center_tips1_normal = 0x7F0E02EB;
  public static final int zzsdk_account_center_tips2_bold = 0x7F0E018D;
  public static final int zzsdk_account_center_tips2_normal = 0x7F0E021F;
  public static final int zzsdk_account_change_phone_success = 0x7F0E017F;
  public static final int zzsdk_account_delete_continue = 0x7F0E0256;
  /**
   * The suffix numbers and the numeric order disagree here: tips1 is 0x0275, tips2 is 0x0274 and
   * tips3 is 0x0276. Sorting these identifiers by value gives tips2, tips1, tips3. Code that shows
   * them as a sequence has to list the fields explicitly in the wanted order.
   */
  public static final int zzsdk_account_delete_tips1 = 0x7F0E0275;
  public static final int zzsdk_account_delete_tips2 = 0x7F0E0274;
  public static final int zzsdk_account_delete_tips3 = 0x7F0E0276;
  public static final int zzsdk_account_failed_tip = 0x7F0E01B0;
  public static final int zzsdk_account_into_special_char = 0x7F0E01EE;
  public static final int zzsdk_account_login = 0x7F0E02DA;
  public static final int zzsdk_account_logout = 0x7F0E01B9;
  public static final int zzsdk_account_manage = 0x7F0E0141;
  public static final int zzsdk_account_not_allow_phone_number = 0x7F0E02E7;
  public static final int zzsdk_account_pwd_verify = 0x7F0E0143;
  public static final int zzsdk_account_reg = 0x7F0E0149;
  public static final int zzsdk_account_safe = 0x7F0E0263;
  public static final int zzsdk_account_save_album = 0x7F0E01B3;
  public static final int zzsdk_account_save_failed = 0x7F0E019E;
  /**
   * The hint and reg entries for steps one and two are four independent identifiers. Changing one
   * never changes another, and each must be referenced by its own name.
   */
  public static final int zzsdk_account_set_pwd_hint_one = 0x7F0E02AE;
  public static final int zzsdk_account_set_pwd_hint_two = 0x7F0E01FA;
  public static final int zzsdk_account_set_pwd_reg_one = 0x7F0E0161;
  public static final int zzsdk_account_set_pwd_reg_two = 0x7F0E0298;
  public static final int zzsdk_account_unbind_phone_success = 0x7F0E02A3;
  public static final int zzsdk_add_common_used = 0x7F0E01BC;
  public static final int zzsdk_add_new_account = 0x7F0E0244;
  public static final int zzsdk_agree_save_account_album = 0x7F0E0282;
  public static final int zzsdk_already_bind_phone = 0x7F0E0279;
  public static final int zzsdk_apply_time = 0x7F0E023E;
  public static final int zzsdk_auth_realname = 0x7F0E0131;
  public static final int zzsdk_auth_realname_done = 0x7F0E0193;
  public static final int zzsdk_auth_realname_failed = 0x7F0E02BE;
  public static final int zzsdk_auth_realname_gift = 0x7F0E01FC;
  public static final int zzsdk_auth_realname_receive_gift = 0x7F0E0284;
  public static final int zzsdk_auth_realname_succeed = 0x7F0E01DA;
  public static final int zzsdk_auto_login_tip = 0x7F0E0206;
  public static final int zzsdk_balance_desc = 0x7F0E01D0;
  public static final int zzsdk_bind_account = 0x7F0E01C9;
  public static final int zzsdk_bind_email = 0x7F0E015E;
  public static final int zzsdk_bind_email_next_tip = 0x7F0E0299;
  public static final int zzsdk_bind_email_send_fail = 0x7F0E0307;
  public static final int zzsdk_bind_email_send_success = 0x7F0E013D;
  public static final int zzsdk_bind_email_tip = 0x7F0E023A;
  public static final int zzsdk_bind_failed = 0x7F0E0265;
  public static final int zzsdk_bind_new_phone_tip = 0x7F0E02A9;
  public static final int zzsdk_bind_other_method = 0x7F0E029B;
  public static final int zzsdk_bind_phone = 0x7F0E02D8;
  public static final int zzsdk_bind_phone_bottom_tip = 0x7F0E02A1;
  public static final int zzsdk_bind_phone_get_gift = 0x7F0E02C2;
  public static final int zzsdk_bind_phone_now = 0x7F0E021B;
  public static final int zzsdk_bind_phone_succeed_tip = 0x7F0E0292;
  public static final int zzsdk_bind_phone_success = 0x7F0E025E;
  public static final int zzsdk_bind_phone_tip = 0x7F0E01CD;
  public static final int zzsdk_bind_phone_title = 0x7F0E02D1;
  public static final int zzsdk_bind_success_relogin = 0x7F0E0289;
  public static final int zzsdk_call_kf = 0x7F0E0223;
  public static final int zzsdk_call_kf_phone = 0x7F0E022D;
  public static final int zzsdk_call_you_later = 0x7F0E0229;
  /**
   * The name is used exactly as spelled. Java resolves fields by their exact name, so a reference
   * with a different spelling would fail to compile against this class.
   */
  public static final int zzsdk_cancle = 0x7F0E023F;
  public static final int zzsdk_card_hint = 0x7F0E02D4;
  public static final int zzsdk_cd_card = 0x7F0E01F3;
  public static final int zzsdk_change_account = 0x7F0E019C;
  public static final int zzsdk_change_account_password = 0x7F0E0239;
  public static final int zzsdk_change_other_card = 0x7F0E01D8;
  public static final int zzsdk_change_phone = 0x7F0E0260;
  public static final int zzsdk_change_phone_commit = 0x7F0E01F9;
  public static final int zzsdk_change_phone_fail = 0x7F0E0233;
  public static final int zzsdk_change_phone_info = 0x7F0E0195;
  public static final int zzsdk_change_phone_success = 0x7F0E01E6;
  public static final int zzsdk_check_phone_succeed = 0x7F0E016C;
  public static final int zzsdk_choose_pay_type = 0x7F0E02A4;
  public static final int zzsdk_coin_name = 0x7F0E0218;
  public static final int zzsdk_common_privacy_policy = 0x7F0E0221;
  public static final int zzsdk_common_user_agreement = 0x7F0E0230;
  /**
   * zzsdk_confirm and zzsdk_confirm_ differ only by a trailing underscore, yet they hold different
   * values, 0x01E5 and 0x016F. Swapping one for the other compiles without complaint and silently
   * selects a different entry.
   */
  public static final int zzsdk_confirm = 0x7F0E01E5;
  public static final int zzsdk_confirm_ = 0x7F0E016F;
  public static final int zzsdk_confirm_modify = 0x7F0E0242;
  public static final int zzsdk_confirm_reset_email = 0x7F0E02E0;
  public static final int zzsdk_confirm_reset_email_tip = 0x7F0E02C1;
  public static final int zzsdk_contact_kefu = 0x7F0E0283;
  public static final int zzsdk_copy_public_wechat = 0x7F0E02DE;
  /**
   * count_down is 0x01C3 and count_down_new is 0x01F6. Neither is an alias of the other, so
   * replacing one with the other changes which text is looked up.
   */
  public static final int zzsdk_count_down = 0x7F0E01C3;
  public static final int zzsdk_count_down_new = 0x7F0E01F6;
  public static final int zzsdk_current_phone_number = 0x7F0E019B;
  public static final int zzsdk_delete_account = 0x7F0E02BA;
  public static final int zzsdk_delete_tip = 0x7F0E02CD;
  public static final int zzsdk_dou_yin = 0x7F0E01F0;
  public static final int zzsdk_email_forget_pwd_tip = 0x7F0E0183;
  public static final int zzsdk_encounter_problem = 0x7F0E0246;
  public static final int zzsdk_encounter_problems = 0x7F0E01AE;
  public static final int zzsdk_enter_game = 0x7F0E021C;
  public static final int zzsdk_execute_time = 0x7F0E0235;
  public static final int zzsdk_exit_game = 0x7F0E02F9;
  public static final int zzsdk_exit_game_recommendation_download = 0x7F0E02B5;
  public static final int zzsdk_exit_game_recommendation_start_game = 0x7F0E02C5;
  public static final int zzsdk_exit_game_tip = 0x7F0E0145;
  public static final int zzsdk_exit_pass_card = 0x7F0E01C6;
  public static final int zzsdk_exit_tip = 0x7F0E01AB;
  public static final int zzsdk_find_pwd_tip = 0x7F0E01EC;
  public static final int zzsdk_findpwd_people = 0x7F0E02E8;
  public static final int zzsdk_findpwd_people2 = 0x7F0E02B7;
  public static final int zzsdk_finish_and_enter_game = 0x7F0E0157;
  public static final int zzsdk_finish_in_game = 0x7F0E0159;
  public static final int zzsdk_finish_register = 0x7F0E01DF;
  public static final int zzsdk_floatview_bind_phone = 0x7F0E028F;
  public static final int zzsdk_floatview_bind_phone_gift = 0x7F0E0167;
  public static final int zzsdk_floatview_click_check = 0x7F0E01E8;
  public static final int zzsdk_floatview_click_shrink = 0x7F0E02EA;
  public static final int zzsdk_floatview_club = 0x7F0E02C8;
  public static final int zzsdk_floatview_confirm_get_gift = 0x7F0E02E3;
  public static final int zzsdk_floatview_current_phone = 0x7F0E029A;
  public static final int zzsdk_floatview_drag_hide = 0x7F0E0237;
  public static final int zzsdk_floatview_fgr_no_data = 0x7F0E01A2;
  public static final int zzsdk_floatview_fgr_no_gift = 0x7F0E0253;
  public static final int zzsdk_floatview_fgr_no_received_gift = 0x7F0E012D;
  public static final int zzsdk_floatview_friend_game_record = 0x7F0E02B1;
  public static final int zzsdk_floatview_friend_game_record_friend_name = 0x7F0E020C;
  public static final int zzsdk_floatview_friend_game_record_phone = 0x7F0E025F;
  public static final int zzsdk_floatview_friend_game_record_server_name = 0x7F0E024E;
  public static final int zzsdk_floatview_get_contacts_failed = 0x7F0E0144;
  public static final int zzsdk_floatview_get_gift = 0x7F0E012B;
  public static final int zzsdk_floatview_get_gift_and_code_copy_success = 0x7F0E018A;
  public static final int zzsdk_floatview_get_gift_item_status_receive = 0x7F0E0132;
  public static final int zzsdk_floatview_get_gift_item_status_received = 0x7F0E017B;
  public static final int zzsdk_floatview_get_gift_item_status_view = 0x7F0E02A7;
  public static final int zzsdk_floatview_get_gift_status_fail = 0x7F0E01B6;
  public static final int zzsdk_floatview_gift = 0x7F0E0302;
  public static final int zzsdk_floatview_gift_charge_amount = 0x7F0E026B;
  public static final int zzsdk_floatview_gift_code_copy_success = 0x7F0E0212;
  public static final int zzsdk_floatview_gift_content = 0x7F0E024A;
  public static final int zzsdk_floatview_gift_deadline = 0x7F0E01FD;
  public static final int zzsdk_floatview_gift_device_receive_limit = 0x7F0E01A9;
  public static final int zzsdk_floatview_gift_instructions = 0x7F0E0262;
  public static final int zzsdk_floatview_gift_pick_condition = 0x7F0E01D7;
  public static final int zzsdk_floatview_gift_pick_failed = 0x7F0E0127;
  public static final int zzsdk_floatview_gift_pick_success = 0x7F0E025C;
  public static final int zzsdk_floatview_gift_pick_time = 0x7F0E014F;
  public static final int zzsdk_floatview_gift_rmb = 0x7F0E016B;
  public static final int zzsdk_floatview_gift_uid_receive_limit = 0x7F0E01AC;
  public static final int zzsdk_floatview_gift_value = 0x7F0E0250;
  public static final int zzsdk_floatview_has_new_gift = 0x7F0E0166;
  public static final int zzsdk_floatview_look_more = 0x7F0E0219;
  public static final int zzsdk_floatview_mine = 0x7F0E02CA;
  public static final int zzsdk_floatview_my_gift = 0x7F0E02F0;
  public static final int zzsdk_floatview_my_gift_copy = 0x7F0E013A;
  public static final int zzsdk_floatview_not_show_again = 0x7F0E022A;
  public static final int zzsdk_floatview_setting_display_to_friend = 0x7F0E0224;
  public static final int zzsdk_floatview_setting_relogin_show_float = 0x7F0E0208;
  public static final int zzsdk_floatview_setting_show_floatview = 0x7F0E022F;
  public static final int zzsdk_floatview_share = 0x7F0E02D7;
  public static final int zzsdk_floatview_verify_gift = 0x7F0E0205;
  public static final int zzsdk_floatview_wiki = 0x7F0E0278;
  public static final int zzsdk_floatview_wiki_upper = 0x7F0E029C;
  /**
   * The yml_detail group that starts here shares only a name prefix. Its values spread from 0x0128
   * to 0x0306 and include numbers belonging to unrelated entries in between. The prefix therefore
   * gives no numeric test for whether an arbitrary int belongs to the group.
   */
  public static final int zzsdk_floatview_yml_detail_game_gift_code = 0x7F0E0152;
  public static final int zzsdk_floatview_yml_detail_game_gift_condition = 0x7F0E0225;
  public static final int zzsdk_floatview_yml_detail_game_gift_content = 0x7F0E0277;
  public static final int zzsdk_floatview_yml_detail_game_gift_deadline = 0x7F0E0306;
  public static final int zzsdk_floatview_yml_detail_game_gift_download = 0x7F0E025A;
  public static final int zzsdk_floatview_yml_detail_game_gift_download_game = 0x7F0E02CB;
  public static final int zzsdk_floatview_yml_detail_game_gift_inactivated = 0x7F0E01CF;
  public static final int zzsdk_floatview_yml_detail_game_gift_name = 0x7F0E01FE;
  public static final int zzsdk_floatview_yml_detail_game_gift_open_web_page = 0x7F0E0128;
  public static final int zzsdk_floatview_yml_detail_game_gift_tips = 0x7F0E0178;
  public static final int zzsdk_floatview_yml_detail_game_gift_title = 0x7F0E0296;
  public static final int zzsdk_floatview_yml_detail_game_gift_value = 0x7F0E018E;
  public static final int zzsdk_floatview_yml_detail_game_introduction = 0x7F0E02B3;
  public static final int zzsdk_floatview_yml_detail_game_video = 0x7F0E02D3;
  public static final int zzsdk_floatview_yml_detail_null_introduction = 0x7F0E013E;
  public static final int zzsdk_floatview_you_may_like = 0x7F0E02C3;
  public static final int zzsdk_forget_pwd = 0x7F0E0170;
  public static final int zzsdk_forget_pwd_tip = 0x7F0E026F;
  public static final int zzsdk_found_pwd = 0x7F0E0189;
  public static final int zzsdk_game_account = 0x7F0E01B7;
  public static final int zzsdk_get_audio_code = 0x7F0E01D2;
  public static final int zzsdk_get_audio_code_tip = 0x7F0E0203;
  public static final int zzsdk_get_code = 0x7F0E02AF;
  public static final int zzsdk_get_code_succeed = 0x7F0E01A6;
  /**
   * The trailing underscore is part of the name. The neighbouring zzsdk_get_code is 0x02AF and
   * zzsdk_get_code_succeed is 0x01A6, neither related to 0x02B9 here.
   */
  public static final int zzsdk_get_code_time_ = 0x7F0E02B9;
  public static final int zzsdk_get_contact_failed = 0x7F0E014A;
  public static final int zzsdk_get_email_code_succeed = 0x7F0E02DD;
  public static final int zzsdk_get_info_fail = 0x7F0E02DC;
  public static final int zzsdk_get_sms_code = 0x7F0E0151;
  public static final int zzsdk_get_voice_code_failed = 0x7F0E0200;
  public static final int zzsdk_gift_realname_code = 0x7F0E024C;
  public static final int zzsdk_gift_realname_code_hint = 0x7F0E0226;
  public static final int zzsdk_gift_realname_idcard = 0x7F0E02EC;
  public static final int zzsdk_gift_realname_idcard_hint = 0x7F0E014E;
  public static final int zzsdk_gift_realname_name = 0x7F0E0136;
  public static final int zzsdk_gift_realname_name_hint = 0x7F0E0209;
  public static final int zzsdk_gift_realname_phone = 0x7F0E01D9;
  public static final int zzsdk_gift_realname_phone_hint = 0x7F0E01E9;
  public static final int zzsdk_gift_realname_reg = 0x7F0E023D;
  public static final int zzsdk_gift_realname_success_tip = 0x7F0E0290;
  public static final int zzsdk_gift_realname_tip = 0x7F0E01C1;
  public static final int zzsdk_gift_realname_tip_2 = 0x7F0E0304;
  public static final int zzsdk_gift_realname_title = 0x7F0E020A;
  public static final int zzsdk_go_real_name = 0x7F0E015F;
  public static final int zzsdk_help_center = 0x7F0E022C;
  public static final int zzsdk_help_dialing = 0x7F0E01F2;
  public static final int zzsdk_help_support = 0x7F0E0182;
  public static final int zzsdk_help_version = 0x7F0E0140;
  public static final int zzsdk_hero_entertainment_privacy_policy = 0x7F0E0252;
  public static final int zzsdk_hero_entertainment_user_agreement = 0x7F0E0236;
  public static final int zzsdk_hide = 0x7F0E0232;
  public static final int zzsdk_hint_edit_account = 0x7F0E0255;
  public static final int zzsdk_hint_edit_card_num = 0x7F0E030D;
  public static final int zzsdk_hint_edit_email = 0x7F0E0267;
  public static final int zzsdk_hint_edit_gold_code = 0x7F0E01B5;
  public static final int zzsdk_hint_edit_gold_phone = 0x7F0E0258;
  public static final int zzsdk_hint_edit_name = 0x7F0E01BD;
  public static final int zzsdk_hint_edit_new_pwd = 0x7F0E01FF;
  public static final int zzsdk_hint_edit_phone = 0x7F0E01D6;
  public static final int zzsdk_hint_edit_phone_code = 0x7F0E02C7;
  public static final int zzsdk_hint_edit_pwd = 0x7F0E0155;
  public static final int zzsdk_hykb = 0x7F0E0251;
  public static final int zzsdk_i_consider_again = 0x7F0E024B;
  /**
   * These four are related by name only. i_know is 0x01F1 and i_know2 is 0x0300, while their
   * with_count_down forms are 0x0291 and 0x02CF. Each with_count_down value is its own constant,
   * not the base value plus a flag or offset.
   */
  public static final int zzsdk_i_know = 0x7F0E01F1;
  public static final int zzsdk_i_know2 = 0x7F0E0300;
  public static final int zzsdk_i_know2_with_count_down = 0x7F0E02CF;
  public static final int zzsdk_i_know_with_count_down = 0x7F0E0291;
  public static final int zzsdk_idcard_rule = 0x7F0E027F;
  public static final int zzsdk_in_loading = 0x7F0E0241;
  public static final int zzsdk_info_contact = 0x7F0E030B;
  public static final int zzsdk_info_idcard = 0x7F0E02A8;
  public static final int zzsdk_info_notes = 0x7F0E01F8;
  public static final int zzsdk_info_realname = 0x7F0E01C0;
  public static final int zzsdk_input_email = 0x7F0E01F7;
  public static final int zzsdk_install_failed = 0x7F0E0172;
  public static final int zzsdk_kf_email = 0x7F0E027B;
  public static final int zzsdk_kf_phone = 0x7F0E01DC;
  public static final int zzsdk_kf_qq = 0x7F0E0213;
  public static final int zzsdk_kf_wechat = 0x7F0E02F7;
  public static final int zzsdk_kick_off_desc = 0x7F0E0168;
  public static final int zzsdk_kindly_reminder = 0x7F0E027D;
  public static final int zzsdk_kindly_reminder_tip = 0x7F0E02BD;
  public static final int zzsdk_kindly_reminder_tip2 = 0x7F0E022E;
  public static final int zzsdk_last_apply_time = 0x7F0E015C;
  public static final int zzsdk_last_login = 0x7F0E023B;
  public static final int zzsdk_last_login2 = 0x7F0E0175;
  public static final int zzsdk_later = 0x7F0E0204;
  public static final int zzsdk_loading_hard = 0x7F0E0257;
  public static final int zzsdk_login = 0x7F0E02C9;
  public static final int zzsdk_login_code_format = 0x7F0E02E2;
  public static final int zzsdk_login_game = 0x7F0E0286;
  public static final int zzsdk_login_get_code = 0x7F0E028C;
  public static final int zzsdk_login_history_choose_account = 0x7F0E0259;
  /**
   * This is the largest value in the class, 0x7F0E0310. Together with app_name it bounds the
   * range: 0x0310 minus 0x0028 is 0x02E8, or 744. That gives 745 possible values for the 436
   * constants declared, so a value missing from that range is simply not named here.
   */
  public static final int zzsdk_login_history_current_login = 0x7F0E0310;
  public static final int zzsdk_login_history_last_login = 0x7F0E01D1;
  public static final int zzsdk_login_history_manage = 0x7F0E0207;
  public static final int zzsdk_login_history_manage_finish = 0x7F0E0211;
  public static final int zzsdk_login_history_switch_account = 0x7F0E0184;
  public static final int zzsdk_login_init_retry = 0x7F0E0133;
  public static final int zzsdk_login_input_number = 0x7F0E019D;
  public static final int zzsdk_login_input_number_code = 0x7F0E028D;
  public static final int zzsdk_login_loading = 0x7F0E0154;
  public static final int zzsdk_login_no_pwd = 0x7F0E02C6;
  public static final int zzsdk_login_no_pwd_error = 0x7F0E01F5;
  public static final int zzsdk_login_no_pwd_input_phone = 0x7F0E0201;
  public static final int zzsdk_login_one_click = 0x7F0E020D;
  public static final int zzsdk_login_one_click2 = 0x7F0E0273;
  public static final int zzsdk_login_other_type = 0x7F0E016D;
  public static final int zzsdk_login_protocol_tip_agree = 0x7F0E02F2;
  public static final int zzsdk_login_protocol_tip_not_agree = 0x7F0E02B4;
  public static final int zzsdk_login_protocol_tip_title = 0x7F0E01E2;
  public static final int zzsdk_login_real_name_agree = 0x7F0E0288;
  public static final int zzsdk_login_real_name_check = 0x7F0E017E;
  public static final int zzsdk_login_real_name_not_agree = 0x7F0E0234;
  public static final int zzsdk_login_real_name_switch_account = 0x7F0E0294;
  public static final int zzsdk_login_the_phone = 0x7F0E013F;
  public static final int zzsdk_logout_pass_card = 0x7F0E01BB;
  public static final int zzsdk_logout_pass_card_tips = 0x7F0E027C;
  public static final int zzsdk_logout_sub_account_tips = 0x7F0E030F;
  public static final int zzsdk_logoutint_notice = 0x7F0E0174;
  public static final int zzsdk_miss_account_warn = 0x7F0E026C;
  public static final int zzsdk_modify_failed = 0x7F0E01A8;
  public static final int zzsdk_modify_pwd = 0x7F0E0130;
  public static final int zzsdk_modify_pwd_loading = 0x7F0E01A0;
  public static final int zzsdk_modify_real_name = 0x7F0E020B;
  public static final int zzsdk_modify_real_name_info = 0x7F0E0309;
  public static final int zzsdk_modify_success = 0x7F0E029F;
  /**
   * This name differs from zzsdk_modify_pwd_loading by one letter and holds 0x0297 instead of
   * 0x01A0. Both fields exist side by side, so a reference to either compiles, and choosing the
   * wrong one selects the other entry with no error.
   */
  public static final int zzsdk_modity_pwd_loading = 0x7F0E0297;
  public static final int zzsdk_more_game = 0x7F0E021D;
  public static final int zzsdk_more_pay_type = 0x7F0E0191;
  public static final int zzsdk_network_error_retry_login = 0x7F0E02A6;
  public static final int zzsdk_next_gold_step = 0x7F0E0240;
  public static final int zzsdk_next_step = 0x7F0E02FB;
  public static final int zzsdk_next_time = 0x7F0E0153;
  public static final int zzsdk_no_bind_phone = 0x7F0E0138;
  public static final int zzsdk_no_phone_tip = 0x7F0E01E0;
  public static final int zzsdk_no_upgrade_account = 0x7F0E02AA;
  public static final int zzsdk_not_get_code = 0x7F0E0150;
  public static final int zzsdk_not_select_login_account = 0x7F0E0188;
  public static final int zzsdk_other_login = 0x7F0E0261;
  public static final int zzsdk_other_method = 0x7F0E02AC;
  public static final int zzsdk_password = 0x7F0E014C;
  public static final int zzsdk_password_digits = 0x7F0E02EF;
  public static final int zzsdk_password_tip = 0x7F0E02E6;
  public static final int zzsdk_pay_amount = 0x7F0E0285;
  public static final int zzsdk_people_appeal = 0x7F0E01B2;
  public static final int zzsdk_phone_account = 0x7F0E0135;
  public static final int zzsdk_phone_bind = 0x7F0E0180;
  public static final int zzsdk_phone_login = 0x7F0E02FC;
  public static final int zzsdk_phone_number_is_err = 0x7F0E026A;
  public static final int zzsdk_phone_number_verify = 0x7F0E02B6;
  public static final int zzsdk_phone_reg = 0x7F0E0156;
  public static final int zzsdk_phone_same = 0x7F0E01BF;
  /**
   * Both accout names are used exactly as spelled. The plain form is 0x01C4 and the _common form
   * is 0x012E, so the longer name does not sit next to the shorter one numerically.
   */
  public static final int zzsdk_platform_accout = 0x7F0E01C4;
  public static final int zzsdk_platform_accout_common = 0x7F0E012E;
  public static final int zzsdk_play_account_reg = 0x7F0E0181;
  public static final int zzsdk_please_input_code = 0x7F0E0160;
  public static final int zzsdk_please_input_email_code = 0x7F0E01D3;
  public static final int zzsdk_problem_account = 0x7F0E0280;
  public static final int zzsdk_problem_recharge = 0x7F0E01BE;
  public static final int zzsdk_props = 0x7F0E022B;
  public static final int zzsdk_protocol = 0x7F0E02CE;
  public static final int zzsdk_protocol_agree = 0x7F0E01ED;
  public static final int zzsdk_protocol_common = 0x7F0E016A;
  public static final int zzsdk_protocol_content = 0x7F0E020F;
  public static final int zzsdk_protocol_hint = 0x7F0E0158;
  public static final int zzsdk_protocol_name = 0x7F0E0192;
  public static final int zzsdk_protocol_not_agree = 0x7F0E01B4;
  public static final int zzsdk_protocol_public_hint = 0x7F0E0228;
  public static final int zzsdk_protocol_refuse = 0x7F0E018C;
  public static final int zzsdk_protocol_shake_prompt = 0x7F0E0165;
  public static final int zzsdk_protocol_title = 0x7F0E030A;
  public static final int zzsdk_protocol_ultra = 0x7F0E0231;
  public static final int zzsdk_pwd_not_same = 0x7F0E0269;
  public static final int zzsdk_qq = 0x7F0E01BA;
  public static final int zzsdk_qq_qr = 0x7F0E02B2;
  public static final int zzsdk_quick_game = 0x7F0E02FA;
  public static final int zzsdk_quick_login = 0x7F0E02A0;
  public static final int zzsdk_real_name = 0x7F0E02CC;
  public static final int zzsdk_real_name_hint = 0x7F0E02F4;
  public static final int zzsdk_real_name_protocol = 0x7F0E025B;
  public static final int zzsdk_real_name_reg = 0x7F0E01DD;
  public static final int zzsdk_real_name_reg_des = 0x7F0E01E4;
  /**
   * zzsdk_realname, 0x01A7, and zzsdk_real_name, 0x02CC, differ only by an underscore. They are
   * separate constants with unrelated values, so treat them as two entries.
   */
  public static final int zzsdk_realname = 0x7F0E01A7;
  public static final int zzsdk_realname_info = 0x7F0E017A;
  public static final int zzsdk_realname_tip2 = 0x7F0E02D5;
  public static final int zzsdk_realname_title = 0x7F0E0173;
  public static final int zzsdk_realname_title2 = 0x7F0E0249;
  public static final int zzsdk_receive = 0x7F0E0227;
  public static final int zzsdk_recharge_instructions = 0x7F0E021E;
  public static final int zzsdk_recharge_money = 0x7F0E0222;
  public static final int zzsdk_recommend = 0x7F0E021A;
  public static final int zzsdk_register = 0x7F0E01AF;
  public static final int zzsdk_register_account = 0x7F0E02F5;
  public static final int zzsdk_register_failed = 0x7F0E025D;
  public static final int zzsdk_register_success = 0x7F0E01EA;
  public static final int zzsdk_request_err_tip = 0x7F0E0247;
  public static final int zzsdk_resend_code = 0x7F0E02ED;
  public static final int zzsdk_reset_email = 0x7F0E0308;
  public static final int zzsdk_role_id = 0x7F0E018B;
  public static final int zzsdk_save_account_to_phone = 0x7F0E02D0;
  public static final int zzsdk_save_pic_loading = 0x7F0E027A;
  public static final int zzsdk_security_verify = 0x7F0E0243;
  public static final int zzsdk_select_login_type = 0x7F0E014B;
  public static final int zzsdk_select_sub_account = 0x7F0E0303;
  public static final int zzsdk_send_active_email = 0x7F0E0147;
  public static final int zzsdk_send_email_code = 0x7F0E02BC;
  public static final int zzsdk_send_message_to = 0x7F0E0210;
  public static final int zzsdk_send_register = 0x7F0E015D;
  public static final int zzsdk_set_account_password = 0x7F0E0177;
  public static final int zzsdk_set_account_tip = 0x7F0E0293;
  public static final int zzsdk_set_bind_email = 0x7F0E01A1;
  public static final int zzsdk_set_login_name = 0x7F0E01CC;
  public static final int zzsdk_set_new_password = 0x7F0E02E4;
  public static final int zzsdk_set_password = 0x7F0E029D;
  public static final int zzsdk_sina = 0x7F0E029E;
  public static final int zzsdk_sub_tip = 0x7F0E0216;
  public static final int zzsdk_submit_certify = 0x7F0E02FE;
  public static final int zzsdk_sure_delete = 0x7F0E0197;
  public static final int zzsdk_surplus_time = 0x7F0E0148;
  public static final int zzsdk_switch_sub_account = 0x7F0E016E;
  public static final int zzsdk_the_month_surplus = 0x7F0E02F3;
  public static final int zzsdk_tip = 0x7F0E012A;
  public static final int zzsdk_tip_bind_email_send = 0x7F0E0186;
  public static final int zzsdk_tip_edit_email = 0x7F0E0198;
  public static final int zzsdk_tip_email_error = 0x7F0E01B8;
  public static final int zzsdk_tip_tourist = 0x7F0E02AD;
  public static final int zzsdk_tishi = 0x7F0E01D5;
  public static final int zzsdk_today_surplus = 0x7F0E028B;
  public static final int zzsdk_tourist = 0x7F0E024F;
  public static final int zzsdk_tourist_account = 0x7F0E02E1;
  public static final int zzsdk_tourist_remaining_time_not_enough = 0x7F0E02BF;
  public static final int zzsdk_tourist_upgrade_account = 0x7F0E02BB;
  public static final int zzsdk_tourist_upgrade_login_account = 0x7F0E024D;
  public static final int zzsdk_tourist_upgrade_success = 0x7F0E02A2;
  public static final int zzsdk_tourist_upgrade_tip = 0x7F0E0272;
  public static final int zzsdk_ultra_entertainment_privacy_policy = 0x7F0E0187;
  public static final int zzsdk_ultra_entertainment_user_agreement = 0x7F0E0194;
  /**
   * This un_ form, 0x028E, has no numeric link to zzsdk_logout_sub_account_tips at 0x030F. Code
   * that picks between the two texts must branch on its own condition and name each field
   * directly.
   */
  public static final int zzsdk_un_logout_sub_account_tips = 0x7F0E028E;
  public static final int zzsdk_uname_login = 0x7F0E0266;
  public static final int zzsdk_uname_reg = 0x7F0E026D;
  public static final int zzsdk_unbind_platform_desc_txt = 0x7F0E0220;
  public static final int zzsdk_unknown = 0x7F0E01DB;
  public static final int zzsdk_up_account = 0x7F0E020E;
  public static final int zzsdk_up_current_login = 0x7F0E019A;
  public static final int zzsdk_up_my_game = 0x7F0E0190;
  public static final int zzsdk_up_suggest = 0x7F0E01EB;
  public static final int zzsdk_up_tourist = 0x7F0E0199;
  public static final int zzsdk_upgrade = 0x7F0E02C0;
  public static final int zzsdk_upgrade_account = 0x7F0E0268;
  public static final int zzsdk_upgrade_account_colon = 0x7F0E0254;
  public static final int zzsdk_upgrade_account_tip = 0x7F0E028A;
  public static final int zzsdk_upgrade_now = 0x7F0E02F6;
  public static final int zzsdk_user_platform = 0x7F0E01F4;
  public static final int zzsdk_username_to_login_tip = 0x7F0E0146;
  public static final int zzsdk_v_code_is_null = 0x7F0E01CA;
  public static final int zzsdk_verify_email = 0x7F0E0305;
  public static final int zzsdk_verify_fail = 0x7F0E02E5;
  public static final int zzsdk_verify_message = 0x7F0E01DE;
  public static final int zzsdk_verify_self = 0x7F0E0271;
  public static final int zzsdk_wait = 0x7F0E0176;
  public static final int zzsdk_wechat = 0x7F0E0214;
  public static final int zzsdk_wechat_not_install = 0x7F0E02D9;
  /**
   * wechat_qr is 0x0129, below wechat's 0x0214, while qq_qr is 0x02B2, above qq's 0x01BA. The _qr
   * form lies below its base in one pair and above it in the other, so no rule derives a _qr
   * identifier from its base.
   */
  public static final int zzsdk_wechat_qr = 0x7F0E0129;
  public static final int zzsdk_your_account = 0x7F0E0169;
  public static final int zzsdk_your_bind_email = 0x7F0E02B8;
  /**
   * This is the last field alphabetically, with value 0x01CB, well inside the range. The final
   * field is not the largest identifier, which again shows that name order does not follow numeric
   * order.
   */
  public static final int zzsdk_your_password = 0x7F0E01CB;

  /**
   * Being the only constructor and private, it stops the compiler from adding a public default
   * one, so no instance can be created from outside. Other code reads the fields through the class
   * name, as in R$string.app_name.
   */
  private R$string() {}
}
