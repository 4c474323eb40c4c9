/*
 * Maps drawable names to the integer Android resource IDs that resource-loading APIs such as
 * Context.getDrawable or View.setBackgroundResource expect. This lets views refer to images and
 * shapes by a Java name the compiler checks, not by a raw number. Every member is a public static
 * final int with a literal initializer, so each is a compile-time constant that javac copies into
 * any class that reads it. Nothing here is computed, mutable or shared at run time, and no call
 * order applies. The one contract is that each number equals the ID the packaged resource table
 * gives the drawable of the same name.
 */
package com.ralsatec.official.qq;

/**
 * Final and, through the private constructor at the end, never instantiated, so the fields can
 * only be read statically, as R$drawable.name. A caller that writes one of these names compiles
 * against the field itself. Renaming or removing a field breaks those callers at build time, while
 * changing a number breaks nothing at build time but shows the wrong drawable, or throws
 * Resources.NotFoundException, if it no longer matches the packaged resources.
 */
public final class R$drawable {
    /**
     * These twelve notification fields form one unbroken run from 2131165529 to 2131165540,
     * ascending in the same order as their names. Each value is therefore the first plus its
     * position. For example, notification_bg_low_normal is the fourth entry, so 2131165529 + 3 =
     * 2131165532, which is the literal it holds. Adding a field inside this run without
     * renumbering the rest would collide with its neighbour.
     */
    public static final int notification_action_background     = 2131165529;
    public static final int notification_bg                   = 2131165530;
    public static final int notification_bg_low               = 2131165531;
    public static final int notification_bg_low_normal        = 2131165532;
    public static final int notification_bg_low_pressed       = 2131165533;
    public static final int notification_bg_normal            = 2131165534;
    public static final int notification_bg_normal_pressed    = 2131165535;
    public static final int notification_icon_background      = 2131165536;
    public static final int notification_template_icon_bg     = 2131165537;
    public static final int notification_template_icon_low_bg = 2131165538;
    public static final int notification_tile_bg              = 2131165539;
    /**
     * Closes the contiguous run at 2131165540. The next value in the file, 2131165600, leaves a
     * gap of 59 numbers that no field here uses, so nothing in this class can be reached by
     * stepping the ID by one past this point.
     */
    public static final int notify_panel_notification_icon_bg = 2131165540;

