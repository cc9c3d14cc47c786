package com.sydator.tintlink;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int gainsboro = 2130968580;
        public static final int ivory = 2130968577;
        public static final int navajowhite = 2130968579;
        public static final int rgb_bottom_text_color = 2130968581;
        public static final int silver = 2130968576;
        public static final int white = 2130968578;
    }

    public static final class dimen {
        public static final int activity_home_bottom_margin = 2131034116;
        public static final int activity_home_title_text_size = 2131034114;
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_rgb_m = 2131034120;
        public static final int activity_vertical_margin = 2131034113;
        public static final int activity_white_title_margin_left = 2131034119;
        public static final int activity_white_title_margin_top = 2131034118;
        public static final int activity_white_title_text_size = 2131034117;
        public static final int adapter_home_grid_item_text_size = 2131034115;
    }

    public static final class drawable {
        public static final int background = 2130837504;
        public static final int belt_normal = 2130837505;
        public static final int belt_pressed = 2130837506;
        public static final int belt_selected = 2130837507;
        public static final int blue = 2130837591;
        public static final int bminus = 2130837508;
        public static final int bplus = 2130837509;
        public static final int btn_about_normal = 2130837510;
        public static final int btn_about_pressed = 2130837511;
        public static final int btn_about_select = 2130837512;
        public static final int btn_about_selected = 2130837513;
        public static final int btn_addgroup_normal = 2130837514;
        public static final int btn_addgroup_pressed = 2130837515;
        public static final int btn_addgroup_select = 2130837516;
        public static final int btn_addgroup_selected = 2130837517;
        public static final int btn_allon_off_normal = 2130837518;
        public static final int btn_allon_off_pressed = 2130837519;
        public static final int btn_allon_off_selected = 2130837520;
        public static final int btn_autolink_normal = 2130837521;
        public static final int btn_autolink_pressed = 2130837522;
        public static final int btn_autolink_selected = 2130837523;
        public static final int btn_color = 2130837524;
        public static final int btn_music_normal = 2130837525;
        public static final int btn_music_pressed = 2130837526;
        public static final int btn_music_selected = 2130837527;
        public static final int btn_power_off = 2130837528;
        public static final int btn_power_on = 2130837529;
        public static final int gray = 2130837589;
        public static final int group_linked = 2130837530;
        public static final int group_normal = 2130837531;
        public static final int group_pressed = 2130837532;
        public static final int group_selected = 2130837533;
        public static final int home_btn_about_img_seletor = 2130837534;
        public static final int home_btn_add_group_img_seletor = 2130837535;
        public static final int home_btn_auto_link_img_seletor = 2130837536;
        public static final int home_btn_on_off_img_seletor = 2130837537;
        public static final int home_grid_item_img_seletor = 2130837538;
        public static final int homeday_launcher = 2130837539;
        public static final int ic_launcher = 2130837540;
        public static final int light = 2130837541;
        public static final int light_group = 2130837542;
        public static final int light_group_hl = 2130837543;
        public static final int light_hl = 2130837544;
        public static final int light_linked = 2130837545;
        public static final int light_normal = 2130837546;
        public static final int light_pressed = 2130837547;
        public static final int light_selected = 2130837548;
        public static final int lightbulb = 2130837549;
        public static final int lightbulb_hl = 2130837550;
        public static final int lightholder = 2130837551;
        public static final int lightholder_hl = 2130837552;
        public static final int minus = 2130837553;
        public static final int music = 2130837554;
        public static final int music_back = 2130837555;
        public static final int music_fwd = 2130837556;
        public static final int music_hl = 2130837557;
        public static final int music_list = 2130837558;
        public static final int music_pause = 2130837559;
        public static final int music_play = 2130837560;
        public static final int music_player_bg = 2130837561;
        public static final int music_quit = 2130837562;
        public static final int night = 2130837563;
        public static final int night_hl = 2130837564;
        public static final int plus = 2130837565;
        public static final int rgb_btn_music_img_seletor = 2130837566;
        public static final int sleep_normal = 2130837567;
        public static final int sleep_pressed = 2130837568;
        public static final int sleep_selected = 2130837569;
        public static final int sound = 2130837570;
        public static final int sound_hl = 2130837571;
        public static final int sound_icon = 2130837572;
        public static final int switcher = 2130837573;
        public static final int timer = 2130837574;
        public static final int timer_hl = 2130837575;
        public static final int timer_normal = 2130837576;
        public static final int timer_pressed = 2130837577;
        public static final int timer_selected = 2130837578;
        public static final int translucent_background = 2130837588;
        public static final int update_bk = 2130837579;
        public static final int wakeup = 2130837580;
        public static final int wakeup_hl = 2130837581;
        public static final int wakeup_normal = 2130837582;
        public static final int wakeup_pressed = 2130837583;
        public static final int wakeup_selected = 2130837584;
        public static final int white = 2130837590;
        public static final int white_btn_night_img_seletor = 2130837585;
        public static final int white_btn_timer_img_seletor = 2130837586;
        public static final int white_btn_wake_up_img_seletor = 2130837587;
    }

    public static final class id {
        public static final int action_settings = 2131099701;
        public static final int device_address = 2131099687;
        public static final int device_name = 2131099686;
        public static final int homeBtnAbout = 2131099652;
        public static final int homeBtnAddGroup = 2131099653;
        public static final int homeBtnAutoLink = 2131099654;
        public static final int homeBtnOnOff = 2131099651;
        public static final int homeGridView = 2131099648;
        public static final int homeGridViewItemImg = 2131099649;
        public static final int homeGridViewItemText = 2131099650;
        public static final int idIVExitMusicControl = 2131099689;
        public static final int idIVGoMusicList = 2131099688;
        public static final int idIVMusicImage = 2131099692;
        public static final int idIVMusicItemImage = 2131099698;
        public static final int idIVPlayBack = 2131099690;
        public static final int idIVPlayPause = 2131099693;
        public static final int idIVPlaynext = 2131099691;
        public static final int idLVMusicList = 2131099683;
        public static final int idMusicItemDetailInfo = 2131099700;
        public static final int idMusicItemName = 2131099699;
        public static final int idRLColorPicker = 2131099684;
        public static final int idTvMusicName = 2131099694;
        public static final int idTvPlayNowSeconds = 2131099695;
        public static final int idTvPlaySeekBar = 2131099696;
        public static final int idTvPlayTotalSeconds = 2131099697;
        public static final int picker = 2131099685;
        public static final int rgbBightnessMinus = 2131099677;
        public static final int rgbBightnessPlus = 2131099679;
        public static final int rgbBightnessSeekBar = 2131099678;
        public static final int rgbBtnMMinus = 2131099682;
        public static final int rgbBtnMPlus = 2131099681;
        public static final int rgbBtnMusic = 2131099680;
        public static final int rgbTitleHomeBtn = 2131099674;
        public static final int rgbTitleSwitchBtn = 2131099676;
        public static final int rgbTitleWhiteBtn = 2131099675;
        public static final int whiteBightnessMinus = 2131099661;
        public static final int whiteBightnessPlus = 2131099662;
        public static final int whiteBightnessSeekBar = 2131099663;
        public static final int whiteBtnNight = 2131099666;
        public static final int whiteBtnTimer = 2131099664;
        public static final int whiteBtnWakeUp = 2131099665;
        public static final int whiteCCTMinus = 2131099658;
        public static final int whiteCCTPlus = 2131099659;
        public static final int whiteCCTSeekBar = 2131099660;
        public static final int whiteDiagTurnOffET1 = 2131099670;
        public static final int whiteDiagTurnOffET2 = 2131099671;
        public static final int whiteDiagTurnOnET1 = 2131099668;
        public static final int whiteDiagTurnOnET2 = 2131099669;
        public static final int whiteDiagTurnOnL = 2131099667;
        public static final int whiteDiagWET1 = 2131099672;
        public static final int whiteDiagWET2 = 2131099673;
        public static final int whiteTitleHomeBtn = 2131099655;
        public static final int whiteTitleRGBBtn = 2131099656;
        public static final int whiteTitleSwitchBtn = 2131099657;
    }

    public static final class layout {
        public static final int activity_about = 2130903040;
        public static final int activity_marlight = 2130903041;
        public static final int activity_music_list = 2130903042;
        public static final int activity_rgb_mode = 2130903043;
        public static final int actvity_white_mode = 2130903044;
        public static final int home_grid_item = 2130903045;
        public static final int listitem_device = 2130903046;
        public static final int music_control = 2130903047;
        public static final int music_list_item = 2130903048;
        public static final int white_timer_dialog_view = 2130903049;
        public static final int white_wake_up_view = 2130903050;
    }

    public static final class menu {
        public static final int marlight = 2131296256;
    }

    public static final class string {
        public static final int action_settings = 2131165186;
        public static final int add_group_cancel = 2131165211;
        public static final int add_group_confirm = 2131165212;
        public static final int add_group_error = 2131165213;
        public static final int add_group_ok = 2131165214;
        public static final int add_group_title = 2131165210;
        public static final int app_name = 2131165185;
        public static final int ble_not_supported = 2131165207;
        public static final int connect_failed = 2131165226;
        public static final int delete_from_group = 2131165222;
        public static final int delete_group = 2131165219;
        public static final int error_bluetooth_not_open = 2131165209;
        public static final int error_bluetooth_not_supported = 2131165208;
        public static final int group_device_list = 2131165221;
        public static final int group_has_np_device = 2131165223;
        public static final int home_title = 2131165187;
        public static final int rgb_bottom_m_minus = 2131165205;
        public static final int rgb_bottom_m_plus = 2131165204;
        public static final int rgb_title_white = 2131165206;
        public static final int scaning = 2131165188;
        public static final int select_group = 2131165220;
        public static final int unknown_device = 2131165184;
        public static final int update_group_name_ok = 2131165218;
        public static final int update_group_name_title = 2131165217;
        public static final int update_light_name_ok = 2131165216;
        public static final int update_light_name_title = 2131165215;
        public static final int version = 2131165224;
        public static final int version_info = 2131165225;
        public static final int waiting = 2131165189;
        public static final int white_Brightness_text = 2131165193;
        public static final int white_CCT_text = 2131165192;
        public static final int white_dag_btn_negetive = 2131165200;
        public static final int white_dag_btn_positive = 2131165199;
        public static final int white_dag_btn_positive_hint = 2131165201;
        public static final int white_dag_btn_positive_hint1 = 2131165202;
        public static final int white_dag_colon = 2131165196;
        public static final int white_dag_hint = 2131165198;
        public static final int white_dag_title = 2131165197;
        public static final int white_dag_turn_off = 2131165195;
        public static final int white_dag_turn_on = 2131165194;
        public static final int white_dag_w = 2131165203;
        public static final int white_title_RGB = 2131165191;
        public static final int white_title_home = 2131165190;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int transparent = 2131230722;
    }
}
