package lt.lanvifen.tsa;

public final class R {
    private R() {}

    public static final class anim {

        public static final int anim_in = 2130771980;

        public static final int anim_out = 2130771981;

        public static final int enter_from_left = 2130771998;

        public static final int enter_from_right = 2130771999;

        public static final int exit_to_left = 2130772000;

        public static final int exit_to_right = 2130772001;

        public static final int fade_in = 2130772002;

        public static final int fade_out = 2130772003;

        public static final int nothing = 2130772018;

        public static final int slide_down = 2130772019;

        public static final int slide_up = 2130772020;

        private anim() {}
    }

    public static final class attr {

        public static final int activeTextColor = 2130968614;
        public static final int button = 2130968711;
        public static final int currency = 2130968919;
        public static final int dataBalanceType = 2130968932;
        public static final int description = 2130968947;
        public static final int displayFilter = 2130968957;
        public static final int errorText = 2130969021;
        public static final int header = 2130969131;
        public static final int headerType = 2130969133;
        public static final int hintFont = 2130969146;
        public static final int icon = 2130969154;
        public static final int image_active = 2130969173;
        public static final int image_inactive = 2130969174;
        public static final int inactiveTextColor = 2130969175;
        public static final int isBold = 2130969186;
        public static final int lineColor = 2130969329;
        public static final int observedJobName = 2130969508;
        public static final int paddingHorizontal = 2130969525;
        public static final int paddingVertical = 2130969531;
        public static final int selectionType = 2130969650;
        public static final int showErrorIcon = 2130969692;
        public static final int spacerHorizontal = 2130969715;
        public static final int spacerVertical = 2130969716;
        public static final int src = 2130969727;
        public static final int text = 2130969811;
        public static final int textFont = 2130969859;
        public static final int title = 2130969901;
        public static final int titleTextSize = 2130969916;
        public static final int typeTextSize = 2130969955;
        public static final int value = 2130969973;
        public static final int valueTextSize = 2130969974;
        public static final int valueType = 2130969975;
        public static final int viewType = 2130969985;

        private attr() {}
    }

    public static final class bool {

        public static final int windowLightNavigationBar = 2131034121;

        public static final int windowLightStatusBar = 2131034122;

        private bool() {}
    }

    public static final class color {

        public static final int bank_item_background = 2131099683;
        public static final int base_black = 2131099684;
        public static final int base_white = 2131099685;
        public static final int blue = 2131099687;
        public static final int button_black_color = 2131099700;
        public static final int button_outline_colors = 2131099703;
        public static final int button_outline_colors_red_transparent = 2131099704;
        public static final int green = 2131099777;
        public static final int grey100 = 2131099778;
        public static final int grey150 = 2131099779;
        public static final int grey200 = 2131099780;
        public static final int grey300 = 2131099781;
        public static final int grey400 = 2131099782;
        public static final int grey50 = 2131099783;
        public static final int grey500 = 2131099784;
        public static final int grey700 = 2131099785;
        public static final int grey900 = 2131099786;
        public static final int ic_launcher_background = 2131099789;
        public static final int red = 2131100322;
        public static final int text_disabled = 2131100335;
        public static final int text_inverted = 2131100336;
        public static final int text_primary = 2131100337;
        public static final int text_secondary = 2131100338;

        // names the code uses that the checked-in R lacked (resources.md 2.2), ids after the pinned ones
        public static final int colorPrimary = 2131100339;
        public static final int coral = 2131100340;
        public static final int ds_grey25 = 2131100341;
        public static final int white = 2131100342;

        private color() {}
    }

    public static final class dimen {

        public static final int activity_horizontal_margin = 2131165265;
        public static final int activity_vertical_margin = 2131165266;
        public static final int button_height = 2131165270;
        public static final int dimen_0_1x = 2131165345;
        public static final int dimen_0_2x = 2131165346;
        public static final int dimen_0_3x = 2131165347;
        public static final int dimen_0_4x = 2131165348;
        public static final int dimen_0_5x = 2131165349;
        public static final int dimen_0_6x = 2131165350;
        public static final int dimen_0_7x = 2131165351;
        public static final int dimen_0_8x = 2131165352;
        public static final int dimen_0x = 2131165353;
        public static final int dimen_10x = 2131165354;
        public static final int dimen_13_8x = 2131165355;
        public static final int dimen_1_2x = 2131165356;
        public static final int dimen_1_4x = 2131165357;
        public static final int dimen_1_5x = 2131165358;
        public static final int dimen_1_6x = 2131165359;
        public static final int dimen_1_7x = 2131165360;
        public static final int dimen_1_8x = 2131165361;
        public static final int dimen_1x = 2131165362;
        public static final int dimen_2_2x = 2131165363;
        public static final int dimen_2_4x = 2131165364;
        public static final int dimen_2_5x = 2131165365;
        public static final int dimen_2_8x = 2131165366;
        public static final int dimen_2x = 2131165367;
        public static final int dimen_3_2x = 2131165368;
        public static final int dimen_3_4x = 2131165369;
        public static final int dimen_3x = 2131165370;
        public static final int dimen_4_1x = 2131165371;
        public static final int dimen_4_4x = 2131165372;
        public static final int dimen_4x = 2131165373;
        public static final int dimen_5x = 2131165374;
        public static final int dimen_7_2x = 2131165375;
        public static final int dimen_8_5x = 2131165376;
        public static final int insurance_divider_margin = 2131165390;
        public static final int margin_statistic_popup = 2131165688;
        public static final int margin_statistic_popup_sides = 2131165689;
        public static final int text_11 = 2131165946;
        public static final int text_12 = 2131165947;
        public static final int text_13 = 2131165948;
        public static final int text_14 = 2131165949;
        public static final int text_15 = 2131165950;
        public static final int text_16 = 2131165951;
        public static final int text_17 = 2131165952;
        public static final int text_18 = 2131165953;
        public static final int text_20 = 2131165954;
        public static final int text_21 = 2131165955;
        public static final int text_24 = 2131165956;
        public static final int text_25 = 2131165957;
        public static final int text_26 = 2131165958;
        public static final int text_31 = 2131165959;
        public static final int text_32 = 2131165960;
        public static final int text_37 = 2131165961;
        public static final int text_42 = 2131165962;
        public static final int text_9 = 2131165963;
        public static final int widget_logo_height = 2131165972;
        public static final int widget_refresh_size = 2131165973;
        public static final int widget_value_height = 2131165974;

        private dimen() {}
    }

    public static final class drawable {

        public static final int apptheme_btn_check_off_disabled_focused_holo_dark = 2131230843;
        public static final int apptheme_btn_check_off_disabled_holo_dark = 2131230844;
        public static final int apptheme_btn_check_off_focused_holo_dark = 2131230845;
        public static final int apptheme_btn_check_off_holo_dark = 2131230846;
        public static final int apptheme_btn_check_off_pressed_holo_dark = 2131230847;
        public static final int apptheme_btn_check_on_disabled_focused_holo_dark = 2131230848;
        public static final int apptheme_btn_check_on_disabled_holo_dark = 2131230849;
        public static final int apptheme_btn_check_on_focused_holo_dark = 2131230850;
        public static final int apptheme_btn_check_on_holo_dark = 2131230851;
        public static final int apptheme_btn_check_on_pressed_holo_dark = 2131230852;
        public static final int apzvalga = 2131230853;
        public static final int background_blank = 2131230858;
        public static final int background_card = 2131230859;
        public static final int background_card_button = 2131230860;
        public static final int background_card_button_pressed = 2131230861;
        public static final int background_card_default = 2131230862;
        public static final int background_card_light = 2131230863;
        public static final int background_card_light_red_disabled_transparent = 2131230864;
        public static final int background_card_light_red_transparent = 2131230865;
        public static final int background_card_light_selectable_red_transparent = 2131230866;
        public static final int background_card_light_transparent = 2131230867;
        public static final int background_card_new = 2131230868;
        public static final int background_card_no_bottom = 2131230869;
        public static final int background_card_secondary = 2131230870;
        public static final int background_card_selected = 2131230871;
        public static final int background_card_selected_light = 2131230872;
        public static final int background_card_selected_light_transparent = 2131230873;
        public static final int background_dialog = 2131230874;
        public static final int background_footer = 2131230875;
        public static final int background_insurance_select_item = 2131230876;
        public static final int background_outlined_button = 2131230877;
        public static final int background_statistics = 2131230878;
        public static final int background_white_round_coners = 2131230879;
        public static final int background_widget = 2131230880;
        public static final int bank_item_outline = 2131230881;
        public static final int bg_activities = 2131230882;
        public static final int bg_login_dark = 2131230884;
        public static final int bg_login_white = 2131230885;
        public static final int box_blue = 2131230886;
        public static final int box_green = 2131230887;
        public static final int box_red = 2131230888;
        public static final int button_black = 2131230899;
        public static final int button_black_background_color = 2131230900;
        public static final int button_black_disabled = 2131230901;
        public static final int button_black_disabled_forced = 2131230902;
        public static final int button_black_enabled = 2131230903;
        public static final int button_black_enabled_forced = 2131230904;
        public static final int button_black_forced = 2131230905;
        public static final int button_black_pressed = 2131230906;
        public static final int button_container_outline = 2131230907;
        public static final int button_filled_invoice_background_white = 2131230908;
        public static final int button_green = 2131230909;
        public static final int button_green_disabled = 2131230910;
        public static final int button_green_enabled = 2131230911;
        public static final int button_green_pressed = 2131230912;
        public static final int button_invoice = 2131230913;
        public static final int button_invoice_background_selector = 2131230914;
        public static final int button_minus = 2131230915;
        public static final int button_minus_active = 2131230916;
        public static final int button_minus_inactive = 2131230917;
        public static final int button_minus_pressed = 2131230918;
        public static final int button_outline_white = 2131230919;
        public static final int button_plus = 2131230920;
        public static final int button_plus_active = 2131230921;
        public static final int button_plus_inactive = 2131230922;
        public static final int button_plus_pressed = 2131230923;
        public static final int button_text_color_selector = 2131230924;
        public static final int checkbox_checked = 2131230925;
        public static final int checkbox_style = 2131230926;
        public static final int checkbox_t2 = 2131230927;
        public static final int checkbox_unchecked = 2131230928;
        public static final int credit_faq_not_selected_bg = 2131230949;
        public static final int credit_progress_drawable = 2131230950;
        public static final int custom_checkbox = 2131230951;
        public static final int customer_spinner_background = 2131230952;
        public static final int daugiau = 2131230953;
        public static final int divider = 2131230963;
        public static final int divider_14dp = 2131230964;
        public static final int divider_spinner = 2131230965;
        public static final int finger_print_medium = 2131230966;
        public static final int go3_couch = 2131230969;
        public static final int hide_pass = 2131230972;
        public static final int ic_account_business = 2131230973;
        public static final int ic_account_personal_admin = 2131230974;
        public static final int ic_account_personal_limited = 2131230975;
        public static final int ic_add_data = 2131230978;
        public static final int ic_add_data_active = 2131230979;
        public static final int ic_alert = 2131230980;
        public static final int ic_alert_bill = 2131230981;
        public static final int ic_arrow = 2131230982;
        public static final int ic_arrow_back = 2131230983;
        public static final int ic_attention = 2131230987;
        public static final int ic_bilinprogres = 2131230988;
        public static final int ic_bill_normal = 2131230989;
        public static final int ic_bill_normal_light = 2131230990;
        public static final int ic_bills = 2131230991;
        public static final int ic_bills_active = 2131230992;
        public static final int ic_bills_banner = 2131230993;
        public static final int ic_car = 2131231000;
        public static final int ic_check_green = 2131231001;
        public static final int ic_checkmark_24dp = 2131231002;
        public static final int ic_chevron_down = 2131231003;
        public static final int ic_chevron_right = 2131231004;
        public static final int ic_chevron_up = 2131231005;
        public static final int ic_close = 2131231008;
        public static final int ic_close_24dp = 2131231009;
        public static final int ic_close_another_one = 2131231010;
        public static final int ic_close_black_all_modes = 2131231011;
        public static final int ic_close_white = 2131231012;
        public static final int ic_contacts = 2131231013;
        public static final int ic_debt = 2131231014;
        public static final int ic_delete = 2131231015;
        public static final int ic_delete2 = 2131231016;
        public static final int ic_devices = 2131231017;
        public static final int ic_devices_empty = 2131231018;
        public static final int ic_document_24dp = 2131231019;
        public static final int ic_download = 2131231020;
        public static final int ic_edit = 2131231021;
        public static final int ic_edit2 = 2131231022;
        public static final int ic_error_white = 2131231023;
        public static final int ic_esim = 2131231024;
        public static final int ic_extend_agreement = 2131231025;
        public static final int ic_eye = 2131231026;
        public static final int ic_eye_closed = 2131231027;
        public static final int ic_faq_account = 2131231028;
        public static final int ic_faq_calls = 2131231029;
        public static final int ic_faq_contracts = 2131231030;
        public static final int ic_faq_default = 2131231031;
        public static final int ic_faq_failures = 2131231032;
        public static final int ic_faq_internet = 2131231033;
        public static final int ic_faq_payment = 2131231034;
        public static final int ic_faq_rates = 2131231035;
        public static final int ic_faq_services = 2131231036;
        public static final int ic_fiber_internet = 2131231037;
        public static final int ic_fin = 2131231038;
        public static final int ic_gift_white = 2131231039;
        public static final int ic_go3 = 2131231040;
        public static final int ic_go3_big = 2131231041;
        public static final int ic_go3_default = 2131231042;
        public static final int ic_go3_download = 2131231043;
        public static final int ic_go3_gift = 2131231044;
        public static final int ic_go3_gift_big = 2131231045;
        public static final int ic_go3_tab = 2131231046;
        public static final int ic_go3_tab_24 = 2131231047;
        public static final int ic_go3_tab_24_active = 2131231048;
        public static final int ic_go3_tab_active = 2131231049;
        public static final int ic_hardware_laptop = 2131231050;
        public static final int ic_hardware_phone = 2131231051;
        public static final int ic_hardware_tablet = 2131231052;
        public static final int ic_hardware_tv = 2131231053;
        public static final int ic_hardware_watch = 2131231054;
        public static final int ic_home_active = 2131231055;
        public static final int ic_home_normal = 2131231056;
        public static final int ic_home_normal_light = 2131231057;
        public static final int ic_important_message_22dp = 2131231058;
        public static final int ic_in_progress = 2131231059;
        public static final int ic_infinity = 2131231060;
        public static final int ic_infinity_bold_white = 2131231061;
        public static final int ic_infinity_small_white = 2131231062;
        public static final int ic_infinity_small_white_alt = 2131231063;
        public static final int ic_infinity_white = 2131231064;
        public static final int ic_info_circle = 2131231065;
        public static final int ic_info_new = 2131231066;
        public static final int ic_info_new_light = 2131231067;
        public static final int ic_inprogress = 2131231068;
        public static final int ic_insurance_auto = 2131231069;
        public static final int ic_insurance_devices = 2131231070;
        public static final int ic_insurance_home = 2131231071;
        public static final int ic_insurance_phone = 2131231072;
        public static final int ic_insurance_phone_main = 2131231073;
        public static final int ic_insurance_screen = 2131231074;
        public static final int ic_internet_security = 2131231075;
        public static final int ic_internet_security_ads = 2131231076;
        public static final int ic_internet_security_adult = 2131231077;
        public static final int ic_internet_security_crime = 2131231078;
        public static final int ic_internet_security_entertainment = 2131231079;
        public static final int ic_internet_security_lock = 2131231080;
        public static final int ic_internet_security_malicious = 2131231081;
        public static final int ic_internet_security_malware = 2131231082;
        public static final int ic_internet_security_phishing = 2131231083;
        public static final int ic_internet_security_security = 2131231084;
        public static final int ic_is_malicious = 2131231085;
        public static final int ic_is_malware = 2131231086;
        public static final int ic_is_phishing = 2131231087;
        public static final int ic_launcher_foreground = 2131231089;
        public static final int ic_live_chat_phone = 2131231090;
        public static final int ic_lock = 2131231091;
        public static final int ic_log_mail_light_large = 2131231092;
        public static final int ic_mail = 2131231096;
        public static final int ic_mbb = 2131231097;
        public static final int ic_menu = 2131231098;
        public static final int ic_menu_discounts = 2131231099;
        public static final int ic_menu_help = 2131231100;
        public static final int ic_menu_insurance = 2131231101;
        public static final int ic_menu_logout = 2131231102;
        public static final int ic_menu_mode = 2131231103;
        public static final int ic_menu_offers = 2131231104;
        public static final int ic_menu_s_contacts = 2131231105;
        public static final int ic_menu_s_exit = 2131231106;
        public static final int ic_menu_s_statistics = 2131231107;
        public static final int ic_menu_s_user = 2131231108;
        public static final int ic_menu_selected = 2131231109;
        public static final int ic_menu_services = 2131231110;
        public static final int ic_menu_smartmaster = 2131231111;
        public static final int ic_menu_statistics = 2131231112;
        public static final int ic_menu_top_up = 2131231113;
        public static final int ic_menu_user = 2131231114;
        public static final int ic_mode_dark = 2131231115;
        public static final int ic_mode_light = 2131231116;
        public static final int ic_mode_system = 2131231117;
        public static final int ic_more_active = 2131231118;
        public static final int ic_more_normal = 2131231119;
        public static final int ic_more_normal_light = 2131231120;
        public static final int ic_more_vertical = 2131231121;
        public static final int ic_no_data = 2131231126;
        public static final int ic_no_data_2 = 2131231127;
        public static final int ic_no_data_3 = 2131231128;
        public static final int ic_no_data_4 = 2131231129;
        public static final int ic_no_offers = 2131231130;
        public static final int ic_no_offers_is = 2131231131;
        public static final int ic_no_threats = 2131231132;
        public static final int ic_no_users = 2131231133;
        public static final int ic_not_found = 2131231134;
        public static final int ic_offer = 2131231135;
        public static final int ic_offer_big = 2131231136;
        public static final int ic_paid = 2131231137;
        public static final int ic_paid_not = 2131231138;
        public static final int ic_paid_outline = 2131231139;
        public static final int ic_paid_partly = 2131231140;
        public static final int ic_pdf = 2131231141;
        public static final int ic_pending_plan_clock = 2131231142;
        public static final int ic_pending_plan_clock_gray = 2131231143;
        public static final int ic_play = 2131231144;
        public static final int ic_plus = 2131231145;
        public static final int ic_promo_arrow = 2131231146;
        public static final int ic_push_notifications = 2131231147;
        public static final int ic_question_mark = 2131231148;
        public static final int ic_refresh_dark = 2131231149;
        public static final int ic_search = 2131231150;
        public static final int ic_services_24dp = 2131231152;
        public static final int ic_services_24dp_active = 2131231153;
        public static final int ic_services_footer = 2131231154;
        public static final int ic_settings = 2131231155;
        public static final int ic_show_pass = 2131231156;
        public static final int ic_simcard = 2131231157;
        public static final int ic_social_media = 2131231158;
        public static final int ic_stat = 2131231159;
        public static final int ic_stb_package = 2131231160;
        public static final int ic_t2_notification = 2131231162;
        public static final int ic_theme_package = 2131231163;
        public static final int ic_under_construction = 2131231164;
        public static final int ic_user = 2131231165;
        public static final int ic_watch = 2131231166;
        public static final int ic_widget_loader = 2131231167;
        public static final int ic_widget_lock = 2131231168;
        public static final int ic_widget_no_data = 2131231169;
        public static final int ic_widget_unlimited = 2131231170;
        public static final int ic_widget_unlimited_small = 2131231171;
        public static final int icon_go3 = 2131231172;
        public static final int item_outline_account = 2131231174;
        public static final int item_outline_black = 2131231175;
        public static final int item_outline_no_bottom = 2131231176;
        public static final int item_outline_only_sides = 2131231177;
        public static final int item_outline_phone_selection = 2131231178;
        public static final int login_input_field_bg = 2131231179;
        public static final int logo_pildyk = 2131231180;
        public static final int logo_tele2 = 2131231181;
        public static final int maintenance_bg = 2131231194;
        public static final int order_more_tab = 2131231256;
        public static final int page_indicator = 2131231257;
        public static final int page_indicator_black = 2131231258;
        public static final int page_indicator_tab_background = 2131231259;
        public static final int photo_placeholder = 2131231260;
        public static final int progress_spinner = 2131231265;
        public static final int radio_button = 2131231266;
        public static final int radio_button_normal = 2131231267;
        public static final int radio_button_normal_padding = 2131231268;
        public static final int radio_button_padding = 2131231269;
        public static final int radio_button_selected = 2131231270;
        public static final int radio_button_selected_padding = 2131231271;
        public static final int recycler_item_divider = 2131231272;
        public static final int right_arrow = 2131231273;
        public static final int saskaitos = 2131231274;
        public static final int spinner = 2131231276;
        public static final int spinner_select_item_black = 2131231277;
        public static final int statistics_item_background = 2131231278;
        public static final int statistics_item_background_underlined = 2131231279;
        public static final int statistics_item_selector = 2131231280;
        public static final int statistics_marker_box = 2131231281;
        public static final int statistics_marker_box_invert = 2131231282;
        public static final int switch2_long_active = 2131231283;
        public static final int switch2_long_inactive = 2131231284;
        public static final int switch_large = 2131231285;
        public static final int switch_large_active = 2131231286;
        public static final int switch_large_inactive = 2131231287;
        public static final int switch_short_active = 2131231288;
        public static final int switch_short_inactive = 2131231289;
        public static final int switcht2_active = 2131231290;
        public static final int switcht2_inactive = 2131231291;
        public static final int tab_go3 = 2131231292;
        public static final int toogle_password = 2131231294;
        public static final int web_page_progress = 2131231304;
        public static final int white_rounded_corners_background = 2131231305;
        public static final int widget_2x2_credit = 2131231306;
        public static final int widget_2x2_data_es = 2131231307;
        public static final int widget_2x2_data_total = 2131231308;
        public static final int widget_4x2 = 2131231309;
        public static final int widget_5x2 = 2131231310;
        public static final int widget_circular_shape = 2131231311;
        public static final int widget_progress_credit = 2131231312;
        public static final int widget_progress_data = 2131231313;
        public static final int widget_shape_black = 2131231314;
        public static final int widget_shape_white = 2131231315;

