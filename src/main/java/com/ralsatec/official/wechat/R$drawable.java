/*
 * Supplies fixed integer IDs for drawable resources as public compile-time constants, one per
 * name, so other code can name a drawable by a field instead of a raw number. No code runs here,
 * and nothing holds state that can change. Every value begins with 0x7f07. In Android's
 * package-type-entry layout for resource IDs, that prefix places all of them in the app's own
 * package and in a single resource type. Callers only read the fields, and the class is never
 * instantiated.
 */
package com.ralsatec.official.wechat;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated. Its members are reached only statically, as R$drawable.name.
 */
public final class R$drawable {
  /**
   * Worked split of an ID: 0x7f070115 breaks into package byte 0x7f, type byte 0x07 and entry
   * index 0x0115, which is 277. The field is static final with a constant initializer, so javac
   * copies the literal into every class that reads it. Changing this number without rebuilding
   * those classes leaves them using the old value.
   */
  public static final int notification_action_background = 0x7f070115;

  /**
   * Each value must match the resource table packaged with the app. If an ID has no entry there,
   * Android resource lookups such as Resources.getDrawable throw Resources.NotFoundException
   * instead of returning null.
   */
  public static final int notification_bg = 0x7f070116;

  public static final int notification_bg_low = 0x7f070117;

  public static final int notification_bg_low_normal = 0x7f070118;

  public static final int notification_bg_low_pressed = 0x7f070119;

  public static final int notification_bg_normal = 0x7f07011a;

  public static final int notification_bg_normal_pressed = 0x7f07011b;

  public static final int notification_icon_background = 0x7f07011c;

  /**
   * Entry indices are not contiguous: 0x7f07011c is followed by 0x7f07011e. Code must not work out
   * one ID from a neighbouring field by adding or subtracting.
   */
  public static final int notification_template_icon_bg = 0x7f07011e;

  public static final int notification_template_icon_low_bg = 0x7f07011f;

  public static final int notification_tile_bg = 0x7f070120;

  public static final int notify_panel_notification_icon_bg = 0x7f070121;

  /**
   * Values do not rise in declaration order. This one is 0x7f07015d, the next is 0x7f07016a and
   * the one after is 0x7f070292. Any search or range check that assumes ascending order over these
   * fields would give wrong answers.
   */
  public static final int zzsdk_announcement_check = 0x7f07015d;

  public static final int zzsdk_announcement_selector = 0x7f07016a;

  public static final int zzsdk_announcement_uncheck = 0x7f070292;

  public static final int zzsdk_bg_account_center_dm_account = 0x7f0702c2;

  public static final int zzsdk_bg_account_center_switch_account = 0x7f070299;

  public static final int zzsdk_bg_auth_login = 0x7f0702b3;

  public static final int zzsdk_bg_pay_list = 0x7f0701da;

  public static final int zzsdk_bg_text_underline = 0x7f0701d9;

  public static final int zzsdk_bg_voucher_item_primary = 0x7f07022a;

  public static final int zzsdk_bind_phone_btn = 0x7f0701ee;

  public static final int zzsdk_cb_pay_disable = 0x7f0701d1;

  public static final int zzsdk_cb_pay_list = 0x7f07028a;

  public static final int zzsdk_cb_pay_select = 0x7f07029e;

  public static final int zzsdk_cb_pay_unselect = 0x7f0702a2;

  public static final int zzsdk_cb_pay_vourcher = 0x7f070254;

  public static final int zzsdk_cb_vourcher_checked = 0x7f0701d3;

  public static final int zzsdk_cb_vourcher_disbable = 0x7f070229;

  public static final int zzsdk_cb_vourcher_normal = 0x7f0702ae;

  public static final int zzsdk_custom_color = 0x7f0701fb;

  public static final int zzsdk_customer_item_style = 0x7f0701ab;

  public static final int zzsdk_default_role_head_phone = 0x7f070265;

  public static final int zzsdk_default_role_head_portrait = 0x7f070199;

  public static final int zzsdk_default_role_head_qq = 0x7f0702f0;

  public static final int zzsdk_default_role_head_weixin = 0x7f0702c9;

  public static final int zzsdk_dialog_variable_underline = 0x7f0702da;

  public static final int zzsdk_dl_bg = 0x7f0701b8;

