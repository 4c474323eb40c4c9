/*
 * Holds named int constants in the Android resource-ID layout, where the top byte is the package
 * (0x7f), the next byte is the resource type (0x08) and the low 16 bits are the entry index. There
 * is no behaviour and no mutable state. A value is meant to be read by its field name. The numbers
 * are not contiguous, and their order does not match the listing order, so no code may compute one
 * field from another or rely on the distance between two values.
 */
package com.ralsatec.official.hykb;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Its fields are reached statically as R$id.name, and the class declares no methods.
 */
public final class R$id {
  /**
   * The constructor is empty and private, so code outside this class cannot create an instance
   * except through reflection, and nothing here would use an instance anyway.
   */
  private R$id() {
  }

  /**
   * Worked decode of 0x7f080006: package byte 0x7f, type byte 0x08, entry 0x0006 = 6, which is
   * 2131230726 in decimal. Every value in this class begins with 0x7f, which is below 0x80, so
   * each one is a positive int and stays positive when widened to long.
   */
  public static final int accessibility_action_clickable_span = 0x7f080006;

  /**
   * The 32 accessibility_custom_action_N fields hold the consecutive values 0x0007 through 0x0026.
   * They follow string order, not numeric order: _0 is 0x07, _1 is 0x08 and _10 is 0x09. Computing
   * action_0 + n therefore gives the wrong field for most n. For example, n = 2 gives 0x09, which
   * is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f080007;

  public static final int accessibility_custom_action_1 = 0x7f080008;

  public static final int accessibility_custom_action_10 = 0x7f080009;

  public static final int accessibility_custom_action_11 = 0x7f08000a;

  public static final int accessibility_custom_action_12 = 0x7f08000b;

  public static final int accessibility_custom_action_13 = 0x7f08000c;

  public static final int accessibility_custom_action_14 = 0x7f08000d;

  public static final int accessibility_custom_action_15 = 0x7f08000e;

  public static final int accessibility_custom_action_16 = 0x7f08000f;

  public static final int accessibility_custom_action_17 = 0x7f080010;

  public static final int accessibility_custom_action_18 = 0x7f080011;

  public static final int accessibility_custom_action_19 = 0x7f080012;

  /**
   * Here the string ordering shows up in the values: _19 is 0x12, _2 comes right after it at 0x13,
   * and _20 follows at 0x14. A loop meant to visit the actions 0 to 31 in numeric order has to
   * name each field, not step through the values.
   */
  public static final int accessibility_custom_action_2 = 0x7f080013;

  public static final int accessibility_custom_action_20 = 0x7f080014;

  public static final int accessibility_custom_action_21 = 0x7f080015;

  public static final int accessibility_custom_action_22 = 0x7f080016;

  public static final int accessibility_custom_action_23 = 0x7f080017;

  public static final int accessibility_custom_action_24 = 0x7f080018;

  public static final int accessibility_custom_action_25 = 0x7f080019;

  public static final int accessibility_custom_action_26 = 0x7f08001a;

  public static final int accessibility_custom_action_27 = 0x7f08001b;

  public static final int accessibility_custom_action_28 = 0x7f08001c;

  public static final int accessibility_custom_action_29 = 0x7f08001d;

  public static final int accessibility_custom_action_3 = 0x7f08001e;

  public static final int accessibility_custom_action_30 = 0x7f08001f;

  public static final int accessibility_custom_action_31 = 0x7f080020;

  public static final int accessibility_custom_action_4 = 0x7f080021;

  public static final int accessibility_custom_action_5 = 0x7f080022;

  public static final int accessibility_custom_action_6 = 0x7f080023;

  public static final int accessibility_custom_action_7 = 0x7f080024;

  public static final int accessibility_custom_action_8 = 0x7f080025;

  /**
   * This closes the accessibility block. 0x26 - 0x07 = 31, which gives the 32 values of suffixes 0
   * through 31, each suffix appearing once.
   */
  public static final int accessibility_custom_action_9 = 0x7f080026;

  /**
   * account is 0x7f080520, entry 0x0520 = 1312, or 2131232032 in decimal. From this field on,
   * listing order and value order part ways: the next field, account_center_layout, is 0x047b and
   * so smaller, even though its name sorts later.
   */
  public static final int account = 0x7f080520;

  public static final int account_center_layout = 0x7f08047b;

  public static final int account_et = 0x7f0802aa;

  public static final int account_info_layout = 0x7f080552;

  public static final int account_line = 0x7f080376;

  public static final int account_logout_layout = 0x7f08049f;

  public static final int account_manage_account = 0x7f08039c;

  public static final int account_manage_function = 0x7f080380;

  public static final int account_problem_layout = 0x7f0804a3;

  public static final int account_problem_web_view = 0x7f0803fc;

  public static final int account_pwd_verify_layout = 0x7f080328;

  public static final int account_pwd_verify_rb = 0x7f080516;

  public static final int account_txt = 0x7f080287;

  /**
   * Values below 0x0200 rise with listing order across this whole class: 0x2f, 0x31, 0x32, 0x38
   * and 0x3a for the five action fields. High-range values are mixed in between them. Gaps between
   * neighbours, such as 0x32 to 0x38, are not meant to be filled by arithmetic.
   */
  public static final int action_container = 0x7f08002f;

  public static final int action_divider = 0x7f080031;

  public static final int action_image = 0x7f080032;

  public static final int action_text = 0x7f080038;

  public static final int actions = 0x7f08003a;

  public static final int activity_kf_back = 0x7f0802a1;

  public static final int activity_kf_close = 0x7f080395;

  public static final int activity_kf_progress_bar = 0x7f0803f8;

  public static final int activity_kf_web_view = 0x7f08020b;

  public static final int activity_web_view = 0x7f08003c;

  public static final int activity_wiki_back = 0x7f0803c9;

  public static final int activity_wiki_close = 0x7f08042d;

  public static final int activity_wiki_progress_bar = 0x7f0802ae;

  public static final int activity_wiki_web_view = 0x7f080448;

  public static final int anti_addiction_scroll = 0x7f0802af;

  public static final int anti_addiction_web = 0x7f080484;

  public static final int apply_time_txt = 0x7f080045;

  public static final int async = 0x7f080047;

  public static final int authClose = 0x7f0802b9;

  public static final int backView = 0x7f0804f4;

  /**
   * This field sits between async (0x0047) and blocking (0x0065) in the listing but holds 0x0486.
   * It shows one high-range value cutting into the low-range run without breaking that run's
   * upward order.
   */
  public static final int bettermovementmethod_highlight_background_span = 0x7f080486;

  public static final int blank = 0x7f08039a;

  public static final int blocking = 0x7f080065;

  /**
   * bottom is 0x7f080066, a view ID and not an android.view.Gravity flag. Passing it to setGravity
   * or a layout gravity would hand over an unrelated large bit pattern.
   */
  public static final int bottom = 0x7f080066;

  public static final int bottom_btn = 0x7f0803b7;

  public static final int bottom_btn_layout = 0x7f0803e1;

  public static final int bottom_layout = 0x7f0803ca;

  /**
   * Fields are listed in ASCII order of their names, so uppercase letters sort before the
   * underscore. All btnX fields therefore come before btn_x fields, and btnWeChatQr is followed
   * directly by btn_agree. Searching by prefix has to check both spellings.
   */
  public static final int btnAccount = 0x7f080360;

  public static final int btnCancle = 0x7f0804b7;

  public static final int btnCenter = 0x7f0804fa;

  public static final int btnChange = 0x7f08027c;

  public static final int btnComplete = 0x7f080489;

