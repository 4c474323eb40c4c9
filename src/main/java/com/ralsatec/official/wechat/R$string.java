/*
 * Maps string resource names to fixed int IDs, so that code can ask Android for a piece of text by
 * field name (for example getString(R$string.zzsdk_login), or setText with the same field) instead
 * of by a bare number. Each field is a static final int holding one ID. The class keeps no other
 * state, so reading a field needs no setup and no order of calls. Fields are listed in name order,
 * but their numbers follow no matching order, and no field is computed from another. An ID has to
 * match an entry in the app's string resources, or the Android lookup throws
 * Resources.NotFoundException.
 */
package com.ralsatec.official.wechat;

/**
 * Declared final, with a private constructor at the end, so the class can be neither subclassed
 * nor instantiated. Code only reads its static fields. Because every field is final, any
 * assignment to one elsewhere fails to compile, and the table stays fixed for the life of the
 * process.
 */
public final class R$string {
    /**
     * The first three fields show that name order and number order differ: 2131624686, then
     * 2131624212, then 2131624305. Code must never step from one ID to the next by adding or
     * subtracting. It has to name each field it wants.
     */
    public static final int aasdk_prefix_phone_number = 2131624686;

    /**
     * Holds the lowest value in the class, 2131624212. Every other field is larger, up to
     * 2131624720, so all IDs fall in a span of 509 numbers. Each one is still looked up by its own
     * name, never by its offset from this one.
     */
    public static final int status_bar_notification_info_overflow = 2131624212;

    /**
     * Sits in the same class as the zzsdk_ fields even though its prefix differs. Java requires
     * every field name in one class to be unique, so a new entry cannot reuse this name or any
     * other name listed here.
     */
    public static final int link_platform_dialog_title_str = 2131624305;

    /**
     * Shares a prefix with zzsdk_account_center, yet the values are 2131624520 and 2131624239.
     * Sharing part of a name says nothing about how close the numbers are.
     */
    public static final int zzsdk_account = 2131624520;

    public static final int zzsdk_account_center = 2131624239;

    /**
     * The bold and normal variants of each tip are separate IDs with no fixed gap between them:
     * 2131624658 and 2131624391 here, 2131624504 and 2131624683 for tips1, and 2131624333 and
     * 2131624479 for tips2. A caller that builds mixed bold and normal text must fetch both halves
     * by name.
     */
    public static final int zzsdk_account_center_tips0_bold = 2131624658;

    public static final int zzsdk_account_center_tips0_normal = 2131624391;

    public static final int zzsdk_account_center_tips1_bold = 2131624504;

    public static final int zzsdk_account_center_tips1_normal = 2131624683;

    public static final int zzsdk_account_center_tips2_bold = 2131624333;

    public static final int zzsdk_account_center_tips2_normal = 2131624479;

    public static final int zzsdk_account_change_phone_success = 2131624319;

    public static final int zzsdk_account_delete_continue = 2131624534;

    /**
     * Worked example of why arithmetic on IDs breaks. tips1 is 2131624565, tips2 is 2131624564 and
     * tips3 is 2131624566. Adding 1 to tips1 gives 2131624566, which is tips3, not tips2.
     */
    public static final int zzsdk_account_delete_tips1 = 2131624565;

    public static final int zzsdk_account_delete_tips2 = 2131624564;

    public static final int zzsdk_account_delete_tips3 = 2131624566;

    public static final int zzsdk_account_failed_tip = 2131624368;

    public static final int zzsdk_account_into_special_char = 2131624430;

    public static final int zzsdk_account_login = 2131624666;

    public static final int zzsdk_account_logout = 2131624377;

    public static final int zzsdk_account_manage = 2131624257;

    public static final int zzsdk_account_not_allow_phone_number = 2131624679;

    public static final int zzsdk_account_pwd_verify = 2131624259;

    public static final int zzsdk_account_reg = 2131624265;

    public static final int zzsdk_account_safe = 2131624547;

    public static final int zzsdk_account_save_album = 2131624371;

    public static final int zzsdk_account_save_failed = 2131624350;

    /**
     * The hint pair (2131624622, 2131624442) and the reg pair that follows (2131624289,
     * 2131624600) are four independent IDs. Changing which one a screen shows means changing the
     * field it names, not an index or offset.
     */
    public static final int zzsdk_account_set_pwd_hint_one = 2131624622;