  public static final int zzsdk_dl_cursor_red = 0x7f070282;

  public static final int zzsdk_dl_del_default = 0x7f07017e;

  public static final int zzsdk_dl_info_icon = 0x7f070200;

  public static final int zzsdk_dl_input_selected = 0x7f070235;

  /**
   * In a log, these ints usually print in decimal. For example, 0x7f070149 shows as 2131165513,
   * which is 0x7f070000 (2131165184) plus entry 0x149 (329). Convert back to hex to compare with
   * the values written here.
   */
  public static final int zzsdk_dl_land = 0x7f070149;

  public static final int zzsdk_dl_lock_default = 0x7f0701e9;

  public static final int zzsdk_dl_lock_selected = 0x7f0702d3;

  public static final int zzsdk_dl_user_default = 0x7f0701a2;

  public static final int zzsdk_dl_user_selected = 0x7f07018b;

  public static final int zzsdk_exit_game_indicator = 0x7f070240;

  public static final int zzsdk_exit_game_indicator_checked = 0x7f070286;

  public static final int zzsdk_exit_game_indicator_uncheck = 0x7f07025d;

  public static final int zzsdk_exit_game_next = 0x7f07029d;

  public static final int zzsdk_exit_game_pre = 0x7f0701c4;

  public static final int zzsdk_exit_game_recommendation_bg = 0x7f0702d8;

  public static final int zzsdk_float_rocket = 0x7f070242;

  public static final int zzsdk_float_web_bg = 0x7f0701f8;

  public static final int zzsdk_float_wifi = 0x7f0702d6;

  public static final int zzsdk_float_window_bg = 0x7f070184;

  public static final int zzsdk_float_window_big = 0x7f0702c6;

  public static final int zzsdk_float_window_big_exit_checked = 0x7f0701e4;

  public static final int zzsdk_float_window_big_exit_style = 0x7f07021f;

  public static final int zzsdk_float_window_big_exit_uncheck = 0x7f07021d;

  public static final int zzsdk_float_window_big_go_back_checked = 0x7f07020f;

  public static final int zzsdk_float_window_big_go_back_style = 0x7f070147;

  public static final int zzsdk_float_window_big_go_back_uncheck = 0x7f070212;

  public static final int zzsdk_float_window_big_go_forward_checked = 0x7f0701a1;

  public static final int zzsdk_float_window_big_go_forward_style = 0x7f07016f;

  public static final int zzsdk_float_window_big_go_forward_uncheck = 0x7f070270;

  public static final int zzsdk_float_window_big_refresh_checked = 0x7f07018d;

  public static final int zzsdk_float_window_big_refresh_style = 0x7f07019b;

  public static final int zzsdk_float_window_big_refresh_uncheck = 0x7f07029c;

  /**
   * These fields are constant expressions, so they are legal case labels in a Java switch. A
   * switch that used two fields with the same value would fail to compile.
   */
  public static final int zzsdk_float_window_close = 0x7f070151;

  public static final int zzsdk_float_window_go_back = 0x7f0701a6;

  public static final int zzsdk_float_window_go_forward = 0x7f070290;

  public static final int zzsdk_float_window_refresh = 0x7f0701fe;

  public static final int zzsdk_float_window_small_big_window_checked = 0x7f070217;

  public static final int zzsdk_float_window_small_big_window_style = 0x7f0701f3;

  public static final int zzsdk_float_window_small_big_window_uncheck = 0x7f070206;

  public static final int zzsdk_float_window_small_exit_checked = 0x7f070221;

  public static final int zzsdk_float_window_small_exit_style = 0x7f0702c8;

  public static final int zzsdk_float_window_small_exit_uncheck = 0x7f070241;

  public static final int zzsdk_float_window_small_go_back_checked = 0x7f070180;

  public static final int zzsdk_float_window_small_go_back_style = 0x7f070246;

  public static final int zzsdk_float_window_small_go_back_uncheck = 0x7f07013f;

  public static final int zzsdk_float_window_small_go_forward_checked = 0x7f070164;

  public static final int zzsdk_float_window_small_go_forward_style = 0x7f0701cb;

  public static final int zzsdk_float_window_small_go_forward_uncheck = 0x7f070144;

  public static final int zzsdk_floatview_abl_gift_arrow_bottom = 0x7f070174;