  public static final int btnDouYin = 0x7f080216;

  public static final int btnEnterGame = 0x7f0804a0;

  public static final int btnFindPwd = 0x7f080436;

  public static final int btnGetCode = 0x7f080541;

  public static final int btnGetCodeLayout = 0x7f0803c5;

  public static final int btnLeft = 0x7f0803fa;

  /**
   * Every field here is a static final int with a constant initializer, so Java copies its value
   * into each class that reads it when that class is compiled. btnLogin, 0x7f0802ff = 2131231487,
   * stays baked into those readers until they are rebuilt, even if the number here changes.
   */
  public static final int btnLogin = 0x7f0802ff;

  public static final int btnNext = 0x7f080291;

  public static final int btnOneClickLayout = 0x7f080327;

  public static final int btnOneClickLogin = 0x7f080559;

  public static final int btnOtherLogin = 0x7f080433;

  public static final int btnQQ = 0x7f080525;

  public static final int btnQQQr = 0x7f0804c9;

  public static final int btnResend = 0x7f0804dc;

  public static final int btnReset = 0x7f080533;

  public static final int btnRight = 0x7f0804eb;

  /**
   * These are compile-time constants, so they can serve as case labels in a switch on a view's ID.
   * A duplicate case label would only show up if two fields used in the same switch held the same
   * value.
   */
  public static final int btnSure = 0x7f0802c2;

  public static final int btnSwitch = 0x7f080292;

  public static final int btnWeChat = 0x7f0802d5;

  public static final int btnWeChatQr = 0x7f0804c7;

  public static final int btn_agree = 0x7f0803b5;

  public static final int btn_agree_save = 0x7f0803ce;

  public static final int btn_bind_now = 0x7f0803fb;

  public static final int btn_bind_phone = 0x7f080212;

  public static final int btn_cancel = 0x7f08023c;

  public static final int btn_cancle = 0x7f08036e;

  public static final int btn_confirm = 0x7f08024f;

  public static final int btn_game_record = 0x7f080236;

  public static final int btn_gift_detail_copy_activation_code = 0x7f0803b2;

  public static final int btn_hide = 0x7f08046a;

  public static final int btn_kl_close = 0x7f0804ff;

  public static final int btn_login = 0x7f080250;

  public static final int btn_login_no_pwd = 0x7f080477;

  public static final int btn_my_gift_copy_activation_code = 0x7f08021c;

  public static final int btn_paste = 0x7f08040a;

  public static final int btn_protocol_agree = 0x7f080428;

  public static final int btn_protocol_refuse = 0x7f08035d;

  public static final int btn_real_name = 0x7f080330;

  public static final int btn_real_name_go = 0x7f0804a7;

  public static final int btn_real_name_next_time = 0x7f0804bd;

  public static final int btn_send = 0x7f08020f;

  public static final int btn_switch_account = 0x7f0804ed;

  public static final int btn_unbind_phone = 0x7f08030d;

  public static final int btn_upgrade_account = 0x7f08033b;

  public static final int btn_upgrade_account_next = 0x7f080389;

  public static final int cancel_txt = 0x7f08051c;

  public static final int card_id_et = 0x7f080365;

  public static final int cb_ac_di = 0x7f080351;

  public static final int cb_ac_par = 0x7f0804e2;

  public static final int cb_showing = 0x7f08054e;

  /**
   * center is 0x7f080075, while Gravity.CENTER is 17. The same split holds for center_horizontal
   * (0x76) and center_vertical (0x77), which are consecutive entries and not the Gravity bit masks
   * of the same names.
   */
  public static final int center = 0x7f080075;

  public static final int center_horizontal = 0x7f080076;

  public static final int center_vertical = 0x7f080077;

  /**
   * chronometer 0x7a, clip_horizontal 0x7b and clip_vertical 0x7c are three consecutive low-range
   * entries. They keep the rule that values below 0x0200 rise with listing order.
   */
  public static final int chronometer = 0x7f08007a;

  public static final int clip_horizontal = 0x7f08007b;

  public static final int clip_vertical = 0x7f08007c;

  public static final int close_button = 0x7f080252;

  public static final int code_view = 0x7f08047d;

  public static final int common_dialog_web_webView = 0x7f080529;

  public static final int common_progressbar = 0x7f08050a;

  public static final int confirm_btn = 0x7f0804cf;

  public static final int confirm_txt = 0x7f0802c6;

  public static final int consider_btn = 0x7f080268;

  /**
   * content is 0x7f08007f, so its low 16 bits are 0x007f, the same number as the package byte. The
   * match means nothing, because each byte position is read on its own. In decimal the value is
   * 2131230847.
   */
  public static final int content = 0x7f08007f;

  public static final int content_stub = 0x7f0804d6;

  public static final int content_txt = 0x7f080408;

  public static final int count_down = 0x7f080451;

  public static final int ctv_main_ui_use_balance = 0x7f08037e;

  public static final int custom_web_view = 0x7f080265;

  public static final int desc_txt = 0x7f080298;

  public static final int dialog_all_layout = 0x7f080503;

  public static final int dialog_bottom_layout = 0x7f08026e;

  public static final int dialog_button = 0x7f08008a;

  public static final int dialog_content_layout = 0x7f0802bf;

  public static final int diary_toast_tv = 0x7f08008b;

  public static final int dim_view = 0x7f0804ea;

  public static final int divider_line = 0x7f080219;

  public static final int douYin_last_login = 0x7f08033a;

  public static final int editTextCardNum = 0x7f08039b;

  public static final int editTextCode = 0x7f0803d5;

  public static final int editTextEmail = 0x7f080488;

  public static final int editTextNPwd = 0x7f080267;

  public static final int editTextName = 0x7f08034d;

  public static final int editTextPhone = 0x7f08029f;

  public static final int editTextPwd = 0x7f08043d;

  public static final int edit_input = 0x7f080429;

  public static final int edit_pwd_email1 = 0x7f08030c;

  public static final int edit_verCode = 0x7f0803e7;

  public static final int edit_zzsdk_account = 0x7f0804f7;

  public static final int edit_zzsdk_new_pwd = 0x7f0804d8;

  public static final int edit_zzsdk_pwd = 0x7f080442;

  /**
   * empty_divider 0x0091 and end 0x0093 are low-range neighbours with a gap of 2. No field between
   * them in the listing takes 0x0092.
   */
  public static final int empty_divider = 0x7f080091;

  public static final int end = 0x7f080093;

  public static final int et = 0x7f0802ba;

  public static final int et_upgrade_account_phone = 0x7f080220;

  public static final int execute_time_txt = 0x7f080230;

  public static final int exit_game_cancel = 0x7f08033e;

  public static final int exit_game_confirm = 0x7f080256;

  public static final int exit_game_indicator_rg = 0x7f08022a;

  public static final int exit_game_next_page = 0x7f080538;

  public static final int exit_game_pre_page = 0x7f080396;

  public static final int exit_game_recommendation_grid = 0x7f080469;

  public static final int exit_game_recommendation_item_download = 0x7f080284;

  public static final int exit_game_recommendation_item_game_name = 0x7f080512;

  public static final int exit_game_recommendation_item_icon = 0x7f08029a;

  public static final int exit_game_recommendation_ll = 0x7f08025d;

  public static final int exit_game_txt = 0x7f0804fd;

  public static final int exit_game_viewpager = 0x7f08049e;

  public static final int exit_pass_card_btn = 0x7f0804ce;

  public static final int fb_main_ui_confirm_pay = 0x7f08043e;

  public static final int fgr_item_friend_name = 0x7f080334;