        // names the code uses that the checked-in R lacked (resources.md 2.2), ids after the pinned ones
        public static final int edit = 2131231316;
        public static final int icViewDelete = 2131231317;
        public static final int ic_bin = 2131231318;
        public static final int ic_save = 2131231319;
        public static final int ic_x = 2131231320;

        private drawable() {}
    }

    public static final class font {

        public static final int sans_light = 2131296256;

        public static final int sans_light_italic = 2131296257;

        public static final int sans_medium = 2131296258;

        public static final int sans_medium_italic = 2131296259;

        public static final int sans_regular = 2131296260;

        public static final int sans_regular_italic = 2131296261;

        public static final int slab_bold = 2131296262;

        public static final int slab_bold_italic = 2131296263;

        public static final int slab_display_black = 2131296264;

        public static final int slab_display_heavy = 2131296265;

        public static final int slab_italic = 2131296266;

        public static final int slab_regular = 2131296267;

        private font() {}
    }

    public static final class id {

        public static final int accountNo = 2131361840;
        public static final int account_alias = 2131361841;
        public static final int account_code = 2131361842;
        public static final int account_divider = 2131361843;
        public static final int account_id_item = 2131361844;
        public static final int account_manager_item = 2131361845;
        public static final int account_no = 2131361846;
        public static final int accounts = 2131361847;
        public static final int action_button = 2131361859;
        public static final int action_text = 2131361869;
        public static final int active_plan_container = 2131361871;
        public static final int active_top_ups_text = 2131361872;
        public static final int activity_fullscreen_image = 2131361874;
        public static final int add_customer = 2131361876;
        public static final int add_m_signature_button = 2131361877;
        public static final int add_phone_number_button = 2131361878;
        public static final int add_services_button = 2131361879;
        public static final int add_services_container = 2131361880;
        public static final int add_services_description = 2131361881;
        public static final int add_services_header = 2131361882;
        public static final int add_services_view = 2131361883;
        public static final int admin = 2131361886;
        public static final int all = 2131361891;
        public static final int all_credit = 2131361893;
        public static final int all_offers_link = 2131361894;
        public static final int amount = 2131361896;
        public static final int amount_container = 2131361897;
        public static final int amount_selection_spinner = 2131361898;
        public static final int amount_to_pay = 2131361899;
        public static final int animated_credit_bar = 2131361903;
        public static final int animation_container = 2131361904;
        public static final int animation_end = 2131361905;
        public static final int animation_error = 2131361906;
        public static final int animation_middle = 2131361907;
        public static final int animation_start = 2131361908;
        public static final int annotation_toolbar = 2131361909;
        public static final int annotation_view = 2131361910;
        public static final int appCompatImageView = 2131361913;
        public static final int appCompatTextView2 = 2131361914;
        public static final int arrow = 2131361916;
        public static final int arrow_tool = 2131361917;
        public static final int attachment_list_view = 2131361922;
        public static final int auth_content = 2131361923;
        public static final int background = 2131361929;
        public static final int bank_list_view = 2131361930;
        public static final int bank_logo = 2131361931;
        public static final int banner_subtitle = 2131361932;
        public static final int banner_title = 2131361933;
        public static final int bar = 2131361934;
        public static final int barrier_text = 2131361936;
        public static final int basic_spinner_image_expand = 2131361938;
        public static final int basic_spinner_spinner = 2131361939;
        public static final int basic_spinner_text = 2131361940;
        public static final int bill = 2131361944;
        public static final int blur_tool = 2131361946;
        public static final int btn_action = 2131361959;
        public static final int btn_close = 2131361960;
        public static final int btn_negative = 2131361961;
        public static final int btn_not_interested = 2131361962;
        public static final int bubble = 2131361963;
        public static final int bubble_container = 2131361964;
        public static final int buckets_container = 2131361965;
        public static final int business_description_container = 2131361966;
        public static final int button = 2131361967;
        public static final int buttonAgree = 2131361968;
        public static final int button_action = 2131361970;
        public static final int button_change_limit = 2131361971;
        public static final int button_close = 2131361972;
        public static final int button_dark = 2131361973;
        public static final int button_disable = 2131361974;
        public static final int button_history = 2131361975;
        public static final int button_left = 2131361976;
        public static final int button_light = 2131361977;
        public static final int button_monthly = 2131361978;
        public static final int button_one_time = 2131361979;
        public static final int button_orders_history = 2131361980;
        public static final int button_pay = 2131361981;
        public static final int button_right = 2131361982;
        public static final int button_scan = 2131361983;
        public static final int button_search = 2131361984;
        public static final int button_system = 2131361985;
        public static final int button_topup = 2131361986;
        public static final int button_update = 2131361987;
        public static final int button_warm_billing = 2131361988;
        public static final int button_watch_repair = 2131361989;
        public static final int button_weekly = 2131361990;
        public static final int buttons_container = 2131361991;
        public static final int buttons_period = 2131361992;
        public static final int cancel_button = 2131361996;
        public static final int change_status = 2131362006;
        public static final int change_status_wrapper = 2131362007;
        public static final int checkboxAgree = 2131362015;
        public static final int close_button = 2131362023;
        public static final int code_input = 2131362025;
        public static final int code_input_layout = 2131362026;
        public static final int code_length_text = 2131362027;
        public static final int code_send_description = 2131362028;
        public static final int completed_topups_text = 2131362031;
        public static final int compose_global_message_holder = 2131362032;
        public static final int confirm_button = 2131362035;
        public static final int confirmation_question = 2131362036;
        public static final int confirmation_switch = 2131362037;
        public static final int contacts = 2131362040;
        public static final int contacts_icon = 2131362041;
        public static final int container = 2131362042;
        public static final int containerView = 2131362043;
        public static final int container_account_details = 2131362044;
        public static final int container_history = 2131362045;
        public static final int container_is_not_available = 2131362046;
        public static final int container_photos = 2131362047;
        public static final int container_reccuring_topups = 2131362048;
        public static final int container_recurring = 2131362049;
        public static final int container_repairs = 2131362050;
        public static final int container_root = 2131362051;
        public static final int container_search = 2131362052;
        public static final int content = 2131362053;
        public static final int content_button = 2131362055;
        public static final int content_container = 2131362056;
        public static final int content_description = 2131362057;
        public static final int content_price = 2131362058;
        public static final int content_title = 2131362059;
        public static final int count_text = 2131362064;
        public static final int creditFaqAnswerContainer = 2131362067;
        public static final int creditFaqContainer = 2131362068;
        public static final int creditFaqQuestion = 2131362069;
        public static final int creditFaqQuestionContainer = 2131362070;
        public static final int creditLimitSelectionView = 2131362071;
        public static final int credit_container = 2131362072;
        public static final int credit_content = 2131362073;
        public static final int credit_header = 2131362074;
        public static final int credit_limit = 2131362075;
        public static final int credit_limit_info_icon = 2131362076;
        public static final int credit_limit_screen = 2131362077;
        public static final int credit_limit_screen_button_change_limit = 2131362078;
        public static final int credit_limit_title = 2131362079;
        public static final int credit_limit_wrapper = 2131362080;
        public static final int credit_scroll_view = 2131362081;
        public static final int credit_view = 2131362082;
        public static final int credit_view_container = 2131362083;
        public static final int customer_selection = 2131362087;
        public static final int dark_theme_holder = 2131362090;
        public static final int data_balance = 2131362092;
        public static final int data_balance_container = 2131362093;
        public static final int data_plan_unit = 2131362094;
        public static final int data_plan_unlimited_value = 2131362095;
        public static final int data_plan_value = 2131362096;
        public static final int date = 2131362097;
        public static final int date_text_view = 2131362099;
        public static final int debt_text = 2131362100;
        public static final int description = 2131362114;
        public static final int details_text_view = 2131362120;
        public static final int details_web_view = 2131362121;
        public static final int device_details_container = 2131362122;
        public static final int devices = 2131362123;
        public static final int devices_icon = 2131362124;
        public static final int devices_offer_subtitle = 2131362125;
        public static final int devices_offer_title = 2131362126;
        public static final int dialog_subtitle = 2131362128;
        public static final int dialog_title = 2131362129;
        public static final int divider = 2131362137;
        public static final int divider_bottom = 2131362138;
        public static final int divider_top = 2131362139;
        public static final int documents_container = 2131362140;
        public static final int due_date_value = 2131362151;
        public static final int duration = 2131362152;
        public static final int duration_container = 2131362153;
        public static final int e_service = 2131362154;
        public static final int e_service_search_wrapper = 2131362155;
        public static final int edit_payment_value = 2131362160;
        public static final int edit_text_email = 2131362163;
        public static final int edit_text_email_repeat = 2131362164;
        public static final int email_input = 2131362167;
        public static final int email_input_repeat = 2131362168;
        public static final int empty_container = 2131362170;
        public static final int empty_icon = 2131362171;
        public static final int empty_text = 2131362172;
        public static final int end_date_container = 2131362175;
        public static final int end_date_label = 2131362176;
        public static final int end_date_text = 2131362177;
        public static final int error = 2131362181;
        public static final int error_animation = 2131362182;
        public static final int error_code_length_barrier = 2131362183;
        public static final int error_text = 2131362184;
        public static final int error_text_email = 2131362185;
        public static final int error_text_email_repeat = 2131362186;
        public static final int expand = 2131362189;
        public static final int expand_icon = 2131362191;
        public static final int expandable_menu = 2131362192;
        public static final int fake_edit_text = 2131362195;
        public static final int faq_help = 2131362196;
        public static final int footer = 2131362216;
        public static final int fragment_container = 2131362218;
        public static final int fragment_container_accounts = 2131362219;
        public static final int fragment_container_view = 2131362220;
        public static final int free_services_text_view = 2131362222;
        public static final int fttp_speed = 2131362224;
        public static final int go3 = 2131362228;
        public static final int go3_services_list = 2131362229;
        public static final int group_info_message = 2131362234;
        public static final int guideline = 2131362237;
        public static final int guideline2 = 2131362238;
        public static final int guideline2h = 2131362239;
        public static final int guideline3 = 2131362240;
        public static final int guideline50h = 2131362241;
        public static final int guideline_25v = 2131362242;
        public static final int guideline_50v = 2131362243;
        public static final int guideline_70v = 2131362244;
        public static final int guideline_75v = 2131362245;
        public static final int guideline_8h = 2131362246;
        public static final int guideline_98h = 2131362247;
        public static final int header = 2131362249;
        public static final int header_back = 2131362250;
        public static final int header_container = 2131362251;
        public static final int header_text = 2131362252;
        public static final int header_title = 2131362253;
        public static final int hint_text = 2131362258;
        public static final int history_container = 2131362259;
        public static final int ic_download_bill = 2131362266;
        public static final int ic_download_outbound = 2131362267;
        public static final int ic_error = 2131362268;
        public static final int ic_msisdn_type_icon = 2131362269;
        public static final int ic_msisdn_type_icon_2 = 2131362270;
        public static final int ic_pdf_bill = 2131362271;
        public static final int ic_pdf_outbound = 2131362272;
        public static final int icon = 2131362273;
        public static final int icon_user = 2131362277;
        public static final int image = 2131362281;
        public static final int imageView2 = 2131362282;
        public static final int image_arrow = 2131362283;
        public static final int image_by_system = 2131362284;
        public static final int image_container = 2131362285;
        public static final int image_dark = 2131362286;
        public static final int image_light = 2131362287;
        public static final int image_view_arrow = 2131362288;
        public static final int image_view_no_data = 2131362289;
        public static final int imei_container = 2131362290;
        public static final int imei_label = 2131362291;
        public static final int imei_text = 2131362292;
        public static final int infinity_loop = 2131362296;
        public static final int info_holder_result_view = 2131362298;
        public static final int info_icon = 2131362299;
        public static final int info_image = 2131362300;
        public static final int info_text = 2131362301;
        public static final int information_panel = 2131362302;
        public static final int input_field = 2131362303;
        public static final int input_field_layout = 2131362304;
        public static final int input_number = 2131362306;
        public static final int input_number_layout = 2131362307;
        public static final int input_search = 2131362308;
        public static final int inputs_container = 2131362309;
        public static final int insurance = 2131362311;
        public static final int insurance_active_offers_recycler_view = 2131362312;
        public static final int insurance_activity_view = 2131362313;
        public static final int insurance_button = 2131362314;
        public static final int insurance_description = 2131362315;
        public static final int insurance_help_on_the_way = 2131362316;
        public static final int insurance_help_on_the_way_check = 2131362317;
        public static final int insurance_help_on_the_way_holder = 2131362318;
        public static final int insurance_help_on_the_way_icon = 2131362319;
        public static final int insurance_name_container = 2131362320;
        public static final int insurance_offers_recycler_view = 2131362321;
        public static final int insurance_price = 2131362322;
        public static final int insurance_price_info_holder = 2131362323;
        public static final int insurance_price_info_icon = 2131362324;
        public static final int insurance_price_per_month = 2131362325;
        public static final int insurance_select_header = 2131362326;
        public static final int insurance_select_items = 2131362327;
        public static final int insurance_selection_wrapper = 2131362328;
        public static final int insurance_title = 2131362329;
        public static final int internet_security = 2131362330;
        public static final int invoice_row = 2131362332;
        public static final int invoices_list_view = 2131362333;
        public static final int invoices_more_button = 2131362334;
        public static final int invoices_tabs = 2131362335;
        public static final int invoices_view = 2131362336;
        public static final int item_account_no_container = 2131362340;
        public static final int item_container = 2131362341;
        public static final int light_theme_holder = 2131362353;
        public static final int limited_info_icon = 2131362354;
        public static final int limited_status_text = 2131362355;
        public static final int linearLayout2 = 2131362359;
        public static final int listItem = 2131362360;
        public static final int list_payment = 2131362363;
        public static final int loader_view = 2131362364;
        public static final int loader_view_container = 2131362365;
        public static final int loaders_view = 2131362366;
        public static final int loading_animation = 2131362367;
        public static final int logged_out_container = 2131362368;
        public static final int login_button = 2131362369;
        public static final int login_button_container = 2131362370;
        public static final int login_view = 2131362371;
        public static final int logo = 2131362372;
        public static final int loupe_tool = 2131362374;
        public static final int main_bucket_container = 2131362376;
        public static final int main_container = 2131362377;
        public static final int main_details_text_view = 2131362378;
        public static final int malicious_threat_view = 2131362379;
        public static final int malware_threat_view = 2131362380;
        public static final int mapItem = 2131362381;
        public static final int marketing_banner_container_view = 2131362382;
        public static final int marketing_messages_view_pager = 2131362383;
        public static final int mdisdn_input = 2131362409;
        public static final int mdisdn_input_layout = 2131362410;
        public static final int menu = 2131362412;
        public static final int menu_expanded = 2131362416;
        public static final int menu_icon = 2131362417;
        public static final int message = 2131362418;
        public static final int middle_container = 2131362420;
        public static final int min_unit = 2131362421;
        public static final int min_unlimited_value = 2131362422;
        public static final int min_value = 2131362423;
        public static final int mm_banner = 2131362425;
        public static final int mm_close_btn = 2131362426;
        public static final int mm_image_view = 2131362427;
        public static final int mm_offer_image = 2131362428;
        public static final int mm_title = 2131362429;
        public static final int mobile_plan_group = 2131362430;
        public static final int mobile_topup = 2131362431;
        public static final int mobile_topup_history = 2131362432;
        public static final int month_title = 2131362438;
        public static final int more = 2131362439;
        public static final int more_button = 2131362440;
        public static final int more_fragment_container = 2131362441;
        public static final int msisdn = 2131362443;
        public static final int msisdn_container = 2131362444;
        public static final int msisdn_label = 2131362445;
        public static final int msisdn_text = 2131362446;
        public static final int name = 2131362471;
        public static final int new_password_input = 2131362482;
        public static final int new_password_layout = 2131362483;
        public static final int no = 2131362484;
        public static final int no_bank_error_layout = 2131362487;
        public static final int no_buckets_container = 2131362488;
        public static final int no_data_container = 2131362489;
        public static final int no_data_image = 2131362490;
        public static final int no_data_text = 2131362491;
        public static final int no_data_view = 2131362492;
        public static final int no_data_view_order_plan = 2131362493;
        public static final int no_devices_container = 2131362494;
        public static final int no_name = 2131362495;
        public static final int non_modifiable_email_label = 2131362496;
        public static final int non_modifiable_email_text = 2131362497;
        public static final int not_logged_in_container = 2131362501;
        public static final int number = 2131362505;
        public static final int number_view = 2131362506;
        public static final int offer_confirmation = 2131362508;
        public static final int offer_description = 2131362509;
        public static final int offers = 2131362510;
        public static final int offers_screen = 2131362511;
        public static final int old_password_input = 2131362512;
        public static final int old_password_layout = 2131362513;
        public static final int old_price = 2131362514;
        public static final int old_price_text_view = 2131362515;
        public static final int omd_button_order_data = 2131362516;
        public static final int omd_header = 2131362517;
        public static final int omd_info_container = 2131362518;
        public static final int omd_info_description_price = 2131362519;
        public static final int omd_info_description_toggle = 2131362520;
        public static final int omd_item_order_duration = 2131362521;
        public static final int omd_item_order_price = 2131362522;
        public static final int omd_item_order_size = 2131362523;
        public static final int omd_item_radio_button = 2131362524;
        public static final int omd_recycler = 2131362525;
        public static final int onboarding_content_container = 2131362530;
        public static final int openSansBold = 2131362531;
        public static final int openSansRegular = 2131362532;
        public static final int openSansSemiBold = 2131362533;
        public static final int open_link_button = 2131362534;
        public static final int order_button = 2131362535;
        public static final int order_container = 2131362536;
        public static final int order_data_screen = 2131362537;
        public static final int order_more_data = 2131362538;
        public static final int order_more_data_item = 2131362539;
        public static final int other_bucket_left = 2131362540;
        public static final int other_bucket_right = 2131362541;
        public static final int other_buckets_container = 2131362542;
        public static final int other_buckets_element = 2131362543;
        public static final int outbound = 2131362544;
        public static final int outbound_row = 2131362545;
        public static final int overview = 2131362550;
        public static final int overview_layout = 2131362551;
        public static final int pager = 2131362553;
        public static final int pager_container = 2131362554;
        public static final int passwords_view_new = 2131362561;
        public static final int passwords_view_temp = 2131362562;
        public static final int pay_currency = 2131362565;
        public static final int payed_on_date = 2131362566;
        public static final int payed_on_text = 2131362567;
        public static final int payment = 2131362568;
        public static final int paymentContainerView = 2131362569;
        public static final int payment_icon = 2131362570;
        public static final int payments_view = 2131362571;
        public static final int pdf_view = 2131362572;
        public static final int pending_plan_container = 2131362574;
        public static final int pending_plan_image = 2131362575;
        public static final int pending_plan_message = 2131362576;
        public static final int pending_plan_subtitle = 2131362577;
        public static final int pending_plan_title = 2131362578;
        public static final int period = 2131362580;
        public static final int phishing_threat_view = 2131362581;
        public static final int phone_contact_screen = 2131362582;
        public static final int phone_contacts = 2131362583;
        public static final int phone_number = 2131362584;
        public static final int phone_number_field = 2131362585;
        public static final int phone_number_input = 2131362586;
        public static final int phone_number_subtitle_container = 2131362587;
        public static final int phone_selection = 2131362588;
        public static final int phone_selection_spinner = 2131362589;
        public static final int phone_selection_view = 2131362590;
        public static final int photos_title = 2131362591;
        public static final int pick_item_text = 2131362592;
        public static final int plan_container = 2131362594;
        public static final int plan_information = 2131362595;
        public static final int plan_item = 2131362596;
        public static final int plan_view = 2131362597;
        public static final int plans_container = 2131362598;
        public static final int price_container = 2131362603;
        public static final int price_label = 2131362604;
        public static final int price_per_month_postfix = 2131362605;
        public static final int price_plan_info_button = 2131362606;
        public static final int price_plan_offer_price = 2131362607;
        public static final int price_suffix = 2131362608;
        public static final int price_text = 2131362609;
        public static final int price_text_view = 2131362610;
        public static final int price_view = 2131362611;
        public static final int primary_call_button = 2131362612;
        public static final int primary_details_text_view = 2131362613;
        public static final int primary_phone_container = 2131362614;
        public static final int primary_phone_text_view = 2131362615;
        public static final int progress2_message = 2131362616;
        public static final int progress2_progress = 2131362617;
        public static final int progressBar2 = 2131362618;
        public static final int progressMessageView = 2131362619;
        public static final int progress_bar = 2131362621;
        public static final int progress_bar_actual = 2131362622;
        public static final int progress_bar_bill = 2131362623;
        public static final int progress_bar_outbound = 2131362624;
        public static final int progress_container = 2131362626;
        public static final int progress_credit = 2131362627;
        public static final int progress_es = 2131362628;
        public static final int progress_image = 2131362630;
        public static final int progress_total = 2131362631;
        public static final int promo_label_text = 2131362632;
        public static final int promo_label_view = 2131362633;
        public static final int promo_text = 2131362634;
        public static final int quantity = 2131362635;
        public static final int quantity_container = 2131362636;
        public static final int radio_button = 2131362639;
        public static final int radio_button_plan_offer = 2131362640;
        public static final int rectangle = 2131362642;
        public static final int recycler_logout = 2131362644;
        public static final int recycler_menu = 2131362645;
        public static final int recycler_plans = 2131362646;
        public static final int recycler_view = 2131362647;
        public static final int recycler_view_active_data = 2131362648;
        public static final int recycler_view_history = 2131362649;
        public static final int recycler_view_recurring = 2131362650;
        public static final int register_button = 2131362651;
        public static final int remaining_text_view = 2131362652;
        public static final int repair_history = 2131362653;
        public static final int repair_search = 2131362654;
        public static final int repeat_password_input = 2131362655;
        public static final int repeat_password_layout = 2131362656;
        public static final int restriction_message_container_view = 2131362659;
        public static final int result_view = 2131362660;
        public static final int review_animator = 2131362663;
        public static final int review_button_close = 2131362664;
        public static final int review_button_negtive = 2131362665;
        public static final int review_button_positive = 2131362666;
        public static final int review_button_send = 2131362667;
        public static final int review_char_count = 2131362668;
        public static final int review_close = 2131362669;
        public static final int review_close_text = 2131362670;
        public static final int review_content_wrapper = 2131362671;
        public static final int review_edit_text = 2131362672;
        public static final int review_fragment_container = 2131362673;
        public static final int review_header = 2131362674;
        public static final int review_info = 2131362675;
        public static final int review_text_view = 2131362676;
        public static final int review_title = 2131362677;
        public static final int root = 2131362683;
        public static final int rules_checkbox = 2131362687;
        public static final int rules_container = 2131362688;
        public static final int rules_text = 2131362689;
        public static final int save_button = 2131362691;
        public static final int screen = 2131362696;
        public static final int screen_container = 2131362697;
        public static final int screen_description = 2131362698;
        public static final int screen_pildyk = 2131362699;
        public static final int screen_subtitle = 2131362700;
        public static final int screen_title = 2131362701;
        public static final int scrollView = 2131362705;
        public static final int scrollView_wrapper = 2131362706;
        public static final int scroll_view = 2131362707;
        public static final int scroll_view_photos = 2131362708;
        public static final int search_box = 2131362713;
        public static final int secondary_call_button = 2131362735;
        public static final int secondary_details_text_view = 2131362736;
        public static final int secondary_phone_container = 2131362737;
        public static final int secondary_phone_text_view = 2131362738;
        public static final int select_customer_dropdown = 2131362741;
        public static final int select_customer_title = 2131362742;
        public static final int send_again_button = 2131362746;
        public static final int send_again_container = 2131362747;
        public static final int services = 2131362748;
        public static final int services_fragment_container = 2131362749;
        public static final int services_image = 2131362750;
        public static final int settings_button = 2131362751;
        public static final int shake_to_report_info_holder = 2131362752;
        public static final int shake_to_report_info_text = 2131362753;
        public static final int skeleton_amount_container = 2131362761;
        public static final int skeleton_container = 2131362762;
        public static final int skeleton_item_1 = 2131362763;
        public static final int skeleton_item_2 = 2131362764;
        public static final int slabBold = 2131362767;
        public static final int slabBoldItalic = 2131362768;
        public static final int slabHeavy = 2131362769;
        public static final int slabItalic = 2131362770;
        public static final int slabRegular = 2131362771;
        public static final int slave_info_container = 2131362772;
        public static final int slave_info_image_large = 2131362773;
        public static final int slave_info_subtitle = 2131362774;
        public static final int slave_number_info_holder = 2131362775;
        public static final int slave_number_info_icon = 2131362776;
        public static final int slave_number_info_text = 2131362777;
        public static final int sms_unit = 2131362779;
        public static final int sms_unlimited_value = 2131362780;
        public static final int sms_value = 2131362781;
        public static final int spacer = 2131362788;
        public static final int spring_view = 2131362796;
        public static final int ssn = 2131362801;
        public static final int statistics = 2131362809;
        public static final int statistics2_button_data = 2131362810;
        public static final int statistics2_button_min = 2131362811;
        public static final int statistics2_button_sms = 2131362812;
        public static final int statistics2_chart = 2131362813;
        public static final int statistics2_chart_holder = 2131362814;
        public static final int statistics2_container_action_buttons = 2131362815;
        public static final int statistics2_error_container = 2131362816;
        public static final int statistics2_error_icon = 2131362817;
        public static final int statistics2_error_text = 2131362818;
        public static final int statistics2_root = 2131362819;
        public static final int statistics2_spinner_location = 2131362820;
        public static final int status_image = 2131362822;
        public static final int status_text = 2131362823;
        public static final int subscription_details_text_view = 2131362828;
        public static final int subtitle = 2131362829;
        public static final int success_animation = 2131362831;
        public static final int success_screen_root = 2131362832;
        public static final int success_stop_clock_animation = 2131362833;
        public static final int system_theme_holder = 2131362836;
        public static final int tab_layout = 2131362838;
        public static final int tab_title = 2131362839;
        public static final int table_container = 2131362840;
        public static final int tax_container = 2131362854;
        public static final int tax_toggle_button = 2131362855;
        public static final int tele2_loading = 2131362856;
        public static final int tele2logo_animation = 2131362857;
        public static final int tele2logo_container = 2131362858;
        public static final int term_text = 2131362859;
        public static final int terms_and_conditions = 2131362860;
        public static final int terms_and_conditions_holder = 2131362861;
        public static final int terms_checkbox = 2131362862;
        public static final int terms_container = 2131362863;
        public static final int terms_text = 2131362864;
        public static final int test = 2131362866;
        public static final int textViewDisclaimer = 2131362874;
        public static final int text_allocated = 2131362876;
        public static final int text_allocated_units = 2131362877;
        public static final int text_container = 2131362879;
        public static final int text_date = 2131362880;
        public static final int text_imei = 2131362881;
        public static final int text_message = 2131362885;
        public static final int text_mode_dark = 2131362886;
        public static final int text_mode_light = 2131362887;
        public static final int text_mode_system = 2131362888;
        public static final int text_name = 2131362889;
        public static final int text_number = 2131362890;
        public static final int text_pay_value = 2131362891;
        public static final int text_phone_number = 2131362892;
        public static final int text_remaining = 2131362893;
        public static final int text_remaining_roaming_data = 2131362894;
        public static final int text_remaining_roaming_data_unlimited = 2131362895;
        public static final int text_remaining_units = 2131362896;
        public static final int text_status = 2131362897;
        public static final int text_title = 2131362898;
        public static final int text_view_data_left = 2131362899;
        public static final int threat_view_text = 2131362906;
        public static final int threats_container = 2131362907;
        public static final int title = 2131362909;
        public static final int title_plan_offer = 2131362911;
        public static final int title_text = 2131362913;
        public static final int title_text_view = 2131362914;
        public static final int toolbar = 2131362916;
        public static final int top_banner_view = 2131362919;
        public static final int topup_amount = 2131362921;
        public static final int total_text_view = 2131362922;
        public static final int tsaTextView2 = 2131362932;
        public static final int tsaTextView3 = 2131362933;
        public static final int tv_message = 2131362934;
        public static final int tv_title = 2131362935;
        public static final int type_description = 2131362936;
        public static final int type_icon = 2131362937;
        public static final int type_name = 2131362938;
        public static final int type_text = 2131362939;
        public static final int unlimited_container = 2131362944;
        public static final int unlimited_image = 2131362945;
        public static final int updated_date_text = 2131362947;
        public static final int usage_view = 2131362948;
        public static final int used_credit = 2131362950;
        public static final int user_icon = 2131362951;
        public static final int value = 2131362952;
        public static final int viewPager = 2131362956;
        public static final int view_checkbox_icon = 2131362957;
        public static final int view_checkbox_text = 2131362958;
        public static final int view_pager = 2131362960;
        public static final int view_pager_indicator = 2131362961;
        public static final int view_pager_invoices = 2131362962;
        public static final int watched_repairs_view = 2131362971;
        public static final int web_view = 2131362972;
        public static final int webview = 2131362973;
        public static final int widget_layout = 2131362976;
        public static final int yes = 2131362986;