  public static final int zzsdk_floatview_abl_gift_arrow_top = 0x7f070224;

  public static final int zzsdk_floatview_all_corner = 0x7f0701d0;

  public static final int zzsdk_floatview_arrow_bottom = 0x7f07019e;

  public static final int zzsdk_floatview_back = 0x7f070176;

  public static final int zzsdk_floatview_bindphone2 = 0x7f0702e9;

  public static final int zzsdk_floatview_cert2 = 0x7f0701b1;

  public static final int zzsdk_floatview_close = 0x7f070177;

  public static final int zzsdk_floatview_close2 = 0x7f070146;

  public static final int zzsdk_floatview_club = 0x7f070158;

  public static final int zzsdk_floatview_club_selected = 0x7f0702d0;

  public static final int zzsdk_floatview_corner = 0x7f07026c;

  public static final int zzsdk_floatview_game_record2 = 0x7f0702e0;

  public static final int zzsdk_floatview_gift = 0x7f0701b9;

  public static final int zzsdk_floatview_gift_receive_shape = 0x7f0702b0;

  public static final int zzsdk_floatview_gift_received_shape = 0x7f0701c6;

  public static final int zzsdk_floatview_gift_selected = 0x7f07016d;

  public static final int zzsdk_floatview_gift_view_shape = 0x7f0702ca;

  public static final int zzsdk_floatview_go = 0x7f070222;

  public static final int zzsdk_floatview_help_center = 0x7f0702d4;

  public static final int zzsdk_floatview_help_center_selected = 0x7f070223;

  public static final int zzsdk_floatview_input_edittext_bg = 0x7f0701c7;

  public static final int zzsdk_floatview_listview_divider = 0x7f070157;

  public static final int zzsdk_floatview_main_tab_portrait_selected = 0x7f07015a;

  public static final int zzsdk_floatview_main_tab_selected = 0x7f07019c;

  public static final int zzsdk_floatview_mine = 0x7f07015b;

  public static final int zzsdk_floatview_mine_selected = 0x7f070237;

  public static final int zzsdk_floatview_mine_yml_gift = 0x7f070163;

  public static final int zzsdk_floatview_no_data = 0x7f070188;

  public static final int zzsdk_floatview_no_gift = 0x7f0701bd;

  public static final int zzsdk_floatview_popup_close = 0x7f070261;

  public static final int zzsdk_floatview_progress_bg_color = 0x7f070175;

  public static final int zzsdk_floatview_progress_progress = 0x7f0702ef;

  public static final int zzsdk_floatview_progress_style = 0x7f070288;

  public static final int zzsdk_floatview_prompt_left = 0x7f0701f0;

  public static final int zzsdk_floatview_prompt_right = 0x7f07014d;

  public static final int zzsdk_floatview_recommend_game = 0x7f07024b;

  public static final int zzsdk_floatview_recommend_game_item_bg = 0x7f07019a;

  public static final int zzsdk_floatview_recommend_game_selected = 0x7f07026a;

  public static final int zzsdk_floatview_red_dot = 0x7f07024f;

  public static final int zzsdk_floatview_right_bottom_corner = 0x7f070197;

  public static final int zzsdk_floatview_setting2 = 0x7f0701a3;

  public static final int zzsdk_floatview_setting_arrow = 0x7f070238;

  public static final int zzsdk_floatview_shake = 0x7f07027a;

  public static final int zzsdk_floatview_shape_dash_line = 0x7f0702cb;

  public static final int zzsdk_floatview_share = 0x7f070255;

  public static final int zzsdk_floatview_share_selected = 0x7f0701a5;

  public static final int zzsdk_floatview_switch_thumb_off = 0x7f0702c7;

  public static final int zzsdk_floatview_switch_thumb_on = 0x7f0702dc;

  public static final int zzsdk_floatview_switch_thumb_selector = 0x7f0701ea;

  public static final int zzsdk_floatview_switch_track_off = 0x7f0702b1;

  public static final int zzsdk_floatview_switch_track_on = 0x7f0702bc;

  public static final int zzsdk_floatview_switch_track_selector = 0x7f0702ee;

  public static final int zzsdk_floatview_top_corner = 0x7f07018a;

  public static final int zzsdk_floatview_underline = 0x7f070280;

  public static final int zzsdk_floatview_upgrade_account = 0x7f070225;