  public static final int fgr_item_phone = 0x7f0802c9;

  public static final int fgr_item_server = 0x7f080558;

  /**
   * fill, fill_horizontal and fill_vertical are 0x99, 0x9a and 0x9b. Gravity.FILL is 0x77, so
   * these IDs cannot stand in for gravity values either.
   */
  public static final int fill = 0x7f080099;

  public static final int fill_horizontal = 0x7f08009a;

  public static final int fill_vertical = 0x7f08009b;

  public static final int fl_d_top = 0x7f08021e;

  public static final int fl_scroll_bar = 0x7f080293;

  public static final int float_mine_account = 0x7f08037a;

  public static final int float_mine_game = 0x7f08027e;

  public static final int float_mine_game_root = 0x7f08050f;

  public static final int float_mine_user_id = 0x7f0803a6;

  public static final int float_view_big = 0x7f080215;

  public static final int float_view_close = 0x7f080539;

  public static final int float_view_divider_line = 0x7f08032a;

  public static final int float_view_go_back = 0x7f080435;

  public static final int float_view_go_forward = 0x7f08045f;

  public static final int float_view_red_dot = 0x7f0802c4;

  public static final int float_view_refresh = 0x7f0803d0;

  public static final int float_view_tabView = 0x7f08046e;

  public static final int float_view_webView = 0x7f080500;

  public static final int floatview_setting_display_to_friend_rl = 0x7f0802fc;

  public static final int floatview_setting_display_to_friend_switch = 0x7f080375;

  public static final int floatview_setting_divider_line = 0x7f0802c3;

  public static final int floatview_setting_forget_pwd_rl = 0x7f0802b3;

  public static final int floatview_setting_help_center_rl = 0x7f080409;

  public static final int floatview_setting_hide_float_rl = 0x7f0804f1;

  public static final int floatview_setting_hide_float_switch = 0x7f0803e5;

  public static final int floatview_setting_sdk_version = 0x7f080449;

  public static final int floatview_setting_show_float = 0x7f08051a;

  public static final int floatview_setting_title_rl = 0x7f0803d9;

  /**
   * forever is 0x009c, the last low-range value before icon at 0x00f3. The run of names from
   * forever to icon in between carries only high-range values.
   */
  public static final int forever = 0x7f08009c;

  public static final int fragment_club_back = 0x7f080547;

  public static final int fragment_club_progress_bar = 0x7f080463;

  public static final int frameLayout = 0x7f080385;

  public static final int friend_game_record_back = 0x7f08042e;

  public static final int friend_game_record_close = 0x7f0803e6;

  public static final int friend_game_record_gift_item_content = 0x7f0802f4;

  public static final int friend_game_record_gift_item_name = 0x7f0804e1;

  public static final int friend_game_record_gift_list = 0x7f0802da;

  public static final int friend_game_record_item_copy_btn = 0x7f080456;

  public static final int friend_game_record_list_view = 0x7f080317;

  public static final int friend_game_record_look_more = 0x7f080263;

  public static final int friend_game_record_look_more_ll = 0x7f08052a;

  public static final int full_screen_modify_real_name_root = 0x7f080361;

  public static final int full_screen_real_name_root = 0x7f080289;

  public static final int get_gift_item_btn = 0x7f08048c;

  public static final int get_gift_item_detail = 0x7f080519;

  public static final int get_gift_item_progress = 0x7f08032d;

  public static final int get_gift_item_rest = 0x7f08032e;

  public static final int get_gift_item_title = 0x7f08034b;

  public static final int get_verification_code_btn = 0x7f0803f9;

  public static final int gift_close = 0x7f08050e;

  public static final int gift_detail_back = 0x7f0802b7;

  public static final int gift_detail_bind_phone = 0x7f08046d;

  public static final int gift_detail_close = 0x7f080454;

  public static final int gift_detail_real_name = 0x7f08053a;

  public static final int gift_detail_subtitle = 0x7f080307;

  public static final int gift_detail_title = 0x7f0803ba;

  public static final int gift_realname_code = 0x7f080415;

  public static final int gift_realname_commit = 0x7f080377;

  public static final int gift_realname_get_code = 0x7f080490;

  public static final int gift_realname_idcard = 0x7f0803ea;

  public static final int gift_realname_name = 0x7f0802be;

  public static final int gift_realname_tel = 0x7f0802dd;

  public static final int go_to_real_name = 0x7f0803c2;

  public static final int gov_authing_i_know = 0x7f0802b5;

  public static final int gov_authing_switch_account = 0x7f0802b8;

  public static final int gov_authing_tips = 0x7f080472;

  public static final int gv_float_mine_you_may_like = 0x7f080295;

  public static final int gv_login_method = 0x7f0802e7;

  public static final int gv_main_ui_pay_list = 0x7f08050b;

  public static final int gv_upgrade_account = 0x7f0803cc;

  public static final int help_center_item_btn = 0x7f08031b;

  public static final int help_center_item_text = 0x7f0803a7;

  public static final int help_center_listView = 0x7f080398;

  /**
   * hg_ac_ipv1 (0x44a) is below hg_ac_ipv2 (0x44b), but the prv pair below runs the other way:
   * prv1 is 0x545 and prv2 is 0x544. The numeric suffix cannot predict which value is larger.
   */
  public static final int hg_ac_ipv1 = 0x7f08044a;

  public static final int hg_ac_ipv2 = 0x7f08044b;

  public static final int hg_ac_prv1 = 0x7f080545;

  public static final int hg_ac_prv2 = 0x7f080544;

  public static final int history_add_account = 0x7f080536;

  public static final int history_add_account_margin = 0x7f080246;

  public static final int history_current_login = 0x7f080336;

  public static final int history_line_one = 0x7f0803b8;

  public static final int history_line_two = 0x7f0804e5;

  public static final int history_list_view = 0x7f08041e;

  public static final int horizontal_scroll_login_method = 0x7f0803cd;

  public static final int hykb_btn_submit = 0x7f08025b;

  public static final int hykb_edit_code = 0x7f0802d1;

  public static final int hykb_iv_close = 0x7f080279;

  public static final int hykb_tv_link = 0x7f080528;

  public static final int hykb_tv_tip = 0x7f080404;

  public static final int hykb_tv_title = 0x7f080254;

  public static final int hykb_view_line = 0x7f080483;

  /**
   * icon 0xf3 and icon_group 0xf4 are consecutive. imgIcon at 0xfb is further down the listing
   * because "img" sorts after "icon", and it keeps the low-range order even though the img fields
   * around it hold values like 0x02f1 and 0x0458.
   */
  public static final int icon = 0x7f0800f3;

  public static final int icon_group = 0x7f0800f4;

  public static final int icon_user_type_img = 0x7f080348;

  public static final int imgAcIcon = 0x7f08040b;

  public static final int imgClear = 0x7f080548;

  public static final int imgDel = 0x7f080315;

  public static final int imgHead = 0x7f0802f1;

  public static final int imgIcon = 0x7f0800fb;

  public static final int imgMore = 0x7f080458;

  public static final int imgNClear = 0x7f0802bb;

  public static final int imgState = 0x7f08036f;

  public static final int imgTBack = 0x7f0802b4;

  public static final int imgTClose = 0x7f080406;

  public static final int imgTQuestion = 0x7f080248;

  public static final int img_add_account = 0x7f0804f8;

  public static final int img_back_1 = 0x7f080378;

  public static final int img_bind_phone_arrow = 0x7f080386;

  public static final int img_clear = 0x7f080480;

  public static final int img_code_logo = 0x7f080474;

