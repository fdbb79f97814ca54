package com.fenvidor.block.puzzle.free.relax.helper;

public final class R {
    private R() {}

    public static final class array {
        public static final int select_info_a = 2130903043;
        public static final int select_info_b = 2130903044;
        public static final int select_info_content = 2130903045;

        private array() {}
    }

    public static final class attr {
        public static final int corner = 2130968761;
        public static final int leftBottomCorner = 2130968864;
        public static final int leftTopCorner = 2130968865;
        public static final int rightBottomCorner = 2130968974;
        public static final int rightTopCorner = 2130968975;

        private attr() {}
    }

    public static final class drawable {
        public static final int bg_gradient = 2131230943;
        public static final int bg_popup = 2131230944;
        public static final int check = 2131230959;
        public static final int check_bg = 2131230960;
        public static final int ic_close = 2131231135;
        public static final int green_btn = 2131231101;
        public static final int green_btn_no = 2131231102;
        public static final int hand_anim = 2131231103;
        public static final int ic_missions = 2131231136;
        public static final int ic_playevents = 2131231137;
        public static final int ic_reward = 2131231138;
        public static final int ic_stamps = 2131231144;
        public static final int static_splash = 2131231341;
        public static final int shortcuticon_ads = 2131231338;
        public static final int shortcuticon_feedback = 2131231339;
        public static final int shortcuticon_push = 2131231340;

        private drawable() {}
    }

    public static final class id {
        public static final int close_btn = 2131361964;
        public static final int confirm_btn = 2131361979;
        public static final int go_btn = 2131362058;
        public static final int go_text = 2131362059;
        public static final int hand_anim = 2131362061;
        public static final int ic_icon = 2131362107;
        public static final int item_1_check_image = 2131362126;
        public static final int item_1_layout = 2131362127;
        public static final int item_1_title = 2131362128;
        public static final int item_2_check_image = 2131362129;
        public static final int item_2_layout = 2131362130;
        public static final int item_2_title = 2131362131;
        public static final int item_3_check_image = 2131362132;
        public static final int item_3_layout = 2131362133;
        public static final int item_3_title = 2131362134;
        public static final int iv_over_close = 2131362136;
        public static final int iv_over_img = 2131362137;
        public static final int layout_overlay_window = 2131362140;
        public static final int ll_over_content_layout = 2131362148;
        public static final int reward_anim = 2131362380;
        public static final int save_image = 2131362388;
        public static final int tv_notify_btn_a = 2131362456;
        public static final int tv_notify_btn_a_content = 2131362457;
        public static final int tv_notify_btn_b = 2131362458;
        public static final int tv_notify_btn_b_content = 2131362459;
        public static final int tv_notify_title = 2131362460;
        public static final int tv_notify_title_content = 2131362461;
        public static final int tv_over_content = 2131362462;
        public static final int txt_group = 2131362463;

        private id() {}
    }

    public static final class layout {
        public static final int activity_overlay_window_layout = 2131558428;
        public static final int activity_popup = 2131558429;
        public static final int layout_overlay_window = 2131558492;
        public static final int view_daily_notify_big = 2131558599;
        public static final int view_daily_notify_big_12 = 2131558600;
        public static final int view_daily_notify_big_anim = 2131558601;
        public static final int view_daily_notify_new = 2131558602;
        public static final int view_daily_notify_select = 2131558603;
        public static final int view_daily_notify_small = 2131558604;

        private layout() {}
    }

    public static final class mipmap {
        public static final int app_icon = 2131689472;
        public static final int bg_evening = 2131689474;
        public static final int bg_morning = 2131689475;
        public static final int bg_noon = 2131689476;
        public static final int bg_push_crush = 2131689477;
        public static final int btn_green1 = 2131689478;
        public static final int btn_play = 2131689479;
        public static final int btn_play_1 = 2131689480;
        public static final int btn_play_2 = 2131689481;
        public static final int btn_select = 2131689482;
        public static final int hand_anim = 2131689483;
        public static final int ic_close = 2131689484;
        public static final int icon_guide_hand = 2131689485;
        public static final int notification_icon = 2131689486;
        public static final int notify_icon = 2131689487;
        public static final int push_daily_task = 2131689488;
        public static final int push_dc = 2131689489;
        public static final int push_dusk = 2131689490;
        public static final int push_morning = 2131689491;
        public static final int push_night = 2131689492;
        public static final int push_noon = 2131689493;
        public static final int push_stamps = 2131689494;
        public static final int push_tournament = 2131689495;