    public static final int zzsdk_account_set_pwd_hint_two = 2131624442;

    public static final int zzsdk_account_set_pwd_reg_one = 2131624289;

    public static final int zzsdk_account_set_pwd_reg_two = 2131624600;

    public static final int zzsdk_account_unbind_phone_success = 2131624611;

    public static final int zzsdk_add_common_used = 2131624380;

    public static final int zzsdk_add_new_account = 2131624516;

    public static final int zzsdk_agree_save_account_album = 2131624578;

    public static final int zzsdk_already_bind_phone = 2131624569;

    public static final int zzsdk_apply_time = 2131624510;

    public static final int zzsdk_auth_realname = 2131624241;

    public static final int zzsdk_auth_realname_done = 2131624339;

    public static final int zzsdk_auth_realname_failed = 2131624638;

    public static final int zzsdk_auth_realname_gift = 2131624444;

    public static final int zzsdk_auth_realname_receive_gift = 2131624580;

    public static final int zzsdk_auth_realname_succeed = 2131624410;

    public static final int zzsdk_auto_login_tip = 2131624454;

    public static final int zzsdk_balance_desc = 2131624400;

    public static final int zzsdk_bind_account = 2131624393;

    public static final int zzsdk_bind_email = 2131624286;

    public static final int zzsdk_bind_email_next_tip = 2131624601;

    public static final int zzsdk_bind_email_send_fail = 2131624711;

    public static final int zzsdk_bind_email_send_success = 2131624253;

    public static final int zzsdk_bind_email_tip = 2131624506;

    public static final int zzsdk_bind_failed = 2131624549;

    public static final int zzsdk_bind_new_phone_tip = 2131624617;

    public static final int zzsdk_bind_other_method = 2131624603;

    public static final int zzsdk_bind_phone = 2131624664;

    public static final int zzsdk_bind_phone_bottom_tip = 2131624609;

    public static final int zzsdk_bind_phone_get_gift = 2131624642;

    public static final int zzsdk_bind_phone_now = 2131624475;

    public static final int zzsdk_bind_phone_succeed_tip = 2131624594;

    public static final int zzsdk_bind_phone_success = 2131624542;

    public static final int zzsdk_bind_phone_tip = 2131624397;

    public static final int zzsdk_bind_phone_title = 2131624657;

    public static final int zzsdk_bind_success_relogin = 2131624585;

    public static final int zzsdk_call_kf = 2131624483;

    public static final int zzsdk_call_kf_phone = 2131624493;

    public static final int zzsdk_call_you_later = 2131624489;

    /**
     * Referenced by this exact identifier. Java binds each reference to the field name, so
     * renaming it means updating every place that uses it, or those places stop compiling.
     */
    public static final int zzsdk_cancle = 2131624511;

    public static final int zzsdk_card_hint = 2131624660;

    public static final int zzsdk_cd_card = 2131624435;

    public static final int zzsdk_change_account = 2131624348;

    public static final int zzsdk_change_account_password = 2131624505;

    public static final int zzsdk_change_other_card = 2131624408;

    public static final int zzsdk_change_phone = 2131624544;

    public static final int zzsdk_change_phone_commit = 2131624441;

    public static final int zzsdk_change_phone_fail = 2131624499;

    public static final int zzsdk_change_phone_info = 2131624341;

    public static final int zzsdk_change_phone_success = 2131624422;

    public static final int zzsdk_check_phone_succeed = 2131624300;

    public static final int zzsdk_choose_pay_type = 2131624612;

    public static final int zzsdk_coin_name = 2131624472;

    public static final int zzsdk_common_privacy_policy = 2131624481;

    public static final int zzsdk_common_user_agreement = 2131624496;

    /**
     * zzsdk_confirm (2131624421) and zzsdk_confirm_ (2131624303) differ only by a trailing
     * underscore but are distinct IDs. Picking the wrong one loads a different entry, and no error
     * is raised, because both IDs are valid.
     */
    public static final int zzsdk_confirm = 2131624421;

    public static final int zzsdk_confirm_ = 2131624303;

    public static final int zzsdk_confirm_modify = 2131624514;

    public static final int zzsdk_confirm_reset_email = 2131624672;

    public static final int zzsdk_confirm_reset_email_tip = 2131624641;

    public static final int zzsdk_contact_kefu = 2131624579;

    public static final int zzsdk_copy_public_wechat = 2131624670;