  public static final int img_delete = 0x7f08025e;

  public static final int img_gift_detail_bind_phone = 0x7f080316;

  public static final int img_gift_detail_real_name = 0x7f080493;

  public static final int img_gift_detail_view_fgr = 0x7f080238;

  public static final int img_history = 0x7f080321;

  public static final int img_item_login_icon = 0x7f080262;

  public static final int img_item_login_tap = 0x7f08044e;

  public static final int img_kf = 0x7f08020a;

  public static final int img_login = 0x7f080526;

  public static final int img_login_current = 0x7f08021d;

  public static final int img_manual_input = 0x7f080502;

  public static final int img_new_pwd_logo = 0x7f0802a6;

  public static final int img_new_switch = 0x7f0803d8;

  public static final int img_pwd_logo = 0x7f08051b;

  public static final int img_qr_close = 0x7f080514;

  public static final int img_real_name_arrow = 0x7f0803c7;

  public static final int img_scroll_bar = 0x7f0804fe;

  public static final int img_switch = 0x7f080392;

  public static final int img_uid_copy = 0x7f080372;

  public static final int img_user_logo = 0x7f080418;

  public static final int img_voucher = 0x7f0804de;

  public static final int inflated_content_container = 0x7f080437;

  public static final int info = 0x7f080104;

  public static final int italic = 0x7f080105;

  /**
   * item1 to item4 descend: 0x282, 0x281, 0x280, 0x27f. For example, item1 + 1 is 0x283, which is
   * none of the four. Code that walks this group must list the fields explicitly.
   */
  public static final int item1 = 0x7f080282;

  public static final int item2 = 0x7f080281;

  public static final int item3 = 0x7f080280;

  public static final int item4 = 0x7f08027f;

  public static final int item_add_accout = 0x7f080505;

  public static final int item_amount = 0x7f080335;

  public static final int item_amount_unit = 0x7f080531;

  /**
   * item_code_img1 to item_code_img4 are 0x24b, 0x24a, 0x249 and 0x247. They are not even evenly
   * spaced, because 0x248 belongs to imgTQuestion, so stepping by -1 from img1 reaches the wrong
   * field at the fourth step.
   */
  public static final int item_code_img1 = 0x7f08024b;

  public static final int item_code_img2 = 0x7f08024a;

  public static final int item_code_img3 = 0x7f080249;

  public static final int item_code_img4 = 0x7f080247;

  /**
   * item_code_iv1 to item_code_iv4 run 0x38f, 0x38e, 0x38d, 0x38c. These happen to be evenly
   * spaced but descending, unlike the img group above, so no single pattern covers the numbered
   * groups.
   */
  public static final int item_code_iv1 = 0x7f08038f;

  public static final int item_code_iv2 = 0x7f08038e;

  public static final int item_code_iv3 = 0x7f08038d;

  public static final int item_code_iv4 = 0x7f08038c;

  public static final int item_content = 0x7f08033f;

  public static final int item_date = 0x7f0804d7;

  public static final int item_detail = 0x7f0802de;

  public static final int item_detail_layout = 0x7f080234;

  public static final int item_role = 0x7f080354;

  public static final int item_role_detail = 0x7f0802b6;

  public static final int item_role_tip = 0x7f0804f2;

  public static final int item_root = 0x7f080366;

  public static final int item_state = 0x7f08030f;

  public static final int item_tip = 0x7f080294;

  public static final int item_tip_arrow = 0x7f080300;

  public static final int item_title = 0x7f08033c;

  public static final int iv_back = 0x7f08054f;

  public static final int iv_back_ac = 0x7f08053c;

  public static final int iv_bind_phone = 0x7f080530;

  public static final int iv_bind_phone_begin = 0x7f080381;

  public static final int iv_bind_phone_number = 0x7f08030b;

  public static final int iv_clear_1 = 0x7f0804d1;

  public static final int iv_close = 0x7f08047c;

  public static final int iv_comment = 0x7f0803e0;

  public static final int iv_contact_text = 0x7f080417;

  public static final int iv_game_icon = 0x7f0803ef;

  public static final int iv_game_record = 0x7f08053b;

  public static final int iv_preg_icon = 0x7f08041c;

  public static final int iv_real_name = 0x7f080239;

  public static final int iv_security_1 = 0x7f0804ac;

  public static final int iv_setting = 0x7f08041b;

  public static final int iv_upgrade_account = 0x7f080487;

  public static final int iv_verify_number = 0x7f0802d2;

  public static final int kf_blank = 0x7f08037d;

  public static final int lastLoginBtn = 0x7f08053d;

  public static final int layoutAlias = 0x7f0804b2;

  public static final int layoutCall = 0x7f08032c;

  public static final int layoutContent = 0x7f080225;

  public static final int layoutDouYin = 0x7f08028b;

  public static final int layoutEmail = 0x7f0803fe;

  public static final int layoutFwd = 0x7f080241;

  public static final int layoutHykb = 0x7f080319;

  public static final int layoutPlatform = 0x7f08042b;

  public static final int layoutQQ = 0x7f0803b6;

  public static final int layoutQQQr = 0x7f0802fa;

  public static final int layoutRoot = 0x7f0803d7;

  public static final int layoutSafe = 0x7f080481;

  public static final int layoutTaptap = 0x7f080273;

  public static final int layoutToolBar = 0x7f08035e;

  public static final int layoutToolBarLeft = 0x7f08040c;

  public static final int layoutToolBarParent = 0x7f0804e8;

  public static final int layoutToolBarRight = 0x7f0803e2;

  public static final int layoutTourist = 0x7f0802fd;

  public static final int layoutWeChat = 0x7f0803a8;

  public static final int layoutWeChatQr = 0x7f080345;

  public static final int layout_base = 0x7f080543;

  public static final int layout_code = 0x7f08048d;

  public static final int layout_content = 0x7f080407;

  public static final int layout_phone = 0x7f080325;

  public static final int layout_voucher = 0x7f080242;

  public static final int layout_web_load_fail = 0x7f0802cc;

  /**
   * left is 0x0110, a low-range ID. Like right and the other direction-like names, it is unrelated
   * to Gravity.LEFT, which is 3.
   */
  public static final int left = 0x7f080110;

  public static final int lgame_announcement_item = 0x7f080261;

  public static final int lgame_confirm_btn = 0x7f08034c;

  public static final int lgame_radio_group = 0x7f0802e4;

  public static final int lgame_view_pager = 0x7f0803fd;

  /**
   * line1 and line3 hold the consecutive values 0x0112 and 0x0113. A gap in the name suffix says
   * nothing about a gap in the values.
   */
  public static final int line1 = 0x7f080112;

  public static final int line3 = 0x7f080113;

  public static final int linear_input_code_bg = 0x7f080264;

  public static final int linear_input_edittext_bg = 0x7f0804b0;

  public static final int listView = 0x7f08031f;

  public static final int ll_account_login = 0x7f080275;

  public static final int ll_add_account = 0x7f0803f3;

  public static final int ll_container = 0x7f0803c4;

  public static final int ll_delete_account = 0x7f08048a;

  public static final int ll_fgr_no_data = 0x7f08041f;

  public static final int ll_float_mine_you_may_like_root = 0x7f080400;

  public static final int ll_get_gift = 0x7f080506;

  public static final int ll_get_gift_no_gift = 0x7f080416;

  public static final int ll_gift_activation_code = 0x7f0803e3;

  public static final int ll_gift_detail_activation_code = 0x7f0802ea;

  public static final int ll_gift_detail_condition_bind_email = 0x7f080322;