  public static final int zzsdk_floatview_upgrade_account_tip = 0x7f070167;

  public static final int zzsdk_floatview_video_back = 0x7f0702a0;

  public static final int zzsdk_floatview_voucher = 0x7f0702ac;

  public static final int zzsdk_floatview_voucher_bg = 0x7f070162;

  public static final int zzsdk_floatview_voucher_close = 0x7f0701a0;

  public static final int zzsdk_floatview_voucher_icon = 0x7f0702c4;

  public static final int zzsdk_floatview_voucher_selected = 0x7f0702b6;

  public static final int zzsdk_floatview_wiki = 0x7f070211;

  public static final int zzsdk_floatview_wiki_selected = 0x7f07016e;

  public static final int zzsdk_floatview_yml_gift_download_btn_bg = 0x7f070295;

  public static final int zzsdk_horizontal_scroll_bar = 0x7f070186;

  public static final int zzsdk_horizontal_scroll_bar_bg = 0x7f07016b;

  /**
   * Every value is at least 0x7f000000, so none of them equals 0. Android reserves 0 as
   * Resources.ID_NULL, meaning "no resource," so a field from here can always be told apart from
   * an unset ID held as 0.
   */
  public static final int zzsdk_ic_a_safe = 0x7f07014a;

  public static final int zzsdk_ic_account_ceneter_big_member = 0x7f0702e4;

  public static final int zzsdk_ic_account_ceneter_dm = 0x7f07017b;

  public static final int zzsdk_ic_account_ceneter_kefu = 0x7f0701db;

  public static final int zzsdk_ic_account_ceneter_phone = 0x7f0701f6;

  public static final int zzsdk_ic_account_ceneter_zhuxiao = 0x7f07017a;

  public static final int zzsdk_ic_account_center = 0x7f0701d7;

  public static final int zzsdk_ic_account_center_link = 0x7f070156;

  public static final int zzsdk_ic_account_center_next = 0x7f0701a4;

  public static final int zzsdk_ic_account_center_privacy = 0x7f07026f;

  public static final int zzsdk_ic_account_center_wg_small = 0x7f0701b4;

  public static final int zzsdk_ic_account_logout = 0x7f0701ff;

  public static final int zzsdk_ic_account_manage = 0x7f070193;

  public static final int zzsdk_ic_account_problem = 0x7f07023e;

  public static final int zzsdk_ic_account_without_phone = 0x7f0702d9;

  public static final int zzsdk_ic_account_without_phone_ultra = 0x7f070204;

  public static final int zzsdk_ic_add_account = 0x7f0702a7;

  public static final int zzsdk_ic_allow_down = 0x7f070263;

  public static final int zzsdk_ic_back = 0x7f0701d6;

  public static final int zzsdk_ic_back_new = 0x7f0701fd;

  public static final int zzsdk_ic_back_white = 0x7f0701dd;

  public static final int zzsdk_ic_big_tick = 0x7f0702a5;

  public static final int zzsdk_ic_bind_email = 0x7f0702b9;

  public static final int zzsdk_ic_call = 0x7f0702b7;

  public static final int zzsdk_ic_change_password = 0x7f070289;

  public static final int zzsdk_ic_change_phone = 0x7f070202;

  public static final int zzsdk_ic_circle_suggest = 0x7f0701a8;

  public static final int zzsdk_ic_close = 0x7f07014c;

  public static final int zzsdk_ic_close_eye = 0x7f0701c9;

  public static final int zzsdk_ic_close_new = 0x7f0701f4;

  public static final int zzsdk_ic_close_white = 0x7f0701fc;

  public static final int zzsdk_ic_code = 0x7f07022f;

  public static final int zzsdk_ic_contact_kf = 0x7f070276;

  public static final int zzsdk_ic_default_game = 0x7f070273;

  public static final int zzsdk_ic_del = 0x7f07021e;

  public static final int zzsdk_ic_del_white = 0x7f07024e;

  public static final int zzsdk_ic_delete = 0x7f0702bb;

  public static final int zzsdk_ic_delete_account = 0x7f0702d1;

  public static final int zzsdk_ic_disobserve_btn_nromal = 0x7f0701ba;

  public static final int zzsdk_ic_disobserve_nromal = 0x7f070227;