        private id() {}
    }

    public static final class layout {

        public static final int activity_add_services = 2131558428;
        public static final int activity_basic = 2131558429;
        public static final int activity_change_password = 2131558430;
        public static final int activity_credit_limit = 2131558431;
        public static final int activity_customer_selection = 2131558432;
        public static final int activity_devices = 2131558433;
        public static final int activity_email_change = 2131558434;
        public static final int activity_empty_account = 2131558435;
        public static final int activity_fullscreen_image = 2131558436;
        public static final int activity_insurance = 2131558437;
        public static final int activity_main = 2131558438;
        public static final int activity_offer = 2131558439;
        public static final int activity_offers = 2131558440;
        public static final int activity_onboarding = 2131558441;
        public static final int activity_order_data = 2131558442;
        public static final int activity_phone_contacts = 2131558443;
        public static final int activity_popup = 2131558444;
        public static final int activity_repair = 2131558445;
        public static final int activity_repair_search = 2131558446;
        public static final int activity_report = 2131558447;
        public static final int activity_review = 2131558448;
        public static final int activity_screenshot_annotator = 2131558449;
        public static final int activity_smartmaster = 2131558450;
        public static final int activity_statistics = 2131558451;
        public static final int activity_topup = 2131558452;
        public static final int activity_update = 2131558453;
        public static final int activity_warm_billing = 2131558455;
        public static final int activity_webview_login = 2131558456;
        public static final int alert_dialog_content_view = 2131558457;
        public static final int alert_dialog_progress_content_view = 2131558458;
        public static final int buckets_container_layout = 2131558463;
        public static final int container_payment = 2131558464;
        public static final int dialog_disclaimer = 2131558483;
        public static final int dialog_root = 2131558484;
        public static final int divider_insurance_documents = 2131558485;
        public static final int footer = 2131558488;
        public static final int fragment_accounts = 2131558489;
        public static final int fragment_add_customer = 2131558490;
        public static final int fragment_add_services_challenge = 2131558491;
        public static final int fragment_add_services_external = 2131558492;
        public static final int fragment_add_services_msisdn = 2131558493;
        public static final int fragment_add_services_puk = 2131558494;
        public static final int fragment_app_review_feedback = 2131558495;
        public static final int fragment_app_review_initial = 2131558496;
        public static final int fragment_customer_selection = 2131558497;
        public static final int fragment_email_already_used = 2131558498;
        public static final int fragment_email_change = 2131558499;
        public static final int fragment_email_change_challenge = 2131558500;
        public static final int fragment_empty_account = 2131558501;
        public static final int fragment_insurance_active_offers = 2131558502;
        public static final int fragment_insurance_main = 2131558503;
        public static final int fragment_insurance_offers = 2131558504;
        public static final int fragment_internet_security = 2131558505;
        public static final int fragment_password_onboarding = 2131558506;
        public static final int fragment_warm_billing = 2131558507;
        public static final int include_internet_security_not_available = 2131558511;
        public static final int item_account = 2131558512;
        public static final int item_account_detail = 2131558513;
        public static final int item_account_header = 2131558514;
        public static final int item_account_no = 2131558515;
        public static final int item_bank = 2131558516;
        public static final int item_customer_header = 2131558517;
        public static final int item_data_balance_bucket = 2131558518;
        public static final int item_device = 2131558519;
        public static final int item_go3_all_offer_page = 2131558520;
        public static final int item_go3_offer_page = 2131558521;
        public static final int item_insurance = 2131558522;
        public static final int item_insurance_document = 2131558523;
        public static final int item_insurance_type = 2131558524;
        public static final int item_internet_security = 2131558525;
        public static final int item_invoice = 2131558526;
        public static final int item_list_header = 2131558527;
        public static final int item_maketing_message_page = 2131558528;
        public static final int item_marketing_message_banner = 2131558529;
        public static final int item_more = 2131558530;
        public static final int item_nbo_offer_page = 2131558531;
        public static final int item_no_data = 2131558532;
        public static final int item_order_more_data2 = 2131558533;
        public static final int item_payment = 2131558534;
        public static final int item_phone_contact = 2131558535;
        public static final int item_plan_offer = 2131558536;
        public static final int item_reccuring_topup = 2131558537;
        public static final int item_recurring_billing = 2131558538;
        public static final int item_repair_history = 2131558539;
        public static final int item_smartmaster_repair = 2131558540;
        public static final int item_topup_history = 2131558541;
        public static final int item_warm_billing = 2131558542;
        public static final int item_warm_billing_amount = 2131558543;
        public static final int item_watched_repair = 2131558544;
        public static final int item_win_back_offer_page = 2131558545;
        public static final int layout_marketing_banner = 2131558546;
        public static final int loading_view = 2131558547;
        public static final int main_header = 2131558553;
        public static final int menu_invoice = 2131558568;
        public static final int other_buckets_element = 2131558616;
        public static final int pager_container = 2131558617;
        public static final int pop_up_layout_insurance = 2131558619;
        public static final int progress_view = 2131558636;
        public static final int pull_to_refresh_header = 2131558637;
        public static final int screen_accounts = 2131558638;
        public static final int screen_contacts = 2131558639;
        public static final int screen_credit_limit = 2131558640;
        public static final int screen_data_buckets = 2131558641;
        public static final int screen_devices = 2131558642;
        public static final int screen_go3_cancellation = 2131558643;
        public static final int screen_go3_offer_confirmation = 2131558644;
        public static final int screen_go3_offers = 2131558645;
        public static final int screen_go3_winback = 2131558646;
        public static final int screen_insurance_selection2 = 2131558647;
        public static final int screen_login = 2131558648;
        public static final int screen_mobile_topup = 2131558649;
        public static final int screen_mobile_topup_history = 2131558650;
        public static final int screen_more = 2131558651;
        public static final int screen_more2 = 2131558652;
        public static final int screen_offer_confirmation = 2131558653;
        public static final int screen_offers = 2131558654;
        public static final int screen_onboarding_email = 2131558655;
        public static final int screen_onboarding_success = 2131558656;
        public static final int screen_order_more_data = 2131558657;
        public static final int screen_order_more_data_active_data = 2131558658;
        public static final int screen_order_more_data_available_data = 2131558659;
        public static final int screen_order_plan = 2131558660;
        public static final int screen_overview = 2131558661;
        public static final int screen_password_change = 2131558662;
        public static final int screen_payment = 2131558663;
        public static final int screen_pdf = 2131558664;
        public static final int screen_phone_contacts = 2131558665;
        public static final int screen_pildyk = 2131558666;
        public static final int screen_pildyk_history = 2131558667;
        public static final int screen_prepaid_plan_info = 2131558668;
        public static final int screen_repair = 2131558669;
        public static final int screen_repair_search = 2131558670;
        public static final int screen_services = 2131558671;
        public static final int screen_smartmaster = 2131558672;
        public static final int screen_statistics2 = 2131558673;
        public static final int total_pay_layout = 2131558680;
        public static final int view_add_services = 2131558681;
        public static final int view_bucket_balance = 2131558682;
        public static final int view_change_phone_number = 2131558683;
        public static final int view_checkbox_named_t2 = 2131558686;
        public static final int view_credit = 2131558687;
        public static final int view_customer_spinner_content = 2131558688;
        public static final int view_customer_spinner_selectable_item = 2131558689;
        public static final int view_customer_spinner_selected_item = 2131558690;
        public static final int view_data_unlimited_balance = 2131558691;
        public static final int view_information_panel = 2131558692;
        public static final int view_input_dialog = 2131558693;
        public static final int view_invoice_banner = 2131558694;
        public static final int view_invoices = 2131558695;
        public static final int view_left_right_buttons = 2131558696;
        public static final int view_loader_bars = 2131558697;
        public static final int view_maintenance = 2131558698;
        public static final int view_manual_login = 2131558699;
        public static final int view_mode_selection_dialog = 2131558700;
        public static final int view_payment_history = 2131558701;
        public static final int view_pending_plan = 2131558702;
        public static final int view_plan = 2131558703;
        public static final int view_price_view = 2131558704;
        public static final int view_profile_web_url = 2131558705;
        public static final int view_progress2 = 2131558706;
        public static final int view_progress_bar = 2131558707;
        public static final int view_promotion_label = 2131558708;
        public static final int view_repair_gallery = 2131558709;
        public static final int view_repair_history = 2131558710;
        public static final int view_repair_main = 2131558711;
        public static final int view_restriction_message = 2131558712;
        public static final int view_statistics_spinner_content = 2131558713;
        public static final int view_statistics_spinner_selectable_item = 2131558714;
        public static final int view_statistics_spinner_selected_item = 2131558715;
        public static final int view_success = 2131558716;
        public static final int view_tab_selection_item = 2131558717;
        public static final int view_tab_selection_outline_item = 2131558718;
        public static final int view_watched_repairs = 2131558719;
        public static final int web_view_activity = 2131558720;
        public static final int widget_2x2 = 2131558721;
        public static final int widget_4x2 = 2131558722;
        public static final int widget_5x2 = 2131558723;
        public static final int widget_item_no_data = 2131558724;
        public static final int widget_no_data = 2131558725;
        public static final int widget_view_item = 2131558726;
        public static final int widget_view_item_credit = 2131558727;
        public static final int widget_view_not_logged_in = 2131558728;
        public static final int widget_view_progress = 2131558729;
        public static final int widget_view_slave_number = 2131558730;