  public static final int ll_gift_detail_condition_bind_phone = 0x7f0804a4;

  public static final int ll_gift_detail_condition_real_name = 0x7f080296;

  public static final int ll_gift_detail_condition_view_fgr = 0x7f0803cf;

  public static final int ll_gift_detail_rest_day = 0x7f08052d;

  public static final int ll_gift_detail_value = 0x7f0803b0;

  public static final int ll_gift_rest_day = 0x7f080346;

  public static final int ll_gift_value = 0x7f08045e;

  public static final int ll_input = 0x7f08038a;

  public static final int ll_input_phoneNo_login = 0x7f08042a;

  public static final int ll_item_login_method = 0x7f0804c5;

  public static final int ll_login_method = 0x7f08035c;

  public static final int ll_login_onekey_protocol = 0x7f0802d6;

  public static final int ll_main_ui_more_pay_type = 0x7f0804ab;

  public static final int ll_main_ui_role_id = 0x7f08054a;

  public static final int ll_main_ui_use_balance = 0x7f0803c0;

  public static final int ll_my_gift = 0x7f080357;

  public static final int ll_my_gift_no_gift = 0x7f080557;

  public static final int ll_personal_information = 0x7f0804a1;

  public static final int ll_playcontroller = 0x7f08023f;

  public static final int ll_real_name_phone_number = 0x7f08031d;

  public static final int ll_real_name_verification_code = 0x7f08031c;

  public static final int ll_switch_account = 0x7f0802e3;

  public static final int ll_upgrade_account = 0x7f080229;

  public static final int ll_upgrade_account_qq = 0x7f080304;

  public static final int ll_upgrade_account_taptap = 0x7f0803a2;

  public static final int ll_upgrade_account_wechat = 0x7f08027a;

  public static final int llytPlatformLogin = 0x7f08046c;

  public static final int llytQuickLogin = 0x7f0803a4;

  public static final int llytTapLogin = 0x7f080283;

  public static final int llyt_encounter_problems = 0x7f0802db;

  public static final int llyt_left = 0x7f080403;

  public static final int llyt_right = 0x7f08036a;

  public static final int loading_view = 0x7f0802a4;

  public static final int login_account = 0x7f080320;

  public static final int login_options_container = 0x7f08052f;

  public static final int login_options_root = 0x7f0803f6;

  public static final int login_other_layout = 0x7f0803da;

  public static final int logout_pass_card_btn = 0x7f0802ca;

  public static final int logout_ret_img = 0x7f080379;

  public static final int logout_ret_txt = 0x7f080217;

  public static final int logout_tips_txt = 0x7f080341;

  public static final int lv_bind_phone_gift = 0x7f080475;

  public static final int lv_dvmg_list = 0x7f0804e4;

  public static final int lv_get_gift = 0x7f080424;

  public static final int lv_link_ptf_list = 0x7f080339;

  public static final int lv_my_gift = 0x7f080305;

  public static final int lv_real_name_gift = 0x7f0803c6;

  public static final int message = 0x7f080125;

  public static final int modify_real_name_info_layout = 0x7f0804d0;

  public static final int my_gift_title = 0x7f0802c5;

  public static final int next_btn = 0x7f08012b;

  public static final int normal = 0x7f08012d;

  /**
   * notification_background 0x12f, notification_main_column 0x130 and
   * notification_main_column_container 0x131 form a consecutive run of three.
   */
  public static final int notification_background = 0x7f08012f;

  public static final int notification_main_column = 0x7f080130;

  public static final int notification_main_column_container = 0x7f080131;

  public static final int payment_box = 0x7f080240;

  public static final int people_appeal_business_layout = 0x7f0802f6;

  public static final int people_appeal_layout = 0x7f08029c;

  public static final int people_appeal_listView = 0x7f08049c;

  public static final int people_appeal_origin_layout = 0x7f0804a9;

  public static final int people_appeal_phone_copy = 0x7f08040f;

  public static final int people_appeal_phone_jump = 0x7f080460;

  public static final int people_appeal_phone_txt = 0x7f08039f;

  public static final int people_appeal_wechat_public = 0x7f0804ad;

  public static final int phone_last_login = 0x7f08041d;

  public static final int phone_number = 0x7f0802bd;

  public static final int phone_number_et = 0x7f080468;

  public static final int phone_number_layout = 0x7f0803f2;

  public static final int phone_number_verify_layout = 0x7f08051d;

  public static final int phone_number_verify_rb = 0x7f080466;

  public static final int phone_verification_layout = 0x7f08032f;

  public static final int placeholder_view = 0x7f080431;

  public static final int platform_logo = 0x7f08055c;

  public static final int platform_name = 0x7f08043c;

  public static final int play_control_back = 0x7f080421;

  public static final int play_control_current_time = 0x7f0803ed;

  public static final int play_control_duration = 0x7f080509;

  public static final int play_control_full_screen = 0x7f080549;

  public static final int play_control_stop_or_play = 0x7f08045a;

  public static final int play_control_time_line = 0x7f080450;

  public static final int popwindow_layout = 0x7f08046f;

  public static final int pre_announcement_i_know = 0x7f080546;

  public static final int pre_announcement_web_view = 0x7f0802f7;

  public static final int pre_real_name_surplus_ll = 0x7f0802ad;

  public static final int pre_real_name_surplus_time = 0x7f0804b3;

  public static final int pre_real_name_tips = 0x7f080387;

  public static final int preview_linear_layout = 0x7f080411;

  /**
   * progressBar is 0x0152 and protocol_check_box is 0x0159. Both are low-range, while the many
   * names between them in the listing carry high-range values.
   */
  public static final int progressBar = 0x7f080152;

  public static final int protocol_check_box = 0x7f080159;

  public static final int protocol_layout_content = 0x7f080312;

  public static final int protocol_tip_content = 0x7f080329;

  public static final int protocol_tip_title = 0x7f0802ed;

  public static final int protocol_web_view = 0x7f08036d;

  public static final int pwd_et = 0x7f080473;

  public static final int pwd_line = 0x7f080426;

  public static final int pwd_too_line = 0x7f08023d;

  public static final int qqQr_last_login = 0x7f080363;

  public static final int qq_last_login = 0x7f080556;

  public static final int question = 0x7f0803ab;

  public static final int rb_get_gift = 0x7f0802b2;

  public static final int rb_my_gift = 0x7f0803b4;

  public static final int rdoGroup = 0x7f08026c;

  public static final int real_name_et = 0x7f080499;

  public static final int real_name_info_root = 0x7f080347;

  public static final int real_name_status = 0x7f08034e;

  public static final int real_name_tips = 0x7f080332;

  public static final int realname_tip = 0x7f08047a;

  public static final int recharge_problem_layout = 0x7f0802df;

  public static final int recommend_game_cover = 0x7f08054b;

  public static final int recommend_game_desc = 0x7f08049b;

  public static final int recommend_game_lv = 0x7f0803d6;

  public static final int recommend_game_name = 0x7f080513;

  public static final int rg_gift = 0x7f080286;

  public static final int rgd_game_cover = 0x7f0803e9;

  public static final int rgd_game_introduce = 0x7f0803f0;

  public static final int rgd_game_name = 0x7f08052b;

  public static final int rgd_game_name_detail = 0x7f0802d0;

  public static final int rgd_game_type = 0x7f080258;

  public static final int rgd_go_look = 0x7f080276;

  /**
   * right 0x163, right_icon 0x164 and right_side 0x165 are consecutive. root follows at 0x169 as
   * the next low-range value in listing order.
   */
  public static final int right = 0x7f080163;