    /**
     * zzsdk_count_down (2131624387) and zzsdk_count_down_new (2131624438) are separate entries.
     * Moving a screen from one to the other changes which entry Android loads, and neither ID is
     * derived from the other.
     */
    public static final int zzsdk_count_down = 2131624387;

    public static final int zzsdk_count_down_new = 2131624438;

    public static final int zzsdk_current_phone_number = 2131624347;

    public static final int zzsdk_delete_account = 2131624634;

    public static final int zzsdk_delete_tip = 2131624653;

    public static final int zzsdk_dou_yin = 2131624432;

    public static final int zzsdk_email_forget_pwd_tip = 2131624323;

    public static final int zzsdk_encounter_problem = 2131624518;

    public static final int zzsdk_encounter_problems = 2131624366;

    public static final int zzsdk_enter_game = 2131624476;

    public static final int zzsdk_execute_time = 2131624501;

    public static final int zzsdk_exit_game = 2131624697;

    public static final int zzsdk_exit_game_recommendation_download = 2131624629;

    public static final int zzsdk_exit_game_recommendation_start_game = 2131624645;

    public static final int zzsdk_exit_game_tip = 2131624261;

    public static final int zzsdk_exit_pass_card = 2131624390;

    public static final int zzsdk_exit_tip = 2131624363;

    public static final int zzsdk_find_pwd_tip = 2131624428;

    public static final int zzsdk_findpwd_people = 2131624680;

    public static final int zzsdk_findpwd_people2 = 2131624631;

    public static final int zzsdk_finish_and_enter_game = 2131624279;

    public static final int zzsdk_finish_in_game = 2131624281;

    public static final int zzsdk_finish_register = 2131624415;

    /**
     * The zzsdk_floatview_ fields share a prefix, but their values are spread across the whole
     * range, from 2131624231 (gift_pick_failed) to 2131624706 (gift). The group cannot be walked
     * as a numeric block and has to be enumerated by name.
     */
    public static final int zzsdk_floatview_bind_phone = 2131624591;

    public static final int zzsdk_floatview_bind_phone_gift = 2131624295;

    public static final int zzsdk_floatview_click_check = 2131624424;

    public static final int zzsdk_floatview_click_shrink = 2131624682;

    public static final int zzsdk_floatview_club = 2131624648;

    public static final int zzsdk_floatview_confirm_get_gift = 2131624675;

    public static final int zzsdk_floatview_current_phone = 2131624602;

    public static final int zzsdk_floatview_drag_hide = 2131624503;

    public static final int zzsdk_floatview_fgr_no_data = 2131624354;

    public static final int zzsdk_floatview_fgr_no_gift = 2131624531;

    public static final int zzsdk_floatview_fgr_no_received_gift = 2131624237;

    public static final int zzsdk_floatview_friend_game_record = 2131624625;

    public static final int zzsdk_floatview_friend_game_record_friend_name = 2131624460;

    public static final int zzsdk_floatview_friend_game_record_phone = 2131624543;

    public static final int zzsdk_floatview_friend_game_record_server_name = 2131624526;

    public static final int zzsdk_floatview_get_contacts_failed = 2131624260;

    public static final int zzsdk_floatview_get_gift = 2131624235;

    /**
     * One field name covers both getting a gift and copying its code. It is its own ID
     * (2131624330) and is not built from zzsdk_floatview_get_gift (2131624235) and
     * zzsdk_floatview_gift_code_copy_success (2131624466).
     */
    public static final int zzsdk_floatview_get_gift_and_code_copy_success = 2131624330;

    public static final int zzsdk_floatview_get_gift_item_status_receive = 2131624242;

    public static final int zzsdk_floatview_get_gift_item_status_received = 2131624315;

    public static final int zzsdk_floatview_get_gift_item_status_view = 2131624615;

    public static final int zzsdk_floatview_get_gift_status_fail = 2131624374;

    public static final int zzsdk_floatview_gift = 2131624706;

    public static final int zzsdk_floatview_gift_charge_amount = 2131624555;

    public static final int zzsdk_floatview_gift_code_copy_success = 2131624466;

    public static final int zzsdk_floatview_gift_content = 2131624522;

    public static final int zzsdk_floatview_gift_deadline = 2131624445;

    public static final int zzsdk_floatview_gift_device_receive_limit = 2131624361;

    public static final int zzsdk_floatview_gift_instructions = 2131624546;