        private layout() {}
    }

    public static final class mipmap {

        public static final int ic_close_blue = 2131755008;

        public static final int ic_launcher = 2131755009;

        public static final int ic_launcher_round = 2131755010;

        public static final int ic_search_blue = 2131755011;

        private mipmap() {}
    }

    public static final class plurals {

        public static final int LblTalkBackCents = 2131820544;

        public static final int LblTalkBackEuros = 2131820545;

        private plurals() {}
    }

    public static final class raw {

        public static final int certproxy = 2131886080;
        public static final int certproxyito = 2131886081;

        public static final int certproxynew = 2131886082;

        public static final int t2ca = 2131886570;

        private raw() {}
    }

    public static final class string {

        public static final int LblTalkBackCanEdit = 2131951616;
        public static final int LblTalkBackChangeUser = 2131951617;
        public static final int LblTalkBackChecked = 2131951618;
        public static final int LblTalkBackCollapse = 2131951619;
        public static final int LblTalkBackComma = 2131951620;
        public static final int LblTalkBackDelete = 2131951621;
        public static final int LblTalkBackDot = 2131951622;
        public static final int LblTalkBackEdit = 2131951623;
        public static final int LblTalkBackExpand = 2131951624;
        public static final int LblTalkBackFriday = 2131951625;
        public static final int LblTalkBackFrom = 2131951626;
        public static final int LblTalkBackInformation = 2131951627;
        public static final int LblTalkBackInsuranceApproximatePrice = 2131951628;
        public static final int LblTalkBackInsuranceChoice = 2131951629;
        public static final int LblTalkBackInsuranceValidationPeriod = 2131951630;
        public static final int LblTalkBackLoading = 2131951631;
        public static final int LblTalkBackMonday = 2131951632;
        public static final int LblTalkBackNotChecked = 2131951633;
        public static final int LblTalkBackNotSelected = 2131951634;
        public static final int LblTalkBackOff = 2131951635;
        public static final int LblTalkBackOldPrice = 2131951636;
        public static final int LblTalkBackOn = 2131951637;
        public static final int LblTalkBackOrderBeingProcessed = 2131951638;
        public static final int LblTalkBackPerMonth = 2131951639;
        public static final int LblTalkBackPerWeek = 2131951640;
        public static final int LblTalkBackPlus = 2131951641;
        public static final int LblTalkBackSaturday = 2131951642;
        public static final int LblTalkBackSearch = 2131951643;
        public static final int LblTalkBackSelected = 2131951644;
        public static final int LblTalkBackSunday = 2131951645;
        public static final int LblTalkBackThursday = 2131951646;
        public static final int LblTalkBackTill = 2131951647;
        public static final int LblTalkBackTuesday = 2131951648;
        public static final int LblTalkBackUnlimited = 2131951649;
        public static final int LblTalkBackWednesday = 2131951650;
        public static final int account_code = 2131951679;
        public static final int account_management_account_code = 2131951680;
        public static final int account_management_account_code_in_brackets = 2131951681;
        public static final int account_management_admin_empty = 2131951682;
        public static final int account_management_administrator = 2131951683;
        public static final int account_management_administrators = 2131951684;
        public static final int account_management_alias_save = 2131951685;
        public static final int account_management_alias_title = 2131951686;
        public static final int account_management_change_alias_error = 2131951687;
        public static final int account_management_change_alias_success = 2131951688;
        public static final int account_management_company_code = 2131951689;
        public static final int account_management_limited = 2131951690;
        public static final int account_management_limited_empty = 2131951691;
        public static final int account_management_limited_users = 2131951692;
        public static final int account_management_login_email_label = 2131951693;
        public static final int account_management_method_of_adding_label = 2131951694;
        public static final int account_management_mobile_id = 2131951695;
        public static final int account_management_remove = 2131951696;
        public static final int account_management_remove_confirm_close = 2131951697;
        public static final int account_management_remove_confirm_confirm = 2131951698;
        public static final int account_management_remove_confirm_title = 2131951699;
        public static final int account_management_remove_email_confirm_confirm = 2131951700;
        public static final int account_management_remove_email_confirm_title = 2131951701;
        public static final int account_management_remove_email_error = 2131951702;
        public static final int account_management_remove_email_success = 2131951703;
        public static final int account_management_remove_error = 2131951704;
        public static final int account_management_remove_success = 2131951705;
        public static final int account_management_user_name = 2131951706;
        public static final int account_management_user_profile = 2131951707;
        public static final int add_service_code_challenge_description = 2131951708;
        public static final int add_service_code_challenge_title = 2131951709;
        public static final int add_service_code_confirm = 2131951710;
        public static final int add_service_code_hint_1 = 2131951711;
        public static final int add_service_code_hint_2 = 2131951712;
        public static final int add_service_code_resent = 2131951713;
        public static final int add_service_code_send_again = 2131951714;
        public static final int add_service_code_send_to = 2131951715;
        public static final int add_service_failure_title = 2131951716;
        public static final int add_service_msisdn_admin_description = 2131951717;
        public static final int add_service_msisdn_confirm = 2131951718;
        public static final int add_service_msisdn_hint = 2131951719;
        public static final int add_service_msisdn_title = 2131951720;
        public static final int add_service_puk_confirm = 2131951721;
        public static final int add_service_puk_description = 2131951722;
        public static final int add_service_puk_hint = 2131951723;
        public static final int add_service_puk_title = 2131951724;
        public static final int add_service_rules = 2131951725;
        public static final int add_service_success_description = 2131951726;
        public static final int add_service_success_description_external = 2131951727;
        public static final int add_service_success_title = 2131951728;
        public static final int also_include = 2131951729;
        public static final int analytics_accounts_screen = 2131951730;
        public static final int analytics_contacts_screen = 2131951731;
        public static final int analytics_credit_limit_screen = 2131951732;
        public static final int analytics_email_onboarding_screen = 2131951733;
        public static final int analytics_go3_offer_screen = 2131951734;
        public static final int analytics_go3_screen_active = 2131951735;
        public static final int analytics_go3_screen_all_offers = 2131951736;
        public static final int analytics_go3_screen_cancel = 2131951737;
        public static final int analytics_go3_screen_details = 2131951738;
        public static final int analytics_go3_screen_edit = 2131951739;
        public static final int analytics_go3_screen_nbo_go3_offer = 2131951740;
        public static final int analytics_go3_screen_no_sub = 2131951741;
        public static final int analytics_go3_screen_order = 2131951742;
        public static final int analytics_go3_screen_win_back = 2131951743;
        public static final int analytics_help_faq_answer_screen = 2131951744;
        public static final int analytics_help_faq_screen = 2131951745;
        public static final int analytics_help_faq_sub_category_screen = 2131951746;
        public static final int analytics_help_search_main_screen = 2131951747;
        public static final int analytics_insurance_selection_screen_displayed = 2131951748;
        public static final int analytics_leave_review_screen_opened = 2131951749;
        public static final int analytics_login_screen = 2131951750;
        public static final int analytics_maintenance_mode_screen = 2131951751;
        public static final int analytics_marketing_message_screen = 2131951752;
        public static final int analytics_menu_screen = 2131951753;
        public static final int analytics_mobile_topup_history_screen = 2131951754;
        public static final int analytics_mobile_topup_screen = 2131951755;
        public static final int analytics_my_devices = 2131951756;
        public static final int analytics_my_devices_screen = 2131951757;
        public static final int analytics_offer_screen = 2131951758;
        public static final int analytics_order_data_screen = 2131951759;
        public static final int analytics_order_more_screen = 2131951760;
        public static final int analytics_overview_screen = 2131951761;
        public static final int analytics_password_remind_success_screen = 2131951762;
        public static final int analytics_pay_screen = 2131951763;
        public static final int analytics_phone_contacts_screen = 2131951764;
        public static final int analytics_pildyk_top_up_confirmation_screen = 2131951765;
        public static final int analytics_price_plan_offer_screen = 2131951766;
        public static final int analytics_registration_new_password_screen = 2131951767;
        public static final int analytics_registration_screen = 2131951768;
        public static final int analytics_registration_send_temp_pass_screen = 2131951769;
        public static final int analytics_registration_success_screen = 2131951770;
        public static final int analytics_remind_password_new_password_screen = 2131951771;
        public static final int analytics_remind_password_screen = 2131951772;
        public static final int analytics_repair_screen = 2131951773;
        public static final int analytics_repair_search_screen = 2131951774;
        public static final int analytics_review_screen_opened = 2131951775;
        public static final int analytics_services_screen = 2131951776;
        public static final int analytics_splash_screen = 2131951777;
        public static final int analytics_statistics_screen = 2131951778;
        public static final int analytics_terms_and_conditions_screen = 2131951779;
        public static final int analytics_tpc_screen = 2131951780;
        public static final int analytics_user_profile_screen = 2131951781;
        public static final int and = 2131951782;
        public static final int appAuthRedirectScheme = 2131951784;
        public static final int app_name = 2131951785;
        public static final int app_name_dev = 2131951786;
        public static final int app_name_preprod = 2131951787;
        public static final int approximate_price_format = 2131951789;
        public static final int april = 2131951790;
        public static final int april_text = 2131951791;
        public static final int august = 2131951792;
        public static final int august_text = 2131951793;
        public static final int back_twice_toast_text = 2131951794;
        public static final int banner_invoice_debt = 2131951795;
        public static final int banner_invoice_ready = 2131951796;
        public static final int btn_accept = 2131951803;
        public static final int btn_accept_terms = 2131951804;
        public static final int btn_add_service = 2131951805;
        public static final int btn_agree = 2131951806;
        public static final int btn_back = 2131951807;
        public static final int btn_cancel = 2131951808;
        public static final int btn_change = 2131951809;
        public static final int btn_close = 2131951810;
        public static final int btn_continue_text = 2131951811;
        public static final int btn_disagree = 2131951812;
        public static final int btn_login = 2131951813;
        public static final int btn_m_signature_login = 2131951814;
        public static final int btn_navigate_back = 2131951815;
        public static final int btn_next = 2131951816;
        public static final int btn_not_interested = 2131951817;
        public static final int btn_ok = 2131951818;
        public static final int btn_open = 2131951819;
        public static final int btn_order = 2131951820;
        public static final int btn_registration = 2131951821;
        public static final int btn_save = 2131951822;
        public static final int btn_see_other_offers = 2131951823;
        public static final int btn_send = 2131951824;
        public static final int btn_topup = 2131951825;
        public static final int btn_update = 2131951826;
        public static final int bucket_data_left = 2131951827;
        public static final int bucket_data_only_lt_suffix = 2131951828;
        public static final int bucket_from_data = 2131951829;
        public static final int bucket_from_roaming_data = 2131951830;
        public static final int bucket_home_data_title = 2131951831;
        public static final int bucket_home_eea_data_title = 2131951832;
        public static final int bucket_home_eea_one_timer_title = 2131951833;
        public static final int bucket_home_one_timer_title = 2131951834;
        public static final int bucket_new_home_data_title = 2131951835;
        public static final int bucket_new_home_eea_data_title = 2131951836;
        public static final int bucket_remaining_amount = 2131951837;
        public static final int bucket_unknown_data_title = 2131951838;
        public static final int bucket_unlimited = 2131951839;
        public static final int bucket_unlimited_data = 2131951840;
        public static final int bucket_unlimited_data_with_roaming = 2131951841;
        public static final int bucket_unlimited_gb = 2131951842;
        public static final int bucket_valid_until = 2131951843;
        public static final int cancel = 2131951851;
        public static final int car_insurance_price_desc = 2131951853;
        public static final int change_email_button = 2131951854;
        public static final int change_email_challenge_title = 2131951855;
        public static final int change_email_code_confirm = 2131951856;
        public static final int change_email_code_hint_1 = 2131951857;
        public static final int change_email_code_hint_2 = 2131951858;
        public static final int change_email_code_resent = 2131951859;
        public static final int change_email_code_send_to = 2131951860;
        public static final int change_email_hint = 2131951861;
        public static final int change_email_information = 2131951862;
        public static final int change_email_mandatory_information = 2131951863;
        public static final int change_email_send_again = 2131951864;
        public static final int change_email_success = 2131951865;
        public static final int change_email_title = 2131951866;
        public static final int change_password_button = 2131951867;
        public static final int change_password_error_invalid_current = 2131951868;
        public static final int change_password_error_new_too_weak = 2131951869;
        public static final int change_password_error_password_empty = 2131951870;
        public static final int change_password_error_passwords_not_the_same = 2131951871;
        public static final int change_password_new_password = 2131951872;
        public static final int change_password_old_password = 2131951873;
        public static final int change_password_repeat_new_password = 2131951874;
        public static final int change_password_success = 2131951875;
        public static final int change_password_title = 2131951876;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951883;
        public static final int contacts = 2131951903;
        public static final int contacts_call = 2131951904;
        public static final int contacts_header_description = 2131951905;
        public static final int contacts_livechat_button = 2131951906;
        public static final int contacts_livechat_desc = 2131951907;
        public static final int contacts_phone_help_nav_b2b = 2131951908;
        public static final int contacts_phone_help_nav_b2c = 2131951909;
        public static final int contacts_primary_phone_description = 2131951910;
        public static final int contacts_secondary_phone_description = 2131951911;
        public static final int contacts_support_scree_title = 2131951912;
        public static final int create_password_button = 2131951915;
        public static final int create_password_error_password_empty = 2131951916;
        public static final int create_password_information = 2131951917;
        public static final int create_password_new_hint = 2131951918;
        public static final int create_password_repeat_hint = 2131951919;
        public static final int create_password_success = 2131951920;
        public static final int create_password_title = 2131951921;
        public static final int credit_limit = 2131951922;
        public static final int credit_limit_about_title = 2131951923;
        public static final int credit_limit_all = 2131951924;
        public static final int credit_limit_change = 2131951925;
        public static final int credit_limit_change_info_text = 2131951926;
        public static final int credit_limit_change_info_title = 2131951927;
        public static final int credit_limit_change_progress_loader_status = 2131951928;
        public static final int credit_limit_change_progress_status = 2131951929;
        public static final int credit_limit_change_sucess = 2131951930;
        public static final int credit_limit_contains = 2131951931;
        public static final int credit_limit_contains_answers = 2131951932;
        public static final int credit_limit_doesnt_contains = 2131951933;
        public static final int credit_limit_doesnt_contains_answers = 2131951934;
        public static final int credit_limit_same = 2131951935;
        public static final int credit_limit_short_info = 2131951936;
        public static final int credit_limit_title = 2131951937;
        public static final int credit_limit_used = 2131951938;
        public static final int credit_limit_warm_billing_button = 2131951939;
        public static final int currency_symbol = 2131951940;
        public static final int customer_selection_account_code = 2131951941;
        public static final int customer_selection_account_id_title = 2131951942;
        public static final int customer_selection_account_manager_prefix = 2131951943;
        public static final int customer_selection_account_manager_title = 2131951944;
        public static final int customer_selection_account_no_selection_header = 2131951945;
        public static final int customer_selection_add_service_header = 2131951946;
        public static final int customer_selection_header = 2131951947;
        public static final int customer_selection_search_hint = 2131951948;
        public static final int customer_selection_select_customer_title = 2131951949;
        public static final int customer_selection_terminated_agreement = 2131951950;
        public static final int customer_selection_unlimited_agreement = 2131951951;
        public static final int customer_selection_watch_active = 2131951952;
        public static final int customer_selection_watch_belongs_to = 2131951953;
        public static final int data = 2131951954;
        public static final int data_unit_gb = 2131951955;
        public static final int december = 2131951956;
        public static final int december_text = 2131951957;
        public static final int default_web_client_id = 2131951961;
        public static final int delete_account_success_title = 2131951962;
        public static final int delete_user_account = 2131951963;
        public static final int delete_user_account_confirm = 2131951964;
        public static final int delete_user_account_title = 2131951965;
        public static final int devices_imei = 2131951966;
        public static final int devices_monthly_price = 2131951967;
        public static final int devices_msisdn = 2131951968;
        public static final int devices_offer_subtitle = 2131951969;
        public static final int devices_offer_title = 2131951970;
        public static final int devices_open_link = 2131951971;
        public static final int devices_pay_until = 2131951972;
        public static final int devices_screen_title = 2131951973;
        public static final int disclaimer_accept_terms = 2131951974;
        public static final int disclaimer_clickable = 2131951975;
        public static final int disclaimer_text = 2131951976;
        public static final int email_already_used_button = 2131951978;
        public static final int email_already_used_information = 2131951979;
        public static final int email_already_used_subtitle = 2131951980;
        public static final int email_already_used_title = 2131951981;
        public static final int email_challenge_already_used_success = 2131951982;
        public static final int email_challenge_already_used_success_subtitle = 2131951983;
        public static final int email_hint = 2131951984;
        public static final int email_info_migration = 2131951985;
        public static final int email_onboarding_business_description = 2131951986;
        public static final int email_onboarding_business_title = 2131951987;
        public static final int email_onboarding_success = 2131951988;
        public static final int email_onboarding_success_subtitle = 2131951989;
        public static final int email_repeat_hint = 2131951990;
        public static final int empty_account_add_services_add_header = 2131951991;
        public static final int empty_account_add_services_description = 2131951992;
        public static final int empty_account_add_services_empty_description = 2131951993;
        public static final int empty_account_add_services_empty_header = 2131951994;
        public static final int empty_account_add_services_m_signature = 2131951995;
        public static final int empty_account_add_services_phone_number = 2131951996;
        public static final int empty_string = 2131951997;
        public static final int error = 2131951998;
        public static final int error_admin_credit_limit_reached = 2131952000;
        public static final int error_bad_argument = 2131952001;
        public static final int error_bad_temp_password = 2131952002;
        public static final int error_challenge_code_delayed = 2131952003;
        public static final int error_challenge_code_invalid = 2131952004;
        public static final int error_challenge_email_taken = 2131952005;
        public static final int error_check_internet_connection = 2131952006;
        public static final int error_copying_screenshot = 2131952007;
        public static final int error_credit_limit = 2131952008;
        public static final int error_credit_limit_exceeded = 2131952009;
        public static final int error_credit_limit_reached = 2131952010;
        public static final int error_dialog_message = 2131952011;
        public static final int error_dialog_message_check_logs = 2131952012;
        public static final int error_dialog_title = 2131952013;
        public static final int error_empty_fields = 2131952014;
        public static final int error_generic = 2131952015;
        public static final int error_generic_topup = 2131952016;
        public static final int error_incorrect_amount_value = 2131952018;
        public static final int error_invalid_email = 2131952019;
        public static final int error_invalid_number = 2131952020;
        public static final int error_invalid_permanent_password = 2131952021;
        public static final int error_invalid_phone_number = 2131952022;
        public static final int error_invalid_puk = 2131952023;
        public static final int error_msisdn_already_added = 2131952024;
        public static final int error_msisdn_is_not_service_subscriber = 2131952025;
        public static final int error_no_browser = 2131952026;
        public static final int error_no_email_app = 2131952027;
        public static final int error_no_google_play_app = 2131952028;
        public static final int error_no_pdf_reader = 2131952029;
        public static final int error_not_prepaid_number = 2131952030;
        public static final int error_offer_order_failed = 2131952031;
        public static final int error_plan_order_challenge_cooldown = 2131952032;
        public static final int error_plan_order_challenge_not_found = 2131952033;
        public static final int error_plan_order_credit_limit_reached = 2131952034;
        public static final int error_plan_order_in_progress = 2131952035;
        public static final int error_plan_order_invalid_challenge = 2131952036;
        public static final int error_plan_order_number_invalid = 2131952037;
        public static final int error_process_report = 2131952038;
        public static final int error_refill_challenge_cooldown = 2131952039;
        public static final int error_refill_challenge_not_found = 2131952040;
        public static final int error_refill_invalid_challenge = 2131952041;
        public static final int error_refill_invalid_receiver_msisdn = 2131952042;
        public static final int error_refill_recurring_topup_already_active = 2131952043;
        public static final int error_registration_not_finished = 2131952044;
        public static final int error_repeated_email_not_the_same = 2131952045;
        public static final int error_save_screenshot = 2131952046;
        public static final int error_serialize_report = 2131952047;
        public static final int error_services_already_added = 2131952048;
        public static final int error_temp_password = 2131952049;
        public static final int error_too_many_attach_attempts = 2131952050;
        public static final int error_too_many_password_attempts = 2131952051;
        public static final int error_unable_to_read_screenshot = 2131952052;
        public static final int error_unknown = 2131952053;
        public static final int error_user_credit_debt = 2131952054;
        public static final int error_user_not_exists = 2131952055;
        public static final int error_user_registration_finished = 2131952056;
        public static final int eur_month = 2131952057;
        public static final int eur_month_spaced = 2131952058;
        public static final int failure_shake_to_report_description = 2131952064;
        public static final int february = 2131952069;
        public static final int february_text = 2131952070;
        public static final int firebase_database_url = 2131952079;
        public static final int footer_accounts = 2131952080;
        public static final int footer_go3 = 2131952081;
        public static final int footer_more = 2131952082;
        public static final int footer_order_data = 2131952083;
        public static final int footer_overview = 2131952084;
        public static final int footer_services = 2131952085;
        public static final int free_services_text = 2131952086;
        public static final int fttp_speed_limit = 2131952087;
        public static final int gcm_defaultSenderId = 2131952088;
        public static final int go3_active_email = 2131952093;
        public static final int go3_active_services = 2131952094;
        public static final int go3_active_theme_package = 2131952095;
        public static final int go3_active_until = 2131952096;
        public static final int go3_add_email_info = 2131952097;
        public static final int go3_available_offers_empty = 2131952098;
        public static final int go3_available_services = 2131952099;
        public static final int go3_btn_cancel = 2131952100;
        public static final int go3_btn_update = 2131952101;
        public static final int go3_cancel_deny_edit_button = 2131952102;
        public static final int go3_cancel_deny_stb_message = 2131952103;
        public static final int go3_cancel_deny_stores_button = 2131952104;
        public static final int go3_cancel_deny_theme_message = 2131952105;
        public static final int go3_cancel_deny_until_date = 2131952106;
        public static final int go3_cancel_forbidden_text = 2131952107;
        public static final int go3_cancel_forbidden_title = 2131952108;
        public static final int go3_cancel_message = 2131952109;
        public static final int go3_cancel_title = 2131952110;
        public static final int go3_cancellation_screen_question = 2131952111;
        public static final int go3_cancellation_screen_title = 2131952112;
        public static final int go3_channels_text = 2131952113;
        public static final int go3_confirmation_email_order = 2131952114;
        public static final int go3_contract_until = 2131952115;
        public static final int go3_email_change_confirmation_message = 2131952116;
        public static final int go3_email_change_error_mandatory_field = 2131952117;
        public static final int go3_email_change_error_same_email = 2131952118;
        public static final int go3_email_change_error_title = 2131952119;
        public static final int go3_email_change_hint = 2131952120;
        public static final int go3_email_change_save_button = 2131952121;
        public static final int go3_email_change_success_message = 2131952122;
        public static final int go3_email_change_success_title = 2131952123;
        public static final int go3_email_change_title = 2131952124;
        public static final int go3_email_notice = 2131952125;
        public static final int go3_next = 2131952126;
        public static final int go3_no_packet = 2131952127;
        public static final int go3_no_stb_packet = 2131952128;
        public static final int go3_offer_confirmation_screen_title = 2131952129;
        public static final int go3_offer_description = 2131952130;
        public static final int go3_offer_preview_title = 2131952131;
        public static final int go3_offer_terms = 2131952132;
        public static final int go3_offers_header = 2131952133;
        public static final int go3_offers_offer_button_text = 2131952134;
        public static final int go3_open_ended = 2131952135;
        public static final int go3_order_confirmation_title = 2131952136;
        public static final int go3_order_in_process = 2131952137;
        public static final int go3_order_message = 2131952138;
        public static final int go3_order_title = 2131952139;
        public static final int go3_package_default = 2131952140;
        public static final int go3_package_default_with_additions = 2131952141;
        public static final int go3_package_description = 2131952142;
        public static final int go3_package_information_header = 2131952143;
        public static final int go3_packages_pdf_screen = 2131952144;
        public static final int go3_screen_title = 2131952145;
        public static final int go3_stb = 2131952146;
        public static final int go3_subscription_cancel_unavailable_message = 2131952147;
        public static final int go3_tele2_terms_title = 2131952148;
        public static final int go3_term_condition_url = 2131952149;
        public static final int go3_terms_conditions = 2131952150;
        public static final int go3_terms_conditions_clickable_one = 2131952151;
        public static final int go3_terms_conditions_clickable_two = 2131952152;
        public static final int go3_theme_cancel = 2131952153;
        public static final int go3_theme_cancel_confirmation_back = 2131952154;
        public static final int go3_theme_cancel_confirmation_confirm = 2131952155;
        public static final int go3_theme_cancel_confirmation_title = 2131952156;
        public static final int go3_theme_cancel_error_title = 2131952157;
        public static final int go3_theme_cancel_success_message = 2131952158;
        public static final int go3_theme_cancel_success_title = 2131952159;
        public static final int go3_theme_confirmation_title = 2131952160;
        public static final int go3_theme_contract = 2131952161;
        public static final int go3_theme_contract_until = 2131952162;
        public static final int go3_theme_edit_header = 2131952163;
        public static final int go3_theme_edit_title = 2131952164;
        public static final int go3_theme_header = 2131952165;
        public static final int go3_theme_offer_description = 2131952166;
        public static final int go3_theme_order_success = 2131952167;
        public static final int go3_theme_package = 2131952168;
        public static final int go3_theme_single_cancel_confirmation_title = 2131952169;
        public static final int go3_title_information_about_price = 2131952170;
        public static final int go3_update_message_text = 2131952171;
        public static final int go3_update_preorder_message_text = 2131952172;
        public static final int go3_update_preorder_title_text = 2131952173;
        public static final int go3_update_service_confirmation_title = 2131952174;
        public static final int go3_update_service_current_plan = 2131952175;
        public static final int go3_update_service_new_plan = 2131952176;
        public static final int go3_update_service_screen_title = 2131952177;
        public static final int go3_update_title_text = 2131952178;
        public static final int go3_win_back_link_title = 2131952179;
        public static final int go3_win_back_offer_title = 2131952180;
        public static final int go3_winback_screen_title = 2131952181;
        public static final int go_3_cancel_alert_description = 2131952182;
        public static final int go_3_cancel_alert_title = 2131952183;
        public static final int google_api_key = 2131952184;
        public static final int google_app_id = 2131952185;
        public static final int google_crash_reporting_api_key = 2131952186;
        public static final int google_maps_key = 2131952187;
        public static final int google_storage_bucket = 2131952188;
        public static final int help = 2131952191;
        public static final int help_on_the_road_desc = 2131952192;
        public static final int help_on_the_road_desc_phone = 2131952193;
        public static final int help_on_the_road_info_1_text = 2131952194;
        public static final int help_on_the_road_info_1_title = 2131952195;
        public static final int help_on_the_road_info_2_text = 2131952196;
        public static final int help_on_the_road_info_2_title = 2131952197;
        public static final int help_on_the_road_info_3_text = 2131952198;
        public static final int help_on_the_road_info_3_title = 2131952199;
        public static final int help_on_the_road_info_4_text = 2131952200;
        public static final int help_on_the_road_info_4_title = 2131952201;
        public static final int help_on_the_road_info_5_text = 2131952202;
        public static final int help_on_the_road_info_5_title = 2131952203;
        public static final int help_us_make_this_app_better = 2131952204;
        public static final int hub__app_name = 2131952206;
        public static final int insurance_certificate = 2131952210;
        public static final int insurance_device_full = 2131952211;
        public static final int insurance_device_screen = 2131952212;
        public static final int insurance_header_title = 2131952213;
        public static final int insurance_help_on_the_way = 2131952214;
        public static final int insurance_no_policies = 2131952215;
        public static final int insurance_offers_car_more = 2131952216;
        public static final int insurance_offers_car_title = 2131952217;
        public static final int insurance_offers_device_description = 2131952218;
        public static final int insurance_offers_device_loading = 2131952219;
        public static final int insurance_offers_device_price = 2131952220;
        public static final int insurance_offers_device_price_from_recurring = 2131952221;
        public static final int insurance_offers_device_price_one_time = 2131952222;
        public static final int insurance_offers_device_price_recurring = 2131952223;
        public static final int insurance_offers_device_start_order = 2131952224;
        public static final int insurance_offers_device_title = 2131952225;
        public static final int insurance_offers_device_type_full = 2131952226;
        public static final int insurance_offers_device_type_full_or_screen = 2131952227;
        public static final int insurance_offers_device_type_screen = 2131952228;
        public static final int insurance_offers_device_type_unknown = 2131952229;
        public static final int insurance_register = 2131952230;
        public static final int insurance_select_item_car = 2131952231;
        public static final int insurance_tab_active = 2131952232;
        public static final int insurance_tab_offers = 2131952233;
        public static final int insurance_tpvca = 2131952234;
        public static final int insurance_valid = 2131952235;
        public static final int insurance_valid_until = 2131952236;
        public static final int internet_security_add_inverval = 2131952237;
        public static final int internet_security_btn_remove = 2131952238;
        public static final int internet_security_cancel = 2131952239;
        public static final int internet_security_cancel_failure_title = 2131952240;
        public static final int internet_security_cancel_success_message = 2131952241;
        public static final int internet_security_cancel_success_title = 2131952242;
        public static final int internet_security_domain_address_hint = 2131952243;
        public static final int internet_security_domain_remove_dialog_title = 2131952244;
        public static final int internet_security_domains_add_button = 2131952245;
        public static final int internet_security_domains_add_domain_title = 2131952246;
        public static final int internet_security_domains_allowed_title = 2131952247;
        public static final int internet_security_domains_already_added_error = 2131952248;
        public static final int internet_security_domains_blank_field_error = 2131952249;
        public static final int internet_security_domains_blocked_title = 2131952250;
        public static final int internet_security_domains_invalid_error = 2131952251;
        public static final int internet_security_domains_search_hint = 2131952252;
        public static final int internet_security_error_incorrect_email = 2131952253;
        public static final int internet_security_error_incorrect_phone = 2131952254;
        public static final int internet_security_error_mandatory_field = 2131952255;
        public static final int internet_security_every_day = 2131952256;
        public static final int internet_security_friday_short = 2131952257;
        public static final int internet_security_limited_activate_text = 2131952258;
        public static final int internet_security_limited_active = 2131952259;
        public static final int internet_security_limited_deactivate_text = 2131952260;
        public static final int internet_security_limited_inactive = 2131952261;
        public static final int internet_security_malicious_title = 2131952262;
        public static final int internet_security_malware_title = 2131952263;
        public static final int internet_security_monday_short = 2131952264;
        public static final int internet_security_more_button = 2131952265;
        public static final int internet_security_not_available = 2131952266;
        public static final int internet_security_notification_settings_email_hint = 2131952267;
        public static final int internet_security_notification_settings_info = 2131952268;
        public static final int internet_security_notification_settings_phone_hint = 2131952269;
        public static final int internet_security_order = 2131952270;
        public static final int internet_security_order_failure_title = 2131952271;
        public static final int internet_security_overview = 2131952272;
        public static final int internet_security_overview_add_domain_dialog_button = 2131952273;
        public static final int internet_security_overview_add_domain_dialog_description = 2131952274;
        public static final int internet_security_overview_add_domain_dialog_title = 2131952275;
        public static final int internet_security_overview_add_exception = 2131952276;
        public static final int internet_security_overview_all = 2131952277;
        public static final int internet_security_overview_empty = 2131952278;
        public static final int internet_security_overview_malicious = 2131952279;
        public static final int internet_security_overview_malware = 2131952280;
        public static final int internet_security_overview_phishing = 2131952281;
        public static final int internet_security_overview_title = 2131952282;
        public static final int internet_security_phishing_title = 2131952283;
        public static final int internet_security_rules_description = 2131952284;
        public static final int internet_security_rules_remove_title = 2131952285;
        public static final int internet_security_saturday_short = 2131952286;
        public static final int internet_security_save_button = 2131952287;
        public static final int internet_security_select_day_error = 2131952288;
        public static final int internet_security_select_full_interval_error = 2131952289;
        public static final int internet_security_settings_alerts = 2131952290;
        public static final int internet_security_settings_button = 2131952291;
        public static final int internet_security_settings_domains_allowed = 2131952292;
        public static final int internet_security_settings_domains_blocked = 2131952293;
        public static final int internet_security_settings_domains_header_title = 2131952294;
        public static final int internet_security_settings_domains_info_text = 2131952295;
        public static final int internet_security_settings_exceptions = 2131952296;
        public static final int internet_security_settings_header_title = 2131952297;
        public static final int internet_security_settings_info_adult = 2131952298;
        public static final int internet_security_settings_info_advertisement = 2131952299;
        public static final int internet_security_settings_info_crime = 2131952300;
        public static final int internet_security_settings_info_entertainment = 2131952301;
        public static final int internet_security_settings_info_security = 2131952302;
        public static final int internet_security_settings_notifications_header_title = 2131952303;
        public static final int internet_security_settings_reports = 2131952304;
        public static final int internet_security_settings_rule_exceptions = 2131952305;
        public static final int internet_security_settings_title = 2131952306;
        public static final int internet_security_settings_type_adult = 2131952307;
        public static final int internet_security_settings_type_advertisement = 2131952308;
        public static final int internet_security_settings_type_crime = 2131952309;
        public static final int internet_security_settings_type_entertainment = 2131952310;
        public static final int internet_security_settings_type_security = 2131952311;
        public static final int internet_security_specific_day = 2131952312;
        public static final int internet_security_success_message = 2131952313;
        public static final int internet_security_success_title = 2131952314;
        public static final int internet_security_sunday_short = 2131952315;
        public static final int internet_security_threat_active = 2131952316;
        public static final int internet_security_threat_inactive = 2131952317;
        public static final int internet_security_thursday_short = 2131952318;
        public static final int internet_security_title = 2131952319;
        public static final int internet_security_tuesday_short = 2131952320;
        public static final int internet_security_wednesday_short = 2131952321;
        public static final int invoice = 2131952322;
        public static final int invoice_data_updated = 2131952323;
        public static final int invoice_debt = 2131952324;
        public static final int invoice_euro_symbol = 2131952325;
        public static final int invoice_less = 2131952326;
        public static final int invoice_more = 2131952327;
        public static final int invoice_next_month = 2131952328;
        public static final int invoice_not_paid = 2131952329;
        public static final int invoice_outbound_calls = 2131952330;
        public static final int invoice_paid = 2131952331;
        public static final int invoice_partly_paid = 2131952332;
        public static final int invoice_pay_until = 2131952333;
        public static final int invoice_payment_month = 2131952334;
        public static final int invoice_payment_overdue = 2131952335;
        public static final int invoice_pending = 2131952336;
        public static final int invoice_planning = 2131952337;
        public static final int invoice_prepared = 2131952338;
        public static final int january = 2131952340;
        public static final int january_text = 2131952341;
        public static final int july = 2131952346;
        public static final int july_text = 2131952347;
        public static final int june = 2131952348;
        public static final int june_text = 2131952349;
        public static final int label_description_full_insurance = 2131952350;
        public static final int label_description_screen_insurance = 2131952351;
        public static final int label_description_unknown_insurance = 2131952352;
        public static final int label_device_info = 2131952353;
        public static final int label_device_make = 2131952354;
        public static final int label_device_model = 2131952355;
        public static final int label_insurance_agreement_first = 2131952356;
        public static final int label_insurance_agreement_get_to_know = 2131952357;
        public static final int label_insurance_agreement_second = 2131952358;
        public static final int label_insurance_certificate_info = 2131952359;
        public static final int last_update_test_preferences = 2131952360;
        public static final int loading = 2131952361;
        public static final int login_settings_create_password = 2131952362;
        public static final int login_settings_password = 2131952363;
        public static final int login_settings_password_hidden = 2131952364;
        public static final int login_settings_title = 2131952365;
        public static final int login_type_change_mandatory_subtitle = 2131952366;
        public static final int login_type_change_subtitle = 2131952367;
        public static final int login_type_change_title = 2131952368;
        public static final int maintenance_text = 2131952436;
        public static final int maintenance_tittle = 2131952437;
        public static final int march = 2131952438;
        public static final int march_text = 2131952439;
        public static final int marketing_message_banner_title = 2131952440;
        public static final int marketing_message_error = 2131952441;
        public static final int marketing_message_overview_banner_title = 2131952442;
        public static final int may = 2131952465;
        public static final int may_text = 2131952466;
        public static final int menu_dark_mode = 2131952473;
        public static final int menu_item_title_devices = 2131952474;
        public static final int menu_item_title_exit = 2131952475;
        public static final int menu_item_title_go3 = 2131952476;
        public static final int menu_item_title_help = 2131952477;
        public static final int menu_item_title_insurance = 2131952478;
        public static final int menu_item_title_internet_security = 2131952479;
        public static final int menu_item_title_smart_master = 2131952480;
        public static final int menu_item_title_statistics = 2131952481;
        public static final int menu_item_title_support = 2131952482;
        public static final int menu_item_title_top_up = 2131952483;
        public static final int menu_item_title_user = 2131952484;
        public static final int minutes = 2131952485;
        public static final int mode_by_system = 2131952486;
        public static final int mode_dark = 2131952487;
        public static final int mode_header_text = 2131952488;
        public static final int mode_light = 2131952489;
        public static final int month_spaced = 2131952490;
        public static final int next = 2131952554;
        public static final int no = 2131952555;
        public static final int no_data = 2131952556;
        public static final int notifications_permissions_enable = 2131952559;
        public static final int notifications_permissions_message = 2131952560;
        public static final int notifications_permissions_skip = 2131952561;
        public static final int notifications_permissions_title = 2131952562;
        public static final int notifications_permissions_tooltip = 2131952563;
        public static final int november = 2131952564;
        public static final int november_text = 2131952565;
        public static final int october = 2131952566;
        public static final int october_text = 2131952567;
        public static final int offer_banner_header = 2131952568;
        public static final int offer_banner_title = 2131952569;
        public static final int offer_details_and_agree_to_android = 2131952570;
        public static final int offer_details_b2b_agree_with_conditions = 2131952571;
        public static final int offer_details_b2b_important_info_desc_android = 2131952572;
        public static final int offer_details_b2b_important_info_more_action = 2131952573;
        public static final int offer_details_b2b_important_info_title = 2131952574;
        public static final int offer_details_b2b_limited_info = 2131952575;
        public static final int offer_details_b2b_screen_title = 2131952576;
        public static final int offer_details_contract_terms_link_android = 2131952577;
        public static final int offer_details_extras_title = 2131952578;
        public static final int offer_details_fair_use_rules_link_android = 2131952579;
        public static final int offer_details_fair_use_url = 2131952580;
        public static final int offer_details_go3_presale_agreements_title = 2131952581;
        public static final int offer_details_go3_presale_basic_terms = 2131952582;
        public static final int offer_details_go3_presale_contract_terms = 2131952583;
        public static final int offer_details_go3_presale_edit_email_desc = 2131952584;
        public static final int offer_details_go3_presale_edit_email_input_hint = 2131952585;
        public static final int offer_details_go3_presale_edit_email_repeat_input_hint = 2131952586;
        public static final int offer_details_go3_presale_edit_email_title = 2131952587;
        public static final int offer_details_go3_presale_editable_input_hint = 2131952588;
        public static final int offer_details_go3_presale_info_button = 2131952589;
        public static final int offer_details_go3_presale_info_screen_title = 2131952590;
        public static final int offer_details_go3_presale_info_title = 2131952591;
        public static final int offer_details_go3_presale_terms_1 = 2131952592;
        public static final int offer_details_go3_presale_terms_2 = 2131952593;
        public static final int offer_details_go3_presale_title = 2131952594;
        public static final int offer_details_important_info_desc = 2131952595;
        public static final int offer_details_important_info_title = 2131952596;
        public static final int offer_details_info_button_title = 2131952597;
        public static final int offer_details_info_title = 2131952598;
        public static final int offer_details_payment_total = 2131952599;
        public static final int offer_details_period_and_information = 2131952600;
        public static final int offer_details_plan_change_desc = 2131952601;
        public static final int offer_details_plan_change_screen_title = 2131952602;
        public static final int offer_details_plan_change_title = 2131952603;
        public static final int offer_details_screen_title = 2131952604;
        public static final int offer_details_tariffs_button_title = 2131952605;
        public static final int offer_nbo_offer_confirmation_terms = 2131952606;
        public static final int offer_nbo_offer_header_min_and_sms = 2131952607;
        public static final int offer_nbo_offer_header_minutes_format = 2131952608;
        public static final int offer_nbo_offer_header_sms_format = 2131952609;
        public static final int offer_order_confirmed_message = 2131952610;
        public static final int offer_order_failure_title = 2131952611;
        public static final int offer_order_success_message = 2131952612;
        public static final int offer_order_success_title = 2131952613;
        public static final int offer_plan_rates = 2131952614;
        public static final int offer_price_list = 2131952615;
        public static final int offer_tc_text = 2131952616;
        public static final int offer_terms_and_conditions = 2131952617;
        public static final int offers_4g = 2131952618;
        public static final int offers_5g = 2131952619;
        public static final int offers_best_offer = 2131952620;
        public static final int offers_change_in_progress = 2131952621;
        public static final int offers_confirmation_screen_title = 2131952622;
        public static final int offers_description = 2131952623;
        public static final int offers_disclaimer = 2131952624;
        public static final int offers_empty = 2131952625;
        public static final int offers_info_screen_title = 2131952626;
        public static final int offers_offer_button_text = 2131952627;
        public static final int offers_screen_title = 2131952628;
        public static final int offers_show_less = 2131952629;
        public static final int offers_show_more = 2131952630;
        public static final int offers_subscription_info_format = 2131952631;
        public static final int offers_subscription_info_unterminated = 2131952632;
        public static final int offers_terminated = 2131952633;
        public static final int offers_title = 2131952634;
        public static final int offers_unterminated = 2131952635;
        public static final int ok = 2131952636;
        public static final int order_more_data = 2131952637;
        public static final int order_more_data_active_data_cancel_success_title = 2131952638;
        public static final int order_more_data_cancel_data_title = 2131952639;
        public static final int order_more_data_failure_message = 2131952640;
        public static final int order_more_data_failure_order_in_process_message = 2131952641;
        public static final int order_more_data_failure_title = 2131952642;
        public static final int order_more_data_header_text_empty = 2131952643;
        public static final int order_more_data_info_price_description = 2131952644;
        public static final int order_more_data_info_price_with_vat = 2131952645;
        public static final int order_more_data_info_price_wo_vat = 2131952646;
        public static final int order_more_data_one_time_buckets_title = 2131952647;
        public static final int order_more_data_order_dialog_title_reccuring = 2131952648;
        public static final int order_more_data_order_dialog_title_single = 2131952649;
        public static final int order_more_data_ordering_data = 2131952650;
        public static final int order_more_data_period_day = 2131952651;
        public static final int order_more_data_period_every_day = 2131952652;
        public static final int order_more_data_period_every_day_short = 2131952653;
        public static final int order_more_data_period_every_month = 2131952654;
        public static final int order_more_data_period_every_month_short = 2131952655;
        public static final int order_more_data_period_every_week = 2131952656;
        public static final int order_more_data_period_every_week_short = 2131952657;
        public static final int order_more_data_period_month = 2131952658;
        public static final int order_more_data_period_week = 2131952659;
        public static final int order_more_data_reccuring_buckets_title = 2131952660;
        public static final int order_more_data_recurring_subscription = 2131952661;
        public static final int order_more_data_success_message = 2131952662;
        public static final int order_more_data_tab_item_active_buckets = 2131952663;
        public static final int order_more_data_tab_item_available_buckets = 2131952664;
        public static final int pay = 2131952670;
        public static final int payment = 2131952671;
        public static final int payment_account_code = 2131952672;
        public static final int payment_canceled = 2131952673;
        public static final int payment_plan = 2131952674;
        public static final int payment_processing_title = 2131952675;
        public static final int payment_select_bank = 2131952676;
        public static final int payments_history = 2131952677;
        public static final int payments_less = 2131952678;
        public static final int payments_more = 2131952679;
        public static final int pending_plan_info = 2131952680;
        public static final int pending_plan_message = 2131952681;
        public static final int pending_plan_subtitle = 2131952682;
        public static final int pending_plan_title = 2131952683;
        public static final int per_month = 2131952684;
        public static final int per_month_spaced = 2131952685;
        public static final int per_month_with_space = 2131952686;
        public static final int permission_denied_message = 2131952687;
        public static final int permission_denied_title = 2131952688;
        public static final int phone_117 = 2131952689;
        public static final int phone_1575 = 2131952690;
        public static final int phone_37068400075 = 2131952691;
        public static final int phone_37068400117 = 2131952692;
        public static final int phone_code = 2131952693;
        public static final int please_wait = 2131952694;
        public static final int prepaid_active_plans = 2131952696;
        public static final int prepaid_active_top_ups = 2131952697;
        public static final int prepaid_cancel_recurring_prepaid_message = 2131952698;
        public static final int prepaid_chosen_plan = 2131952699;
        public static final int prepaid_completed_plan_orders = 2131952700;
        public static final int prepaid_completed_topups = 2131952701;
        public static final int prepaid_confirm_prepaid_plan_remove_message = 2131952702;
        public static final int prepaid_confirm_topup_remove_message = 2131952703;
        public static final int prepaid_contacts_book = 2131952704;
        public static final int prepaid_history = 2131952705;
        public static final int prepaid_monthly_topup = 2131952706;
        public static final int prepaid_next_order = 2131952707;
        public static final int prepaid_next_topup = 2131952708;
        public static final int prepaid_no_contacts = 2131952709;
        public static final int prepaid_one_time_topup = 2131952710;
        public static final int prepaid_order_plan_msisdn_format_error = 2131952711;
        public static final int prepaid_order_plan_text = 2131952712;
        public static final int prepaid_ordered = 2131952713;
        public static final int prepaid_ordering = 2131952714;
        public static final int prepaid_paid = 2131952715;
        public static final int prepaid_period_monthly = 2131952716;
        public static final int prepaid_period_monthly_alert = 2131952717;
        public static final int prepaid_period_one_time = 2131952718;
        public static final int prepaid_period_one_time_alert = 2131952719;
        public static final int prepaid_period_weekly = 2131952720;
        public static final int prepaid_period_weekly_alert = 2131952721;
        public static final int prepaid_phone_number = 2131952722;
        public static final int prepaid_phone_number_pildyk = 2131952723;
        public static final int prepaid_pick_present = 2131952724;
        public static final int prepaid_plan_order_successful = 2131952725;
        public static final int prepaid_plan_orders_history = 2131952726;
        public static final int prepaid_prefix_number_text = 2131952727;
        public static final int prepaid_prefix_plan_text = 2131952728;
        public static final int prepaid_puk_challenge_input_hint = 2131952729;
        public static final int prepaid_puk_challenge_title = 2131952730;
        public static final int prepaid_recuring_topup_exists_alert_message = 2131952731;
        public static final int prepaid_recuring_topup_exists_alert_title = 2131952732;
        public static final int prepaid_recurring_order_warning_1 = 2131952733;
        public static final int prepaid_recurring_order_warning_2 = 2131952734;
        public static final int prepaid_screen_title = 2131952735;
        public static final int prepaid_search_hint = 2131952736;
        public static final int prepaid_search_hint_general = 2131952737;
        public static final int prepaid_service_unavailable = 2131952738;
        public static final int prepaid_sms_challenge_input_hint = 2131952739;
        public static final int prepaid_sms_code_challenge_subtitle = 2131952740;
        public static final int prepaid_sms_code_challenge_title = 2131952741;
        public static final int prepaid_sms_code_challenge_title_android = 2131952742;
        public static final int prepaid_successful_topup_message = 2131952743;
        public static final int prepaid_successful_topup_message_second = 2131952744;
        public static final int prepaid_tab_plans_title = 2131952745;
        public static final int prepaid_tab_promo_subtitle = 2131952746;
        public static final int prepaid_tab_refill_title = 2131952747;
        public static final int prepaid_title = 2131952748;
        public static final int prepaid_topup_amount = 2131952749;
        public static final int prepaid_topup_off_message = 2131952750;
        public static final int prepaid_weekly_topup = 2131952751;
        public static final int price = 2131952752;
        public static final int price_plan_month = 2131952753;
        public static final int profile_social_logins_description = 2131952754;
        public static final int profile_social_logins_link = 2131952755;
        public static final int project_id = 2131952756;
        public static final int repair_do_you_want_to_remove = 2131952760;
        public static final int repair_e_service = 2131952761;
        public static final int repair_history = 2131952762;
        public static final int repair_history_title = 2131952763;
        public static final int repair_imei_number = 2131952764;
        public static final int repair_number = 2131952765;
        public static final int repair_number_or_imei = 2131952766;
        public static final int repair_photo_gallery = 2131952767;
        public static final int repair_scan_barcode_button_title = 2131952768;
        public static final int repair_search = 2131952769;
        public static final int repair_search_label = 2131952770;
        public static final int repair_stop_watching = 2131952771;
        public static final int repair_stop_watching_repair = 2131952772;
        public static final int repair_watch = 2131952773;
        public static final int report_a_bug = 2131952774;
        public static final int restriction_message = 2131952775;
        public static final int review_close_screen = 2131952776;
        public static final int review_do_not_like = 2131952777;
        public static final int review_feedback_explanation = 2131952778;
        public static final int review_feedback_title = 2131952779;
        public static final int review_hint = 2131952780;
        public static final int review_important_opinion = 2131952781;
        public static final int review_initial_title = 2131952782;
        public static final int review_like = 2131952783;
        public static final int review_succes_title = 2131952784;
        public static final int screen_recording_minimum_os_error = 2131952785;
        public static final int screen_recording_permission_denied_overlay = 2131952786;
        public static final int screen_recording_permission_denied_recording = 2131952787;
        public static final int screenshot_annotator_activity_label = 2131952788;
        public static final int send = 2131952794;
        public static final int sending_toast = 2131952795;
        public static final int september = 2131952796;
        public static final int september_text = 2131952797;
        public static final int settings = 2131952798;
        public static final int shake_to_report_dialog_title = 2131952799;
        public static final int short_month_with_dash = 2131952800;
        public static final int slave_number_watch_info_additional_data = 2131952803;
        public static final int slave_number_watch_info_month_summary = 2131952804;
        public static final int slave_number_watch_info_statistics = 2131952805;
        public static final int sms = 2131952806;
        public static final int sms_messages = 2131952807;
        public static final int statistics_location_local = 2131952811;
        public static final int statistics_location_roaming = 2131952812;
        public static final int statistics_location_roaminginto = 2131952813;
        public static final int statistics_stats_data_type_b = 2131952814;
        public static final int statistics_stats_data_type_gb = 2131952815;
        public static final int statistics_stats_data_type_kb = 2131952816;
        public static final int statistics_stats_data_type_mb = 2131952817;
        public static final int statistics_stats_min = 2131952818;
        public static final int statistics_stats_sms = 2131952819;
        public static final int statistics_title = 2131952820;
        public static final int stop_recording = 2131952822;
        public static final int subscription_info_label = 2131952823;
        public static final int subscription_info_termless = 2131952824;
        public static final int subtitle_insurable_devices = 2131952825;
        public static final int subtitle_insurance_order_failure = 2131952826;
        public static final int subtitle_insurance_order_success = 2131952827;
        public static final int subtitle_insurance_type = 2131952828;
        public static final int subtitle_user_email = 2131952829;
        public static final int summary_field_title = 2131952831;
        public static final int tele2_go3_term_condition_url = 2131952834;
        public static final int text_for = 2131952836;
        public static final int thanks_for_filing_a_bug = 2131952837;
        public static final int title_device_insurance = 2131952838;
        public static final int title_insurance_order_failure = 2131952839;
        public static final int title_insurance_order_success = 2131952840;
        public static final int tutorial_options_title = 2131952843;
        public static final int update_message = 2131952844;
        public static final int update_test = 2131952845;
        public static final int update_title = 2131952846;
        public static final int warm_billing_amount_title = 2131952849;
        public static final int warm_billing_current_month_expenses = 2131952850;
        public static final int warm_billing_duration_title = 2131952851;
        public static final int warm_billing_information_preparing = 2131952852;
        public static final int warm_billing_no_data = 2131952853;
        public static final int warm_billing_quantity_title = 2131952854;
        public static final int warm_billing_recurring = 2131952855;
        public static final int warm_billing_recurring_description = 2131952856;
        public static final int warm_billing_recurring_title = 2131952857;
        public static final int warm_billing_tax_title = 2131952858;
        public static final int warm_billing_total_amount_title = 2131952859;
        public static final int what_happened_edit_text = 2131952860;
        public static final int widget_2x2_credit_description = 2131952861;
        public static final int widget_2x2_data_es_description = 2131952862;
        public static final int widget_2x2_data_total_description = 2131952863;
        public static final int widget_4x2 = 2131952864;
        public static final int widget_5x2 = 2131952865;
        public static final int widget_header_credit = 2131952866;
        public static final int widget_header_data = 2131952867;
        public static final int widget_header_data_es = 2131952868;
        public static final int widget_no_data_buckets = 2131952869;
        public static final int widget_not_logged_in = 2131952870;
        public static final int widget_remaining = 2131952871;
        public static final int widget_slave_number_info = 2131952872;
        public static final int widget_unlimited = 2131952873;
        public static final int yes = 2131952874;
        public static final int you_are_not_updated_message = 2131952875;
        public static final int you_are_not_updated_title = 2131952876;
        public static final int you_are_updated_message = 2131952877;
        public static final int you_are_updated_title = 2131952878;