  public static final int right_icon = 0x7f080164;

  public static final int right_side = 0x7f080165;

  public static final int rl_acn_phone_container = 0x7f0802f9;

  public static final int rl_back_con = 0x7f0802eb;

  public static final int rl_d_top = 0x7f080371;

  public static final int rl_login_no_pwd = 0x7f0804f9;

  public static final int rl_main_ui_amount_layout = 0x7f080402;

  public static final int rll_main_ui_pay_list = 0x7f080497;

  public static final int rlyt_bind_phone = 0x7f0804df;

  public static final int rlyt_game_record = 0x7f08032b;

  public static final int rlyt_mine_top = 0x7f080510;

  public static final int rlyt_real_name = 0x7f0803c1;

  public static final int rlyt_upgrade_account = 0x7f0804f3;

  public static final int root = 0x7f080169;

  public static final int scroll_container = 0x7f0804b5;

  public static final int security_verify_rg = 0x7f080401;

  /**
   * start is 0x0187 and switch_account_btn is 0x018e. The s-prefixed low-range values still rise
   * with the listing.
   */
  public static final int start = 0x7f080187;

  public static final int sub_account_list = 0x7f08022f;

  public static final int sub_account_list_layout = 0x7f0802e8;

  public static final int sure_logout_btn = 0x7f08048e;

  public static final int switch_account_btn = 0x7f08018e;

  public static final int tabview_fragment_container = 0x7f080364;

  public static final int tabview_id = 0x7f0803b3;

  /**
   * The 13 tag_ fields hold the consecutive values 0x190 through 0x19c; tag_accessibility_actions
   * is 0x7f080190 = 2131231120. View.setTag(int, Object) throws IllegalArgumentException for a key
   * whose top byte is below 2, as with a plain small key such as 5. A value from this class
   * carries 0x7f there and passes that check.
   */
  public static final int tag_accessibility_actions = 0x7f080190;

  public static final int tag_accessibility_clickable_spans = 0x7f080191;

  public static final int tag_accessibility_heading = 0x7f080192;

  public static final int tag_accessibility_pane_title = 0x7f080193;

  public static final int tag_on_apply_window_listener = 0x7f080194;

  public static final int tag_on_receive_content_listener = 0x7f080195;

  public static final int tag_on_receive_content_mime_types = 0x7f080196;

  public static final int tag_screen_reader_focusable = 0x7f080197;

  public static final int tag_state_description = 0x7f080198;

  public static final int tag_transition_group = 0x7f080199;

  public static final int tag_unhandled_key_event_manager = 0x7f08019a;

  public static final int tag_unhandled_key_listeners = 0x7f08019b;

  public static final int tag_window_insets_animation_callback = 0x7f08019c;

  public static final int texName = 0x7f08045b;

  public static final int texTime = 0x7f08053e;

  /**
   * text is 0x19e and text2 is 0x19f, consecutive low-range entries right after the tag_ run.
   */
  public static final int text = 0x7f08019e;

  public static final int text2 = 0x7f08019f;

  public static final int time = 0x7f0801a8;

  public static final int tip_content = 0x7f0802ab;

  public static final int tip_surplus = 0x7f080553;

  public static final int tip_title = 0x7f0802f0;

  public static final int tip_txt = 0x7f080470;

  public static final int tips = 0x7f080367;

  public static final int title = 0x7f0801aa;

  public static final int title_txt = 0x7f080253;

  public static final int toast_txt = 0x7f0804bc;

  /**
   * top is 0x01ad, three above title at 0x01aa. Like bottom, it is a view ID and not a Gravity
   * value.
   */
  public static final int top = 0x7f0801ad;

  public static final int tourist_surplus_time = 0x7f08034f;

  public static final int tourist_surplus_time_close = 0x7f080501;

  public static final int tv_ac_di = 0x7f080209;

  public static final int tv_ac_di_ip = 0x7f0802e1;

  public static final int tv_ac_di_model = 0x7f0802fb;

  public static final int tv_ac_di_os = 0x7f0802f5;

  public static final int tv_ac_di_time = 0x7f08024d;

  public static final int tv_anti_warn = 0x7f0804d2;

  public static final int tv_contact_text = 0x7f08028a;

  public static final int tv_detail = 0x7f0802e9;

  public static final int tv_dv_mg = 0x7f080517;

  public static final int tv_encounter_problems = 0x7f0802a3;

  public static final int tv_more_fl = 0x7f080498;

  /**
   * tv_prompt is 0x01c0, low-range even though the tv_ fields around it are all 0x0209 or above.
   * The neighbours tv_more_fl (0x0498) and tv_prompt_left (0x0441) share its prefix but not its
   * range.
   */
  public static final int tv_prompt = 0x7f0801c0;

  public static final int tv_prompt_left = 0x7f080441;

  public static final int tv_prompt_right = 0x7f080524;

  public static final int tv_public_policy = 0x7f0802cf;

  public static final int tv_public_policy_tip = 0x7f080349;

  public static final int tv_real_name_tip = 0x7f0804e6;

  public static final int tv_switch_account = 0x7f080485;

  public static final int tv_tip = 0x7f08034a;

  public static final int tv_tip_content = 0x7f08042f;

  public static final int tv_upgrade_account = 0x7f0803cb;

  public static final int tv_verify_begin = 0x7f0804dd;

  public static final int tv_verify_name = 0x7f08037c;

  public static final int tv_verify_receive_gift = 0x7f08044f;

  public static final int tv_warm_tip = 0x7f08040d;

  public static final int txtAccount = 0x7f0804e9;

  public static final int txtAlias = 0x7f08027d;

  public static final int txtCall = 0x7f0804b1;

  public static final int txtCall1 = 0x7f0804a5;

  public static final int txtCancel = 0x7f08041a;

  public static final int txtCommon = 0x7f0803a0;

  public static final int txtContent = 0x7f0804cc;

  public static final int txtEmail = 0x7f080542;

  public static final int txtFPwd = 0x7f0804c1;

  public static final int txtKf = 0x7f0803aa;

  /**
   * txtName (0x1c7) and txt_name (0x1cb) differ only in case and an underscore but hold different
   * values. Looking up a view with one when the layout used the other returns null from
   * findViewById.
   */
  public static final int txtName = 0x7f0801c7;

  public static final int txtProtocol = 0x7f08039e;

  public static final int txtSafe = 0x7f08040e;

  public static final int txtTTitle = 0x7f080271;

  public static final int txtTime = 0x7f08021b;

  public static final int txtTip = 0x7f0802c0;

  public static final int txtTitle = 0x7f0802d3;

  public static final int txtUReg = 0x7f080270;

  public static final int txtWechat = 0x7f08035a;

  public static final int txt_account_content = 0x7f08050d;

  public static final int txt_account_line = 0x7f0804d5;

  public static final int txt_activation_code = 0x7f0803e4;

  public static final int txt_add_account = 0x7f080297;

  public static final int txt_bind_phone = 0x7f0802b1;

  public static final int txt_current_id = 0x7f080534;

  public static final int txt_current_name = 0x7f080465;

  public static final int txt_douYin_login = 0x7f0804f0;

  public static final int txt_encounter_problems = 0x7f080277;

  public static final int txt_gift_detail_activation_code = 0x7f0802cd;

  public static final int txt_gift_detail_charge_amount = 0x7f080495;

  public static final int txt_gift_detail_condition_bind_email = 0x7f0804db;

  public static final int txt_gift_detail_condition_bind_phone = 0x7f08030a;

  public static final int txt_gift_detail_condition_real_name = 0x7f08035f;