    public static final int zzsdk_floatview_gift_pick_condition = 2131624407;

    public static final int zzsdk_floatview_gift_pick_failed = 2131624231;

    public static final int zzsdk_floatview_gift_pick_success = 2131624540;

    public static final int zzsdk_floatview_gift_pick_time = 2131624271;

    public static final int zzsdk_floatview_gift_rmb = 2131624299;

    public static final int zzsdk_floatview_gift_uid_receive_limit = 2131624364;

    public static final int zzsdk_floatview_gift_value = 2131624528;

    public static final int zzsdk_floatview_has_new_gift = 2131624294;

    public static final int zzsdk_floatview_look_more = 2131624473;

    public static final int zzsdk_floatview_mine = 2131624650;

    public static final int zzsdk_floatview_my_gift = 2131624688;

    public static final int zzsdk_floatview_my_gift_copy = 2131624250;

    public static final int zzsdk_floatview_not_show_again = 2131624490;

    public static final int zzsdk_floatview_setting_display_to_friend = 2131624484;

    public static final int zzsdk_floatview_setting_relogin_show_float = 2131624456;

    public static final int zzsdk_floatview_setting_show_floatview = 2131624495;

    public static final int zzsdk_floatview_share = 2131624663;

    public static final int zzsdk_floatview_verify_gift = 2131624453;

    public static final int zzsdk_floatview_wiki = 2131624568;

    public static final int zzsdk_floatview_wiki_upper = 2131624604;

    /**
     * The zzsdk_floatview_yml_detail_ fields keep their name order but not their number order:
     * gift_code is 2131624274, gift_condition is 2131624485 and gift_content is 2131624567. Adding
     * an entry to this group does not shift the numbers of its neighbours.
     */
    public static final int zzsdk_floatview_yml_detail_game_gift_code = 2131624274;

    public static final int zzsdk_floatview_yml_detail_game_gift_condition = 2131624485;

    public static final int zzsdk_floatview_yml_detail_game_gift_content = 2131624567;

    public static final int zzsdk_floatview_yml_detail_game_gift_deadline = 2131624710;

    public static final int zzsdk_floatview_yml_detail_game_gift_download = 2131624538;

    public static final int zzsdk_floatview_yml_detail_game_gift_download_game = 2131624651;

    public static final int zzsdk_floatview_yml_detail_game_gift_inactivated = 2131624399;

    public static final int zzsdk_floatview_yml_detail_game_gift_name = 2131624446;

    public static final int zzsdk_floatview_yml_detail_game_gift_open_web_page = 2131624232;

    public static final int zzsdk_floatview_yml_detail_game_gift_tips = 2131624312;

    public static final int zzsdk_floatview_yml_detail_game_gift_title = 2131624598;

    public static final int zzsdk_floatview_yml_detail_game_gift_value = 2131624334;

    public static final int zzsdk_floatview_yml_detail_game_introduction = 2131624627;

    public static final int zzsdk_floatview_yml_detail_game_video = 2131624659;

    public static final int zzsdk_floatview_yml_detail_null_introduction = 2131624254;

    public static final int zzsdk_floatview_you_may_like = 2131624643;

    public static final int zzsdk_forget_pwd = 2131624304;

    public static final int zzsdk_forget_pwd_tip = 2131624559;

    public static final int zzsdk_found_pwd = 2131624329;

    public static final int zzsdk_game_account = 2131624375;

    public static final int zzsdk_get_audio_code = 2131624402;

    public static final int zzsdk_get_audio_code_tip = 2131624451;

    public static final int zzsdk_get_code = 2131624623;

    /**
     * zzsdk_get_code_succeed (2131624358) and zzsdk_get_code_time_ (2131624633) are read
     * independently. The trailing underscore is part of the second name and must be written as it
     * stands.
     */
    public static final int zzsdk_get_code_succeed = 2131624358;

    public static final int zzsdk_get_code_time_ = 2131624633;

    public static final int zzsdk_get_contact_failed = 2131624266;

    public static final int zzsdk_get_email_code_succeed = 2131624669;

    public static final int zzsdk_get_info_fail = 2131624668;

    public static final int zzsdk_get_sms_code = 2131624273;

    public static final int zzsdk_get_voice_code_failed = 2131624448;

    public static final int zzsdk_gift_realname_code = 2131624524;