        // names the code uses that the checked-in R lacked (resources.md 2.2), ids after the pinned ones
        public static final int LblDelete = 2131952879;
        public static final int LblEdit = 2131952880;
        public static final int help_on_the_road_large_scale_damage = 2131952881;
        public static final int help_on_the_road_large_scale_damage_first = 2131952882;
        public static final int help_on_the_road_small_scale_damage = 2131952883;
        public static final int help_on_the_road_small_scale_damage_first = 2131952884;
        public static final int help_on_the_road_special_cases = 2131952885;
        public static final int help_on_the_road_special_cases_first = 2131952886;
        public static final int hint_user_email = 2131952887;
        public static final int html_link_alert_dialog_message = 2131952888;
        public static final int internet_security_domain_remove_dialog_cancel_button = 2131952889;
        public static final int internet_security_domain_remove_dialog_confirm_button = 2131952890;
        public static final int internet_security_settings_rules = 2131952891;
        public static final int internet_security_settings_rules_talkback = 2131952892;
        public static final int is_interval_and_wifi_rule_from_to_hour_equals_error = 2131952893;
        public static final int label_validation_agree = 2131952894;
        public static final int sr_url_link = 2131952895;
        public static final int time_interval = 2131952896;
        public static final int btn_try_again = 2131952897;