  public static final int zzsdk_ic_dou_yin = 0x7f070169;

  public static final int zzsdk_ic_edit_password_close = 0x7f0702e8;

  public static final int zzsdk_ic_edit_password_open = 0x7f0702a4;

  public static final int zzsdk_ic_email = 0x7f07022d;

  public static final int zzsdk_ic_email_send_success = 0x7f0701d2;

  public static final int zzsdk_ic_email_verfy = 0x7f0702ce;

  public static final int zzsdk_ic_exclamatory_mark = 0x7f07023b;

  public static final int zzsdk_ic_forget_pwd = 0x7f07027f;

  public static final int zzsdk_ic_gamecenter = 0x7f0702d7;

  public static final int zzsdk_ic_head = 0x7f07022e;

  public static final int zzsdk_ic_head_ultra = 0x7f0701c1;

  public static final int zzsdk_ic_help_center = 0x7f0701ac;

  public static final int zzsdk_ic_help_qq = 0x7f0701dc;

  public static final int zzsdk_ic_history_new_add = 0x7f070256;

  public static final int zzsdk_ic_hykb = 0x7f0702cc;

  public static final int zzsdk_ic_info = 0x7f0701c8;

  public static final int zzsdk_ic_item_phone = 0x7f0701bc;

  public static final int zzsdk_ic_item_qq = 0x7f070252;

  public static final int zzsdk_ic_item_sina = 0x7f070155;

  public static final int zzsdk_ic_item_user = 0x7f0701f5;

  public static final int zzsdk_ic_item_wechat = 0x7f0701b3;

  public static final int zzsdk_ic_kf = 0x7f0701cc;

  public static final int zzsdk_ic_kl_close = 0x7f070195;

  public static final int zzsdk_ic_loading_new = 0x7f07021b;

  public static final int zzsdk_ic_lock_default = 0x7f07028e;

  public static final int zzsdk_ic_login_qr_failed = 0x7f070187;

  public static final int zzsdk_ic_login_qr_finish = 0x7f07014e;

  public static final int zzsdk_ic_login_time = 0x7f070152;

  public static final int zzsdk_ic_logo = 0x7f0701b6;

  public static final int zzsdk_ic_logo_public = 0x7f070253;

  public static final int zzsdk_ic_message_verfy = 0x7f070183;

  public static final int zzsdk_ic_modify_real_name = 0x7f0701b0;

  public static final int zzsdk_ic_new_ui_logo = 0x7f0701bf;

  public static final int zzsdk_ic_observe_normal = 0x7f070250;

  public static final int zzsdk_ic_open_eye = 0x7f070231;

  public static final int zzsdk_ic_oppo = 0x7f07020a;

  public static final int zzsdk_ic_pay_more_expand = 0x7f0702d5;

  public static final int zzsdk_ic_pay_next = 0x7f070207;

  public static final int zzsdk_ic_people_appeal = 0x7f070178;

  public static final int zzsdk_ic_people_appeal_jump = 0x7f0702e1;

  public static final int zzsdk_ic_phone = 0x7f070140;

  public static final int zzsdk_ic_protocol_gou = 0x7f07023a;

  public static final int zzsdk_ic_protocol_uncheck = 0x7f0702c5;

  public static final int zzsdk_ic_qq_qr = 0x7f070214;

  public static final int zzsdk_ic_qq_qr_small = 0x7f070203;

  public static final int zzsdk_ic_qq_without_phone = 0x7f070239;

  public static final int zzsdk_ic_question_mark = 0x7f070209;

  public static final int zzsdk_ic_question_new = 0x7f070284;

  public static final int zzsdk_ic_quickgame_without_phone = 0x7f070216;

  public static final int zzsdk_ic_realname = 0x7f070219;

  public static final int zzsdk_ic_recharge_problem = 0x7f07014f;

  public static final int zzsdk_ic_rm = 0x7f0701b7;

  public static final int zzsdk_ic_self = 0x7f070220;

  public static final int zzsdk_ic_set_password = 0x7f0702ba;

  public static final int zzsdk_ic_set_small_tick = 0x7f070154;

  public static final int zzsdk_ic_taptap_without_phone = 0x7f070272;

  public static final int zzsdk_ic_triangle_suggest = 0x7f0701e2;

  public static final int zzsdk_ic_ultra_help = 0x7f0702eb;

