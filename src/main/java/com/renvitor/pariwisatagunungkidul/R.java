package com.renvitor.pariwisatagunungkidul;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int background_1 = 2131034141;
        public static final int background_1_trans = 2131034142;
        public static final int background_2 = 2131034143;
        public static final int background_2_trans = 2131034144;
        public static final int background_3 = 2131034145;
        public static final int black = 2131034150;
        public static final int black_trans_10 = 2131034151;
        public static final int black_trans_40 = 2131034152;
        public static final int colorShimmer = 2131034166;
        public static final int line = 2131034226;
        public static final int purple_200 = 2131034710;
        public static final int purple_500 = 2131034711;
        public static final int purple_700 = 2131034712;
        public static final int red = 2131034714;
        public static final int red_soft = 2131034715;
        public static final int teal_200 = 2131034728;
        public static final int teal_700 = 2131034729;
        public static final int white = 2131034735;
        public static final int white_trans_50 = 2131034736;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_kidul = 2131165274;
        public static final int bg_kidul_1 = 2131165275;
        public static final int bg_kidul_3 = 2131165276;
        public static final int bg_logo_kidul = 2131165277;
        public static final int bg_other = 2131165278;
        public static final int bg_splash = 2131165279;
        public static final int border_background_1 = 2131165280;
        public static final int border_marker = 2131165281;
        public static final int bottom_nav_selector = 2131165282;
        public static final int bottom_nav_text_selector = 2131165283;
        public static final int default_pager_dot = 2131165311;
        public static final int drawable_line_background_1 = 2131165317;
        public static final int ic_about = 2131165320;
        public static final int ic_back = 2131165321;
        public static final int ic_contact = 2131165323;
        public static final int ic_down = 2131165324;
        public static final int ic_launcher_background = 2131165326;
        public static final int ic_launcher_foreground = 2131165327;
        public static final int ic_logo = 2131165328;
        public static final int ic_logo_gunung_kidul = 2131165329;
        public static final int ic_marker = 2131165333;
        public static final int ic_menu_home = 2131165334;
        public static final int ic_menu_map = 2131165335;
        public static final int ic_menu_other = 2131165336;
        public static final int ic_no_data = 2131165341;
        public static final int ic_nodata = 2131165342;
        public static final int ic_pin = 2131165343;
        public static final int ic_placeholder = 2131165344;
        public static final int ic_terms = 2131165345;
        public static final int rounded_category = 2131165387;
        public static final int rounded_shimmer = 2131165388;
        public static final int rounded_top_main = 2131165389;
        public static final int rounded_top_white = 2131165390;
        public static final int selected_pager_dot = 2131165391;
        public static final int tab_pager_selector = 2131165392;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto_bold = 2131230720;
        public static final int roboto_light = 2131230721;
        public static final int roboto_medium = 2131230722;
        public static final int roboto_regular = 2131230723;

        private font() {
        }
    }

    public static final class id {
        public static final int bottomNavigationView = 2131296354;
        public static final int cl_bottom = 2131296381;
        public static final int cl_detail = 2131296382;
        public static final int custom_marker_view = 2131296403;
        public static final int cv_back = 2131296405;
        public static final int cv_child = 2131296406;
        public static final int cv_detail = 2131296407;
        public static final int cv_image = 2131296408;
        public static final int flFragment = 2131296467;
        public static final int homeFragment = 2131296492;
        public static final int ic_location = 2131296496;
        public static final int imageView = 2131296504;
        public static final int imageView2 = 2131296505;
        public static final int iv_back = 2131296513;
        public static final int iv_banner = 2131296514;
        public static final int iv_child = 2131296515;
        public static final int iv_destination_image = 2131296516;
        public static final int iv_image = 2131296517;
        public static final int iv_menu_icon = 2131296518;
        public static final int layout_no_data = 2131296523;
        public static final int layout_no_data_nearest = 2131296524;
        public static final int layout_no_data_popular = 2131296525;
        public static final int lin_loading = 2131296530;
        public static final int lin_loading_categories = 2131296531;
        public static final int lin_loading_nearest = 2131296532;
        public static final int lin_loading_popular = 2131296533;
        public static final int lin_no_data_categories = 2131296534;
        public static final int line_1 = 2131296537;
        public static final int line_2 = 2131296538;
        public static final int mapFragment = 2131296544;
        public static final int map_fragment = 2131296545;
        public static final int navHostFragment = 2131296603;
        public static final int nav_graph_xml = 2131296605;
        public static final int nestedScrollView = 2131296614;
        public static final int otherFragment = 2131296629;
        public static final int rel = 2131296652;
        public static final int rel_arahkan = 2131296653;
        public static final int relativeLayout = 2131296654;
        public static final int rv_categories = 2131296663;
        public static final int rv_category_child = 2131296664;
        public static final int rv_child_destination = 2131296665;
        public static final int rv_contact = 2131296666;
        public static final int rv_menus = 2131296667;
        public static final int rv_nearest = 2131296668;
        public static final int rv_popular = 2131296669;
        public static final int rv_small_image = 2131296670;
        public static final int shapeableImageView = 2131296695;
        public static final int tab = 2131296736;
        public static final int tab_layout = 2131296738;
        public static final int tv_about = 2131296789;
        public static final int tv_categories = 2131296790;
        public static final int tv_category_name = 2131296791;
        public static final int tv_child_categoty = 2131296792;
        public static final int tv_child_location = 2131296793;
        public static final int tv_child_name = 2131296794;
        public static final int tv_contact_name = 2131296795;
        public static final int tv_contact_url = 2131296796;
        public static final int tv_destination = 2131296797;
        public static final int tv_destination_content = 2131296798;
        public static final int tv_destination_location = 2131296799;
        public static final int tv_destination_name = 2131296800;
        public static final int tv_destination_short = 2131296801;
        public static final int tv_go = 2131296802;
        public static final int tv_marker = 2131296803;
        public static final int tv_menu_title = 2131296804;
        public static final int tv_name = 2131296805;
        public static final int tv_nearest = 2131296806;
        public static final int tv_popular = 2131296807;
        public static final int tv_see_all_nearest = 2131296808;
        public static final int tv_see_all_popular = 2131296809;
        public static final int tv_terms = 2131296810;
        public static final int tv_title = 2131296811;
        public static final int view = 2131296818;
        public static final int view_1 = 2131296819;
        public static final int view_2 = 2131296820;
        public static final int vp_banner = 2131296829;
        public static final int vp_child = 2131296830;
        public static final int vp_image = 2131296831;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131492892;
        public static final int activity_contact = 2131492893;
        public static final int activity_detail_category = 2131492894;
        public static final int activity_detail_destination = 2131492895;
        public static final int activity_detail_destination_2 = 2131492896;
        public static final int activity_detail_destination_child = 2131492897;
        public static final int activity_image = 2131492898;
        public static final int activity_main = 2131492899;
        public static final int activity_on_board = 2131492900;
        public static final int activity_splash = 2131492901;
        public static final int activity_terms = 2131492902;
        public static final int custom_marker = 2131492907;
        public static final int fragment_child = 2131492924;
        public static final int fragment_home = 2131492925;
        public static final int fragment_image = 2131492926;
        public static final int fragment_map = 2131492927;
        public static final int fragment_other = 2131492928;
        public static final int item_banner = 2131492929;
        public static final int item_child_category = 2131492930;
        public static final int item_child_destination = 2131492931;
        public static final int item_contact = 2131492932;
        public static final int item_destination_category = 2131492933;
        public static final int item_destination_category_shimmer = 2131492934;
        public static final int item_image_small = 2131492935;
        public static final int item_nearest = 2131492936;
        public static final int item_other = 2131492937;
        public static final int item_popular = 2131492938;
        public static final int no_data = 2131492987;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;
        public static final int base_url = 2131820651;
        public static final int hello_blank_fragment = 2131820603;
        public static final int home_category_title = 2131820605;
        public static final int home_nearest_title = 2131820606;
        public static final int home_popular_title = 2131820607;
        public static final int home_see_all = 2131820608;
        public static final int main_home = 2131820627;
        public static final int main_map = 2131820628;
        public static final int main_other = 2131820629;
        public static final int msg_close_app_in = 2131820650;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomNavigationView = 2131886349;
        public static final int BottomNavigationView_Active = 2131886350;
        public static final int CardLocationText = 2131886351;
        public static final int CardLocationTextGray = 2131886352;
        public static final int CardLocationTextWhite = 2131886353;
        public static final int CardTitleText = 2131886354;
        public static final int CardTitleTextWhite = 2131886355;
        public static final int CustomCardViewStyle = 2131886359;
        public static final int DescText = 2131886360;
        public static final int ImageView_Corner = 2131886362;
        public static final int ImageView_Corner_All = 2131886363;
        public static final int ImageView_Corner_Bottom = 2131886364;
        public static final int MarkerLocationText = 2131886365;
        public static final int SeeAllText = 2131886416;
        public static final int ShapeAppearanceOverlay_card_custom_corners = 2131886467;
        public static final int TabTextAppearance = 2131886468;
        public static final int Theme_PariwisataGunungKidul = 2131886701;
        public static final int TitleText = 2131886802;
        public static final int TitleTextWhite = 2131886803;
        public static final int WelcomeText = 2131886804;
        public static final int customTabLayout = 2131887156;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int network_security_config = 2132017154;

        private xml() {
        }
    }
}