    /**
     * From here the fields are listed alphabetically by name, but their values follow no numeric
     * order. zzsdk_announcement_check is 2131165600, zzsdk_announcement_selector is 2131165613,
     * and zzsdk_announcement_uncheck is 2131165905, even though the three sit side by side. A
     * maintainer must look a drawable up by its name. Inferring one ID from the one above or below
     * it, or assuming related names have close numbers, gives the wrong resource.
     */
    public static final int zzsdk_announcement_check                     = 2131165600;
    public static final int zzsdk_announcement_selector                  = 2131165613;
    public static final int zzsdk_announcement_uncheck                   = 2131165905;
    public static final int zzsdk_bg_account_center_dm_account           = 2131165953;
    public static final int zzsdk_bg_account_center_switch_account       = 2131165912;
    public static final int zzsdk_bg_auth_login                          = 2131165938;
    /**
     * A small example of name order and number order disagreeing: zzsdk_bg_pay_list holds
     * 2131165723 and the next field, zzsdk_bg_text_underline, holds 2131165722. They are adjacent
     * numbers in reverse order. Sorting this list by value would therefore scramble its
     * alphabetical grouping.
     */
    public static final int zzsdk_bg_pay_list                            = 2131165723;
    public static final int zzsdk_bg_text_underline                      = 2131165722;
    public static final int zzsdk_bg_voucher_item_primary                = 2131165802;
    public static final int zzsdk_bind_phone_btn                         = 2131165743;
    /**
     * The zzsdk_cb_ fields keep their spellings, such as vourcher and disbable, exactly as
     * written. Any caller uses those exact identifiers. Correcting a spelling here is a rename
     * that every referencing class must follow, and the drawable in the packaged resources must
     * carry the same name for the pairing to stay meaningful.
     */
    public static final int zzsdk_cb_pay_disable                         = 2131165714;
    public static final int zzsdk_cb_pay_list                            = 2131165897;
    public static final int zzsdk_cb_pay_select                          = 2131165917;
    public static final int zzsdk_cb_pay_unselect                        = 2131165921;
    public static final int zzsdk_cb_pay_vourcher                        = 2131165843;
    public static final int zzsdk_cb_vourcher_checked                    = 2131165716;
    public static final int zzsdk_cb_vourcher_disbable                   = 2131165801;
    public static final int zzsdk_cb_vourcher_normal                     = 2131165933;
    /**
     * Because the value is inlined, a class compiled earlier keeps the old number even if this
     * literal is edited later. After changing any value in this file, every module that reads it
     * must be recompiled from the same sources, or the two will silently disagree.
     */
    public static final int zzsdk_custom_color                           = 2131165756;
    public static final int zzsdk_customer_item_style                    = 2131165677;
    public static final int zzsdk_default_role_head_phone                = 2131165860;
    public static final int zzsdk_default_role_head_portrait             = 2131165659;
    public static final int zzsdk_default_role_head_qq                   = 2131165998;
    public static final int zzsdk_default_role_head_weixin               = 2131165960;
    public static final int zzsdk_dialog_variable_underline              = 2131165977;
    /**
     * The zzsdk_dl_ fields occupy scattered IDs between 2131165580 (zzsdk_dl_land) and 2131165970
     * (zzsdk_dl_lock_selected). Names ending in _default and _selected exist in pairs for lock and
     * user, yet each pair has unrelated numbers: 2131165738 and 2131165970 for lock, 2131165668
     * and 2131165646 for user.
     */
    public static final int zzsdk_dl_bg                                  = 2131165690;
    public static final int zzsdk_dl_cursor_red                          = 2131165889;
    public static final int zzsdk_dl_del_default                         = 2131165633;
    public static final int zzsdk_dl_info_icon                           = 2131165761;
    public static final int zzsdk_dl_input_selected                      = 2131165812;
    public static final int zzsdk_dl_land                                = 2131165580;
    public static final int zzsdk_dl_lock_default                        = 2131165738;
    public static final int zzsdk_dl_lock_selected                       = 2131165970;
    public static final int zzsdk_dl_user_default                        = 2131165668;
    public static final int zzsdk_dl_user_selected                       = 2131165646;
    /**
     * zzsdk_exit_game_indicator, its _checked variant and its _uncheck variant are three separate
     * constants: 2131165823, 2131165893 and 2131165852. No field holds another field's value, so
     * choosing which one to load is left entirely to the caller.
     */
    public static final int zzsdk_exit_game_indicator                    = 2131165823;
    public static final int zzsdk_exit_game_indicator_checked            = 2131165893;
    public static final int zzsdk_exit_game_indicator_uncheck            = 2131165852;
    public static final int zzsdk_exit_game_next                         = 2131165916;
    public static final int zzsdk_exit_game_pre                          = 2131165701;
    public static final int zzsdk_exit_game_recommendation_bg            = 2131165975;
    /**
     * The zzsdk_float_ fields cover a wide spread of the ID space, from 2131165570
     * (zzsdk_float_window_small_go_back_uncheck) up to 2131165973 (zzsdk_float_wifi). A range
     * check on the number can therefore not tell whether an ID belongs to this family.
     */
    public static final int zzsdk_float_rocket                           = 2131165825;
    public static final int zzsdk_float_web_bg                           = 2131165753;
    public static final int zzsdk_float_wifi                             = 2131165973;
    public static final int zzsdk_float_window_bg                        = 2131165639;
    public static final int zzsdk_float_window_big                       = 2131165957;
    /**
     * Each float-window button comes as a triple of _checked, _style and _uncheck names. For the
     * big exit button these hold 2131165733, 2131165791 and 2131165789. The triple is linked only
     * by naming, so a caller wanting the stateful variant must pick the _style field explicitly.
     */
    public static final int zzsdk_float_window_big_exit_checked          = 2131165733;
    public static final int zzsdk_float_window_big_exit_style            = 2131165791;
    public static final int zzsdk_float_window_big_exit_uncheck          = 2131165789;
    public static final int zzsdk_float_window_big_go_back_checked       = 2131165775;
    public static final int zzsdk_float_window_big_go_back_style         = 2131165578;
    public static final int zzsdk_float_window_big_go_back_uncheck       = 2131165778;
    public static final int zzsdk_float_window_big_go_forward_checked    = 2131165667;
    public static final int zzsdk_float_window_big_go_forward_style      = 2131165618;
    public static final int zzsdk_float_window_big_go_forward_uncheck    = 2131165871;
    public static final int zzsdk_float_window_big_refresh_checked       = 2131165648;
    public static final int zzsdk_float_window_big_refresh_style         = 2131165661;
    public static final int zzsdk_float_window_big_refresh_uncheck       = 2131165915;
    public static final int zzsdk_float_window_close                     = 2131165588;
    public static final int zzsdk_float_window_go_back                   = 2131165672;
    public static final int zzsdk_float_window_go_forward                = 2131165903;
    public static final int zzsdk_float_window_refresh                   = 2131165759;
    /**
     * The small-window triples follow the same rule as the big-window ones. For example,
     * small_big_window is 2131165783 checked, 2131165748 style and 2131165767 uncheck. Code that
     * derives one of these IDs by arithmetic from another would land on an unrelated drawable.
     */
    public static final int zzsdk_float_window_small_big_window_checked  = 2131165783;
    public static final int zzsdk_float_window_small_big_window_style    = 2131165748;
    public static final int zzsdk_float_window_small_big_window_uncheck  = 2131165767;
    public static final int zzsdk_float_window_small_exit_checked        = 2131165793;
    public static final int zzsdk_float_window_small_exit_style          = 2131165959;
    public static final int zzsdk_float_window_small_exit_uncheck        = 2131165824;
    public static final int zzsdk_float_window_small_go_back_checked     = 2131165635;
    public static final int zzsdk_float_window_small_go_back_style       = 2131165829;
    public static final int zzsdk_float_window_small_go_back_uncheck     = 2131165570;
    public static final int zzsdk_float_window_small_go_forward_checked  = 2131165607;
    public static final int zzsdk_float_window_small_go_forward_style    = 2131165708;
    public static final int zzsdk_float_window_small_go_forward_uncheck  = 2131165575;
    /**
     * The zzsdk_floatview_ fields make up the largest name family here, running through to
     * zzsdk_floatview_yml_gift_download_btn_bg. Several come as plain and _selected pairs, such as
     * club (2131165595 and 2131165967) and gift (2131165691 and 2131165616). As elsewhere, the
     * pair members have no numeric relation.
     */
    public static final int zzsdk_floatview_abl_gift_arrow_bottom        = 2131165623;
    public static final int zzsdk_floatview_abl_gift_arrow_top           = 2131165796;
    public static final int zzsdk_floatview_all_corner                   = 2131165713;
    public static final int zzsdk_floatview_arrow_bottom                 = 2131165664;
    public static final int zzsdk_floatview_back                         = 2131165625;
    public static final int zzsdk_floatview_bindphone2                   = 2131165991;
    public static final int zzsdk_floatview_cert2                        = 2131165683;
    /**
     * zzsdk_floatview_close (2131165626) and zzsdk_floatview_close2 (2131165577) are distinct IDs,
     * as are the other names that differ only by a trailing 2. Swapping one for the other compiles
     * without complaint but loads a different drawable.
     */
    public static final int zzsdk_floatview_close                        = 2131165626;
    public static final int zzsdk_floatview_close2                       = 2131165577;
    public static final int zzsdk_floatview_club                         = 2131165595;
    public static final int zzsdk_floatview_club_selected                = 2131165967;
    public static final int zzsdk_floatview_corner                       = 2131165867;
    public static final int zzsdk_floatview_game_record2                 = 2131165983;
    public static final int zzsdk_floatview_gift                         = 2131165691;
    public static final int zzsdk_floatview_gift_receive_shape           = 2131165935;
    public static final int zzsdk_floatview_gift_received_shape          = 2131165703;
    public static final int zzsdk_floatview_gift_selected                = 2131165616;
    public static final int zzsdk_floatview_gift_view_shape              = 2131165961;
    public static final int zzsdk_floatview_go                           = 2131165794;
    public static final int zzsdk_floatview_help_center                  = 2131165971;
    public static final int zzsdk_floatview_help_center_selected         = 2131165795;
    public static final int zzsdk_floatview_input_edittext_bg            = 2131165704;
    public static final int zzsdk_floatview_listview_divider             = 2131165594;
    public static final int zzsdk_floatview_main_tab_portrait_selected   = 2131165597;
    public static final int zzsdk_floatview_main_tab_selected            = 2131165662;
    public static final int zzsdk_floatview_mine                         = 2131165598;
    public static final int zzsdk_floatview_mine_selected                = 2131165814;
    public static final int zzsdk_floatview_mine_yml_gift                = 2131165606;
    public static final int zzsdk_floatview_no_data                      = 2131165643;
    public static final int zzsdk_floatview_no_gift                      = 2131165695;
    public static final int zzsdk_floatview_popup_close                  = 2131165856;
    public static final int zzsdk_floatview_progress_bg_color            = 2131165624;
    /**
     * The three progress fields, bg_color, progress and style, hold 2131165624, 2131165997 and
     * 2131165895. zzsdk_floatview_progress_progress at 2131165997 is one below the largest value
     * in the file.
     */
    public static final int zzsdk_floatview_progress_progress             = 2131165997;
    public static final int zzsdk_floatview_progress_style                = 2131165895;
    public static final int zzsdk_floatview_prompt_left                   = 2131165745;
    public static final int zzsdk_floatview_prompt_right                  = 2131165584;
    public static final int zzsdk_floatview_recommend_game                = 2131165834;
    public static final int zzsdk_floatview_recommend_game_item_bg        = 2131165660;
    public static final int zzsdk_floatview_recommend_game_selected       = 2131165865;
    public static final int zzsdk_floatview_red_dot                       = 2131165838;
    public static final int zzsdk_floatview_right_bottom_corner           = 2131165657;
    public static final int zzsdk_floatview_setting2                      = 2131165669;
    public static final int zzsdk_floatview_setting_arrow                 = 2131165815;
    public static final int zzsdk_floatview_shake                         = 2131165881;
    public static final int zzsdk_floatview_shape_dash_line               = 2131165962;
    public static final int zzsdk_floatview_share                         = 2131165844;
    public static final int zzsdk_floatview_share_selected                = 2131165671;
    /**
     * Both switch parts, thumb and track, have _off, _on and _selector names. Thumb uses
     * 2131165958, 2131165979 and 2131165739, and track uses 2131165936, 2131165947 and 2131165996.
     * A caller assigning a selector to a switch uses the _selector field of the matching part.
     */
    public static final int zzsdk_floatview_switch_thumb_off              = 2131165958;
    public static final int zzsdk_floatview_switch_thumb_on               = 2131165979;
    public static final int zzsdk_floatview_switch_thumb_selector         = 2131165739;
    public static final int zzsdk_floatview_switch_track_off              = 2131165936;
    public static final int zzsdk_floatview_switch_track_on               = 2131165947;
    public static final int zzsdk_floatview_switch_track_selector         = 2131165996;
    public static final int zzsdk_floatview_top_corner                    = 2131165645;
    public static final int zzsdk_floatview_underline                     = 2131165887;
    public static final int zzsdk_floatview_upgrade_account               = 2131165797;
    public static final int zzsdk_floatview_upgrade_account_tip           = 2131165610;
    public static final int zzsdk_floatview_video_back                    = 2131165919;
    public static final int zzsdk_floatview_voucher                       = 2131165931;
    public static final int zzsdk_floatview_voucher_bg                    = 2131165605;
    public static final int zzsdk_floatview_voucher_close                 = 2131165666;
    public static final int zzsdk_floatview_voucher_icon                  = 2131165955;
    public static final int zzsdk_floatview_voucher_selected              = 2131165941;
    public static final int zzsdk_floatview_wiki                          = 2131165777;
    public static final int zzsdk_floatview_wiki_selected                 = 2131165617;
    public static final int zzsdk_floatview_yml_gift_download_btn_bg      = 2131165908;
    public static final int zzsdk_horizontal_scroll_bar                   = 2131165641;
    public static final int zzsdk_horizontal_scroll_bar_bg                = 2131165614;
    /**
     * The zzsdk_ic_ family keeps names such as ceneter, verfy and nromal exactly as written.
     * Callers must use them verbatim, and the drawable files in the packaged resources carry the
     * same spelling for these IDs to resolve to them.
     */
    public static final int zzsdk_ic_a_safe                               = 2131165581;
    public static final int zzsdk_ic_account_ceneter_big_member           = 2131165987;
    public static final int zzsdk_ic_account_ceneter_dm                   = 2131165630;
    public static final int zzsdk_ic_account_ceneter_kefu                 = 2131165724;
    public static final int zzsdk_ic_account_ceneter_phone                = 2131165751;
    public static final int zzsdk_ic_account_ceneter_zhuxiao              = 2131165629;
    public static final int zzsdk_ic_account_center                       = 2131165720;
    public static final int zzsdk_ic_account_center_link                  = 2131165593;
    public static final int zzsdk_ic_account_center_next                  = 2131165670;
    public static final int zzsdk_ic_account_center_privacy               = 2131165870;
    public static final int zzsdk_ic_account_center_wg_small              = 2131165686;
    public static final int zzsdk_ic_account_logout                       = 2131165760;
    public static final int zzsdk_ic_account_manage                       = 2131165653;
    public static final int zzsdk_ic_account_problem                      = 2131165821;
    public static final int zzsdk_ic_account_without_phone               = 2131165976;
    public static final int zzsdk_ic_account_without_phone_ultra          = 2131165765;
    public static final int zzsdk_ic_add_account                          = 2131165926;
    public static final int zzsdk_ic_allow_down                           = 2131165858;
    /**
     * The zzsdk_ic_back, zzsdk_ic_back_new and zzsdk_ic_back_white variants are three independent
     * IDs (2131165719, 2131165758, 2131165726), and the close family repeats that pattern.
     * Replacing one variant with another changes only which drawable is loaded, never the compiled
     * type of the call.
     */
    public static final int zzsdk_ic_back                                 = 2131165719;
    public static final int zzsdk_ic_back_new                             = 2131165758;
    public static final int zzsdk_ic_back_white                           = 2131165726;
    public static final int zzsdk_ic_big_tick                             = 2131165924;
    public static final int zzsdk_ic_bind_email                           = 2131165944;
    public static final int zzsdk_ic_call                                 = 2131165942;
    public static final int zzsdk_ic_change_password                      = 2131165896;
    public static final int zzsdk_ic_change_phone                         = 2131165763;
    public static final int zzsdk_ic_circle_suggest                       = 2131165674;
    public static final int zzsdk_ic_close                                = 2131165583;
    public static final int zzsdk_ic_close_eye                            = 2131165706;
    public static final int zzsdk_ic_close_new                            = 2131165749;
    public static final int zzsdk_ic_close_white                          = 2131165757;
    public static final int zzsdk_ic_code                                 = 2131165807;
    public static final int zzsdk_ic_contact_kf                           = 2131165877;
    public static final int zzsdk_ic_default_game                         = 2131165874;
    public static final int zzsdk_ic_del                                  = 2131165790;
    public static final int zzsdk_ic_del_white                            = 2131165837;
    public static final int zzsdk_ic_delete                               = 2131165946;
    public static final int zzsdk_ic_delete_account                       = 2131165968;
    public static final int zzsdk_ic_disobserve_btn_nromal                = 2131165692;
    public static final int zzsdk_ic_disobserve_nromal                    = 2131165799;
    public static final int zzsdk_ic_dou_yin                              = 2131165612;
    public static final int zzsdk_ic_edit_password_close                  = 2131165990;
    public static final int zzsdk_ic_edit_password_open                   = 2131165923;
    public static final int zzsdk_ic_email                                = 2131165805;
    public static final int zzsdk_ic_email_send_success                   = 2131165715;
    public static final int zzsdk_ic_email_verfy                          = 2131165965;
    public static final int zzsdk_ic_exclamatory_mark                     = 2131165818;
    public static final int zzsdk_ic_forget_pwd                           = 2131165886;
    public static final int zzsdk_ic_gamecenter                           = 2131165974;
    public static final int zzsdk_ic_head                                 = 2131165806;
    public static final int zzsdk_ic_head_ultra                           = 2131165698;
    public static final int zzsdk_ic_help_center                          = 2131165678;
    public static final int zzsdk_ic_help_qq                              = 2131165725;
    public static final int zzsdk_ic_history_new_add                      = 2131165845;
    public static final int zzsdk_ic_hykb                                 = 2131165963;
    public static final int zzsdk_ic_info                                 = 2131165705;
    public static final int zzsdk_ic_item_phone                           = 2131165694;
    public static final int zzsdk_ic_item_qq                              = 2131165841;
    public static final int zzsdk_ic_item_sina                            = 2131165592;
    public static final int zzsdk_ic_item_user                            = 2131165750;
    public static final int zzsdk_ic_item_wechat                          = 2131165685;
    public static final int zzsdk_ic_kf                                   = 2131165709;
    public static final int zzsdk_ic_kl_close                             = 2131165655;
    public static final int zzsdk_ic_loading_new                          = 2131165787;
    public static final int zzsdk_ic_lock_default                         = 2131165901;
    public static final int zzsdk_ic_login_qr_failed                      = 2131165642;
    public static final int zzsdk_ic_login_qr_finish                      = 2131165585;
    public static final int zzsdk_ic_login_time                           = 2131165589;
    public static final int zzsdk_ic_logo                                 = 2131165688;
    public static final int zzsdk_ic_logo_public                          = 2131165842;
    public static final int zzsdk_ic_message_verfy                        = 2131165638;
    public static final int zzsdk_ic_modify_real_name                     = 2131165682;
    public static final int zzsdk_ic_new_ui_logo                          = 2131165697;
    public static final int zzsdk_ic_observe_normal                       = 2131165839;
    public static final int zzsdk_ic_open_eye                             = 2131165809;
    public static final int zzsdk_ic_oppo                                 = 2131165771;
    public static final int zzsdk_ic_pay_more_expand                      = 2131165972;
    public static final int zzsdk_ic_pay_next                             = 2131165768;
    public static final int zzsdk_ic_people_appeal                        = 2131165627;
    public static final int zzsdk_ic_people_appeal_jump                   = 2131165984;
    public static final int zzsdk_ic_phone                                = 2131165571;
    public static final int zzsdk_ic_protocol_gou                         = 2131165817;
    public static final int zzsdk_ic_protocol_uncheck                     = 2131165956;
    public static final int zzsdk_ic_qq_qr                                = 2131165780;
    public static final int zzsdk_ic_qq_qr_small                          = 2131165764;
    public static final int zzsdk_ic_qq_without_phone                     = 2131165816;
    public static final int zzsdk_ic_question_mark                        = 2131165770;
    public static final int zzsdk_ic_question_new                         = 2131165891;
    public static final int zzsdk_ic_quickgame_without_phone              = 2131165782;
    public static final int zzsdk_ic_realname                             = 2131165785;
    public static final int zzsdk_ic_recharge_problem                     = 2131165586;
    public static final int zzsdk_ic_rm                                   = 2131165689;
    public static final int zzsdk_ic_self                                 = 2131165792;
    public static final int zzsdk_ic_set_password                         = 2131165945;
    public static final int zzsdk_ic_set_small_tick                       = 2131165591;
    public static final int zzsdk_ic_taptap_without_phone                 = 2131165873;
    public static final int zzsdk_ic_triangle_suggest                     = 2131165731;
    public static final int zzsdk_ic_ultra_help                           = 2131165993;
    public static final int zzsdk_ic_ultra_logo                           = 2131165673;
    public static final int zzsdk_ic_upgrade_success                      = 2131165943;
    public static final int zzsdk_ic_user                                 = 2131165826;
    public static final int zzsdk_ic_user_default                         = 2131165788;
    public static final int zzsdk_ic_web_loading                          = 2131165859;
    public static final int zzsdk_ic_wechat                               = 2131165911;
    public static final int zzsdk_ic_wechat_qr                            = 2131165699;
    public static final int zzsdk_ic_wechat_qr_small                      = 2131165710;
    public static final int zzsdk_ic_wechat_without_phone                 = 2131165884;
    /**
     * The zzsdk_icon_ family is separate from zzsdk_ic_. Names that look alike across the two,
     * such as zzsdk_icon_kf (2131165728) and zzsdk_ic_kf (2131165709), or zzsdk_icon_eye_open and
     * zzsdk_ic_open_eye, hold different numbers and refer to different drawables.
     */
    public static final int zzsdk_icon_account                            = 2131165636;
    public static final int zzsdk_icon_choose                             = 2131165934;
    public static final int zzsdk_icon_copy                               = 2131165564;
    public static final int zzsdk_icon_empty_circle                       = 2131165611;
    public static final int zzsdk_icon_eye_close                          = 2131165848;
    public static final int zzsdk_icon_eye_open                           = 2131165813;
    public static final int zzsdk_icon_fail                               = 2131165676;
    public static final int zzsdk_icon_green_ok_circle                    = 2131165596;
    public static final int zzsdk_icon_kf                                 = 2131165728;
    public static final int zzsdk_icon_modify_real_name_tip               = 2131165952;
    public static final int zzsdk_icon_more                               = 2131165850;
    public static final int zzsdk_icon_phone_number                       = 2131165656;
    public static final int zzsdk_icon_pwd                                = 2131165995;
    public static final int zzsdk_icon_red_del_circle                     = 2131165833;
    public static final int zzsdk_icon_success                            = 2131165654;
    public static final int zzsdk_icon_un_choose                          = 2131165930;
    public static final int zzsdk_icon_verification_code                  = 2131165909;
    public static final int zzsdk_imaginary_line                          = 2131165700;
    /**
     * Four input-field backgrounds are kept apart: plain, focus, focus_gold and new (2131165927,
     * 2131165985, 2131165565, 2131165679). Which one a view shows depends solely on the field the
     * caller names.
     */
    public static final int zzsdk_input_edittext_bg                       = 2131165927;
    public static final int zzsdk_input_edittext_focus_bg                 = 2131165985;
    public static final int zzsdk_input_edittext_focus_gold_bg            = 2131165565;
    public static final int zzsdk_input_edittext_new_bg                   = 2131165679;
    public static final int zzsdk_last_login                              = 2131165994;
    public static final int zzsdk_loading_checked                         = 2131165981;
    public static final int zzsdk_loading_uncheck                         = 2131165966;
    public static final int zzsdk_login_history_bg                        = 2131165746;
    public static final int zzsdk_login_history_pop_common_bg             = 2131165894;
    public static final int zzsdk_login_no_pwd_bg                         = 2131165804;
    public static final int zzsdk_login_no_pwd_btn                        = 2131165898;
    public static final int zzsdk_login_protocol_check_box                = 2131165602;
    public static final int zzsdk_login_protocol_checked                  = 2131165940;
    public static final int zzsdk_login_protocol_uncheck                  = 2131165920;
    public static final int zzsdk_login_qr_border                         = 2131165620;
    /**
     * The zzsdk_logo_ family runs from 2131165574 to 2131165890 in no numeric order. The _ultra
     * variants of platform and platform_account are their own constants, 2131165786 and
     * 2131165854, not offsets from the non-ultra IDs.
     */
    public static final int zzsdk_logo_apple                              = 2131165890;
    public static final int zzsdk_logo_hykb                               = 2131165747;
    public static final int zzsdk_logo_phone                              = 2131165784;
    public static final int zzsdk_logo_platform                           = 2131165637;
    public static final int zzsdk_logo_platform_account                   = 2131165864;
    public static final int zzsdk_logo_platform_account_ultra             = 2131165854;
    public static final int zzsdk_logo_platform_ultra                     = 2131165786;
    public static final int zzsdk_logo_qq                                 = 2131165879;
    public static final int zzsdk_logo_sina                               = 2131165574;
    public static final int zzsdk_logo_tap                                = 2131165754;
    public static final int zzsdk_logo_tourist                            = 2131165681;
    public static final int zzsdk_logo_wechat                             = 2131165819;
    public static final int zzsdk_lv_empty_item_divider                   = 2131165772;
    public static final int zzsdk_lv_item_selector                        = 2131165904;
    public static final int zzsdk_more_pay                                = 2131165752;
    public static final int zzsdk_one_click_login_input                   = 2131165836;
    /**
     * The payment fields span zzsdk_pay_, zzsdk_payment_ and zzsdk_more_pay. The smallest value in
     * the file, 2131165562, belongs to zzsdk_pay_voucher_expand_disable in this group, and
     * zzsdk_pay_list_scroll_bar and zzsdk_pay_bg sit right above it at 2131165567 and 2131165568.
     */
    public static final int zzsdk_pay_bg                                  = 2131165568;
    public static final int zzsdk_pay_list_scroll_bar                     = 2131165567;
    public static final int zzsdk_pay_no_voucher_act                      = 2131165741;
    public static final int zzsdk_pay_qr_refresh                          = 2131165832;
    public static final int zzsdk_pay_voucher_act_item_bg                 = 2131165885;
    public static final int zzsdk_pay_voucher_act_item_detail_bg          = 2131165702;
    public static final int zzsdk_pay_voucher_act_vector                  = 2131165868;
    public static final int zzsdk_pay_voucher_bg                          = 2131165696;
    /**
     * Voucher expand and collapse each have an enabled and a _disable name. Collapse is 2131165615
     * and 2131165781, and expand is 2131165736 and 2131165562, so toggling state means switching
     * between two unrelated constants.
     */
    public static final int zzsdk_pay_voucher_collapse                    = 2131165615;
    public static final int zzsdk_pay_voucher_collapse_disable            = 2131165781;
    public static final int zzsdk_pay_voucher_count_shape                 = 2131165684;
    public static final int zzsdk_pay_voucher_enable_bg                   = 2131165727;
    public static final int zzsdk_pay_voucher_expand                      = 2131165736;
    public static final int zzsdk_pay_voucher_expand_disable              = 2131165562;
    public static final int zzsdk_pay_voucher_not_enable_bg               = 2131165875;
    public static final int zzsdk_pay_voucher_stroke_shape                = 2131165840;
    public static final int zzsdk_payment_pager_normal                    = 2131165640;
    public static final int zzsdk_payment_pager_select                    = 2131165863;
    public static final int zzsdk_real_name_corner                        = 2131165937;
    public static final int zzsdk_real_name_gift_bg                       = 2131165608;
    public static final int zzsdk_real_name_register_bg                   = 2131165658;
    public static final int zzsdk_real_name_register_line                 = 2131165989;
    public static final int zzsdk_real_name_tips_corner                   = 2131165730;
    public static final int zzsdk_red_dot                                 = 2131165866;
    public static final int zzsdk_register_protocol_check_box             = 2131165876;
    public static final int zzsdk_retract_pay                             = 2131165755;
    public static final int zzsdk_save_btn                                = 2131165951;
    public static final int zzsdk_sdk_custom_toast_bg                     = 2131165619;
    /**
     * zzsdk_sdk_icon_copy (2131165988) and zzsdk_icon_copy (2131165564) are two distinct
     * constants, not aliases of one drawable. The same holds for other names carrying an extra
     * zzsdk_sdk_ segment.
     */
    public static final int zzsdk_sdk_icon_copy                           = 2131165988;
    public static final int zzsdk_sdk_login_loading                       = 2131165820;
    public static final int zzsdk_sdk_login_wifi                          = 2131165573;
    public static final int zzsdk_selector_dian                           = 2131165652;
    public static final int zzsdk_time_background                         = 2131165711;
    public static final int zzsdk_verify_code_gray                        = 2131165604;
    public static final int zzsdk_verify_code_input                       = 2131165954;
    public static final int zzsdk_verify_code_new                         = 2131165566;
    /**
     * The zzsdk_video_view_ fields hold IDs from 2131165649 to 2131165978. The full-screen and
     * no-full-screen images are separate constants, 2131165872 and 2131165949, so a caller
     * switching modes names both explicitly.
     */
    public static final int zzsdk_video_view_bg_bar                       = 2131165773;
    public static final int zzsdk_video_view_full_screen                  = 2131165872;
    public static final int zzsdk_video_view_no_full_screen               = 2131165949;
    public static final int zzsdk_video_view_play_static                  = 2131165718;
    public static final int zzsdk_video_view_silence                      = 2131165680;
    public static final int zzsdk_video_view_stop                         = 2131165862;
    public static final int zzsdk_video_view_thumb_bar                    = 2131165649;
    public static final int zzsdk_video_view_thumb_dn                     = 2131165861;
    public static final int zzsdk_video_view_thumb_up                     = 2131165831;
    public static final int zzsdk_video_view_time                         = 2131165978;
    public static final int zzsdk_video_view_voice                        = 2131165707;
    public static final int zzsdk_web_load_fail                           = 2131165948;
    /**
     * The last drawable field. The largest value in the file, 2131165998, belongs to
     * zzsdk_default_role_head_qq further up, which confirms that position in this list says
     * nothing about magnitude.
     */
    public static final int zzsdk_webview_progress_style                  = 2131165808;

    /**
     * Private and empty so that no instance can be created. With the class final, this keeps the
     * type a pure namespace of constants.
     */
    private R$drawable() {
    }
}