  public static final int zzsdk_ic_ultra_logo = 0x7f0701a7;

  public static final int zzsdk_ic_upgrade_success = 0x7f0702b8;

  public static final int zzsdk_ic_user = 0x7f070243;

  public static final int zzsdk_ic_user_default = 0x7f07021c;

  public static final int zzsdk_ic_web_loading = 0x7f070264;

  public static final int zzsdk_ic_wechat = 0x7f070298;

  public static final int zzsdk_ic_wechat_qr = 0x7f0701c2;

  public static final int zzsdk_ic_wechat_qr_small = 0x7f0701cd;

  public static final int zzsdk_ic_wechat_without_phone = 0x7f07027d;

  /**
   * The top bit of each value is clear, so each fits in a positive Java int. Ordinary signed
   * comparisons and Integer.compare treat these IDs the same way unsigned hex ordering would.
   */
  public static final int zzsdk_icon_account = 0x7f070181;

  public static final int zzsdk_icon_choose = 0x7f0702af;

  public static final int zzsdk_icon_copy = 0x7f070139;

  public static final int zzsdk_icon_empty_circle = 0x7f070168;

  public static final int zzsdk_icon_eye_close = 0x7f070259;

  public static final int zzsdk_icon_eye_open = 0x7f070236;

  public static final int zzsdk_icon_fail = 0x7f0701aa;

  public static final int zzsdk_icon_green_ok_circle = 0x7f070159;

  public static final int zzsdk_icon_kf = 0x7f0701df;

  public static final int zzsdk_icon_modify_real_name_tip = 0x7f0702c1;

  public static final int zzsdk_icon_more = 0x7f07025b;

  public static final int zzsdk_icon_phone_number = 0x7f070196;

  public static final int zzsdk_icon_pwd = 0x7f0702ed;

  public static final int zzsdk_icon_red_del_circle = 0x7f07024a;

  public static final int zzsdk_icon_success = 0x7f070194;

  public static final int zzsdk_icon_un_choose = 0x7f0702ab;

  public static final int zzsdk_icon_verification_code = 0x7f070296;

  public static final int zzsdk_imaginary_line = 0x7f0701c3;

  public static final int zzsdk_input_edittext_bg = 0x7f0702a8;

  public static final int zzsdk_input_edittext_focus_bg = 0x7f0702e2;

  public static final int zzsdk_input_edittext_focus_gold_bg = 0x7f07013a;

  public static final int zzsdk_input_edittext_new_bg = 0x7f0701ad;

  public static final int zzsdk_last_login = 0x7f0702ec;

  public static final int zzsdk_loading_checked = 0x7f0702de;

  public static final int zzsdk_loading_uncheck = 0x7f0702cf;

  public static final int zzsdk_login_history_bg = 0x7f0701f1;

  public static final int zzsdk_login_history_pop_common_bg = 0x7f070287;

  public static final int zzsdk_login_no_pwd_bg = 0x7f07022c;

  public static final int zzsdk_login_no_pwd_btn = 0x7f07028b;

  public static final int zzsdk_login_protocol_check_box = 0x7f07015f;

  public static final int zzsdk_login_protocol_checked = 0x7f0702b5;

  public static final int zzsdk_login_protocol_uncheck = 0x7f0702a1;

  public static final int zzsdk_login_qr_border = 0x7f070171;

  public static final int zzsdk_logo_apple = 0x7f070283;

  public static final int zzsdk_logo_hykb = 0x7f0701f2;

  public static final int zzsdk_logo_phone = 0x7f070218;

  public static final int zzsdk_logo_platform = 0x7f070182;

  public static final int zzsdk_logo_platform_account = 0x7f070269;

  public static final int zzsdk_logo_platform_account_ultra = 0x7f07025f;

  public static final int zzsdk_logo_platform_ultra = 0x7f07021a;

  public static final int zzsdk_logo_qq = 0x7f070278;

  public static final int zzsdk_logo_sina = 0x7f070143;

  public static final int zzsdk_logo_tap = 0x7f0701f9;

  public static final int zzsdk_logo_tourist = 0x7f0701af;

  public static final int zzsdk_logo_wechat = 0x7f07023c;

  public static final int zzsdk_lv_empty_item_divider = 0x7f07020b;