    public static final int zzsdk_gift_realname_code_hint = 2131624486;

    public static final int zzsdk_gift_realname_idcard = 2131624684;

    public static final int zzsdk_gift_realname_idcard_hint = 2131624270;

    public static final int zzsdk_gift_realname_name = 2131624246;

    public static final int zzsdk_gift_realname_name_hint = 2131624457;

    public static final int zzsdk_gift_realname_phone = 2131624409;

    public static final int zzsdk_gift_realname_phone_hint = 2131624425;

    public static final int zzsdk_gift_realname_reg = 2131624509;

    public static final int zzsdk_gift_realname_success_tip = 2131624592;

    public static final int zzsdk_gift_realname_tip = 2131624385;

    public static final int zzsdk_gift_realname_tip_2 = 2131624708;

    public static final int zzsdk_gift_realname_title = 2131624458;

    public static final int zzsdk_go_real_name = 2131624287;

    public static final int zzsdk_help_center = 2131624492;

    public static final int zzsdk_help_dialing = 2131624434;

    public static final int zzsdk_help_support = 2131624322;

    public static final int zzsdk_help_version = 2131624256;

    public static final int zzsdk_hero_entertainment_privacy_policy = 2131624530;

    public static final int zzsdk_hero_entertainment_user_agreement = 2131624502;

    public static final int zzsdk_hide = 2131624498;

    public static final int zzsdk_hint_edit_account = 2131624533;

    public static final int zzsdk_hint_edit_card_num = 2131624717;

    public static final int zzsdk_hint_edit_email = 2131624551;

    public static final int zzsdk_hint_edit_gold_code = 2131624373;

    public static final int zzsdk_hint_edit_gold_phone = 2131624536;

    public static final int zzsdk_hint_edit_name = 2131624381;

    public static final int zzsdk_hint_edit_new_pwd = 2131624447;

    public static final int zzsdk_hint_edit_phone = 2131624406;

    public static final int zzsdk_hint_edit_phone_code = 2131624647;

    public static final int zzsdk_hint_edit_pwd = 2131624277;

    public static final int zzsdk_hykb = 2131624529;

    public static final int zzsdk_i_consider_again = 2131624523;

    /**
     * Four related fields with unrelated numbers: zzsdk_i_know 2131624433, zzsdk_i_know2
     * 2131624704, zzsdk_i_know2_with_count_down 2131624655 and zzsdk_i_know_with_count_down
     * 2131624593. Choosing a variant is a choice of field, with no shared base ID to offset from.
     */
    public static final int zzsdk_i_know = 2131624433;

    public static final int zzsdk_i_know2 = 2131624704;

    public static final int zzsdk_i_know2_with_count_down = 2131624655;

    public static final int zzsdk_i_know_with_count_down = 2131624593;

    public static final int zzsdk_idcard_rule = 2131624575;

    public static final int zzsdk_in_loading = 2131624513;

    public static final int zzsdk_info_contact = 2131624715;

    public static final int zzsdk_info_idcard = 2131624616;

    public static final int zzsdk_info_notes = 2131624440;

    public static final int zzsdk_info_realname = 2131624384;

    public static final int zzsdk_input_email = 2131624439;

    public static final int zzsdk_install_failed = 2131624306;

    public static final int zzsdk_kf_email = 2131624571;

    public static final int zzsdk_kf_phone = 2131624412;

    public static final int zzsdk_kf_qq = 2131624467;

    public static final int zzsdk_kf_wechat = 2131624695;

    public static final int zzsdk_kick_off_desc = 2131624296;

    public static final int zzsdk_kindly_reminder = 2131624573;

    public static final int zzsdk_kindly_reminder_tip = 2131624637;

    public static final int zzsdk_kindly_reminder_tip2 = 2131624494;

    public static final int zzsdk_last_apply_time = 2131624284;

    /**
     * zzsdk_last_login (2131624507) and zzsdk_last_login2 (2131624309) are distinct. The 2 suffix
     * does not mean a higher number, because here the second is smaller than the first.
     */
    public static final int zzsdk_last_login = 2131624507;

    public static final int zzsdk_last_login2 = 2131624309;

    public static final int zzsdk_later = 2131624452;

    public static final int zzsdk_loading_hard = 2131624535;

    public static final int zzsdk_login = 2131624649;

    public static final int zzsdk_login_code_format = 2131624674;

    public static final int zzsdk_login_game = 2131624582;

