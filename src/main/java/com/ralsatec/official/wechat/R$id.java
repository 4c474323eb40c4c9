/*
 * Defines a set of int constants, one per name, and nothing else: no methods, no state that
 * changes, no order of calls. Code elsewhere reads the values as R$id.name, and each value is
 * fixed when the class is compiled. The values fall into two bands that behave differently. One
 * band, from 2131230726 to 2131231224, rises steadily as the file goes down. The other, from about
 * 2131231241 to 2131232092, has no link between a constant's name or position and its value.
 */
package com.ralsatec.official.wechat;

/**
 * The class is final and its simple name contains a dollar sign, which is a legal identifier
 * character in Java. It is therefore a top-level class that code names as R$id. The final modifier
 * blocks subclasses, so no other type can add constants under this class's name.
 */
public final class R$id {
    /**
     * Because the constructor is private and nothing in the class calls it, no R$id object is ever
     * built. Outside code that writes new R$id() fails to compile, so callers can only use the
     * static fields below.
     */
    private R$id() {
    }

    /**
     * Every field is public static final int with a literal initializer, which makes it a
     * compile-time constant in Java. Classes that read it copy the number into their own compiled
     * code. If a value here changes, code compiled earlier keeps the old number until it is
     * compiled again. Being constants, these fields may appear as switch case labels and in
     * annotation values. This constant, at 2131230726, opens the lower band, and the custom-action
     * run that follows continues from it at 2131230727.
     */
    public static final int accessibility_action_clickable_span = 2131230726;
    /**
     * In this run of 32 constants, values follow character-by-character name order, not numeric
     * suffix order. The suffix _0 gets 2131230727, _1 gets 2131230728, _10 gets 2131230729, and so
     * on through _19 at 2131230738. Only after those does _2 get 2131230739. So suffix n does not
     * map to 2131230727 + n. For example, _2 is 12 above _0, not 2. Code that needs action k must
     * name the constant rather than add k to the value of _0.
     */
    public static final int accessibility_custom_action_0 = 2131230727;
    public static final int accessibility_custom_action_1 = 2131230728;
    public static final int accessibility_custom_action_10 = 2131230729;
    public static final int accessibility_custom_action_11 = 2131230730;
    public static final int accessibility_custom_action_12 = 2131230731;
    public static final int accessibility_custom_action_13 = 2131230732;
    public static final int accessibility_custom_action_14 = 2131230733;
    public static final int accessibility_custom_action_15 = 2131230734;
    public static final int accessibility_custom_action_16 = 2131230735;
    public static final int accessibility_custom_action_17 = 2131230736;
    public static final int accessibility_custom_action_18 = 2131230737;
    public static final int accessibility_custom_action_19 = 2131230738;
    /**
     * Here _2 takes 2131230739, one above _19 at 2131230738. The _2x names continue to _29 at
     * 2131230749, then _3 at 2131230750, _30 at 2131230751 and _31 at 2131230752. The run ends
     * with _4 through _9 at 2131230753 to 2131230758. The last value is 31 above _0, matching 32
     * names with no gaps.
     */
    public static final int accessibility_custom_action_2 = 2131230739;
    public static final int accessibility_custom_action_20 = 2131230740;
    public static final int accessibility_custom_action_21 = 2131230741;
    public static final int accessibility_custom_action_22 = 2131230742;
    public static final int accessibility_custom_action_23 = 2131230743;
    public static final int accessibility_custom_action_24 = 2131230744;
    public static final int accessibility_custom_action_25 = 2131230745;
    public static final int accessibility_custom_action_26 = 2131230746;
    public static final int accessibility_custom_action_27 = 2131230747;
    public static final int accessibility_custom_action_28 = 2131230748;
    public static final int accessibility_custom_action_29 = 2131230749;
    public static final int accessibility_custom_action_3 = 2131230750;
    public static final int accessibility_custom_action_30 = 2131230751;
    public static final int accessibility_custom_action_31 = 2131230752;
    public static final int accessibility_custom_action_4 = 2131230753;
    public static final int accessibility_custom_action_5 = 2131230754;
    public static final int accessibility_custom_action_6 = 2131230755;
    public static final int accessibility_custom_action_7 = 2131230756;
    public static final int accessibility_custom_action_8 = 2131230757;
    public static final int accessibility_custom_action_9 = 2131230758;
    /**
     * Constants in the upper band do not follow name order. This one is 2131232032, the next name
     * is 2131231867 and account_et is 2131231402. A name that sorts later can hold a smaller
     * value, so the order of these lines says nothing about the values.
     */
    public static final int account = 2131232032;
    public static final int account_center_layout = 2131231867;
    public static final int account_et = 2131231402;
    public static final int account_info_layout = 2131232082;
    public static final int account_line = 2131231606;
    public static final int account_logout_layout = 2131231903;
    public static final int account_manage_account = 2131231644;
    public static final int account_manage_function = 2131231616;
    public static final int account_problem_layout = 2131231907;
    public static final int account_problem_web_view = 2131231740;
    public static final int account_pwd_verify_layout = 2131231528;
    public static final int account_pwd_verify_rb = 2131232022;
    public static final int account_txt = 2131231367;
    /**
     * Back in the lower band, these values rise in name order but skip numbers. The run goes
     * action_container 2131230767, action_divider 2131230769, action_image 2131230770, action_text
     * 2131230776 and actions 2131230778. The gaps mean a neighbour's value cannot be found by
     * adding one.
     */
    public static final int action_container = 2131230767;
    public static final int action_divider = 2131230769;
    public static final int action_image = 2131230770;
    public static final int action_text = 2131230776;
    public static final int actions = 2131230778;
    /**
     * The four activity_kf_ constants and the four activity_wiki_ constants share name endings but
     * not value patterns. The back pair is 2131231393 and 2131231689, and the web_view pair is
     * 2131231243 and 2131231816. No fixed offset turns one set into the other, so each must be
     * referenced by its own name.
     */
    public static final int activity_kf_back = 2131231393;
    public static final int activity_kf_close = 2131231637;
    public static final int activity_kf_progress_bar = 2131231736;
    public static final int activity_kf_web_view = 2131231243;
    /**
     * This lower-band value, 2131230780, differs from the similarly named webView at 2131231321
     * and zzsdk_webview at 2131231815. Three web-view-like names give three distinct ints, and an
     * == test against one does not match the others.
     */
    public static final int activity_web_view = 2131230780;
    public static final int activity_wiki_back = 2131231689;
    public static final int activity_wiki_close = 2131231789;
    public static final int activity_wiki_progress_bar = 2131231406;
    public static final int activity_wiki_web_view = 2131231816;
    public static final int anti_addiction_scroll = 2131231407;
    public static final int anti_addiction_web = 2131231876;
    public static final int apply_time_txt = 2131230789;
    /**
     * These three values, 2131230791, 2131230821 and 2131230822, belong to the rising lower band.
     * Each is larger than every lower-band value above it, even though upper-band constants sit
     * between them in the file.
     */
    public static final int async = 2131230791;
    public static final int authClose = 2131231417;
    public static final int backView = 2131231988;
    public static final int blank = 2131231642;
    public static final int blocking = 2131230821;
    public static final int bottom = 2131230822;
    public static final int bottom_btn = 2131231671;
    public static final int bottom_btn_layout = 2131231713;
    /**
     * The camelCase btn constants and the underscore btn_ constants are separate fields with
     * unrelated values. For example, btnLogin is 2131231487 while btn_login is 2131231312.
     * Swapping one spelling for the other compiles without error but yields a different number.
     */
    public static final int btnAccount = 2131231584;
    /**
     * Three near-identical spellings are three separate constants. btnCancle is 2131231927,
     * btn_cancel is 2131231292 and btn_cancle is 2131231598. They are not aliases, so each must be
     * used exactly as spelled where it is meant.
     */
    public static final int btnCancle = 2131231927;
    public static final int btnCenter = 2131231994;
    public static final int btnChange = 2131231356;
    public static final int btnComplete = 2131231881;
    public static final int btnDouYin = 2131231254;
    public static final int btnEnterGame = 2131231904;
    public static final int btnFindPwd = 2131231798;
    public static final int btnGetCode = 2131232065;
    public static final int btnGetCodeLayout = 2131231685;
    public static final int btnLeft = 2131231738;
    public static final int btnLogin = 2131231487;
    public static final int btnNext = 2131231377;
    public static final int btnOneClickLayout = 2131231527;
    public static final int btnOneClickLogin = 2131232089;
    public static final int btnOtherLogin = 2131231795;
    public static final int btnQQ = 2131232037;
    public static final int btnQQQr = 2131231945;
    public static final int btnResend = 2131231964;
    public static final int btnReset = 2131232051;
    public static final int btnRight = 2131231979;
    public static final int btnSure = 2131231426;
    public static final int btnSwitch = 2131231378;
    public static final int btnWeChat = 2131231445;
    public static final int btnWeChatQr = 2131231943;
    public static final int btn_agree = 2131231669;
    public static final int btn_agree_save = 2131231694;
    public static final int btn_bind_now = 2131231739;
    public static final int btn_bind_phone = 2131231250;
    public static final int btn_cancel = 2131231292;
    public static final int btn_cancle = 2131231598;
    public static final int btn_confirm = 2131231311;
    public static final int btn_game_record = 2131231286;
    public static final int btn_gift_detail_copy_activation_code = 2131231666;
    public static final int btn_hide = 2131231850;
    public static final int btn_kl_close = 2131231999;
    public static final int btn_login = 2131231312;
    public static final int btn_login_no_pwd = 2131231863;
    public static final int btn_my_gift_copy_activation_code = 2131231260;
    public static final int btn_protocol_agree = 2131231784;
    public static final int btn_protocol_refuse = 2131231581;
    public static final int btn_real_name = 2131231536;
    public static final int btn_real_name_go = 2131231911;
    public static final int btn_real_name_next_time = 2131231933;
    public static final int btn_switch_account = 2131231981;
    public static final int btn_unbind_phone = 2131231501;
    public static final int btn_upgrade_account = 2131231547;
    public static final int btn_upgrade_account_next = 2131231625;
    public static final int card_id_et = 2131231589;
    public static final int cb_ac_di = 2131231569;
    public static final int cb_ac_par = 2131231970;
    public static final int cb_showing = 2131232078;
    /**
     * These six lower-band values run 2131230837, 2131230838, 2131230839, then 2131230842,
     * 2131230843 and 2131230844. The chronometer constant sits between the center and clip names
     * in both name order and value order. The skipped numbers 840 and 841 belong to no
     * neighbouring name.
     */
    public static final int center = 2131230837;
    public static final int center_horizontal = 2131230838;
    public static final int center_vertical = 2131230839;
    public static final int chronometer = 2131230842;
    public static final int clip_horizontal = 2131230843;
    public static final int clip_vertical = 2131230844;
    public static final int close_button = 2131231314;
    public static final int code_view = 2131231869;
    public static final int confirm_btn = 2131231951;
    public static final int consider_btn = 2131231336;
    /**
     * content at 2131230847 continues the lower band above clip_vertical at 2131230844. The
     * upper-band constants between them in the file, such as close_button at 2131231314, do not
     * interrupt the lower band's rise.
     */
    public static final int content = 2131230847;
    public static final int content_stub = 2131231958;
    public static final int count_down = 2131231825;
    public static final int ctv_main_ui_use_balance = 2131231614;
    public static final int custom_web_view = 2131231333;
    public static final int dialog_button = 2131230858;
    public static final int diary_toast_tv = 2131230859;
    public static final int dim_view = 2131231978;
    public static final int divider_line = 2131231257;
    public static final int douYin_last_login = 2131231546;
    public static final int editTextCardNum = 2131231643;
    public static final int editTextCode = 2131231701;
    public static final int editTextEmail = 2131231880;
    public static final int editTextNPwd = 2131231335;
    public static final int editTextName = 2131231565;
    public static final int editTextPhone = 2131231391;
    public static final int editTextPwd = 2131231805;
    public static final int edit_pwd_email1 = 2131231500;
    public static final int edit_verCode = 2131231719;
    public static final int edit_zzsdk_account = 2131231991;
    public static final int edit_zzsdk_new_pwd = 2131231960;
    public static final int edit_zzsdk_pwd = 2131231810;
    public static final int empty_divider = 2131230865;
    public static final int end = 2131230867;
    public static final int et = 2131231418;
    public static final int et_upgrade_account_phone = 2131231264;
    public static final int execute_time_txt = 2131231280;
    public static final int exit_game_cancel = 2131231550;
    public static final int exit_game_confirm = 2131231318;
    public static final int exit_game_indicator_rg = 2131231274;
    public static final int exit_game_next_page = 2131232056;
    public static final int exit_game_pre_page = 2131231638;
    public static final int exit_game_recommendation_grid = 2131231849;
    public static final int exit_game_recommendation_item_download = 2131231364;
    public static final int exit_game_recommendation_item_game_name = 2131232018;
    public static final int exit_game_recommendation_item_icon = 2131231386;
    public static final int exit_game_recommendation_ll = 2131231325;
    public static final int exit_game_txt = 2131231997;
    public static final int exit_game_viewpager = 2131231902;
    public static final int exit_pass_card_btn = 2131231950;
    public static final int fb_main_ui_confirm_pay = 2131231806;
    public static final int fgr_item_friend_name = 2131231540;
    public static final int fgr_item_phone = 2131231433;
    public static final int fgr_item_server = 2131232088;
    /**
     * The three fill constants are consecutive, 2131230873 to 2131230875, with forever right after
     * at 2131230876. Together they show that runs with no gap exist in the lower band, but only
     * where this file lists them one after another.
     */
    public static final int fill = 2131230873;
    public static final int fill_horizontal = 2131230874;
    public static final int fill_vertical = 2131230875;
    public static final int fl_d_top = 2131231262;
    public static final int fl_scroll_bar = 2131231379;
    public static final int float_mine_account = 2131231610;
    public static final int float_mine_game = 2131231358;
    public static final int float_mine_game_root = 2131232015;
    public static final int float_mine_user_id = 2131231654;
    public static final int float_view_big = 2131231253;
    public static final int float_view_close = 2131232057;
    public static final int float_view_divider_line = 2131231530;
    public static final int float_view_go_back = 2131231797;
    public static final int float_view_go_forward = 2131231839;
    public static final int float_view_red_dot = 2131231428;
    public static final int float_view_refresh = 2131231696;
    public static final int float_view_tabView = 2131231854;
    public static final int float_view_webView = 2131232000;
    public static final int floatview_setting_display_to_friend_rl = 2131231484;
    public static final int floatview_setting_display_to_friend_switch = 2131231605;
    public static final int floatview_setting_divider_line = 2131231427;
    public static final int floatview_setting_forget_pwd_rl = 2131231411;
    public static final int floatview_setting_help_center_rl = 2131231753;
    public static final int floatview_setting_hide_float_rl = 2131231985;
    public static final int floatview_setting_hide_float_switch = 2131231717;
    public static final int floatview_setting_sdk_version = 2131231817;
    public static final int floatview_setting_show_float = 2131232026;
    public static final int floatview_setting_title_rl = 2131231705;
    public static final int forever = 2131230876;
    public static final int fragment_club_back = 2131232071;
    public static final int fragment_club_progress_bar = 2131231843;
    public static final int frameLayout = 2131231621;
    public static final int friend_game_record_back = 2131231790;
    public static final int friend_game_record_close = 2131231718;
    public static final int friend_game_record_gift_item_content = 2131231476;
    public static final int friend_game_record_gift_item_name = 2131231969;
    public static final int friend_game_record_gift_list = 2131231450;
    public static final int friend_game_record_item_copy_btn = 2131231830;
    public static final int friend_game_record_list_view = 2131231511;
    public static final int friend_game_record_look_more = 2131231331;
    public static final int friend_game_record_look_more_ll = 2131232042;
    public static final int full_screen_modify_real_name_root = 2131231585;
    public static final int full_screen_real_name_root = 2131231369;
    public static final int get_gift_item_btn = 2131231884;
    public static final int get_gift_item_detail = 2131232025;
    public static final int get_gift_item_progress = 2131231533;
    public static final int get_gift_item_rest = 2131231534;
    public static final int get_gift_item_title = 2131231563;
    public static final int get_verification_code_btn = 2131231737;
    public static final int gift_close = 2131232014;
    public static final int gift_detail_back = 2131231415;
    public static final int gift_detail_bind_phone = 2131231853;
    public static final int gift_detail_close = 2131231828;
    public static final int gift_detail_real_name = 2131232058;
    public static final int gift_detail_subtitle = 2131231495;
    public static final int gift_detail_title = 2131231674;
    public static final int gift_realname_code = 2131231765;
    public static final int gift_realname_commit = 2131231607;
    public static final int gift_realname_get_code = 2131231888;
    public static final int gift_realname_idcard = 2131231722;
    public static final int gift_realname_name = 2131231422;
    public static final int gift_realname_tel = 2131231453;
    public static final int go_to_real_name = 2131231682;
    public static final int gov_authing_i_know = 2131231413;
    public static final int gov_authing_switch_account = 2131231416;
    public static final int gov_authing_tips = 2131231858;
    public static final int gv_float_mine_you_may_like = 2131231381;
    public static final int gv_login_method = 2131231463;
    public static final int gv_main_ui_pay_list = 2131232011;
    public static final int gv_upgrade_account = 2131231692;
    public static final int help_center_item_btn = 2131231515;
    public static final int help_center_item_text = 2131231655;
    public static final int help_center_listView = 2131231640;
    /**
     * The two hg_ac pairs run in opposite directions. ipv1 and ipv2 are 2131231818 and 2131231819,
     * rising, while prv1 and prv2 are 2131232069 and 2131232068, falling. A matching digit suffix
     * does not imply a matching step between values.
     */
    public static final int hg_ac_ipv1 = 2131231818;
    public static final int hg_ac_ipv2 = 2131231819;
    public static final int hg_ac_prv1 = 2131232069;
    public static final int hg_ac_prv2 = 2131232068;
    public static final int history_add_account = 2131232054;
    public static final int history_add_account_margin = 2131231302;
    public static final int history_current_login = 2131231542;
    public static final int history_line_one = 2131231672;
    public static final int history_line_two = 2131231973;
    public static final int history_list_view = 2131231774;
    public static final int horizontal_scroll_login_method = 2131231693;
    /**
     * icon at 2131230963 and icon_group at 2131230964 are lower band, and so is imgIcon further
     * down at 2131230971. Its img neighbours, such as imgClear at 2131232072, are upper band. A
     * shared name prefix does not place constants in the same band.
     */
    public static final int icon = 2131230963;
    public static final int icon_group = 2131230964;
    public static final int icon_user_type_img = 2131231560;
    public static final int imgAcIcon = 2131231755;
    public static final int imgClear = 2131232072;
    public static final int imgDel = 2131231509;
    public static final int imgHead = 2131231473;
    public static final int imgIcon = 2131230971;
    public static final int imgMore = 2131231832;
    public static final int imgNClear = 2131231419;
    public static final int imgState = 2131231599;
    public static final int imgTBack = 2131231412;
    public static final int imgTClose = 2131231750;
    public static final int imgTQuestion = 2131231304;
    public static final int img_add_account = 2131231992;
    public static final int img_back_1 = 2131231608;
    public static final int img_bind_phone_arrow = 2131231622;
    public static final int img_clear = 2131231872;
    public static final int img_code_logo = 2131231860;
    public static final int img_delete = 2131231326;
    public static final int img_gift_detail_bind_phone = 2131231510;
    public static final int img_gift_detail_real_name = 2131231891;
    public static final int img_gift_detail_view_fgr = 2131231288;
    public static final int img_history = 2131231521;
    public static final int img_item_login_icon = 2131231330;
    public static final int img_item_login_tap = 2131231822;
    public static final int img_kf = 2131231242;
    public static final int img_login = 2131232038;
    public static final int img_login_current = 2131231261;
    public static final int img_manual_input = 2131232002;
    public static final int img_new_pwd_logo = 2131231398;
    public static final int img_new_switch = 2131231704;
    public static final int img_pwd_logo = 2131232027;
    public static final int img_qr_close = 2131232020;
    public static final int img_real_name_arrow = 2131231687;
    public static final int img_scroll_bar = 2131231998;
    public static final int img_switch = 2131231634;
    public static final int img_uid_copy = 2131231602;
    public static final int img_user_logo = 2131231768;
    public static final int img_voucher = 2131231966;
    public static final int inflated_content_container = 2131231799;
    public static final int info = 2131230980;
    public static final int italic = 2131230981;
    /**
     * item1 through item4 count down: 2131231362, 2131231361, 2131231360 and 2131231359. The value
     * falls by one as the suffix rises. The step holds only because these four values happen to be
     * assigned that way, not because of any rule this class enforces.
     */
    public static final int item1 = 2131231362;
    public static final int item2 = 2131231361;
    public static final int item3 = 2131231360;
    public static final int item4 = 2131231359;
    public static final int item_add_accout = 2131232005;
    public static final int item_amount = 2131231541;
    public static final int item_amount_unit = 2131232049;
    /**
     * These four values are 2131231307, 2131231306, 2131231305 and then 2131231303, because
     * imgTQuestion holds 2131231304. Start at item_code_img1 and subtract one three times: 1307
     * gives 1306 (img2), then 1305 (img3), then 1304, which is imgTQuestion rather than
     * item_code_img4. Each of the four must be named directly.
     */
    public static final int item_code_img1 = 2131231307;
    public static final int item_code_img2 = 2131231306;
    public static final int item_code_img3 = 2131231305;
    public static final int item_code_img4 = 2131231303;
    /**
     * item_code_iv1 through item_code_iv4 are 2131231631 down to 2131231628 with no gap, unlike
     * the item_code_img set just above. Any index arithmetic over this group would work only by
     * coincidence of the current values, and would break silently if they were reassigned.
     */
    public static final int item_code_iv1 = 2131231631;
    public static final int item_code_iv2 = 2131231630;
    public static final int item_code_iv3 = 2131231629;
    public static final int item_code_iv4 = 2131231628;
    public static final int item_content = 2131231551;
    public static final int item_date = 2131231959;
    public static final int item_detail = 2131231454;
    public static final int item_detail_layout = 2131231284;
    public static final int item_role = 2131231572;
    public static final int item_role_detail = 2131231414;
    public static final int item_role_tip = 2131231986;
    public static final int item_root = 2131231590;
    public static final int item_state = 2131231503;
    public static final int item_tip = 2131231380;
    public static final int item_tip_arrow = 2131231488;
    public static final int item_title = 2131231548;
    public static final int iv_back = 2131232079;
    public static final int iv_back_ac = 2131232060;
    public static final int iv_bind_phone = 2131232048;
    public static final int iv_bind_phone_begin = 2131231617;
    public static final int iv_bind_phone_number = 2131231499;
    public static final int iv_clear_1 = 2131231953;
    public static final int iv_close = 2131231868;
    public static final int iv_contact_text = 2131231767;
    public static final int iv_game_record = 2131232059;
    public static final int iv_preg_icon = 2131231772;
    public static final int iv_real_name = 2131231289;
    public static final int iv_security_1 = 2131231916;
    public static final int iv_setting = 2131231771;
    public static final int iv_upgrade_account = 2131231879;
    public static final int iv_verify_number = 2131231442;
    public static final int kf_blank = 2131231613;
    public static final int lastLoginBtn = 2131232061;
    public static final int layoutAlias = 2131231922;
    public static final int layoutCall = 2131231532;
    public static final int layoutContent = 2131231269;
    public static final int layoutDouYin = 2131231371;
    public static final int layoutEmail = 2131231742;
    public static final int layoutFwd = 2131231297;
    public static final int layoutHykb = 2131231513;
    public static final int layoutPlatform = 2131231787;
    public static final int layoutQQ = 2131231670;
    public static final int layoutQQQr = 2131231482;
    public static final int layoutRoot = 2131231703;
    public static final int layoutSafe = 2131231873;
    public static final int layoutTaptap = 2131231347;
    public static final int layoutToolBar = 2131231582;
    public static final int layoutToolBarLeft = 2131231756;
    public static final int layoutToolBarParent = 2131231976;
    public static final int layoutToolBarRight = 2131231714;
    public static final int layoutTourist = 2131231485;
    public static final int layoutWeChat = 2131231656;
    public static final int layoutWeChatQr = 2131231557;
    public static final int layout_base = 2131232067;
    public static final int layout_code = 2131231885;
    public static final int layout_content = 2131231751;
    public static final int layout_phone = 2131231525;
    public static final int layout_voucher = 2131231298;
    public static final int layout_web_load_fail = 2131231436;
    /**
     * left is 2131230992, while right is 2131230075 higher at 2131231075. Paired names like these
     * are not kept at any fixed distance in value.
     */
    public static final int left = 2131230992;
    public static final int lgame_announcement_item = 2131231329;
    public static final int lgame_confirm_btn = 2131231564;
    public static final int lgame_radio_group = 2131231460;
    public static final int lgame_view_pager = 2131231741;
    /**
     * line1 is 2131230994 and line3 is 2131230995, consecutive even though their suffixes differ
     * by two. There is no line2 constant in this class, so the suffix cannot be used to compute a
     * value.
     */
    public static final int line1 = 2131230994;
    public static final int line3 = 2131230995;
    public static final int linear_input_code_bg = 2131231332;
    public static final int linear_input_edittext_bg = 2131231920;
    public static final int listView = 2131231519;
    public static final int ll_account_login = 2131231349;
    public static final int ll_add_account = 2131231731;
    public static final int ll_delete_account = 2131231882;
    public static final int ll_fgr_no_data = 2131231775;
    public static final int ll_float_mine_you_may_like_root = 2131231744;
    public static final int ll_get_gift = 2131232006;
    public static final int ll_get_gift_no_gift = 2131231766;
    public static final int ll_gift_activation_code = 2131231715;
    public static final int ll_gift_detail_activation_code = 2131231466;
    public static final int ll_gift_detail_condition_bind_email = 2131231522;
    public static final int ll_gift_detail_condition_bind_phone = 2131231908;
    public static final int ll_gift_detail_condition_real_name = 2131231382;
    public static final int ll_gift_detail_condition_view_fgr = 2131231695;
    public static final int ll_gift_detail_rest_day = 2131232045;
    public static final int ll_gift_detail_value = 2131231664;
    public static final int ll_gift_rest_day = 2131231558;
    public static final int ll_gift_value = 2131231838;
    public static final int ll_input_phoneNo_login = 2131231786;
    public static final int ll_item_login_method = 2131231941;
    public static final int ll_login_method = 2131231580;
    public static final int ll_login_onekey_protocol = 2131231446;
    public static final int ll_main_ui_more_pay_type = 2131231915;
    public static final int ll_main_ui_role_id = 2131232074;
    public static final int ll_main_ui_use_balance = 2131231680;
    public static final int ll_my_gift = 2131231575;
    public static final int ll_my_gift_no_gift = 2131232087;
    public static final int ll_personal_information = 2131231905;
    public static final int ll_playcontroller = 2131231295;
    public static final int ll_real_name_phone_number = 2131231517;
    public static final int ll_real_name_verification_code = 2131231516;
    public static final int ll_upgrade_account = 2131231273;
    public static final int ll_upgrade_account_qq = 2131231492;
    public static final int ll_upgrade_account_taptap = 2131231650;
    public static final int ll_upgrade_account_wechat = 2131231354;
    public static final int llytPlatformLogin = 2131231852;
    public static final int llytQuickLogin = 2131231652;
    public static final int llytTapLogin = 2131231363;
    public static final int llyt_encounter_problems = 2131231451;
    public static final int llyt_left = 2131231747;
    public static final int llyt_right = 2131231594;
    public static final int loading_view = 2131231396;
    public static final int login_account = 2131231520;
    public static final int login_options_container = 2131232047;
    public static final int login_options_root = 2131231734;
    public static final int login_other_layout = 2131231706;
    public static final int logout_pass_card_btn = 2131231434;
    public static final int logout_ret_img = 2131231609;
    public static final int logout_ret_txt = 2131231255;
    public static final int logout_tips_txt = 2131231553;
    public static final int lv_bind_phone_gift = 2131231861;
    public static final int lv_dvmg_list = 2131231972;
    public static final int lv_get_gift = 2131231780;
    public static final int lv_link_ptf_list = 2131231545;
    public static final int lv_my_gift = 2131231493;
    public static final int lv_real_name_gift = 2131231686;
    public static final int message = 2131231013;
    public static final int modify_real_name_info_layout = 2131231952;
    public static final int my_gift_title = 2131231429;
    public static final int next_btn = 2131231019;
    public static final int normal = 2131231021;
    /**
     * The three notification constants occupy 2131231023 to 2131231025 in name order. They
     * continue the lower band's rise after normal at 2131231021.
     */
    public static final int notification_background = 2131231023;
    public static final int notification_main_column = 2131231024;
    public static final int notification_main_column_container = 2131231025;
    public static final int payment_box = 2131231296;
    public static final int people_appeal_business_layout = 2131231478;
    public static final int people_appeal_layout = 2131231388;
    public static final int people_appeal_listView = 2131231900;
    public static final int people_appeal_origin_layout = 2131231913;
    public static final int people_appeal_phone_copy = 2131231759;
    public static final int people_appeal_phone_jump = 2131231840;
    public static final int people_appeal_phone_txt = 2131231647;
    public static final int people_appeal_wechat_public = 2131231917;
    public static final int phone_last_login = 2131231773;
    public static final int phone_number = 2131231421;
    public static final int phone_number_et = 2131231848;
    public static final int phone_number_layout = 2131231730;
    public static final int phone_number_verify_layout = 2131232029;
    public static final int phone_number_verify_rb = 2131231846;
    public static final int phone_verification_layout = 2131231535;
    public static final int platform_logo = 2131232092;
    public static final int platform_name = 2131231804;
    public static final int play_control_back = 2131231777;
    public static final int play_control_current_time = 2131231725;
    public static final int play_control_duration = 2131232009;
    public static final int play_control_full_screen = 2131232073;
    public static final int play_control_stop_or_play = 2131231834;
    public static final int play_control_time_line = 2131231824;
    public static final int popwindow_layout = 2131231855;
    public static final int pre_announcement_i_know = 2131232070;
    public static final int pre_announcement_web_view = 2131231479;
    public static final int pre_real_name_surplus_ll = 2131231405;
    public static final int pre_real_name_surplus_time = 2131231923;
    public static final int pre_real_name_tips = 2131231623;
    public static final int preview_linear_layout = 2131231761;
    public static final int progressBar = 2131231058;
    public static final int protocol_check_box = 2131231065;
    public static final int protocol_layout_content = 2131231506;
    public static final int protocol_tip_content = 2131231529;
    public static final int protocol_tip_title = 2131231469;
    public static final int protocol_web_view = 2131231597;
    public static final int pwd_et = 2131231859;
    public static final int pwd_line = 2131231782;
    public static final int pwd_too_line = 2131231293;
    public static final int qqQr_last_login = 2131231587;
    public static final int qq_last_login = 2131232086;
    public static final int question = 2131231659;
    public static final int rb_get_gift = 2131231410;
    public static final int rb_my_gift = 2131231668;
    public static final int rdoGroup = 2131231340;
    public static final int real_name_et = 2131231897;
    public static final int real_name_info_root = 2131231559;
    public static final int real_name_status = 2131231566;
    public static final int real_name_tips = 2131231538;
    public static final int realname_tip = 2131231866;
    public static final int recharge_problem_layout = 2131231455;
    public static final int recommend_game_cover = 2131232075;
    public static final int recommend_game_desc = 2131231899;
    public static final int recommend_game_lv = 2131231702;
    public static final int recommend_game_name = 2131232019;
    public static final int rg_gift = 2131231366;
    public static final int rgd_game_cover = 2131231721;
    public static final int rgd_game_introduce = 2131231728;
    public static final int rgd_game_name = 2131232043;
    public static final int rgd_game_name_detail = 2131231440;
    public static final int rgd_game_type = 2131231320;
    public static final int rgd_go_look = 2131231350;
    /**
     * right, right_icon and right_side are consecutive lower-band values, 2131231075 to
     * 2131231077. This run follows the same name-order rule as the accessibility run at the top of
     * the class.
     */
    public static final int right = 2131231075;
    public static final int right_icon = 2131231076;
    public static final int right_side = 2131231077;
    public static final int rl_acn_phone_container = 2131231481;
    public static final int rl_back_con = 2131231467;
    public static final int rl_d_top = 2131231601;
    public static final int rl_login_no_pwd = 2131231993;
    public static final int rl_main_ui_amount_layout = 2131231746;
    public static final int rll_main_ui_pay_list = 2131231895;
    public static final int rlyt_bind_phone = 2131231967;
    public static final int rlyt_game_record = 2131231531;
    public static final int rlyt_mine_top = 2131232016;
    public static final int rlyt_real_name = 2131231681;
    public static final int rlyt_upgrade_account = 2131231987;
    public static final int root = 2131231081;
    public static final int scroll_container = 2131231925;
    public static final int security_verify_rg = 2131231745;
    public static final int start = 2131231111;
    public static final int sub_account_list = 2131231279;
    public static final int sub_account_list_layout = 2131231464;
    public static final int sure_logout_btn = 2131231886;
    public static final int switch_account_btn = 2131231118;
    public static final int tabview_fragment_container = 2131231588;
    public static final int tabview_id = 2131231667;
    /**
     * The thirteen tag_ constants run without a gap from 2131231120 to 2131231132 in name order.
     * For example, tag_accessibility_actions is 2131231120 and
     * tag_window_insets_animation_callback is 2131231132, twelve higher.
     */
    public static final int tag_accessibility_actions = 2131231120;
    public static final int tag_accessibility_clickable_spans = 2131231121;
    public static final int tag_accessibility_heading = 2131231122;
    public static final int tag_accessibility_pane_title = 2131231123;
    public static final int tag_on_apply_window_listener = 2131231124;
    public static final int tag_on_receive_content_listener = 2131231125;
    public static final int tag_on_receive_content_mime_types = 2131231126;
    public static final int tag_screen_reader_focusable = 2131231127;
    public static final int tag_state_description = 2131231128;
    public static final int tag_transition_group = 2131231129;
    public static final int tag_unhandled_key_event_manager = 2131231130;
    public static final int tag_unhandled_key_listeners = 2131231131;
    public static final int tag_window_insets_animation_callback = 2131231132;
    /**
     * text at 2131231134 and text2 at 2131231135 are lower band. texName, the next line, is upper
     * band at 2131231835, so these adjacent lines differ by 700 in value.
     */
    public static final int text = 2131231134;
    public static final int text2 = 2131231135;
    public static final int texName = 2131231835;
    public static final int texTime = 2131232062;
    public static final int time = 2131231144;
    public static final int tip_content = 2131231403;
    public static final int tip_surplus = 2131232083;
    public static final int tip_title = 2131231472;
    public static final int tips = 2131231591;
    public static final int title = 2131231146;
    public static final int top = 2131231149;
    public static final int tourist_surplus_time = 2131231567;
    public static final int tourist_surplus_time_close = 2131232001;
    public static final int tv_ac_di = 2131231241;
    public static final int tv_ac_di_ip = 2131231457;
    public static final int tv_ac_di_model = 2131231483;
    public static final int tv_ac_di_os = 2131231477;
    public static final int tv_ac_di_time = 2131231309;
    public static final int tv_contact_text = 2131231370;
    public static final int tv_dv_mg = 2131232023;
    public static final int tv_encounter_problems = 2131231395;
    public static final int tv_more_fl = 2131231896;
    public static final int tv_prompt = 2131231168;
    public static final int tv_prompt_left = 2131231809;
    public static final int tv_prompt_right = 2131232036;
    public static final int tv_real_name_tip = 2131231974;
    public static final int tv_upgrade_account = 2131231691;
    public static final int tv_verify_begin = 2131231965;
    public static final int tv_verify_name = 2131231612;
    public static final int tv_verify_receive_gift = 2131231823;
    public static final int txtAccount = 2131231977;
    public static final int txtAlias = 2131231357;
    public static final int txtCall = 2131231921;
    public static final int txtCall1 = 2131231909;
    public static final int txtCancel = 2131231770;
    public static final int txtCommon = 2131231648;
    public static final int txtContent = 2131231948;
    public static final int txtEmail = 2131232066;
    public static final int txtFPwd = 2131231937;
    public static final int txtKf = 2131231658;
    /**
     * txtName at 2131231175 and txt_name at 2131231179 are distinct lower-band constants four
     * apart. The similarly spelled texName at 2131231835 is a third, unrelated value.
     */
    public static final int txtName = 2131231175;
    public static final int txtProtocol = 2131231646;
    public static final int txtSafe = 2131231758;
    public static final int txtTTitle = 2131231345;
    public static final int txtTime = 2131231259;
    public static final int txtTip = 2131231424;
    /**
     * Four title-like names hold four different values: txtTitle 2131231443, txt_title 2131231573,
     * txtTTitle 2131231345 and title 2131231146. Comparing a value against the wrong one of these
     * gives false without any error.
     */
    public static final int txtTitle = 2131231443;
    public static final int txtUReg = 2131231344;
    public static final int txtWechat = 2131231578;
    public static final int txt_account_content = 2131232013;
    public static final int txt_account_line = 2131231957;
    public static final int txt_activation_code = 2131231716;
    public static final int txt_add_account = 2131231383;
    public static final int txt_bind_phone = 2131231409;
    public static final int txt_current_id = 2131232052;
    public static final int txt_current_name = 2131231845;
    public static final int txt_douYin_login = 2131231984;
    /**
     * The gift-detail constants near here do not occupy a contiguous range.
     * txt_gift_detail_activation_code is 2131231437 and txt_gift_detail_charge_amount is
     * 2131231893, with unrelated constants in between. A test such as "value lies between the
     * first and last gift constant" would also match other names.
     */
    public static final int txt_encounter_problems = 2131231351;
    public static final int txt_gift_detail_activation_code = 2131231437;
    public static final int txt_gift_detail_charge_amount = 2131231893;
    public static final int txt_gift_detail_condition_bind_email = 2131231963;
    public static final int txt_gift_detail_condition_bind_phone = 2131231498;
    public static final int txt_gift_detail_condition_real_name = 2131231583;
    public static final int txt_gift_detail_condition_view_fgr = 2131231308;
    public static final int txt_gift_detail_device_receive_limit = 2131231889;
    public static final int txt_gift_detail_gift_content = 2131231368;
    public static final int txt_gift_detail_gift_deadline = 2131232076;
    public static final int txt_gift_detail_gift_instructions = 2131231265;
    public static final int txt_gift_detail_gift_pick_time = 2131231290;
    public static final int txt_gift_detail_gift_value = 2131231788;
    public static final int txt_gift_detail_reset_day = 2131231600;
    public static final int txt_gift_detail_uid_receive_limit = 2131231814;
    public static final int txt_gift_detail_value = 2131231432;
    public static final int txt_gift_detail_view_fgr = 2131231593;
    public static final int txt_gift_reset_day = 2131231995;
    public static final int txt_gift_value = 2131231276;
    public static final int txt_help_support = 2131231374;
    public static final int txt_id = 2131232081;
    public static final int txt_item_login_name = 2131231800;
    public static final int txt_login_no_pwd_phoneNo = 2131231764;
    public static final int txt_login_no_pwd_protocol = 2131231996;
    public static final int txt_main_ui_amount = 2131231389;
    public static final int txt_main_ui_balance = 2131231801;
    public static final int txt_main_ui_balance_coin_name = 2131231831;
    public static final int txt_main_ui_balance_desc = 2131231251;
    public static final int txt_main_ui_more_pay_type = 2131231310;
    public static final int txt_main_ui_props = 2131232077;
    public static final int txt_main_ui_props_name = 2131231926;
    public static final int txt_main_ui_recharge_instructions = 2131231277;
    public static final int txt_main_ui_role_id = 2131232012;
    public static final int txt_manage = 2131231677;
    public static final int txt_name = 2131231179;
    public static final int txt_no_account = 2131232035;
    public static final int txt_preg_tip = 2131231870;
    public static final int txt_private_protocol = 2131231841;
    public static final int txt_protocol = 2131231851;
    public static final int txt_protocol_content = 2131231373;
    public static final int txt_protocol_name = 2131231720;
    public static final int txt_pwd_content = 2131231769;
    public static final int txt_pwd_line = 2131231595;
    public static final int txt_qqQr_login = 2131231339;
    public static final int txt_qq_login = 2131231827;
    public static final int txt_register_user = 2131231699;
    public static final int txt_reward_gift_content = 2131231343;
    public static final int txt_reward_gift_title = 2131231673;
    public static final int txt_right_top = 2131232085;
    public static final int txt_save_account = 2131231724;
    public static final int txt_title = 2131231573;
    public static final int txt_upgrade_account = 2131231975;
    public static final int txt_upgrade_account_contact_customer = 2131231847;
    public static final int txt_version = 2131231947;
    public static final int txt_voucher = 2131231939;
    public static final int txt_web_load_fail = 2131231708;
    public static final int txt_wechatQr_login = 2131231836;
    public static final int txt_wechat_login = 2131231732;
    public static final int uat_switch_account = 2131232063;
    public static final int uat_upgrade_now = 2131231334;
    public static final int ui_layout_root = 2131231697;
    public static final int uid_layout = 2131231956;
    public static final int user_platform_account = 2131231523;
    public static final int user_platform_function = 2131231636;
    public static final int user_platform_game = 2131231300;
    public static final int user_platform_game_root = 2131231512;
    public static final int user_platform_suggest = 2131231470;
    public static final int user_register_codeview = 2131231910;
    public static final int uwt_cancel = 2131231779;
    public static final int uwt_desc_txt = 2131231796;
    public static final int uwt_sure = 2131231474;
    public static final int uwt_title_txt = 2131231270;
    /**
     * v_sep_line1 is 2131231376 and v_sep_line2 is 2131231375. The suffix rises as the value
     * falls, as with item1 to item4, so numbering in the name cannot be used to find the value.
     */
    public static final int v_sep_line1 = 2131231376;
    public static final int v_sep_line2 = 2131231375;
    public static final int verification_code_et = 2131231327;
    public static final int verification_code_layout = 2131231554;
    public static final int verify_btn_next = 2131231480;
    public static final int video_activity_container = 2131231507;
    public static final int video_activity_video_view = 2131231918;
    public static final int view_account = 2131231248;
    public static final int view_code = 2131231444;
    public static final int view_email = 2131231857;
    public static final int view_phone = 2131231244;
    public static final int view_pwd = 2131231982;
    public static final int view_split_line = 2131231688;
    /**
     * At 2131231224, this is the largest of the lower-band values and the last one in the file.
     * Every lower-band value above it is smaller, so that band rises from 2131230726 at the top of
     * the class to here.
     */
    public static final int view_tree_lifecycle_owner = 2131231224;
    public static final int voucher_close = 2131231844;
    public static final int voucher_icon = 2131231568;
    public static final int voucher_layout = 2131232034;
    public static final int voucher_text = 2131231871;
    public static final int webView = 2131231321;
    public static final int wechatQr_last_login = 2131231665;
    public static final int wechat_last_login = 2131231490;
    public static final int wv_club = 2131231930;
    public static final int wv_share = 2131231586;
    public static final int wv_voucher = 2131231862;
    public static final int wv_wiki = 2131231317;
    /**
     * The yml_detail constants share a prefix but not a range. yml_detail_game_gift_code is
     * 2131231313 and yml_detail_game_gift_anchor is 2131231749, and item1 at 2131231362 lies
     * between them. A range check over this prefix would wrongly match item1.
     */
    public static final int yml_detail_game_desc = 2131231518;
    public static final int yml_detail_game_gift_anchor = 2131231749;
    public static final int yml_detail_game_gift_code = 2131231313;
    public static final int yml_detail_game_gift_code_title = 2131231387;
    public static final int yml_detail_game_gift_condition = 2131232050;
    public static final int yml_detail_game_gift_content = 2131231604;
    public static final int yml_detail_game_gift_copy_code = 2131231365;
    public static final int yml_detail_game_gift_deadline = 2131231808;
    public static final int yml_detail_game_gift_download = 2131232030;
    public static final int yml_detail_game_gift_ll = 2131231829;
    public static final int yml_detail_game_gift_name = 2131231633;
    public static final int yml_detail_game_gift_tips = 2131231447;
    public static final int yml_detail_game_gift_value = 2131231283;
    public static final int yml_detail_game_icon = 2131231468;
    public static final int yml_detail_game_instruction = 2131231794;
    public static final int yml_detail_game_name = 2131231620;
    public static final int yml_detail_game_video_ll = 2131231592;
    public static final int yml_detail_game_video_preview_cover = 2131231892;
    public static final int yml_detail_game_video_preview_duration = 2131231968;
    public static final int yml_detail_game_video_preview_fl = 2131231556;
    public static final int yml_detail_game_video_preview_play = 2131231639;
    public static final int yml_detail_scrollview = 2131231980;
    public static final int yml_game_desc = 2131231912;
    public static final int yml_game_gift = 2131231301;
    public static final int yml_game_icon = 2131232064;
    public static final int yml_game_name = 2131232004;
    /**
     * The zzsdk constants span nearly the whole upper band. zzsdk_auth_icon is 2131232090 and
     * zzsdk_img_pay_scan_zhifubao, further down, is 2131231245. The prefix therefore marks no
     * numeric block.
     */
    public static final int zzsdk_auth_icon = 2131232090;
    public static final int zzsdk_auth_login_list = 2131231983;
    public static final int zzsdk_btn_confirm = 2131231928;
    public static final int zzsdk_btn_i_known = 2131231733;
    public static final int zzsdk_btn_paid = 2131231989;
    public static final int zzsdk_btn_pay = 2131231508;
    public static final int zzsdk_btn_return_game = 2131231271;
    public static final int zzsdk_cb_tips = 2131231392;
    public static final int zzsdk_ck_lg_protocol = 2131231812;
    public static final int zzsdk_ck_pay_list = 2131231475;
    public static final int zzsdk_ck_vourcher = 2131231802;
    public static final int zzsdk_dlg_btn_center = 2131231813;
    public static final int zzsdk_dlg_tv_message = 2131231949;
    public static final int zzsdk_fl_login_qr = 2131231570;
    public static final int zzsdk_fl_login_scan_tips = 2131231919;
    public static final int zzsdk_fl_pay_qr = 2131231352;
    public static final int zzsdk_gv_pay_list = 2131231783;
    public static final int zzsdk_ic_account_ceneter_zhuxiao = 2131231649;
    public static final int zzsdk_img_account_ceneter_dm = 2131231887;
    public static final int zzsdk_img_account_ceneter_kefu = 2131231526;
    public static final int zzsdk_img_account_center_big_member = 2131231632;
    public static final int zzsdk_img_account_center_link = 2131232053;
    public static final int zzsdk_img_account_center_login_method = 2131231723;
    public static final int zzsdk_img_account_center_phone = 2131231929;
    public static final int zzsdk_img_account_center_privacy = 2131231272;
    public static final int zzsdk_img_ic_head = 2131231397;
    public static final int zzsdk_img_login_qr = 2131231324;
    public static final int zzsdk_img_login_scan_finish = 2131231539;
    public static final int zzsdk_img_pay_qr = 2131231661;
    public static final int zzsdk_img_pay_scan_qq = 2131231337;
    public static final int zzsdk_img_pay_scan_refresh = 2131231944;
    public static final int zzsdk_img_pay_scan_wechat = 2131231700;
    /**
     * This value, 2131231245, is one above view_phone at 2131231244, and that is one above
     * activity_kf_web_view at 2131231243. Adjacent values belong to constants with unrelated
     * names, so nearness in value says nothing about how names relate.
     */
    public static final int zzsdk_img_pay_scan_zhifubao = 2131231245;
    public static final int zzsdk_img_platform = 2131231679;
    public static final int zzsdk_iv_pay_icon = 2131232031;
    public static final int zzsdk_iv_pay_next = 2131231618;
    public static final int zzsdk_ll_lg_protocol = 2131231842;
    public static final int zzsdk_ll_switch_bind_phone = 2131231865;
    public static final int zzsdk_lv_voucher = 2131231404;
    public static final int zzsdk_other_icon = 2131231549;
    public static final int zzsdk_pay_activities = 2131231743;
    public static final int zzsdk_pay_list_more = 2131231651;
    public static final int zzsdk_pay_qr_amount = 2131231299;
    public static final int zzsdk_pay_scan_bg = 2131231934;
    public static final int zzsdk_pay_toolbar = 2131231778;
    public static final int zzsdk_pay_voucher = 2131231955;
    public static final int zzsdk_pay_voucher_act_list = 2131231514;
    public static final int zzsdk_pay_voucher_list = 2131231425;
    public static final int zzsdk_pay_voucher_more = 2131232024;
    public static final int zzsdk_reset_pwd_title = 2131231961;
    public static final int zzsdk_rl_big_member = 2131231990;
    public static final int zzsdk_rl_dm = 2131231579;
    public static final int zzsdk_rl_kefu = 2131231341;
    public static final int zzsdk_rl_link = 2131231657;
    public static final int zzsdk_rl_logout = 2131231263;
    public static final int zzsdk_rl_privacy = 2131231760;
    public static final int zzsdk_sms_code_address = 2131231420;
    public static final int zzsdk_sms_code_resend = 2131231763;
    public static final int zzsdk_sms_code_title = 2131231942;
    public static final int zzsdk_tv_account_center_login_method = 2131231355;
    public static final int zzsdk_tv_account_center_uid = 2131232055;
    public static final int zzsdk_tv_bind_big_member = 2131231502;
    public static final int zzsdk_tv_bind_content = 2131231662;
    public static final int zzsdk_tv_bind_phone = 2131231543;
    public static final int zzsdk_tv_bind_title = 2131231635;
    public static final int zzsdk_tv_goods_name = 2131231577;
    public static final int zzsdk_tv_goods_price = 2131231537;
    public static final int zzsdk_tv_lg_protocol = 2131231471;
    public static final int zzsdk_tv_login_qr = 2131231504;
    public static final int zzsdk_tv_name = 2131231268;
    public static final int zzsdk_tv_order_num = 2131231938;
    public static final int zzsdk_tv_order_state = 2131231833;
    public static final int zzsdk_tv_pay_name = 2131231555;
    public static final int zzsdk_tv_pay_none_voucher = 2131231931;
    public static final int zzsdk_tv_pay_price = 2131231385;
    public static final int zzsdk_tv_pay_price_origin = 2131231401;
    public static final int zzsdk_tv_pay_voucher_count = 2131231287;
    public static final int zzsdk_tv_pay_voucher_desc = 2131232017;
    public static final int zzsdk_tv_pay_voucher_price = 2131231267;
    public static final int zzsdk_tv_phone_num = 2131231936;
    public static final int zzsdk_tv_switch_account = 2131231574;
    public static final int zzsdk_tv_switch_bind_phone = 2131231901;
    public static final int zzsdk_tv_tip_content = 2131232033;
    public static final int zzsdk_tv_tip_title = 2131231524;
    public static final int zzsdk_tv_un_bind_phone = 2131231394;
    public static final int zzsdk_txt_link_type = 2131232046;
    public static final int zzsdk_txt_platform = 2131232084;
    public static final int zzsdk_voucher_amount = 2131231576;
    public static final int zzsdk_voucher_date = 2131231762;
    public static final int zzsdk_voucher_desc = 2131231322;
    public static final int zzsdk_voucher_title = 2131231494;
    public static final int zzsdk_vourcher_ll_tips = 2131231711;
    /**
     * This last field is 2131231815. The largest upper-band values, such as platform_logo at
     * 2131232092, are still 16251555 below Integer.MAX_VALUE of 2147483647. These ints stay
     * positive, and comparing them with int arithmetic does not overflow.
     */
    public static final int zzsdk_webview = 2131231815;
}