  public static final int zzsdk_lv_item_selector = 0x7f070291;

  public static final int zzsdk_more_pay = 0x7f0701f7;

  public static final int zzsdk_one_click_login_input = 0x7f07024d;

  public static final int zzsdk_pay_bg = 0x7f07013d;

  public static final int zzsdk_pay_list_scroll_bar = 0x7f07013c;

  public static final int zzsdk_pay_no_voucher_act = 0x7f0701ec;

  public static final int zzsdk_pay_qr_refresh = 0x7f070249;

  public static final int zzsdk_pay_voucher_act_item_bg = 0x7f07027e;

  public static final int zzsdk_pay_voucher_act_item_detail_bg = 0x7f0701c5;

  public static final int zzsdk_pay_voucher_act_vector = 0x7f07026d;

  public static final int zzsdk_pay_voucher_bg = 0x7f0701be;

  public static final int zzsdk_pay_voucher_collapse = 0x7f07016c;

  public static final int zzsdk_pay_voucher_collapse_disable = 0x7f070215;

  public static final int zzsdk_pay_voucher_count_shape = 0x7f0701b2;

  public static final int zzsdk_pay_voucher_enable_bg = 0x7f0701de;

  public static final int zzsdk_pay_voucher_expand = 0x7f0701e7;

  public static final int zzsdk_pay_voucher_expand_disable = 0x7f070137;

  public static final int zzsdk_pay_voucher_not_enable_bg = 0x7f070274;

  public static final int zzsdk_pay_voucher_stroke_shape = 0x7f070251;

  public static final int zzsdk_payment_pager_normal = 0x7f070185;

  public static final int zzsdk_payment_pager_select = 0x7f070268;

  public static final int zzsdk_real_name_corner = 0x7f0702b2;

  public static final int zzsdk_real_name_gift_bg = 0x7f070165;

  public static final int zzsdk_real_name_register_bg = 0x7f070198;

  public static final int zzsdk_real_name_register_line = 0x7f0702e6;

  public static final int zzsdk_real_name_tips_corner = 0x7f0701e1;

  public static final int zzsdk_red_dot = 0x7f07026b;

  public static final int zzsdk_register_protocol_check_box = 0x7f070275;

  public static final int zzsdk_retract_pay = 0x7f0701fa;

  public static final int zzsdk_save_btn = 0x7f0702c0;

  public static final int zzsdk_sdk_custom_toast_bg = 0x7f070170;

  public static final int zzsdk_sdk_icon_copy = 0x7f0702e5;

  public static final int zzsdk_sdk_login_loading = 0x7f07023d;

  public static final int zzsdk_sdk_login_wifi = 0x7f070142;

  public static final int zzsdk_selector_dian = 0x7f070192;

  public static final int zzsdk_time_background = 0x7f0701ce;

  public static final int zzsdk_verify_code_gray = 0x7f070161;

  public static final int zzsdk_verify_code_input = 0x7f0702c3;

  public static final int zzsdk_verify_code_new = 0x7f07013b;

  public static final int zzsdk_video_view_bg_bar = 0x7f07020c;

  public static final int zzsdk_video_view_full_screen = 0x7f070271;

  public static final int zzsdk_video_view_no_full_screen = 0x7f0702be;

  public static final int zzsdk_video_view_play_static = 0x7f0701d5;

  public static final int zzsdk_video_view_silence = 0x7f0701ae;

  public static final int zzsdk_video_view_stop = 0x7f070267;

  public static final int zzsdk_video_view_thumb_bar = 0x7f07018e;

  public static final int zzsdk_video_view_thumb_dn = 0x7f070266;

  public static final int zzsdk_video_view_thumb_up = 0x7f070248;

  public static final int zzsdk_video_view_time = 0x7f0702db;

  public static final int zzsdk_video_view_voice = 0x7f0701ca;

  public static final int zzsdk_web_load_fail = 0x7f0702bd;

  /**
   * Only the low 16 bits of an ID form the entry index, so one type can address up to 65535
   * entries. Here, 0x7f070230 is entry 560.
   */
  public static final int zzsdk_webview_progress_style = 0x7f070230;

  /**
   * This empty private constructor blocks any `new R$drawable()` from outside the class. With no
   * instances, the static constants above are the only thing the class provides.
   */
  private R$drawable() {
  }
}