    public static final int zzsdk_login_get_code = 2131624588;

    public static final int zzsdk_login_history_choose_account = 2131624537;

    /**
     * Holds the highest value in the class, 2131624720. Combined with the lowest, 2131624212, this
     * fixes the span every ID here falls in.
     */
    public static final int zzsdk_login_history_current_login = 2131624720;

    public static final int zzsdk_login_history_last_login = 2131624401;

    public static final int zzsdk_login_history_manage = 2131624455;

    public static final int zzsdk_login_history_manage_finish = 2131624465;

    public static final int zzsdk_login_history_switch_account = 2131624324;

    public static final int zzsdk_login_init_retry = 2131624243;

    public static final int zzsdk_login_input_number = 2131624349;

    public static final int zzsdk_login_input_number_code = 2131624589;

    public static final int zzsdk_login_loading = 2131624276;

    public static final int zzsdk_login_no_pwd = 2131624646;

    public static final int zzsdk_login_no_pwd_error = 2131624437;

    public static final int zzsdk_login_no_pwd_input_phone = 2131624449;

    /**
     * zzsdk_login_one_click (2131624461) and zzsdk_login_one_click2 (2131624563) are separate
     * entries. A screen uses exactly the one it names.
     */
    public static final int zzsdk_login_one_click = 2131624461;

    public static final int zzsdk_login_one_click2 = 2131624563;

    public static final int zzsdk_login_other_type = 2131624301;

    public static final int zzsdk_login_protocol_tip_agree = 2131624690;

    public static final int zzsdk_login_protocol_tip_not_agree = 2131624628;

    public static final int zzsdk_login_protocol_tip_title = 2131624418;

    public static final int zzsdk_login_real_name_agree = 2131624584;

    public static final int zzsdk_login_real_name_check = 2131624318;

    public static final int zzsdk_login_real_name_not_agree = 2131624500;

    public static final int zzsdk_login_real_name_switch_account = 2131624596;

    public static final int zzsdk_login_the_phone = 2131624255;

    public static final int zzsdk_logout_pass_card = 2131624379;

    public static final int zzsdk_logout_pass_card_tips = 2131624572;

    public static final int zzsdk_logout_sub_account_tips = 2131624719;

    public static final int zzsdk_logoutint_notice = 2131624308;

    public static final int zzsdk_miss_account_warn = 2131624556;

    public static final int zzsdk_modify_failed = 2131624360;

    /**
     * zzsdk_modify_pwd_loading (2131624352) and zzsdk_modity_pwd_loading further down (2131624599)
     * are different fields with different IDs. Each caller loads only the entry whose name it
     * uses, so editing the resource behind one leaves the other unchanged.
     */
    public static final int zzsdk_modify_pwd = 2131624240;

    public static final int zzsdk_modify_pwd_loading = 2131624352;

    public static final int zzsdk_modify_real_name = 2131624459;

    public static final int zzsdk_modify_real_name_info = 2131624713;

    public static final int zzsdk_modify_success = 2131624607;

    public static final int zzsdk_modity_pwd_loading = 2131624599;

    public static final int zzsdk_more_game = 2131624477;

    public static final int zzsdk_more_pay_type = 2131624337;

    public static final int zzsdk_network_error_retry_login = 2131624614;

    public static final int zzsdk_next_gold_step = 2131624512;

    public static final int zzsdk_next_step = 2131624699;

    public static final int zzsdk_next_time = 2131624275;

    public static final int zzsdk_no_bind_phone = 2131624248;

    public static final int zzsdk_no_phone_tip = 2131624416;

    public static final int zzsdk_no_upgrade_account = 2131624618;

    public static final int zzsdk_not_get_code = 2131624272;

    public static final int zzsdk_not_select_login_account = 2131624328;

    public static final int zzsdk_other_login = 2131624545;

    public static final int zzsdk_other_method = 2131624620;

    public static final int zzsdk_password = 2131624268;

    public static final int zzsdk_password_digits = 2131624687;

    public static final int zzsdk_password_tip = 2131624678;

    public static final int zzsdk_pay_amount = 2131624581;

    public static final int zzsdk_people_appeal = 2131624370;

    public static final int zzsdk_phone_account = 2131624245;

    public static final int zzsdk_phone_bind = 2131624320;

    public static final int zzsdk_phone_login = 2131624700;

    public static final int zzsdk_phone_number_is_err = 2131624554;