        private string() {}
    }

    public static final class style {

        public static final int App = 2132017161;
        public static final int App_Theme = 2132017162;
        public static final int App_Theme_ProgressBar = 2132017163;
        public static final int App_Theme_TextAppearance = 2132017164;
        public static final int App_Theme_TextAppearance_OfferHeaderMedium = 2132017165;
        public static final int App_Theme_TextAppearance_OfferHeaderRegular = 2132017166;
        public static final int App_WhiteAccent = 2132017167;

        public static final int BasicSpinner = 2132017440;
        public static final int BodyBlack = 2132017441;
        public static final int BodyBold = 2132017442;
        public static final int BodyMedium = 2132017443;
        public static final int BodyRegular = 2132017444;
        public static final int SolviliaTheme = 2132017445;
        public static final int Button = 2132017446;
        public static final int Button_Banner = 2132017447;
        public static final int Button_BaseGreen = 2132017448;

        public static final int Button_Black = 2132017449;

        public static final int Button_InvoiceHistory = 2132017450;

        public static final int Button_NoFrame = 2132017451;

        public static final int Button_NoMargin = 2132017452;

        public static final int Button_Outline = 2132017453;

        public static final int Button_OutlineBlack = 2132017455;

        public static final int Button_Outline_Red_Transparent = 2132017454;