  public static final int txt_gift_detail_condition_view_fgr = 0x7f08024c;

  public static final int txt_gift_detail_device_receive_limit = 0x7f080491;

  public static final int txt_gift_detail_gift_content = 0x7f080288;

  public static final int txt_gift_detail_gift_deadline = 0x7f08054c;

  public static final int txt_gift_detail_gift_instructions = 0x7f080221;

  public static final int txt_gift_detail_gift_pick_time = 0x7f08023a;

  public static final int txt_gift_detail_gift_value = 0x7f08042c;

  public static final int txt_gift_detail_reset_day = 0x7f080370;

  public static final int txt_gift_detail_uid_receive_limit = 0x7f080446;

  public static final int txt_gift_detail_value = 0x7f0802c8;

  public static final int txt_gift_detail_view_fgr = 0x7f080369;

  public static final int txt_gift_reset_day = 0x7f0804fb;

  public static final int txt_gift_value = 0x7f08022c;

  public static final int txt_help_support = 0x7f08028e;

  public static final int txt_id = 0x7f080551;

  public static final int txt_item_login_name = 0x7f080438;

  public static final int txt_login_no_pwd_phoneNo = 0x7f080414;

  public static final int txt_login_no_pwd_protocol = 0x7f0804fc;

  public static final int txt_main_ui_amount = 0x7f08029d;

  public static final int txt_main_ui_balance = 0x7f080439;

  public static final int txt_main_ui_balance_coin_name = 0x7f080457;

  public static final int txt_main_ui_balance_desc = 0x7f080213;

  public static final int txt_main_ui_more_pay_type = 0x7f08024e;

  public static final int txt_main_ui_props = 0x7f08054d;

  public static final int txt_main_ui_props_name = 0x7f0804b6;

  public static final int txt_main_ui_recharge_instructions = 0x7f08022d;

  public static final int txt_main_ui_role_id = 0x7f08050c;

  public static final int txt_manage = 0x7f0803bd;

  /**
   * txt_name is 0x01cb. It is listed well after txtName because the underscore sorts after every
   * uppercase letter in ASCII.
   */
  public static final int txt_name = 0x7f0801cb;

  public static final int txt_no_account = 0x7f080523;

  public static final int txt_preg_tip = 0x7f08047e;

  public static final int txt_private_protocol = 0x7f080461;

  public static final int txt_protocol = 0x7f08046b;

  public static final int txt_protocol_content = 0x7f08028d;

  public static final int txt_protocol_name = 0x7f0803e8;

  public static final int txt_pwd_content = 0x7f080419;

  public static final int txt_pwd_line = 0x7f08036b;

  public static final int txt_qqQr_login = 0x7f08026b;

  public static final int txt_qq_login = 0x7f080453;

  public static final int txt_register_user = 0x7f0803d3;

  public static final int txt_reward_gift_content = 0x7f08026f;

  public static final int txt_reward_gift_title = 0x7f0803b9;

  public static final int txt_right_top = 0x7f080555;

  public static final int txt_save_account = 0x7f0803ec;

  public static final int txt_title = 0x7f080355;

  public static final int txt_upgrade_account = 0x7f0804e7;

  public static final int txt_upgrade_account_contact_customer = 0x7f080467;

  public static final int txt_version = 0x7f0804cb;

  public static final int txt_voucher = 0x7f0804c3;

  public static final int txt_web_load_fail = 0x7f0803dc;

  public static final int txt_wechatQr_login = 0x7f08045c;

  public static final int txt_wechat_login = 0x7f0803f4;

  public static final int uat_switch_account = 0x7f08053f;

  public static final int uat_upgrade_now = 0x7f080266;

  public static final int ui_layout_root = 0x7f0803d1;

  public static final int uid_layout = 0x7f0804d4;

  public static final int user_platform_account = 0x7f080323;

  public static final int user_platform_function = 0x7f080394;

  public static final int user_platform_game = 0x7f080244;

  public static final int user_platform_game_root = 0x7f080318;

  public static final int user_platform_suggest = 0x7f0802ee;

  public static final int user_register_codeview = 0x7f0804a6;

  public static final int uwt_cancel = 0x7f080423;

  public static final int uwt_desc_txt = 0x7f080434;

  public static final int uwt_sure = 0x7f0802f2;

  public static final int uwt_title_txt = 0x7f080226;

  /**
   * v_sep_line1 is 0x290 and v_sep_line2 is 0x28f, another pair where the higher suffix has the
   * lower value.
   */
  public static final int v_sep_line1 = 0x7f080290;

  public static final int v_sep_line2 = 0x7f08028f;

  public static final int verification_code_et = 0x7f08025f;

  public static final int verification_code_layout = 0x7f080342;

  public static final int verify_btn_next = 0x7f0802f8;

  public static final int video_activity_container = 0x7f080313;

  public static final int video_activity_video_view = 0x7f0804ae;

  public static final int view_account = 0x7f080210;

  public static final int view_code = 0x7f0802d4;

  public static final int view_email = 0x7f080471;

  public static final int view_phone = 0x7f08020c;

  public static final int view_point = 0x7f080492;

  public static final int view_pwd = 0x7f0804ee;

  public static final int view_split_line = 0x7f0803c8;

  /**
   * view_tree_lifecycle_owner is 0x01f8, the last low-range value in the listing. Every field
   * after it holds 0x0200 or more.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0801f8;

  public static final int voucher_close = 0x7f080464;

  public static final int voucher_icon = 0x7f080350;

  public static final int voucher_layout = 0x7f080522;

  public static final int voucher_text = 0x7f08047f;

  /**
   * webView is 0x0259, while activity_web_view is 0x003c, custom_web_view is 0x0265 and
   * zzsdk_webview is 0x0447. Each name is a separate ID, so a lookup with the wrong field returns
   * null or a different view.
   */
  public static final int webView = 0x7f080259;

  public static final int wechatQr_last_login = 0x7f0803b1;

  public static final int wechat_last_login = 0x7f080302;

  public static final int wv_club = 0x7f0804ba;

  public static final int wv_share = 0x7f080362;

  public static final int wv_voucher = 0x7f080476;

  public static final int wv_wiki = 0x7f080255;

  public static final int yml_detail_game_desc = 0x7f08031e;

  public static final int yml_detail_game_gift_anchor = 0x7f080405;

  public static final int yml_detail_game_gift_code = 0x7f080251;

  public static final int yml_detail_game_gift_code_title = 0x7f08029b;

  public static final int yml_detail_game_gift_condition = 0x7f080532;

  public static final int yml_detail_game_gift_content = 0x7f080374;

  public static final int yml_detail_game_gift_copy_code = 0x7f080285;

  public static final int yml_detail_game_gift_deadline = 0x7f080440;

  public static final int yml_detail_game_gift_download = 0x7f08051e;

  public static final int yml_detail_game_gift_ll = 0x7f080455;

  public static final int yml_detail_game_gift_name = 0x7f080391;

  public static final int yml_detail_game_gift_tips = 0x7f0802d7;

  public static final int yml_detail_game_gift_value = 0x7f080233;

  public static final int yml_detail_game_icon = 0x7f0802ec;

  public static final int yml_detail_game_instruction = 0x7f080432;

  public static final int yml_detail_game_name = 0x7f080384;

  public static final int yml_detail_game_video_ll = 0x7f080368;

  public static final int yml_detail_game_video_preview_cover = 0x7f080494;

  public static final int yml_detail_game_video_preview_duration = 0x7f0804e0;

  public static final int yml_detail_game_video_preview_fl = 0x7f080344;