    public static final int zzsdk_phone_number_verify = 2131624630;

    public static final int zzsdk_phone_reg = 2131624278;

    public static final int zzsdk_phone_same = 2131624383;

    /**
     * zzsdk_platform_accout (2131624388) and zzsdk_platform_accout_common (2131624238) are
     * referenced with these exact names. The second is not the first plus a fixed step.
     */
    public static final int zzsdk_platform_accout = 2131624388;

    public static final int zzsdk_platform_accout_common = 2131624238;

    public static final int zzsdk_play_account_reg = 2131624321;

    public static final int zzsdk_please_input_code = 2131624288;

    public static final int zzsdk_please_input_email_code = 2131624403;

    public static final int zzsdk_problem_account = 2131624576;

    public static final int zzsdk_problem_recharge = 2131624382;

    public static final int zzsdk_props = 2131624491;

    public static final int zzsdk_protocol = 2131624654;

    public static final int zzsdk_protocol_agree = 2131624429;

    /**
     * zzsdk_protocol_common (2131624298) is one of the zzsdk_protocol_ fields, which run from
     * 2131624280 (protocol_hint) to 2131624714 (protocol_title). As elsewhere, the name order of
     * the group says nothing about its numbers.
     */
    public static final int zzsdk_protocol_common = 2131624298;

    public static final int zzsdk_protocol_content = 2131624463;

    public static final int zzsdk_protocol_hint = 2131624280;

    public static final int zzsdk_protocol_name = 2131624338;

    public static final int zzsdk_protocol_not_agree = 2131624372;

    public static final int zzsdk_protocol_public_hint = 2131624488;

    public static final int zzsdk_protocol_refuse = 2131624332;

    public static final int zzsdk_protocol_shake_prompt = 2131624293;

    public static final int zzsdk_protocol_title = 2131624714;

    public static final int zzsdk_protocol_ultra = 2131624497;

    public static final int zzsdk_pwd_not_same = 2131624553;

    public static final int zzsdk_qq = 2131624378;

    public static final int zzsdk_qq_qr = 2131624626;

    public static final int zzsdk_quick_game = 2131624698;

    public static final int zzsdk_quick_login = 2131624608;

    public static final int zzsdk_real_name = 2131624652;

    public static final int zzsdk_real_name_hint = 2131624692;

    public static final int zzsdk_real_name_protocol = 2131624539;

    public static final int zzsdk_real_name_reg = 2131624413;

    public static final int zzsdk_real_name_reg_des = 2131624420;

    public static final int zzsdk_realname = 2131624359;

    public static final int zzsdk_realname_info = 2131624314;

    public static final int zzsdk_realname_tip2 = 2131624661;

    public static final int zzsdk_realname_title = 2131624307;

    public static final int zzsdk_realname_title2 = 2131624521;

    public static final int zzsdk_receive = 2131624487;

    public static final int zzsdk_recharge_instructions = 2131624478;

    public static final int zzsdk_recharge_money = 2131624482;

    public static final int zzsdk_recommend = 2131624474;

    public static final int zzsdk_register = 2131624367;

    public static final int zzsdk_register_account = 2131624693;

    public static final int zzsdk_register_failed = 2131624541;

    public static final int zzsdk_register_success = 2131624426;

    public static final int zzsdk_request_err_tip = 2131624519;

    public static final int zzsdk_resend_code = 2131624685;

    public static final int zzsdk_reset_email = 2131624712;

    public static final int zzsdk_role_id = 2131624331;

    public static final int zzsdk_save_account_to_phone = 2131624656;

    public static final int zzsdk_save_pic_loading = 2131624570;

    public static final int zzsdk_security_verify = 2131624515;

    public static final int zzsdk_select_login_type = 2131624267;

    public static final int zzsdk_select_sub_account = 2131624707;

    public static final int zzsdk_send_active_email = 2131624263;

    public static final int zzsdk_send_email_code = 2131624636;

    public static final int zzsdk_send_message_to = 2131624464;

    public static final int zzsdk_send_register = 2131624285;

    public static final int zzsdk_set_account_password = 2131624311;

    public static final int zzsdk_set_account_tip = 2131624595;

    public static final int zzsdk_set_bind_email = 2131624353;

    public static final int zzsdk_set_login_name = 2131624396;

    public static final int zzsdk_set_new_password = 2131624676;