        public static final int Button_Tab = 2132017456;

        public static final int CalloutBold = 2132017457;

        public static final int CalloutMedium = 2132017458;

        public static final int CalloutRegular = 2132017459;

        public static final int CheckBoxStyle = 2132017463;

        public static final int Container = 2132017464;

        public static final int Container_Frame = 2132017465;

        public static final int Content = 2132017466;

        public static final int DialogText = 2132017467;

        public static final int Divider = 2132017469;

        public static final int DividerSecondary = 2132017470;

        public static final int HeadlineBlack = 2132017473;

        public static final int HeadlineBold = 2132017474;

        public static final int HeadlineHeavy = 2132017475;

        public static final int HeadlineMedium = 2132017476;

        public static final int HeadlineRegular = 2132017477;

        public static final int IconButton = 2132017478;

        public static final int LargeTitle = 2132017479;

        public static final int LoaderAnimation = 2132017480;

        public static final int LoaderTele2 = 2132017481;

        public static final int MatchSpinnerStyle = 2132017482;

        public static final int MaterialDialogSheet = 2132017503;

        public static final int MaterialDialogSheetAnimation = 2132017504;

        public static final int NegativeButtonStyle = 2132017505;

        public static final int PositiveButtonStyle = 2132017520;

        public static final int Prefix = 2132017552;