  public static final int yml_detail_game_video_preview_play = 0x7f080397;

  public static final int yml_detail_scrollview = 0x7f0804ec;

  public static final int yml_game_desc = 0x7f0804a8;

  public static final int yml_game_gift = 0x7f080245;

  public static final int yml_game_icon = 0x7f080540;

  public static final int yml_game_name = 0x7f080504;

  /**
   * The zzsdk_ fields come last because 'z' sorts after 'y'. Their values are scattered, from
   * 0x0209 to 0x055a, with no link to their order here.
   */
  public static final int zzsdk_auth_icon = 0x7f08055a;

  public static final int zzsdk_auth_login_list = 0x7f0804ef;

  public static final int zzsdk_btn_confirm = 0x7f0804b8;

  public static final int zzsdk_btn_i_known = 0x7f0803f5;

  public static final int zzsdk_btn_paid = 0x7f0804f5;

  public static final int zzsdk_btn_pay = 0x7f080314;

  public static final int zzsdk_btn_return_game = 0x7f080227;

  public static final int zzsdk_cb_tips = 0x7f0802a0;

  public static final int zzsdk_ck_lg_protocol = 0x7f080444;

  public static final int zzsdk_ck_pay_list = 0x7f0802f3;

  public static final int zzsdk_ck_vourcher = 0x7f08043a;

  public static final int zzsdk_dlg_btn_center = 0x7f080445;

  public static final int zzsdk_dlg_tv_message = 0x7f0804cd;

  public static final int zzsdk_fl_login_qr = 0x7f080352;

  public static final int zzsdk_fl_login_scan_tips = 0x7f0804af;

  public static final int zzsdk_fl_pay_qr = 0x7f080278;

  public static final int zzsdk_gv_pay_list = 0x7f080427;

  public static final int zzsdk_ic_account_ceneter_zhuxiao = 0x7f0803a1;

  public static final int zzsdk_img_account_ceneter_dm = 0x7f08048f;

  public static final int zzsdk_img_account_ceneter_kefu = 0x7f080326;

  public static final int zzsdk_img_account_center_big_member = 0x7f080390;

  public static final int zzsdk_img_account_center_link = 0x7f080535;

  public static final int zzsdk_img_account_center_login_method = 0x7f0803eb;

  public static final int zzsdk_img_account_center_phone = 0x7f0804b9;

  public static final int zzsdk_img_account_center_privacy = 0x7f080228;

  public static final int zzsdk_img_ic_head = 0x7f0802a5;

  public static final int zzsdk_img_login_qr = 0x7f08025c;

  public static final int zzsdk_img_login_scan_finish = 0x7f080333;

  public static final int zzsdk_img_pay_qr = 0x7f0803ad;

  public static final int zzsdk_img_pay_scan_qq = 0x7f080269;

  public static final int zzsdk_img_pay_scan_refresh = 0x7f0804c8;

  public static final int zzsdk_img_pay_scan_wechat = 0x7f0803d4;

  public static final int zzsdk_img_pay_scan_zhifubao = 0x7f08020d;

  public static final int zzsdk_img_platform = 0x7f0803bf;

  public static final int zzsdk_iv_pay_icon = 0x7f08051f;

  public static final int zzsdk_iv_pay_next = 0x7f080382;

  public static final int zzsdk_ll_lg_protocol = 0x7f080462;

  public static final int zzsdk_ll_switch_bind_phone = 0x7f080479;

  public static final int zzsdk_lv_voucher = 0x7f0802ac;

  public static final int zzsdk_other_icon = 0x7f08033d;

  public static final int zzsdk_pay_activities = 0x7f0803ff;

  public static final int zzsdk_pay_list_more = 0x7f0803a3;

  public static final int zzsdk_pay_qr_amount = 0x7f080243;

  public static final int zzsdk_pay_scan_bg = 0x7f0804be;

  public static final int zzsdk_pay_toolbar = 0x7f080422;

  public static final int zzsdk_pay_voucher = 0x7f0804d3;

  public static final int zzsdk_pay_voucher_act_list = 0x7f08031a;

  public static final int zzsdk_pay_voucher_list = 0x7f0802c1;

  public static final int zzsdk_pay_voucher_more = 0x7f080518;

  public static final int zzsdk_reset_pwd_title = 0x7f0804d9;

  public static final int zzsdk_rl_big_member = 0x7f0804f6;

  public static final int zzsdk_rl_dm = 0x7f08035b;

  public static final int zzsdk_rl_kefu = 0x7f08026d;

  public static final int zzsdk_rl_link = 0x7f0803a9;

  public static final int zzsdk_rl_logout = 0x7f08021f;

  public static final int zzsdk_rl_privacy = 0x7f080410;

  public static final int zzsdk_sms_code_address = 0x7f0802bc;

  public static final int zzsdk_sms_code_resend = 0x7f080413;

  public static final int zzsdk_sms_code_title = 0x7f0804c6;

  public static final int zzsdk_tv_account_center_login_method = 0x7f08027b;

  public static final int zzsdk_tv_account_center_uid = 0x7f080537;

  public static final int zzsdk_tv_bind_big_member = 0x7f08030e;

  public static final int zzsdk_tv_bind_content = 0x7f0803ae;

  public static final int zzsdk_tv_bind_phone = 0x7f080337;

  public static final int zzsdk_tv_bind_title = 0x7f080393;

  public static final int zzsdk_tv_goods_name = 0x7f080359;

  public static final int zzsdk_tv_goods_price = 0x7f080331;

  public static final int zzsdk_tv_lg_protocol = 0x7f0802ef;

  public static final int zzsdk_tv_login_qr = 0x7f080310;

  public static final int zzsdk_tv_name = 0x7f080224;

  public static final int zzsdk_tv_order_num = 0x7f0804c2;

  public static final int zzsdk_tv_order_state = 0x7f080459;

  public static final int zzsdk_tv_pay_name = 0x7f080343;

  public static final int zzsdk_tv_pay_none_voucher = 0x7f0804bb;

  public static final int zzsdk_tv_pay_price = 0x7f080299;

  public static final int zzsdk_tv_pay_price_origin = 0x7f0802a9;

  public static final int zzsdk_tv_pay_voucher_count = 0x7f080237;

  public static final int zzsdk_tv_pay_voucher_desc = 0x7f080511;

  public static final int zzsdk_tv_pay_voucher_price = 0x7f080223;

  public static final int zzsdk_tv_phone_num = 0x7f0804c0;

  public static final int zzsdk_tv_switch_account = 0x7f080356;

  public static final int zzsdk_tv_switch_bind_phone = 0x7f08049d;

  public static final int zzsdk_tv_tip_content = 0x7f080521;

  public static final int zzsdk_tv_tip_title = 0x7f080324;

  public static final int zzsdk_tv_un_bind_phone = 0x7f0802a2;

  public static final int zzsdk_txt_link_type = 0x7f08052e;

  public static final int zzsdk_txt_platform = 0x7f080554;

  public static final int zzsdk_voucher_amount = 0x7f080358;

  public static final int zzsdk_voucher_date = 0x7f080412;

  public static final int zzsdk_voucher_desc = 0x7f08025a;

  public static final int zzsdk_voucher_title = 0x7f080306;

  public static final int zzsdk_vourcher_ll_tips = 0x7f0803df;

  /**
   * zzsdk_webview is 0x7f080447: entry 0x0447 = 1095, or 2131231815 in decimal. It is the last
   * declared field, but its value is lower than that of many fields above it.
   */
  public static final int zzsdk_webview = 0x7f080447;
}