    public static final int zzsdk_set_password = 2131624605;

    public static final int zzsdk_sina = 2131624606;

    public static final int zzsdk_sub_tip = 2131624470;

    public static final int zzsdk_submit_certify = 2131624702;

    public static final int zzsdk_sure_delete = 2131624343;

    public static final int zzsdk_surplus_time = 2131624264;

    public static final int zzsdk_switch_sub_account = 2131624302;

    public static final int zzsdk_the_month_surplus = 2131624691;

    public static final int zzsdk_tip = 2131624234;

    public static final int zzsdk_tip_bind_email_send = 2131624326;

    /**
     * zzsdk_tip_edit_email (2131624344) and zzsdk_tip_email_error (2131624376) are independent
     * IDs. Showing the error text instead of the edit text means naming the other field.
     */
    public static final int zzsdk_tip_edit_email = 2131624344;

    public static final int zzsdk_tip_email_error = 2131624376;

    public static final int zzsdk_tip_tourist = 2131624621;

    public static final int zzsdk_tishi = 2131624405;

    public static final int zzsdk_today_surplus = 2131624587;

    public static final int zzsdk_tourist = 2131624527;

    public static final int zzsdk_tourist_account = 2131624673;

    public static final int zzsdk_tourist_remaining_time_not_enough = 2131624639;

    public static final int zzsdk_tourist_upgrade_account = 2131624635;

    public static final int zzsdk_tourist_upgrade_login_account = 2131624525;

    public static final int zzsdk_tourist_upgrade_success = 2131624610;

    public static final int zzsdk_tourist_upgrade_tip = 2131624562;

    /**
     * The privacy-policy and user-agreement fields come in three pairs with no shared offset:
     * 2131624327/2131624340 here, 2131624530/2131624502 for the hero_entertainment pair, and
     * 2131624481/2131624496 for the common pair. Switching a screen between sets means replacing
     * both fields it names.
     */
    public static final int zzsdk_ultra_entertainment_privacy_policy = 2131624327;

    public static final int zzsdk_ultra_entertainment_user_agreement = 2131624340;

    public static final int zzsdk_un_logout_sub_account_tips = 2131624590;

    public static final int zzsdk_uname_login = 2131624550;

    public static final int zzsdk_uname_reg = 2131624557;

    public static final int zzsdk_unbind_platform_desc_txt = 2131624480;

    public static final int zzsdk_unknown = 2131624411;

    public static final int zzsdk_up_account = 2131624462;

    public static final int zzsdk_up_current_login = 2131624346;

    public static final int zzsdk_up_my_game = 2131624336;

    public static final int zzsdk_up_suggest = 2131624427;

    public static final int zzsdk_up_tourist = 2131624345;

    public static final int zzsdk_upgrade = 2131624640;

    public static final int zzsdk_upgrade_account = 2131624552;

    public static final int zzsdk_upgrade_account_colon = 2131624532;

    public static final int zzsdk_upgrade_account_tip = 2131624586;

    public static final int zzsdk_upgrade_now = 2131624694;

    public static final int zzsdk_user_platform = 2131624436;

    public static final int zzsdk_username_to_login_tip = 2131624262;

    public static final int zzsdk_v_code_is_null = 2131624394;

    public static final int zzsdk_verify_email = 2131624709;

    public static final int zzsdk_verify_fail = 2131624677;

    public static final int zzsdk_verify_message = 2131624414;

    public static final int zzsdk_verify_self = 2131624561;

    public static final int zzsdk_wait = 2131624310;

    /**
     * zzsdk_wechat (2131624468), zzsdk_wechat_not_install (2131624665) and zzsdk_wechat_qr
     * (2131624233) are three separate entries. Their shared prefix groups them by name only.
     */
    public static final int zzsdk_wechat = 2131624468;

    public static final int zzsdk_wechat_not_install = 2131624665;

    public static final int zzsdk_wechat_qr = 2131624233;

    public static final int zzsdk_your_account = 2131624297;

    public static final int zzsdk_your_bind_email = 2131624632;

    /**
     * Last field in name order. A new entry is placed by name, and its number only has to be
     * unique and match the string resources. It does not have to continue from 2131624395.
     */
    public static final int zzsdk_your_password = 2131624395;

    /**
     * Private, so code outside this class cannot call new on it. Its only purpose is to hold the
     * static fields above.
     */
    private R$string() {}
}
