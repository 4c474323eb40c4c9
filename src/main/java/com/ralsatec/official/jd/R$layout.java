/*
 * Maps each layout name to a fixed int resource id, so code can pass the constant wherever Android
 * expects a layout id, such as LayoutInflater.inflate or Activity.setContentView. Every value has
 * the form 0x7f0bNNNN. The top byte 0x7f is the application package, the second byte 0x0b is the
 * type that all entries here share, and the low 16 bits are the entry index. The class holds no
 * state and no methods. The fields are compile-time constants that the Java compiler copies into
 * every class that reads them, so a changed value reaches callers only once they are recompiled.
 */
package com.ralsatec.official.jd;

/**
 * Resources looks these ids up in the resource table packaged with the app, so a value here means
 * something only if it matches an entry in that table. A mismatch makes the lookup throw
 * Resources.NotFoundException, or return whatever other layout sits at that index.
 */
public final class R$layout {
  /**
   * Fields are declared in name order but their values are not sorted: activity_author is
   * 0x7f0b01a4 (entry 420), while the next field, activity_brower, is 0x7f0b0162 (entry 354). Code
   * must not assume the ids ascend, are contiguous, or can be walked as a range.
   */
  public static final int activity_author = 0x7f0b01a4;
  public static final int activity_brower = 0x7f0b0162;
  public static final int author_progressdialog = 0x7f0b00de;
  /**
   * custom_dialog holds the smallest entry index in this class, 0x0097 (151), and
   * zzsdk_dialog_web_view holds the largest, 0x01b7 (439). Indices that no field uses, such as
   * 0x0098 to 0x00b7, leave gaps, so the number of fields says nothing about the index range.
   */
  public static final int custom_dialog = 0x7f0b0097;
  /**
   * The notification_ entries sit close together: 0x00b8 and 0x00b9 are adjacent, then come
   * 0x00c0, 0x00c1, 0x00c5 and 0x00c6. Adjacent values imply nothing about how the layouts relate
   * to each other.
   */
  public static final int notification_action = 0x7f0b00b8;
  public static final int notification_action_tombstone = 0x7f0b00b9;
  public static final int notification_template_custom_big = 0x7f0b00c0;
  public static final int notification_template_icon_group = 0x7f0b00c1;
  public static final int notification_template_part_chronometer = 0x7f0b00c5;
  public static final int notification_template_part_time = 0x7f0b00c6;
  /**
   * Every field name from here to the end starts with zzsdk_. Renaming a field breaks each
   * reference at compile time, which is easy to find. Editing a value still compiles and fails
   * only at run time, when the id no longer matches the table.
   */
  public static final int zzsdk_account_problem_webview = 0x7f0b00f6;
  public static final int zzsdk_adapter_account_center_devices_item = 0x7f0b01a0;
  public static final int zzsdk_adapter_account_center_link_item = 0x7f0b01b3;
  public static final int zzsdk_custom_web_activity = 0x7f0b0108;
  /**
   * Each field is a constant expression, so it can serve as a case label in a switch. A switch
   * compiles only while its labels differ, so two fields sharing a value would break any switch
   * that lists both.
   */
  public static final int zzsdk_dialog_account_center = 0x7f0b014e;
  public static final int zzsdk_dialog_account_center_bind_phone = 0x7f0b00ef;
  public static final int zzsdk_dialog_account_center_devices = 0x7f0b0141;
  public static final int zzsdk_dialog_account_center_link = 0x7f0b012b;
  public static final int zzsdk_dialog_account_center_new = 0x7f0b0135;
  public static final int zzsdk_dialog_account_center_sms = 0x7f0b00f8;
  public static final int zzsdk_dialog_account_center_tips = 0x7f0b0116;
  public static final int zzsdk_dialog_account_login = 0x7f0b0107;
  public static final int zzsdk_dialog_account_login_new = 0x7f0b0194;
  public static final int zzsdk_dialog_account_manage = 0x7f0b0152;
  public static final int zzsdk_dialog_account_pwd_verify = 0x7f0b0185;
  public static final int zzsdk_dialog_account_register = 0x7f0b012d;
  public static final int zzsdk_dialog_anti_addiction = 0x7f0b0109;
  public static final int zzsdk_dialog_audio_code = 0x7f0b0154;
  public static final int zzsdk_dialog_auth_login = 0x7f0b014b;
  public static final int zzsdk_dialog_base_toolbar = 0x7f0b00dd;
  public static final int zzsdk_dialog_call_tip = 0x7f0b012a;
  public static final int zzsdk_dialog_change_password = 0x7f0b00d9;
  public static final int zzsdk_dialog_change_phone_new = 0x7f0b019d;
  public static final int zzsdk_dialog_change_phone_old = 0x7f0b0179;
  public static final int zzsdk_dialog_change_phone_success = 0x7f0b00e2;
  public static final int zzsdk_dialog_custom = 0x7f0b0113;
  public static final int zzsdk_dialog_custom_notice = 0x7f0b01a1;
  public static final int zzsdk_dialog_custom_web = 0x7f0b0142;
  public static final int zzsdk_dialog_delete_tip = 0x7f0b01a8;
  public static final int zzsdk_dialog_email_bind = 0x7f0b013d;
  public static final int zzsdk_dialog_email_forget_pwd = 0x7f0b0159;
  public static final int zzsdk_dialog_email_input = 0x7f0b0105;
  public static final int zzsdk_dialog_email_reset = 0x7f0b0121;
  public static final int zzsdk_dialog_email_reset_tip = 0x7f0b0156;
  public static final int zzsdk_dialog_email_success = 0x7f0b0137;
  public static final int zzsdk_dialog_exit_game = 0x7f0b019c;
  public static final int zzsdk_dialog_find_pwd = 0x7f0b00db;
  public static final int zzsdk_dialog_forget_pwd = 0x7f0b0124;
  public static final int zzsdk_dialog_full_screen_modify_real_name = 0x7f0b00f2;
  public static final int zzsdk_dialog_full_screen_real_name = 0x7f0b018b;
  public static final int zzsdk_dialog_fullscreen_toolbar = 0x7f0b019a;
  public static final int zzsdk_dialog_get_code = 0x7f0b0199;
  public static final int zzsdk_dialog_gov_authing = 0x7f0b018d;
  public static final int zzsdk_dialog_help_center = 0x7f0b0119;
  public static final int zzsdk_dialog_help_support = 0x7f0b00ee;
  public static final int zzsdk_dialog_input_code = 0x7f0b01b0;
  public static final int zzsdk_dialog_kick_off = 0x7f0b0198;
  public static final int zzsdk_dialog_lgame_announcement = 0x7f0b011f;
  /**
   * zzsdk_dialog_lgame_announcement (0x011f, entry 287) and this _item entry (0x0148, entry 328)
   * are separate entries with unrelated indices. A similar name gives no way to derive one id from
   * the other.
   */
  public static final int zzsdk_dialog_lgame_announcement_item = 0x7f0b0148;
  public static final int zzsdk_dialog_loading = 0x7f0b0136;
  public static final int zzsdk_dialog_loading_new = 0x7f0b0165;
  public static final int zzsdk_dialog_login_bottom_ui = 0x7f0b00e3;
  public static final int zzsdk_dialog_login_custom_tip = 0x7f0b016d;
  public static final int zzsdk_dialog_login_history = 0x7f0b010e;
  public static final int zzsdk_dialog_login_history_new = 0x7f0b00e1;
  public static final int zzsdk_dialog_login_history_new_item = 0x7f0b0147;
  public static final int zzsdk_dialog_login_new_ui = 0x7f0b01af;
  public static final int zzsdk_dialog_login_one_click_new_ui = 0x7f0b0125;
  public static final int zzsdk_dialog_login_wechat_qr = 0x7f0b012f;
  public static final int zzsdk_dialog_login_with_gold_phone = 0x7f0b0163;
  public static final int zzsdk_dialog_login_with_phone = 0x7f0b00fb;
  public static final int zzsdk_dialog_login_without_phone = 0x7f0b0175;
  public static final int zzsdk_dialog_logout_ret = 0x7f0b0140;
  public static final int zzsdk_dialog_modify_password = 0x7f0b013c;
  public static final int zzsdk_dialog_new_guide = 0x7f0b0158;
  public static final int zzsdk_dialog_new_help_support = 0x7f0b00d8;
  public static final int zzsdk_dialog_new_phone_bind = 0x7f0b0117;
  public static final int zzsdk_dialog_other_login_new = 0x7f0b016c;
  public static final int zzsdk_dialog_other_login_one = 0x7f0b014c;
  public static final int zzsdk_dialog_other_login_two = 0x7f0b0127;
  public static final int zzsdk_dialog_pay_custom_tip = 0x7f0b0173;
  public static final int zzsdk_dialog_pay_list = 0x7f0b01a2;
  public static final int zzsdk_dialog_pay_qr = 0x7f0b0106;
  public static final int zzsdk_dialog_pay_tip = 0x7f0b00df;
  public static final int zzsdk_dialog_pay_toolbar = 0x7f0b011c;
  public static final int zzsdk_dialog_pay_voucher = 0x7f0b01b2;
  public static final int zzsdk_dialog_pay_voucher_act = 0x7f0b00fd;
  public static final int zzsdk_dialog_pay_voucher_act_item = 0x7f0b010f;
  public static final int zzsdk_dialog_pay_voucher_get = 0x7f0b0184;
  public static final int zzsdk_dialog_pay_voucher_get_item = 0x7f0b00fc;
  public static final int zzsdk_dialog_pay_voucher_header = 0x7f0b00f9;
  public static final int zzsdk_dialog_pay_voucher_item = 0x7f0b0112;
  public static final int zzsdk_dialog_payment_list = 0x7f0b0143;
  public static final int zzsdk_dialog_people_appeal = 0x7f0b00e5;
  public static final int zzsdk_dialog_people_appeal_item = 0x7f0b0111;
  /**
   * Values are 32-bit signed ints, and with 0x7f in the top byte they stay positive. For example,
   * 0x7f0b0161 is 2131427681, so storing an id in an int or testing it with > 0 treats it as a
   * positive number.
   */
  public static final int zzsdk_dialog_phone_bind = 0x7f0b0161;
  public static final int zzsdk_dialog_phone_forget_pwd = 0x7f0b01b4;
  public static final int zzsdk_dialog_phone_login = 0x7f0b0188;
  public static final int zzsdk_dialog_phone_number_verify = 0x7f0b01a5;
  public static final int zzsdk_dialog_phone_reg = 0x7f0b0134;
  public static final int zzsdk_dialog_pre_announcement = 0x7f0b0129;
  public static final int zzsdk_dialog_pre_real_name = 0x7f0b015f;
  public static final int zzsdk_dialog_protocol = 0x7f0b0146;
  public static final int zzsdk_dialog_protocol_confirm_dialog = 0x7f0b0120;
  public static final int zzsdk_dialog_protocol_layout = 0x7f0b0182;
  public static final int zzsdk_dialog_real_name_info = 0x7f0b018c;
  public static final int zzsdk_dialog_reset_pwd = 0x7f0b0197;
  public static final int zzsdk_dialog_safe_guide = 0x7f0b0190;
  public static final int zzsdk_dialog_security_verify = 0x7f0b00fa;
  public static final int zzsdk_dialog_select_sub_account = 0x7f0b018f;
  public static final int zzsdk_dialog_set_account = 0x7f0b00ec;
  public static final int zzsdk_dialog_set_password = 0x7f0b0160;
  public static final int zzsdk_dialog_switch_sub_account = 0x7f0b00f1;
  public static final int zzsdk_dialog_third_bind_tip = 0x7f0b017a;
  public static final int zzsdk_dialog_third_login_bind = 0x7f0b0187;
  public static final int zzsdk_dialog_third_pay_tip = 0x7f0b01a6;
  public static final int zzsdk_dialog_third_pay_wait = 0x7f0b00f5;
  public static final int zzsdk_dialog_un_logout_notice = 0x7f0b017f;
  public static final int zzsdk_dialog_un_logout_ret = 0x7f0b0151;
  public static final int zzsdk_dialog_un_logout_sub_account = 0x7f0b0164;
  public static final int zzsdk_dialog_unbind_wegame_tip = 0x7f0b00eb;
  public static final int zzsdk_dialog_upgrade_account_success = 0x7f0b016f;
  public static final int zzsdk_dialog_upgrade_account_tip = 0x7f0b0169;
  public static final int zzsdk_dialog_upgrade_account_with_phone = 0x7f0b0167;
  public static final int zzsdk_dialog_upgrade_account_without_phone = 0x7f0b014f;
  public static final int zzsdk_dialog_user_platform = 0x7f0b013b;
  public static final int zzsdk_dialog_web = 0x7f0b00f4;
  public static final int zzsdk_dialog_web_view = 0x7f0b01b7;
  public static final int zzsdk_exit_game_recommendation = 0x7f0b010a;
  public static final int zzsdk_exit_game_recommendation_item = 0x7f0b0102;
  public static final int zzsdk_float_club = 0x7f0b01a7;
  public static final int zzsdk_float_help_center = 0x7f0b014d;
  public static final int zzsdk_float_mine = 0x7f0b01ab;
  public static final int zzsdk_float_share = 0x7f0b0139;
  public static final int zzsdk_float_tourist_surplus_time = 0x7f0b015a;
  public static final int zzsdk_float_voucher = 0x7f0b011e;
  public static final int zzsdk_float_wiki = 0x7f0b013e;
  public static final int zzsdk_float_window_big_container = 0x7f0b00dc;
  public static final int zzsdk_float_window_container = 0x7f0b01a9;
  public static final int zzsdk_floatview_activity_kf = 0x7f0b0168;
  public static final int zzsdk_floatview_activity_video = 0x7f0b011b;
  public static final int zzsdk_floatview_activity_wiki = 0x7f0b010b;
  public static final int zzsdk_floatview_base_container = 0x7f0b0170;
  public static final int zzsdk_floatview_bind_phone = 0x7f0b0181;
  public static final int zzsdk_floatview_change_phone_new = 0x7f0b010c;
  public static final int zzsdk_floatview_change_phone_old = 0x7f0b012c;
  public static final int zzsdk_floatview_friend_game_record = 0x7f0b0153;
  public static final int zzsdk_floatview_friend_game_record_gift_item = 0x7f0b0130;
  public static final int zzsdk_floatview_friend_game_record_item = 0x7f0b00ed;
  public static final int zzsdk_floatview_friend_game_record_no_data = 0x7f0b0196;
  public static final int zzsdk_floatview_get_gift = 0x7f0b0128;
  public static final int zzsdk_floatview_get_gift_item = 0x7f0b00ea;
  public static final int zzsdk_floatview_gift = 0x7f0b0110;
  public static final int zzsdk_floatview_gift_detail = 0x7f0b017d;
  public static final int zzsdk_floatview_help_center_item = 0x7f0b017b;
  public static final int zzsdk_floatview_hide_popup = 0x7f0b011d;
  public static final int zzsdk_floatview_mine_setting = 0x7f0b0145;
  public static final int zzsdk_floatview_my_gift = 0x7f0b011a;
  public static final int zzsdk_floatview_my_gift_item = 0x7f0b0115;
  public static final int zzsdk_floatview_prompt_popup = 0x7f0b016e;
  public static final int zzsdk_floatview_real_name = 0x7f0b01ad;
  public static final int zzsdk_floatview_real_name_info = 0x7f0b0174;
  public static final int zzsdk_floatview_recommend_game = 0x7f0b012e;
  public static final int zzsdk_floatview_recommend_game_detail = 0x7f0b00d7;
  public static final int zzsdk_floatview_recommend_game_item = 0x7f0b0176;
  public static final int zzsdk_floatview_reward_gift_item = 0x7f0b0195;
  public static final int zzsdk_floatview_shake = 0x7f0b0155;
  public static final int zzsdk_floatview_voucher_popup = 0x7f0b016b;
  public static final int zzsdk_floatview_you_may_like = 0x7f0b00d6;
  public static final int zzsdk_floatview_you_may_like_game_item = 0x7f0b00f3;
  public static final int zzsdk_index_dialog_retry = 0x7f0b010d;
  /**
   * Every constant here is a plain int, so the Java compiler cannot catch an id from this class
   * passed where another resource type is expected, such as a string or drawable lookup. At run
   * time the type byte 0x0b does not resolve to that kind of resource.
   */
  public static final int zzsdk_item_am_function = 0x7f0b00d3;
  public static final int zzsdk_item_auth_login = 0x7f0b01ae;
  public static final int zzsdk_item_game = 0x7f0b00fe;
  public static final int zzsdk_item_login_history_account = 0x7f0b00e4;
  public static final int zzsdk_item_login_history_popwindow = 0x7f0b0132;
  public static final int zzsdk_item_login_method = 0x7f0b0100;
  public static final int zzsdk_item_other_login = 0x7f0b01aa;
  public static final int zzsdk_item_pay_list = 0x7f0b015c;
  public static final int zzsdk_item_realname_gift = 0x7f0b0101;
  public static final int zzsdk_item_realname_info = 0x7f0b00e9;
  public static final int zzsdk_item_up_function = 0x7f0b015b;
  public static final int zzsdk_layout_auto_login = 0x7f0b0192;
  public static final int zzsdk_layout_bottom_phone_email = 0x7f0b00d5;
  public static final int zzsdk_layout_enter_game = 0x7f0b00f0;
  public static final int zzsdk_layout_login_history_popwindow = 0x7f0b0189;
  public static final int zzsdk_layout_toolbar = 0x7f0b0118;
  public static final int zzsdk_layout_toolbar_later = 0x7f0b0149;
  public static final int zzsdk_layout_toolbar_main_color = 0x7f0b015e;
  public static final int zzsdk_layout_toolbar_new = 0x7f0b0171;
  public static final int zzsdk_pay_loading_tip = 0x7f0b0150;
  public static final int zzsdk_pay_main_ui = 0x7f0b0177;
  public static final int zzsdk_payment_new_ui = 0x7f0b0183;
  public static final int zzsdk_real_name_tip = 0x7f0b0126;
  public static final int zzsdk_sdk_custorm_toast_layout = 0x7f0b00d4;
  public static final int zzsdk_video_view_play_control = 0x7f0b01b6;
  public static final int zzsdk_view_pwd_input = 0x7f0b01ac;
  public static final int zzsdk_view_pwd_reg = 0x7f0b017e;
  public static final int zzsdk_view_security_code = 0x7f0b00e6;
  /**
   * This entry (0x0114, entry 276) and zzsdk_view_security_code (0x00e6, entry 230) are 46 apart.
   * No field's value can be computed from another's, so each one must be read from this class.
   */
  public static final int zzsdk_view_security_code_new = 0x7f0b0114;

  /**
   * The private constructor, together with the final class, stops the type from being instantiated
   * or subclassed, so all access goes through the static fields.
   */
  private R$layout() {}
}