        private mipmap() {}
    }

    public static final class raw {
        public static final int bee_anim = 2131820548;
        public static final int box_anim = 2131820549;
        public static final int butterfly_anim = 2131820550;
        public static final int search_anim = 2131820558;

        private raw() {}
    }

    public static final class string {
        public static final int app_name = 2131886168;
        public static final int bee_gift = 2131886181;
        public static final int bee_reward = 2131886182;
        public static final int claim_now = 2131886186;
        public static final int claim_reward = 2131886187;
        public static final int coin_gift = 2131886190;
        public static final int coin_reward = 2131886191;
        public static final int collect_stamp = 2131886192;
        public static final int enjoy_now = 2131886261;
        public static final int fly_reward = 2131886321;
        public static final int free_search = 2131886322;
        public static final int get_bee = 2131886325;
        public static final int get_coin = 2131886326;
        public static final int keep_all_the_notifications = 2131886344;
        public static final int keep_the_evening_notifications = 2131886345;
        public static final int manage_notifications = 2131886352;
        public static final int new_noti_content_1 = 2131886401;
        public static final int new_noti_content_10 = 2131886402;
        public static final int new_noti_content_11 = 2131886403;
        public static final int new_noti_content_12 = 2131886404;
        public static final int new_noti_content_13 = 2131886405;
        public static final int new_noti_content_14 = 2131886406;
        public static final int new_noti_content_15 = 2131886407;
        public static final int new_noti_content_16 = 2131886408;
        public static final int new_noti_content_17 = 2131886409;
        public static final int new_noti_content_18 = 2131886410;
        public static final int new_noti_content_19 = 2131886411;
        public static final int new_noti_content_2 = 2131886412;
        public static final int new_noti_content_20 = 2131886413;
        public static final int new_noti_content_21 = 2131886414;
        public static final int new_noti_content_22 = 2131886415;
        public static final int new_noti_content_23 = 2131886416;
        public static final int new_noti_content_24 = 2131886417;
        public static final int new_noti_content_25 = 2131886418;
        public static final int new_noti_content_26 = 2131886419;
        public static final int new_noti_content_27 = 2131886420;
        public static final int new_noti_content_28 = 2131886421;
        public static final int new_noti_content_3 = 2131886422;
        public static final int new_noti_content_4 = 2131886423;
        public static final int new_noti_content_5 = 2131886424;
        public static final int new_noti_content_6 = 2131886425;
        public static final int new_noti_content_7 = 2131886426;
        public static final int new_noti_content_8 = 2131886427;
        public static final int new_noti_content_9 = 2131886428;
        public static final int new_noti_title_1 = 2131886429;
        public static final int new_noti_title_10 = 2131886430;
        public static final int new_noti_title_11 = 2131886431;
        public static final int new_noti_title_12 = 2131886432;
        public static final int new_noti_title_13 = 2131886433;
        public static final int new_noti_title_14 = 2131886434;
        public static final int new_noti_title_15 = 2131886435;
        public static final int new_noti_title_16 = 2131886436;
        public static final int new_noti_title_17 = 2131886437;
        public static final int new_noti_title_18 = 2131886438;
        public static final int new_noti_title_19 = 2131886439;
        public static final int new_noti_title_2 = 2131886440;
        public static final int new_noti_title_20 = 2131886441;
        public static final int new_noti_title_21 = 2131886442;
        public static final int new_noti_title_22 = 2131886443;
        public static final int new_noti_title_23 = 2131886444;
        public static final int new_noti_title_24 = 2131886445;
        public static final int new_noti_title_25 = 2131886446;
        public static final int new_noti_title_26 = 2131886447;
        public static final int new_noti_title_27 = 2131886448;
        public static final int new_noti_title_28 = 2131886449;
        public static final int new_noti_title_3 = 2131886450;
        public static final int new_noti_title_4 = 2131886451;
        public static final int new_noti_title_5 = 2131886452;
        public static final int new_noti_title_6 = 2131886453;
        public static final int new_noti_title_7 = 2131886454;
        public static final int new_noti_title_8 = 2131886455;
        public static final int new_noti_title_9 = 2131886456;
        public static final int notify_content_1 = 2131886462;
        public static final int notify_content_10 = 2131886463;
        public static final int notify_content_11 = 2131886464;
        public static final int notify_content_12 = 2131886465;
        public static final int notify_content_13 = 2131886466;
        public static final int notify_content_14 = 2131886467;
        public static final int notify_content_15 = 2131886468;
        public static final int notify_content_16 = 2131886469;
        public static final int notify_content_17 = 2131886470;
        public static final int notify_content_18 = 2131886471;
        public static final int notify_content_19 = 2131886472;
        public static final int notify_content_2 = 2131886473;
        public static final int notify_content_20 = 2131886474;
        public static final int notify_content_21 = 2131886475;
        public static final int notify_content_22 = 2131886476;
        public static final int notify_content_23 = 2131886477;
        public static final int notify_content_24 = 2131886478;
        public static final int notify_content_25 = 2131886479;
        public static final int notify_content_3 = 2131886480;
        public static final int notify_content_4 = 2131886481;
        public static final int notify_content_5 = 2131886482;
        public static final int notify_content_6 = 2131886483;
        public static final int notify_content_7 = 2131886484;
        public static final int notify_content_8 = 2131886485;
        public static final int notify_content_9 = 2131886486;
        public static final int notify_title_1 = 2131886487;
        public static final int notify_title_10 = 2131886488;
        public static final int notify_title_11 = 2131886489;
        public static final int notify_title_12 = 2131886490;
        public static final int notify_title_13 = 2131886491;
        public static final int notify_title_14 = 2131886492;
        public static final int notify_title_15 = 2131886493;
        public static final int notify_title_16 = 2131886494;
        public static final int notify_title_17 = 2131886495;
        public static final int notify_title_18 = 2131886496;
        public static final int notify_title_19 = 2131886497;
        public static final int notify_title_2 = 2131886498;
        public static final int notify_title_20 = 2131886499;
        public static final int notify_title_21 = 2131886500;
        public static final int notify_title_22 = 2131886501;
        public static final int notify_title_23 = 2131886502;
        public static final int notify_title_24 = 2131886503;
        public static final int notify_title_25 = 2131886504;
        public static final int notify_title_3 = 2131886505;
        public static final int notify_title_4 = 2131886506;
        public static final int notify_title_5 = 2131886507;
        public static final int notify_title_6 = 2131886508;
        public static final int notify_title_7 = 2131886509;
        public static final int notify_title_8 = 2131886510;
        public static final int notify_title_9 = 2131886511;
        public static final int play_event = 2131886522;
        public static final int purchase_remove_ads = 2131886525;
        public static final int save_settings = 2131886535;
        public static final int select_info_title = 2131886537;
        public static final int special_gift = 2131886539;
        public static final int submit_feedback = 2131886541;
        public static final int turn_off_all_notifications = 2131886545;
        public static final int unlock_mission = 2131886546;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131951655;
        public static final int Transparent = 2131952010;
        public static final int app_translucent = 2131952089;
        public static final int full_dialog = 2131952127;

        private style() {}
    }

    public static final class styleable {
        public static final int RoundLinearLayout_corner = 0;
        public static final int RoundLinearLayout_leftBottomCorner = 1;
        public static final int RoundLinearLayout_leftTopCorner = 2;
        public static final int RoundLinearLayout_rightBottomCorner = 3;
        public static final int RoundLinearLayout_rightTopCorner = 4;
        public static final int[] RoundLinearLayout = { 2130968761, 2130968864, 2130968865, 2130968974, 2130968975 };

        private styleable() {}
    }
}