        public static final int RadioButton = 2132017553;

        public static final int RadioButtonPadding = 2132017554;

        public static final int RepairSearchEdit = 2132017555;

        public static final int StatisticsActionText = 2132017626;

        public static final int SubheadlineMedium = 2132017627;

        public static final int SubheadlineRegular = 2132017628;

        public static final int T2Dialog2 = 2132017629;

        public static final int T2DialogAnimation_Window = 2132017630;

        public static final int T2DialogFloating = 2132017631;

        public static final int TextInputLayoutErrorStyle = 2132017758;

        public static final int TextInputLayoutErrorStyle_InvisibleText = 2132017759;

        public static final int TextInputLayoutStyle = 2132017760;

        public static final int TextInputLayoutStyle_Blue = 2132017761;

        public static final int TextInputLayoutStyle_Blue_Password = 2132017762;

        public static final int TextInputLayoutStyle_NoUnderline = 2132017763;

        public static final int Title1 = 2132017979;

        public static final int Title2Black = 2132017980;

        public static final int Title2Bold = 2132017981;

        public static final int Title2Heavy = 2132017982;

        public static final int Title3Black = 2132017983;

        public static final int Title3Bold = 2132017984;

        public static final int solvilia_alert_dialog = 2132018360;

        public static final int loginBackgroundStyle = 2132018361;

        private style() {}
    }

    public static final class styleable {

        public static final int[] AddServicesView = {

                2130968947, 2130969901
        };

        public static final int AddServicesView_description = 0;

        public static final int AddServicesView_title = 1;

        /** The header text is the title attribute (resources.md 2.2). */
        public static final int AddServicesView_header = AddServicesView_title;

        public static final int[] BalanceView = {

                2130969186, 2130969525, 2130969531, 2130969715, 2130969716, 2130969901, 2130969916, 2130969955, 2130969973, 2130969974, 2130969975
        };

        public static final int BalanceView_isBold = 0;

        public static final int BalanceView_paddingHorizontal = 1;

        public static final int BalanceView_paddingVertical = 2;

        public static final int BalanceView_spacerHorizontal = 3;

        public static final int BalanceView_spacerVertical = 4;

        public static final int BalanceView_title = 5;

        public static final int BalanceView_titleTextSize = 6;

        public static final int BalanceView_typeTextSize = 7;

        public static final int BalanceView_value = 8;

        public static final int BalanceView_valueTextSize = 9;

        public static final int BalanceView_valueType = 10;

        public static final int[] BucketsContainerView = {

                2130968932
        };

        public static final int BucketsContainerView_dataBalanceType = 0;

        public static final int[] DiagonalStrikethroughTextView = {

                2130969329
        };

        public static final int DiagonalStrikethroughTextView_lineColor = 0;

        public static final int[] ErrorView = {

                2130969021, 2130969692
        };

        public static final int ErrorView_errorText = 0;

        public static final int ErrorView_showErrorIcon = 1;

        public static final int[] IconButton = {

                2130968614, 2130969175
        };

        public static final int IconButton_activeTextColor = 0;

        public static final int IconButton_inactiveTextColor = 1;

        public static final int[] InformationPanel = {

                2130969811
        };

        public static final int InformationPanel_text = 0;

        public static final int[] MainHeader = {

                2130969133
        };

        public static final int MainHeader_headerType = 0;

        public static final int[] MenuItemView = {

                2130969173, 2130969174, 2130969901
        };

        public static final int MenuItemView_image_active = 0;

        public static final int MenuItemView_image_inactive = 1;

        public static final int MenuItemView_title = 2;

        public static final int[] ObservingProgressView = {

                2130969508
        };

        public static final int ObservingProgressView_observedJobName = 0;

        public static final int[] POSListView = {

                2130969131
        };

        public static final int POSListView_header = 0;

        public static final int[] PayTotalView = {
                2130968919, 2130969973
        };

        public static final int PayTotalView_currency = 0;

        public static final int PayTotalView_value = 1;

        public static final int[] PhoneSelectionSpinner = {
                2130968957, 2130969650
        };

        public static final int PhoneSelectionSpinner_displayFilter = 0;

        public static final int PhoneSelectionSpinner_selectionType = 1;

        public static final int[] PosView = {

                2130969985
        };

        public static final int PosView_viewType = 0;

        public static final int[] ProfileWebUrlView = {
                2130968711, 2130968947, 2130969901
        };

        public static final int ProfileWebUrlView_button = 0;

        public static final int ProfileWebUrlView_description = 1;

        public static final int ProfileWebUrlView_title = 2;

        public static final int[] SettingsSwitchView = {

                2130969727, 2130969811
        };

        public static final int SettingsSwitchView_src = 0;

        public static final int SettingsSwitchView_text = 1;

        public static final int[] ThreatView = {
                2130969154, 2130969901
        };

        public static final int ThreatView_icon = 0;

        public static final int ThreatView_title = 1;

        public static final int[] TsaAutoCompleteTextView = {

                2130969146, 2130969859
        };

        public static final int TsaAutoCompleteTextView_hintFont = 0;

        public static final int TsaAutoCompleteTextView_textFont = 1;

        public static final int[] TsaButton = {
                2130969859
        };

        public static final int TsaButton_textFont = 0;

        public static final int[] TsaEditText = {
                2130969146, 2130969859
        };

        public static final int TsaEditText_hintFont = 0;

        public static final int TsaEditText_textFont = 1;

        public static final int[] TsaSpanTextView = {

                2130969859
        };

        public static final int TsaSpanTextView_textFont = 0;

        private styleable() {}
    }

    public static final class transition {

        public static final int slide_right = 2132148224;

        private transition() {}
    }

    public static final class xml {

        public static final int app_widget_2x2_credit = 2132213760;
        public static final int app_widget_2x2_data_es = 2132213761;
        public static final int app_widget_2x2_data_total = 2132213762;
        public static final int app_widget_4x2 = 2132213763;
        public static final int app_widget_5x2 = 2132213764;
        public static final int data_extraction_rules = 2132213765;
        public static final int network_security_config = 2132213767;

        public static final int provider_paths = 2132213768;

        private xml() {}
    }
}
