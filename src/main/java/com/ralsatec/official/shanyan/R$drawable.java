/*
 * Maps drawable names to fixed integer resource IDs for code in this package to pass to Android
 * resource lookups. Every field is a compile-time int constant, so code compiled against this
 * class carries the number itself instead of reading the field at run time. A changed value
 * therefore reaches a caller only after that caller is recompiled. The class has no state and no
 * methods, so there is no call order to respect. All values share the high half 0x7f08, and only
 * the low 16 bits tell one entry from another.
 */
package com.ralsatec.official.shanyan;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated. Members are reached statically, as R$drawable.notification_bg, and that qualified
 * form is the only way to use them.
 */
public final class R$drawable {
  /**
   * Worked number: 0x7f080159 is 2131231065 in decimal. That is 0x7f080000 (2131230720) plus the
   * low part 0x0159 (345). No rule in this class relates one ID to another, so an ID must be read
   * from its own field, never computed by adding an offset to a neighbour.
   */
  public static final int notification_action_background = 0x7f080159;
  public static final int notification_bg = 0x7f08015a;
  public static final int notification_bg_low = 0x7f08015b;
  public static final int notification_bg_low_normal = 0x7f08015c;
  public static final int notification_bg_low_pressed = 0x7f08015d;
  public static final int notification_bg_normal = 0x7f08015e;
  public static final int notification_bg_normal_pressed = 0x7f08015f;
  public static final int notification_icon_background = 0x7f080160;
  public static final int notification_template_icon_bg = 0x7f080161;
  public static final int notification_template_icon_low_bg = 0x7f080162;
  public static final int notification_tile_bg = 0x7f080163;
  /**
   * This is the last field without a trailing name comment and the upper end, 0x164, of the
   * contiguous run. The next field jumps to 0x2d6.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080164;
  /**
   * From here the fields are ordered by name, not by value. For example, 0x7f0802d6 is followed by
   * 0x7f080246 and then by 0x7f08018e. Position in the list therefore says nothing about numeric
   * closeness, and a loop over a numeric range would pick up unrelated entries or skip wanted
   * ones. The trailing comment repeats the field name, so a rename has to update both to keep them
   * in step.
   */
  public static final int umcsdk_check_image = 0x7f0802d6; // drawable:umcsdk_check_image
  public static final int umcsdk_load_dot_white = 0x7f080246; // drawable:umcsdk_load_dot_white
  /**
   * These fields are constant expressions, so they can serve as case labels in a switch on an int
   * ID. If two fields used in the same switch ever held equal values, that switch would fail to
   * compile with a duplicate label.
   */
  public static final int umcsdk_login_btn_bg = 0x7f08018e; // drawable:umcsdk_login_btn_bg
  public static final int umcsdk_mobile_logo = 0x7f08026b; // drawable:umcsdk_mobile_logo
  public static final int umcsdk_return_bg = 0x7f080193; // drawable:umcsdk_return_bg
  public static final int umcsdk_shanyan_authbackground = 0x7f0802c0; // drawable:umcsdk_shanyan_authbackground
  public static final int umcsdk_shanyan_btn_normal = 0x7f080181; // drawable:umcsdk_shanyan_btn_normal
  public static final int umcsdk_shanyan_btn_press = 0x7f0801bc; // drawable:umcsdk_shanyan_btn_press
  public static final int umcsdk_shanyan_loading_bg = 0x7f0801c0; // drawable:umcsdk_shanyan_loading_bg
  public static final int umcsdk_shanyan_progress_anim = 0x7f0802d3; // drawable:umcsdk_shanyan_progress_anim
  public static final int umcsdk_shanyan_progress_bar_states = 0x7f080253; // drawable:umcsdk_shanyan_progress_bar_states
  public static final int umcsdk_uncheck_image = 0x7f08028b; // drawable:umcsdk_uncheck_image
  public static final int zzsdk_announcement_check = 0x7f0801a0; // drawable:zzsdk_announcement_check
  public static final int zzsdk_announcement_selector = 0x7f0801ad; // drawable:zzsdk_announcement_selector
  public static final int zzsdk_announcement_uncheck = 0x7f0802d1; // drawable:zzsdk_announcement_uncheck
  public static final int zzsdk_bg_account_center_dm_account = 0x7f080301; // drawable:zzsdk_bg_account_center_dm_account
  public static final int zzsdk_bg_account_center_switch_account = 0x7f0802d8; // drawable:zzsdk_bg_account_center_switch_account
  public static final int zzsdk_bg_auth_login = 0x7f0802f2; // drawable:zzsdk_bg_auth_login
  public static final int zzsdk_bg_pay_list = 0x7f08021b; // drawable:zzsdk_bg_pay_list
  public static final int zzsdk_bg_text_underline = 0x7f08021a; // drawable:zzsdk_bg_text_underline
  public static final int zzsdk_bg_voucher_item_primary = 0x7f08026a; // drawable:zzsdk_bg_voucher_item_primary
  public static final int zzsdk_bind_phone_btn = 0x7f08022f; // drawable:zzsdk_bind_phone_btn
  public static final int zzsdk_cb_pay_disable = 0x7f080212; // drawable:zzsdk_cb_pay_disable
  /**
   * The pay checkbox names below are separate constants with distinct values: list 0x2c9, select
   * 0x2dd, unselect 0x2e1 and disable 0x212. Nothing in the class ties one to another, so any
   * choice between them is made by the caller.
   */
  public static final int zzsdk_cb_pay_list = 0x7f0802c9; // drawable:zzsdk_cb_pay_list
  public static final int zzsdk_cb_pay_select = 0x7f0802dd; // drawable:zzsdk_cb_pay_select
  public static final int zzsdk_cb_pay_unselect = 0x7f0802e1; // drawable:zzsdk_cb_pay_unselect
  public static final int zzsdk_cb_pay_vourcher = 0x7f080293; // drawable:zzsdk_cb_pay_vourcher
  public static final int zzsdk_cb_vourcher_checked = 0x7f080214; // drawable:zzsdk_cb_vourcher_checked
  public static final int zzsdk_cb_vourcher_disbable = 0x7f080269; // drawable:zzsdk_cb_vourcher_disbable
  public static final int zzsdk_cb_vourcher_normal = 0x7f0802ed; // drawable:zzsdk_cb_vourcher_normal
  public static final int zzsdk_custom_color = 0x7f08023c; // drawable:zzsdk_custom_color
  public static final int zzsdk_customer_item_style = 0x7f0801ed; // drawable:zzsdk_customer_item_style
  public static final int zzsdk_default_role_head_phone = 0x7f0802a4; // drawable:zzsdk_default_role_head_phone
  public static final int zzsdk_default_role_head_portrait = 0x7f0801db; // drawable:zzsdk_default_role_head_portrait
  public static final int zzsdk_default_role_head_qq = 0x7f08032e; // drawable:zzsdk_default_role_head_qq
  public static final int zzsdk_default_role_head_weixin = 0x7f080308; // drawable:zzsdk_default_role_head_weixin
  public static final int zzsdk_dialog_variable_underline = 0x7f080319; // drawable:zzsdk_dialog_variable_underline
  public static final int zzsdk_dl_bg = 0x7f0801fa; // drawable:zzsdk_dl_bg
  public static final int zzsdk_dl_cursor_red = 0x7f0802c1; // drawable:zzsdk_dl_cursor_red
  public static final int zzsdk_dl_del_default = 0x7f0801c1; // drawable:zzsdk_dl_del_default
  public static final int zzsdk_dl_info_icon = 0x7f080241; // drawable:zzsdk_dl_info_icon
  public static final int zzsdk_dl_input_selected = 0x7f080274; // drawable:zzsdk_dl_input_selected
  public static final int zzsdk_dl_land = 0x7f08018c; // drawable:zzsdk_dl_land
  public static final int zzsdk_dl_lock_default = 0x7f08022a; // drawable:zzsdk_dl_lock_default
  public static final int zzsdk_dl_lock_selected = 0x7f080312; // drawable:zzsdk_dl_lock_selected
  public static final int zzsdk_dl_user_default = 0x7f0801e4; // drawable:zzsdk_dl_user_default
  public static final int zzsdk_dl_user_selected = 0x7f0801ce; // drawable:zzsdk_dl_user_selected
  public static final int zzsdk_exit_game_indicator = 0x7f08027f; // drawable:zzsdk_exit_game_indicator
  public static final int zzsdk_exit_game_indicator_checked = 0x7f0802c5; // drawable:zzsdk_exit_game_indicator_checked
  public static final int zzsdk_exit_game_indicator_uncheck = 0x7f08029c; // drawable:zzsdk_exit_game_indicator_uncheck
  public static final int zzsdk_exit_game_next = 0x7f0802dc; // drawable:zzsdk_exit_game_next
  public static final int zzsdk_exit_game_pre = 0x7f080205; // drawable:zzsdk_exit_game_pre
  public static final int zzsdk_exit_game_recommendation_bg = 0x7f080317; // drawable:zzsdk_exit_game_recommendation_bg
  public static final int zzsdk_float_rocket = 0x7f080281; // drawable:zzsdk_float_rocket
  public static final int zzsdk_float_web_bg = 0x7f080239; // drawable:zzsdk_float_web_bg
  public static final int zzsdk_float_wifi = 0x7f080315; // drawable:zzsdk_float_wifi
  public static final int zzsdk_float_window_bg = 0x7f0801c7; // drawable:zzsdk_float_window_bg
  /**
   * Each big-window control has three fields, with the suffixes _checked, _style and _uncheck.
   * Each has its own value, for example exit at 0x225, 0x25f and 0x25d. The class defines no
   * relation between the three, so any pairing of them lives wherever they are used.
   */
  public static final int zzsdk_float_window_big = 0x7f080305; // drawable:zzsdk_float_window_big
  public static final int zzsdk_float_window_big_exit_checked = 0x7f080225; // drawable:zzsdk_float_window_big_exit_checked
  public static final int zzsdk_float_window_big_exit_style = 0x7f08025f; // drawable:zzsdk_float_window_big_exit_style
  public static final int zzsdk_float_window_big_exit_uncheck = 0x7f08025d; // drawable:zzsdk_float_window_big_exit_uncheck
  public static final int zzsdk_float_window_big_go_back_checked = 0x7f08024f; // drawable:zzsdk_float_window_big_go_back_checked
  public static final int zzsdk_float_window_big_go_back_style = 0x7f08018a; // drawable:zzsdk_float_window_big_go_back_style
  public static final int zzsdk_float_window_big_go_back_uncheck = 0x7f080252; // drawable:zzsdk_float_window_big_go_back_uncheck
  public static final int zzsdk_float_window_big_go_forward_checked = 0x7f0801e3; // drawable:zzsdk_float_window_big_go_forward_checked
  public static final int zzsdk_float_window_big_go_forward_style = 0x7f0801b2; // drawable:zzsdk_float_window_big_go_forward_style
  public static final int zzsdk_float_window_big_go_forward_uncheck = 0x7f0802af; // drawable:zzsdk_float_window_big_go_forward_uncheck
  public static final int zzsdk_float_window_big_refresh_checked = 0x7f0801d0; // drawable:zzsdk_float_window_big_refresh_checked
  public static final int zzsdk_float_window_big_refresh_style = 0x7f0801dd; // drawable:zzsdk_float_window_big_refresh_style
  public static final int zzsdk_float_window_big_refresh_uncheck = 0x7f0802db; // drawable:zzsdk_float_window_big_refresh_uncheck
  /**
   * These four plain float_window names hold values distinct from the big and small variants:
   * close 0x194, go_back 0x1e8, go_forward 0x2cf and refresh 0x23f.
   */
  public static final int zzsdk_float_window_close = 0x7f080194; // drawable:zzsdk_float_window_close
  public static final int zzsdk_float_window_go_back = 0x7f0801e8; // drawable:zzsdk_float_window_go_back
  public static final int zzsdk_float_window_go_forward = 0x7f0802cf; // drawable:zzsdk_float_window_go_forward
  public static final int zzsdk_float_window_refresh = 0x7f08023f; // drawable:zzsdk_float_window_refresh
  public static final int zzsdk_float_window_small_big_window_checked = 0x7f080257; // drawable:zzsdk_float_window_small_big_window_checked
  public static final int zzsdk_float_window_small_big_window_style = 0x7f080234; // drawable:zzsdk_float_window_small_big_window_style
  public static final int zzsdk_float_window_small_big_window_uncheck = 0x7f080247; // drawable:zzsdk_float_window_small_big_window_uncheck
  public static final int zzsdk_float_window_small_exit_checked = 0x7f080261; // drawable:zzsdk_float_window_small_exit_checked
  public static final int zzsdk_float_window_small_exit_style = 0x7f080307; // drawable:zzsdk_float_window_small_exit_style
  public static final int zzsdk_float_window_small_exit_uncheck = 0x7f080280; // drawable:zzsdk_float_window_small_exit_uncheck
  public static final int zzsdk_float_window_small_go_back_checked = 0x7f0801c3; // drawable:zzsdk_float_window_small_go_back_checked
  public static final int zzsdk_float_window_small_go_back_style = 0x7f080285; // drawable:zzsdk_float_window_small_go_back_style
  public static final int zzsdk_float_window_small_go_back_uncheck = 0x7f080182; // drawable:zzsdk_float_window_small_go_back_uncheck
  public static final int zzsdk_float_window_small_go_forward_checked = 0x7f0801a7; // drawable:zzsdk_float_window_small_go_forward_checked
  public static final int zzsdk_float_window_small_go_forward_style = 0x7f08020c; // drawable:zzsdk_float_window_small_go_forward_style
  public static final int zzsdk_float_window_small_go_forward_uncheck = 0x7f080187; // drawable:zzsdk_float_window_small_go_forward_uncheck
  public static final int zzsdk_floatview_abl_gift_arrow_bottom = 0x7f0801b7; // drawable:zzsdk_floatview_abl_gift_arrow_bottom
  public static final int zzsdk_floatview_abl_gift_arrow_top = 0x7f080264; // drawable:zzsdk_floatview_abl_gift_arrow_top
  public static final int zzsdk_floatview_all_corner = 0x7f080211; // drawable:zzsdk_floatview_all_corner
  public static final int zzsdk_floatview_arrow_bottom = 0x7f0801e0; // drawable:zzsdk_floatview_arrow_bottom
  public static final int zzsdk_floatview_back = 0x7f0801b9; // drawable:zzsdk_floatview_back
  /**
   * The names ending in 2 (bindphone2, cert2, close2, game_record2, setting2) are independent
   * entries. For example, close is 0x1ba and close2 is 0x189, so neither value can be derived from
   * the other.
   */
  public static final int zzsdk_floatview_bindphone2 = 0x7f080327; // drawable:zzsdk_floatview_bindphone2
  public static final int zzsdk_floatview_cert2 = 0x7f0801f3; // drawable:zzsdk_floatview_cert2
  public static final int zzsdk_floatview_close = 0x7f0801ba; // drawable:zzsdk_floatview_close
  public static final int zzsdk_floatview_close2 = 0x7f080189; // drawable:zzsdk_floatview_close2
  public static final int zzsdk_floatview_club = 0x7f08019b; // drawable:zzsdk_floatview_club
  public static final int zzsdk_floatview_club_selected = 0x7f08030f; // drawable:zzsdk_floatview_club_selected
  public static final int zzsdk_floatview_corner = 0x7f0802ab; // drawable:zzsdk_floatview_corner
  public static final int zzsdk_floatview_game_record2 = 0x7f08031f; // drawable:zzsdk_floatview_game_record2
  public static final int zzsdk_floatview_gift = 0x7f0801fb; // drawable:zzsdk_floatview_gift
  public static final int zzsdk_floatview_gift_receive_shape = 0x7f0802ef; // drawable:zzsdk_floatview_gift_receive_shape
  public static final int zzsdk_floatview_gift_received_shape = 0x7f080207; // drawable:zzsdk_floatview_gift_received_shape
  public static final int zzsdk_floatview_gift_selected = 0x7f0801b0; // drawable:zzsdk_floatview_gift_selected
  public static final int zzsdk_floatview_gift_view_shape = 0x7f080309; // drawable:zzsdk_floatview_gift_view_shape
  public static final int zzsdk_floatview_go = 0x7f080262; // drawable:zzsdk_floatview_go
  public static final int zzsdk_floatview_help_center = 0x7f080313; // drawable:zzsdk_floatview_help_center
  public static final int zzsdk_floatview_help_center_selected = 0x7f080263; // drawable:zzsdk_floatview_help_center_selected
  public static final int zzsdk_floatview_input_edittext_bg = 0x7f080208; // drawable:zzsdk_floatview_input_edittext_bg
  public static final int zzsdk_floatview_listview_divider = 0x7f08019a; // drawable:zzsdk_floatview_listview_divider
  public static final int zzsdk_floatview_main_tab_portrait_selected = 0x7f08019d; // drawable:zzsdk_floatview_main_tab_portrait_selected
  public static final int zzsdk_floatview_main_tab_selected = 0x7f0801de; // drawable:zzsdk_floatview_main_tab_selected
  public static final int zzsdk_floatview_mine = 0x7f08019e; // drawable:zzsdk_floatview_mine
  public static final int zzsdk_floatview_mine_selected = 0x7f080276; // drawable:zzsdk_floatview_mine_selected
  public static final int zzsdk_floatview_mine_yml_gift = 0x7f0801a6; // drawable:zzsdk_floatview_mine_yml_gift
  public static final int zzsdk_floatview_no_data = 0x7f0801cb; // drawable:zzsdk_floatview_no_data
  public static final int zzsdk_floatview_no_gift = 0x7f0801ff; // drawable:zzsdk_floatview_no_gift
  public static final int zzsdk_floatview_popup_close = 0x7f0802a0; // drawable:zzsdk_floatview_popup_close
  public static final int zzsdk_floatview_progress_bg_color = 0x7f0801b8; // drawable:zzsdk_floatview_progress_bg_color
  public static final int zzsdk_floatview_progress_progress = 0x7f08032d; // drawable:zzsdk_floatview_progress_progress
  public static final int zzsdk_floatview_progress_style = 0x7f0802c7; // drawable:zzsdk_floatview_progress_style
  public static final int zzsdk_floatview_prompt_left = 0x7f080231; // drawable:zzsdk_floatview_prompt_left
  public static final int zzsdk_floatview_prompt_right = 0x7f080190; // drawable:zzsdk_floatview_prompt_right
  public static final int zzsdk_floatview_recommend_game = 0x7f08028a; // drawable:zzsdk_floatview_recommend_game
  public static final int zzsdk_floatview_recommend_game_item_bg = 0x7f0801dc; // drawable:zzsdk_floatview_recommend_game_item_bg
  public static final int zzsdk_floatview_recommend_game_selected = 0x7f0802a9; // drawable:zzsdk_floatview_recommend_game_selected
  public static final int zzsdk_floatview_red_dot = 0x7f08028e; // drawable:zzsdk_floatview_red_dot
  public static final int zzsdk_floatview_right_bottom_corner = 0x7f0801d9; // drawable:zzsdk_floatview_right_bottom_corner
  public static final int zzsdk_floatview_setting2 = 0x7f0801e5; // drawable:zzsdk_floatview_setting2
  public static final int zzsdk_floatview_setting_arrow = 0x7f080277; // drawable:zzsdk_floatview_setting_arrow
  public static final int zzsdk_floatview_shake = 0x7f0802b9; // drawable:zzsdk_floatview_shake
  public static final int zzsdk_floatview_shape_dash_line = 0x7f08030a; // drawable:zzsdk_floatview_shape_dash_line
  public static final int zzsdk_floatview_share = 0x7f080294; // drawable:zzsdk_floatview_share
  public static final int zzsdk_floatview_share_selected = 0x7f0801e7; // drawable:zzsdk_floatview_share_selected
  public static final int zzsdk_floatview_switch_thumb_off = 0x7f080306; // drawable:zzsdk_floatview_switch_thumb_off
  public static final int zzsdk_floatview_switch_thumb_on = 0x7f08031b; // drawable:zzsdk_floatview_switch_thumb_on
  public static final int zzsdk_floatview_switch_thumb_selector = 0x7f08022b; // drawable:zzsdk_floatview_switch_thumb_selector
  public static final int zzsdk_floatview_switch_track_off = 0x7f0802f0; // drawable:zzsdk_floatview_switch_track_off
  public static final int zzsdk_floatview_switch_track_on = 0x7f0802fb; // drawable:zzsdk_floatview_switch_track_on
  public static final int zzsdk_floatview_switch_track_selector = 0x7f08032c; // drawable:zzsdk_floatview_switch_track_selector
  public static final int zzsdk_floatview_top_corner = 0x7f0801cd; // drawable:zzsdk_floatview_top_corner
  public static final int zzsdk_floatview_underline = 0x7f0802bf; // drawable:zzsdk_floatview_underline
  public static final int zzsdk_floatview_upgrade_account = 0x7f080265; // drawable:zzsdk_floatview_upgrade_account
  public static final int zzsdk_floatview_upgrade_account_tip = 0x7f0801aa; // drawable:zzsdk_floatview_upgrade_account_tip
  public static final int zzsdk_floatview_video_back = 0x7f0802df; // drawable:zzsdk_floatview_video_back
  public static final int zzsdk_floatview_voucher = 0x7f0802eb; // drawable:zzsdk_floatview_voucher
  public static final int zzsdk_floatview_voucher_bg = 0x7f0801a5; // drawable:zzsdk_floatview_voucher_bg
  public static final int zzsdk_floatview_voucher_close = 0x7f0801e2; // drawable:zzsdk_floatview_voucher_close
  public static final int zzsdk_floatview_voucher_icon = 0x7f080303; // drawable:zzsdk_floatview_voucher_icon
  public static final int zzsdk_floatview_voucher_selected = 0x7f0802f5; // drawable:zzsdk_floatview_voucher_selected
  public static final int zzsdk_floatview_wiki = 0x7f080251; // drawable:zzsdk_floatview_wiki
  public static final int zzsdk_floatview_wiki_selected = 0x7f0801b1; // drawable:zzsdk_floatview_wiki_selected
  public static final int zzsdk_floatview_yml_gift_download_btn_bg = 0x7f0802d4; // drawable:zzsdk_floatview_yml_gift_download_btn_bg
  public static final int zzsdk_horizontal_scroll_bar = 0x7f0801c9; // drawable:zzsdk_horizontal_scroll_bar
  public static final int zzsdk_horizontal_scroll_bar_bg = 0x7f0801ae; // drawable:zzsdk_horizontal_scroll_bar_bg
  public static final int zzsdk_ic_a_safe = 0x7f08018d; // drawable:zzsdk_ic_a_safe
  public static final int zzsdk_ic_account_ceneter_big_member = 0x7f080323; // drawable:zzsdk_ic_account_ceneter_big_member
  public static final int zzsdk_ic_account_ceneter_dm = 0x7f0801be; // drawable:zzsdk_ic_account_ceneter_dm
  public static final int zzsdk_ic_account_ceneter_kefu = 0x7f08021c; // drawable:zzsdk_ic_account_ceneter_kefu
  public static final int zzsdk_ic_account_ceneter_phone = 0x7f080237; // drawable:zzsdk_ic_account_ceneter_phone
  public static final int zzsdk_ic_account_ceneter_zhuxiao = 0x7f0801bd; // drawable:zzsdk_ic_account_ceneter_zhuxiao
  public static final int zzsdk_ic_account_center = 0x7f080218; // drawable:zzsdk_ic_account_center
  public static final int zzsdk_ic_account_center_link = 0x7f080199; // drawable:zzsdk_ic_account_center_link
  public static final int zzsdk_ic_account_center_next = 0x7f0801e6; // drawable:zzsdk_ic_account_center_next
  public static final int zzsdk_ic_account_center_privacy = 0x7f0802ae; // drawable:zzsdk_ic_account_center_privacy
  public static final int zzsdk_ic_account_center_wg_small = 0x7f0801f6; // drawable:zzsdk_ic_account_center_wg_small
  public static final int zzsdk_ic_account_logout = 0x7f080240; // drawable:zzsdk_ic_account_logout
  public static final int zzsdk_ic_account_manage = 0x7f0801d5; // drawable:zzsdk_ic_account_manage
  public static final int zzsdk_ic_account_problem = 0x7f08027d; // drawable:zzsdk_ic_account_problem
  public static final int zzsdk_ic_account_without_phone = 0x7f080318; // drawable:zzsdk_ic_account_without_phone
  public static final int zzsdk_ic_account_without_phone_ultra = 0x7f080245; // drawable:zzsdk_ic_account_without_phone_ultra
  public static final int zzsdk_ic_add_account = 0x7f0802e6; // drawable:zzsdk_ic_add_account
  public static final int zzsdk_ic_allow_down = 0x7f0802a2; // drawable:zzsdk_ic_allow_down
  public static final int zzsdk_ic_back = 0x7f080217; // drawable:zzsdk_ic_back
  public static final int zzsdk_ic_back_new = 0x7f08023e; // drawable:zzsdk_ic_back_new
  public static final int zzsdk_ic_back_white = 0x7f08021e; // drawable:zzsdk_ic_back_white
  public static final int zzsdk_ic_big_tick = 0x7f0802e4; // drawable:zzsdk_ic_big_tick
  public static final int zzsdk_ic_bind_email = 0x7f0802f8; // drawable:zzsdk_ic_bind_email
  public static final int zzsdk_ic_call = 0x7f0802f6; // drawable:zzsdk_ic_call
  public static final int zzsdk_ic_change_password = 0x7f0802c8; // drawable:zzsdk_ic_change_password
  public static final int zzsdk_ic_change_phone = 0x7f080243; // drawable:zzsdk_ic_change_phone
  public static final int zzsdk_ic_circle_suggest = 0x7f0801ea; // drawable:zzsdk_ic_circle_suggest
  public static final int zzsdk_ic_close = 0x7f08018f; // drawable:zzsdk_ic_close
  public static final int zzsdk_ic_close_eye = 0x7f08020a; // drawable:zzsdk_ic_close_eye
  public static final int zzsdk_ic_close_new = 0x7f080235; // drawable:zzsdk_ic_close_new
  public static final int zzsdk_ic_close_white = 0x7f08023d; // drawable:zzsdk_ic_close_white
  public static final int zzsdk_ic_code = 0x7f08026f; // drawable:zzsdk_ic_code
  public static final int zzsdk_ic_contact_kf = 0x7f0802b5; // drawable:zzsdk_ic_contact_kf
  public static final int zzsdk_ic_default_game = 0x7f0802b2; // drawable:zzsdk_ic_default_game
  public static final int zzsdk_ic_del = 0x7f08025e; // drawable:zzsdk_ic_del
  public static final int zzsdk_ic_del_white = 0x7f08028d; // drawable:zzsdk_ic_del_white
  public static final int zzsdk_ic_delete = 0x7f0802fa; // drawable:zzsdk_ic_delete
  public static final int zzsdk_ic_delete_account = 0x7f080310; // drawable:zzsdk_ic_delete_account
  public static final int zzsdk_ic_disobserve_btn_nromal = 0x7f0801fc; // drawable:zzsdk_ic_disobserve_btn_nromal
  public static final int zzsdk_ic_disobserve_nromal = 0x7f080267; // drawable:zzsdk_ic_disobserve_nromal
  public static final int zzsdk_ic_dou_yin = 0x7f0801ac; // drawable:zzsdk_ic_dou_yin
  public static final int zzsdk_ic_edit_password_close = 0x7f080326; // drawable:zzsdk_ic_edit_password_close
  public static final int zzsdk_ic_edit_password_open = 0x7f0802e3; // drawable:zzsdk_ic_edit_password_open
  public static final int zzsdk_ic_email = 0x7f08026d; // drawable:zzsdk_ic_email
  public static final int zzsdk_ic_email_send_success = 0x7f080213; // drawable:zzsdk_ic_email_send_success
  public static final int zzsdk_ic_email_verfy = 0x7f08030d; // drawable:zzsdk_ic_email_verfy
  public static final int zzsdk_ic_exclamatory_mark = 0x7f08027a; // drawable:zzsdk_ic_exclamatory_mark
  public static final int zzsdk_ic_forget_pwd = 0x7f0802be; // drawable:zzsdk_ic_forget_pwd
  public static final int zzsdk_ic_gamecenter = 0x7f080316; // drawable:zzsdk_ic_gamecenter
  public static final int zzsdk_ic_head = 0x7f08026e; // drawable:zzsdk_ic_head
  public static final int zzsdk_ic_head_ultra = 0x7f080202; // drawable:zzsdk_ic_head_ultra
  public static final int zzsdk_ic_help_center = 0x7f0801ee; // drawable:zzsdk_ic_help_center
  public static final int zzsdk_ic_help_qq = 0x7f08021d; // drawable:zzsdk_ic_help_qq
  public static final int zzsdk_ic_history_new_add = 0x7f080295; // drawable:zzsdk_ic_history_new_add
  public static final int zzsdk_ic_hykb = 0x7f08030b; // drawable:zzsdk_ic_hykb
  public static final int zzsdk_ic_info = 0x7f080209; // drawable:zzsdk_ic_info
  public static final int zzsdk_ic_item_phone = 0x7f0801fe; // drawable:zzsdk_ic_item_phone
  public static final int zzsdk_ic_item_qq = 0x7f080291; // drawable:zzsdk_ic_item_qq
  public static final int zzsdk_ic_item_sina = 0x7f080198; // drawable:zzsdk_ic_item_sina
  public static final int zzsdk_ic_item_user = 0x7f080236; // drawable:zzsdk_ic_item_user
  public static final int zzsdk_ic_item_wechat = 0x7f0801f5; // drawable:zzsdk_ic_item_wechat
  public static final int zzsdk_ic_kf = 0x7f08020d; // drawable:zzsdk_ic_kf
  public static final int zzsdk_ic_kl_close = 0x7f0801d7; // drawable:zzsdk_ic_kl_close
  public static final int zzsdk_ic_loading_new = 0x7f08025b; // drawable:zzsdk_ic_loading_new
  public static final int zzsdk_ic_lock_default = 0x7f0802cd; // drawable:zzsdk_ic_lock_default
  public static final int zzsdk_ic_login_qr_failed = 0x7f0801ca; // drawable:zzsdk_ic_login_qr_failed
  public static final int zzsdk_ic_login_qr_finish = 0x7f080191; // drawable:zzsdk_ic_login_qr_finish
  public static final int zzsdk_ic_login_time = 0x7f080195; // drawable:zzsdk_ic_login_time
  public static final int zzsdk_ic_logo = 0x7f0801f8; // drawable:zzsdk_ic_logo
  public static final int zzsdk_ic_logo_public = 0x7f080292; // drawable:zzsdk_ic_logo_public
  public static final int zzsdk_ic_message_verfy = 0x7f0801c6; // drawable:zzsdk_ic_message_verfy
  public static final int zzsdk_ic_modify_real_name = 0x7f0801f2; // drawable:zzsdk_ic_modify_real_name
  public static final int zzsdk_ic_new_ui_logo = 0x7f080201; // drawable:zzsdk_ic_new_ui_logo
  public static final int zzsdk_ic_observe_normal = 0x7f08028f; // drawable:zzsdk_ic_observe_normal
  public static final int zzsdk_ic_open_eye = 0x7f080271; // drawable:zzsdk_ic_open_eye
  public static final int zzsdk_ic_oppo = 0x7f08024b; // drawable:zzsdk_ic_oppo
  public static final int zzsdk_ic_pay_more_expand = 0x7f080314; // drawable:zzsdk_ic_pay_more_expand
  public static final int zzsdk_ic_pay_next = 0x7f080248; // drawable:zzsdk_ic_pay_next
  public static final int zzsdk_ic_people_appeal = 0x7f0801bb; // drawable:zzsdk_ic_people_appeal
  public static final int zzsdk_ic_people_appeal_jump = 0x7f080320; // drawable:zzsdk_ic_people_appeal_jump
  public static final int zzsdk_ic_phone = 0x7f080183; // drawable:zzsdk_ic_phone
  public static final int zzsdk_ic_protocol_gou = 0x7f080279; // drawable:zzsdk_ic_protocol_gou
  public static final int zzsdk_ic_protocol_uncheck = 0x7f080304; // drawable:zzsdk_ic_protocol_uncheck
  public static final int zzsdk_ic_qq_qr = 0x7f080254; // drawable:zzsdk_ic_qq_qr
  public static final int zzsdk_ic_qq_qr_small = 0x7f080244; // drawable:zzsdk_ic_qq_qr_small
  public static final int zzsdk_ic_qq_without_phone = 0x7f080278; // drawable:zzsdk_ic_qq_without_phone
  public static final int zzsdk_ic_question_mark = 0x7f08024a; // drawable:zzsdk_ic_question_mark
  public static final int zzsdk_ic_question_new = 0x7f0802c3; // drawable:zzsdk_ic_question_new
  public static final int zzsdk_ic_quickgame_without_phone = 0x7f080256; // drawable:zzsdk_ic_quickgame_without_phone
  public static final int zzsdk_ic_realname = 0x7f080259; // drawable:zzsdk_ic_realname
  public static final int zzsdk_ic_recharge_problem = 0x7f080192; // drawable:zzsdk_ic_recharge_problem
  public static final int zzsdk_ic_rm = 0x7f0801f9; // drawable:zzsdk_ic_rm
  public static final int zzsdk_ic_self = 0x7f080260; // drawable:zzsdk_ic_self
  public static final int zzsdk_ic_set_password = 0x7f0802f9; // drawable:zzsdk_ic_set_password
  public static final int zzsdk_ic_set_small_tick = 0x7f080197; // drawable:zzsdk_ic_set_small_tick
  public static final int zzsdk_ic_taptap_without_phone = 0x7f0802b1; // drawable:zzsdk_ic_taptap_without_phone
  public static final int zzsdk_ic_triangle_suggest = 0x7f080223; // drawable:zzsdk_ic_triangle_suggest
  public static final int zzsdk_ic_ultra_help = 0x7f080329; // drawable:zzsdk_ic_ultra_help
  public static final int zzsdk_ic_ultra_logo = 0x7f0801e9; // drawable:zzsdk_ic_ultra_logo
  public static final int zzsdk_ic_upgrade_success = 0x7f0802f7; // drawable:zzsdk_ic_upgrade_success
  public static final int zzsdk_ic_user = 0x7f080282; // drawable:zzsdk_ic_user
  public static final int zzsdk_ic_user_default = 0x7f08025c; // drawable:zzsdk_ic_user_default
  public static final int zzsdk_ic_web_loading = 0x7f0802a3; // drawable:zzsdk_ic_web_loading
  public static final int zzsdk_ic_wechat = 0x7f0802d7; // drawable:zzsdk_ic_wechat
  public static final int zzsdk_ic_wechat_qr = 0x7f080203; // drawable:zzsdk_ic_wechat_qr
  public static final int zzsdk_ic_wechat_qr_small = 0x7f08020e; // drawable:zzsdk_ic_wechat_qr_small
  public static final int zzsdk_ic_wechat_without_phone = 0x7f0802bc; // drawable:zzsdk_ic_wechat_without_phone
  public static final int zzsdk_icon_account = 0x7f0801c4; // drawable:zzsdk_icon_account
  public static final int zzsdk_icon_choose = 0x7f0802ee; // drawable:zzsdk_icon_choose
  public static final int zzsdk_icon_copy = 0x7f08017c; // drawable:zzsdk_icon_copy
  public static final int zzsdk_icon_empty_circle = 0x7f0801ab; // drawable:zzsdk_icon_empty_circle
  public static final int zzsdk_icon_eye_close = 0x7f080298; // drawable:zzsdk_icon_eye_close
  public static final int zzsdk_icon_eye_open = 0x7f080275; // drawable:zzsdk_icon_eye_open
  public static final int zzsdk_icon_fail = 0x7f0801ec; // drawable:zzsdk_icon_fail
  public static final int zzsdk_icon_green_ok_circle = 0x7f08019c; // drawable:zzsdk_icon_green_ok_circle
  public static final int zzsdk_icon_kf = 0x7f080220; // drawable:zzsdk_icon_kf
  public static final int zzsdk_icon_modify_real_name_tip = 0x7f080300; // drawable:zzsdk_icon_modify_real_name_tip
  public static final int zzsdk_icon_more = 0x7f08029a; // drawable:zzsdk_icon_more
  public static final int zzsdk_icon_phone_number = 0x7f0801d8; // drawable:zzsdk_icon_phone_number
  public static final int zzsdk_icon_pwd = 0x7f08032b; // drawable:zzsdk_icon_pwd
  public static final int zzsdk_icon_red_del_circle = 0x7f080289; // drawable:zzsdk_icon_red_del_circle
  public static final int zzsdk_icon_success = 0x7f0801d6; // drawable:zzsdk_icon_success
  public static final int zzsdk_icon_un_choose = 0x7f0802ea; // drawable:zzsdk_icon_un_choose
  public static final int zzsdk_icon_verification_code = 0x7f0802d5; // drawable:zzsdk_icon_verification_code
  public static final int zzsdk_imaginary_line = 0x7f080204; // drawable:zzsdk_imaginary_line
  public static final int zzsdk_input_edittext_bg = 0x7f0802e7; // drawable:zzsdk_input_edittext_bg
  public static final int zzsdk_input_edittext_focus_bg = 0x7f080321; // drawable:zzsdk_input_edittext_focus_bg
  public static final int zzsdk_input_edittext_focus_gold_bg = 0x7f08017d; // drawable:zzsdk_input_edittext_focus_gold_bg
  public static final int zzsdk_input_edittext_new_bg = 0x7f0801ef; // drawable:zzsdk_input_edittext_new_bg
  public static final int zzsdk_last_login = 0x7f08032a; // drawable:zzsdk_last_login
  public static final int zzsdk_loading_checked = 0x7f08031d; // drawable:zzsdk_loading_checked
  public static final int zzsdk_loading_uncheck = 0x7f08030e; // drawable:zzsdk_loading_uncheck
  public static final int zzsdk_login_history_bg = 0x7f080232; // drawable:zzsdk_login_history_bg
  public static final int zzsdk_login_history_pop_common_bg = 0x7f0802c6; // drawable:zzsdk_login_history_pop_common_bg
  public static final int zzsdk_login_no_pwd_bg = 0x7f08026c; // drawable:zzsdk_login_no_pwd_bg
  public static final int zzsdk_login_no_pwd_btn = 0x7f0802ca; // drawable:zzsdk_login_no_pwd_btn
  public static final int zzsdk_login_protocol_check_box = 0x7f0801a2; // drawable:zzsdk_login_protocol_check_box
  public static final int zzsdk_login_protocol_checked = 0x7f0802f4; // drawable:zzsdk_login_protocol_checked
  public static final int zzsdk_login_protocol_uncheck = 0x7f0802e0; // drawable:zzsdk_login_protocol_uncheck
  public static final int zzsdk_login_qr_border = 0x7f0801b4; // drawable:zzsdk_login_qr_border
  public static final int zzsdk_logo_apple = 0x7f0802c2; // drawable:zzsdk_logo_apple
  public static final int zzsdk_logo_hykb = 0x7f080233; // drawable:zzsdk_logo_hykb
  public static final int zzsdk_logo_phone = 0x7f080258; // drawable:zzsdk_logo_phone
  public static final int zzsdk_logo_platform = 0x7f0801c5; // drawable:zzsdk_logo_platform
  public static final int zzsdk_logo_platform_account = 0x7f0802a8; // drawable:zzsdk_logo_platform_account
  public static final int zzsdk_logo_platform_account_ultra = 0x7f08029e; // drawable:zzsdk_logo_platform_account_ultra
  public static final int zzsdk_logo_platform_ultra = 0x7f08025a; // drawable:zzsdk_logo_platform_ultra
  public static final int zzsdk_logo_qq = 0x7f0802b7; // drawable:zzsdk_logo_qq
  public static final int zzsdk_logo_sina = 0x7f080186; // drawable:zzsdk_logo_sina
  public static final int zzsdk_logo_tap = 0x7f08023a; // drawable:zzsdk_logo_tap
  public static final int zzsdk_logo_tourist = 0x7f0801f1; // drawable:zzsdk_logo_tourist
  public static final int zzsdk_logo_wechat = 0x7f08027b; // drawable:zzsdk_logo_wechat
  public static final int zzsdk_lv_empty_item_divider = 0x7f08024c; // drawable:zzsdk_lv_empty_item_divider
  public static final int zzsdk_lv_item_selector = 0x7f0802d0; // drawable:zzsdk_lv_item_selector
  public static final int zzsdk_more_pay = 0x7f080238; // drawable:zzsdk_more_pay
  public static final int zzsdk_one_click_login_input = 0x7f08028c; // drawable:zzsdk_one_click_login_input
  public static final int zzsdk_pay_bg = 0x7f080180; // drawable:zzsdk_pay_bg
  public static final int zzsdk_pay_list_scroll_bar = 0x7f08017f; // drawable:zzsdk_pay_list_scroll_bar
  /**
   * The pay_voucher_* entries come in expand/collapse pairs, each with a _disable partner: expand
   * 0x228, expand_disable 0x17a, collapse 0x1af, collapse_disable 0x255. Their values are
   * unrelated, so the disabled form cannot be reached from the enabled one by an offset.
   */
  public static final int zzsdk_pay_no_voucher_act = 0x7f08022d; // drawable:zzsdk_pay_no_voucher_act
  public static final int zzsdk_pay_qr_refresh = 0x7f080288; // drawable:zzsdk_pay_qr_refresh
  public static final int zzsdk_pay_voucher_act_item_bg = 0x7f0802bd; // drawable:zzsdk_pay_voucher_act_item_bg
  public static final int zzsdk_pay_voucher_act_item_detail_bg = 0x7f080206; // drawable:zzsdk_pay_voucher_act_item_detail_bg
  public static final int zzsdk_pay_voucher_act_vector = 0x7f0802ac; // drawable:zzsdk_pay_voucher_act_vector
  public static final int zzsdk_pay_voucher_bg = 0x7f080200; // drawable:zzsdk_pay_voucher_bg
  public static final int zzsdk_pay_voucher_collapse = 0x7f0801af; // drawable:zzsdk_pay_voucher_collapse
  public static final int zzsdk_pay_voucher_collapse_disable = 0x7f080255; // drawable:zzsdk_pay_voucher_collapse_disable
  public static final int zzsdk_pay_voucher_count_shape = 0x7f0801f4; // drawable:zzsdk_pay_voucher_count_shape
  public static final int zzsdk_pay_voucher_enable_bg = 0x7f08021f; // drawable:zzsdk_pay_voucher_enable_bg
  public static final int zzsdk_pay_voucher_expand = 0x7f080228; // drawable:zzsdk_pay_voucher_expand
  public static final int zzsdk_pay_voucher_expand_disable = 0x7f08017a; // drawable:zzsdk_pay_voucher_expand_disable
  public static final int zzsdk_pay_voucher_not_enable_bg = 0x7f0802b3; // drawable:zzsdk_pay_voucher_not_enable_bg
  public static final int zzsdk_pay_voucher_stroke_shape = 0x7f080290; // drawable:zzsdk_pay_voucher_stroke_shape
  public static final int zzsdk_payment_pager_normal = 0x7f0801c8; // drawable:zzsdk_payment_pager_normal
  public static final int zzsdk_payment_pager_select = 0x7f0802a7; // drawable:zzsdk_payment_pager_select
  public static final int zzsdk_real_name_corner = 0x7f0802f1; // drawable:zzsdk_real_name_corner
  public static final int zzsdk_real_name_gift_bg = 0x7f0801a8; // drawable:zzsdk_real_name_gift_bg
  public static final int zzsdk_real_name_register_bg = 0x7f0801da; // drawable:zzsdk_real_name_register_bg
  public static final int zzsdk_real_name_register_line = 0x7f080325; // drawable:zzsdk_real_name_register_line
  public static final int zzsdk_real_name_tips_corner = 0x7f080222; // drawable:zzsdk_real_name_tips_corner
  public static final int zzsdk_red_dot = 0x7f0802aa; // drawable:zzsdk_red_dot
  public static final int zzsdk_register_protocol_check_box = 0x7f0802b4; // drawable:zzsdk_register_protocol_check_box
  public static final int zzsdk_retract_pay = 0x7f08023b; // drawable:zzsdk_retract_pay
  public static final int zzsdk_save_btn = 0x7f0802ff; // drawable:zzsdk_save_btn
  public static final int zzsdk_sdk_custom_toast_bg = 0x7f0801b3; // drawable:zzsdk_sdk_custom_toast_bg
  public static final int zzsdk_sdk_icon_copy = 0x7f080324; // drawable:zzsdk_sdk_icon_copy
  public static final int zzsdk_sdk_login_loading = 0x7f08027c; // drawable:zzsdk_sdk_login_loading
  public static final int zzsdk_sdk_login_wifi = 0x7f080185; // drawable:zzsdk_sdk_login_wifi
  public static final int zzsdk_selector_dian = 0x7f0801d4; // drawable:zzsdk_selector_dian
  public static final int zzsdk_time_background = 0x7f08020f; // drawable:zzsdk_time_background
  /**
   * The three verify_code entries are 0x1a4, 0x302 and 0x17e. As everywhere in this class,
   * neighbouring names do not have neighbouring values.
   */
  public static final int zzsdk_verify_code_gray = 0x7f0801a4; // drawable:zzsdk_verify_code_gray
  public static final int zzsdk_verify_code_input = 0x7f080302; // drawable:zzsdk_verify_code_input
  public static final int zzsdk_verify_code_new = 0x7f08017e; // drawable:zzsdk_verify_code_new
  public static final int zzsdk_video_view_bg_bar = 0x7f08024d; // drawable:zzsdk_video_view_bg_bar
  public static final int zzsdk_video_view_full_screen = 0x7f0802b0; // drawable:zzsdk_video_view_full_screen
  public static final int zzsdk_video_view_no_full_screen = 0x7f0802fd; // drawable:zzsdk_video_view_no_full_screen
  public static final int zzsdk_video_view_play_static = 0x7f080216; // drawable:zzsdk_video_view_play_static
  public static final int zzsdk_video_view_silence = 0x7f0801f0; // drawable:zzsdk_video_view_silence
  public static final int zzsdk_video_view_stop = 0x7f0802a6; // drawable:zzsdk_video_view_stop
  public static final int zzsdk_video_view_thumb_bar = 0x7f0801d1; // drawable:zzsdk_video_view_thumb_bar
  public static final int zzsdk_video_view_thumb_dn = 0x7f0802a5; // drawable:zzsdk_video_view_thumb_dn
  public static final int zzsdk_video_view_thumb_up = 0x7f080287; // drawable:zzsdk_video_view_thumb_up
  public static final int zzsdk_video_view_time = 0x7f08031a; // drawable:zzsdk_video_view_time
  public static final int zzsdk_video_view_voice = 0x7f08020b; // drawable:zzsdk_video_view_voice
  public static final int zzsdk_web_load_fail = 0x7f0802fc; // drawable:zzsdk_web_load_fail
  public static final int zzsdk_webview_progress_style = 0x7f080270; // drawable:zzsdk_webview_progress_style

  /**
   * The empty private constructor exists so that no instance can be created from outside, and
   * nothing inside the class calls it. All use goes through the static fields.
   */
  private R$drawable() {
  }
}
