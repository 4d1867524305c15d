package com.fast.free.nordvpn.psiphon.furticlient.vpn;

public final class R {
  private R() {}

  public static final class color {
    public static final int app_color = 2131099678;
    public static final int app_drawer_color = 2131099679;
    public static final int app_yellow_color = 2131099680;
    public static final int black = 2131099686;
    public static final int purple_200 = 2131100266;
    public static final int purple_500 = 2131100267;
    public static final int purple_700 = 2131100268;
    public static final int teal_200 = 2131100283;
    public static final int teal_700 = 2131100284;
    public static final int white = 2131100287;

    private color() {}
  }

  public static final class drawable {
    public static final int app_ic = 2131230838;
    public static final int canada_flag = 2131230849;
    public static final int connection_time_bg = 2131230869;
    public static final int drawer_up_vector = 2131230875;
    public static final int home_bg = 2131230878;
    public static final int ic__my_rctngle = 2131230879;
    public static final int ic_arrow_right_icon = 2131230880;
    public static final int ic_baseline_arrow_back_24 = 2131230881;
    public static final int ic_baseline_refresh_24 = 2131230882;
    public static final int ic_bi_info_circle = 2131230883;
    public static final int ic_blue_rounded_button = 2131230884;
    public static final int ic_bx_download = 2131230885;
    public static final int ic_bx_upload = 2131230886;
    public static final int ic_cancel_bg = 2131230887;
    public static final int ic_cancel_dialog = 2131230888;
    public static final int ic_close = 2131230890;
    public static final int ic_connected_m = 2131230891;
    public static final int ic_dnld_speed = 2131230892;
    public static final int ic_dwnld_symbol = 2131230893;
    public static final int ic_exit_app_drawer = 2131230894;
    public static final int ic_feedback_drawer = 2131230896;
    public static final int ic_flagg = 2131230897;
    public static final int ic_launcher_background = 2131230899;
    public static final int ic_launcher_foreground = 2131230900;
    public static final int ic_locator = 2131230901;
    public static final int ic_m_yellow_rc = 2131230905;
    public static final int ic_menu_drawer = 2131230909;
    public static final int ic_menu_exit = 2131230910;
    public static final int ic_menu_feedback = 2131230911;
    public static final int ic_menu_icon = 2131230912;
    public static final int ic_menu_privacy = 2131230916;
    public static final int ic_menu_rate = 2131230917;
    public static final int ic_menu_share = 2131230918;
    public static final int ic_network_symbol = 2131230923;
    public static final int ic_privacy_policy_drawer = 2131230924;
    public static final int ic_rate_app_drawer = 2131230926;
    public static final int ic_rectangle_11 = 2131230927;
    public static final int ic_rectangle_23 = 2131230928;
    public static final int ic_rectangle_with_yellow_border = 2131230929;
    public static final int ic_select_log_bg = 2131230930;
    public static final int ic_serverlist_bg = 2131230931;
    public static final int ic_share_app_drawer = 2131230932;
    public static final int ic_start_btn = 2131230933;
    public static final int ic_upload_symbol = 2131230938;
    public static final int icmenu_vector = 2131230939;
    public static final int icon = 2131230940;
    public static final int im_bg = 2131230941;
    public static final int im_connection_btn = 2131230942;
    public static final int im_disconnect_btn = 2131230943;
    public static final int japan_flag = 2131230944;
    public static final int korea_flag = 2131230945;
    public static final int m_connect = 2131230954;
    public static final int m_disconnect = 2131230955;
    public static final int rounded_rectable_with_white_strokes = 2131231016;
    public static final int rounded_rectanlge = 2131231017;
    public static final int russia_flag = 2131231018;
    public static final int thailand_flag = 2131231020;
    public static final int usa_flag = 2131231023;
    public static final int veitnam_flag = 2131231024;

    private drawable() {}
  }

  public static final class id {
    public static final int ad_app_icon = 2131296327;
    public static final int ad_body = 2131296328;
    public static final int ad_call_to_action = 2131296329;
    public static final int ad_headline = 2131296330;
    public static final int ad_highlighter = 2131296331;
    public static final int ad_media = 2131296332;
    public static final int ad_stars = 2131296333;
    public static final int ad_view = 2131296334;
    public static final int back_btn = 2131296357;
    public static final int change_server_refresh_btn = 2131296391;
    public static final int close_my_drawer = 2131296401;
    public static final int connect_anim = 2131296406;
    public static final int connection_text_status = 2131296407;
    public static final int content_main = 2131296412;
    public static final int disconnect_button = 2131296444;
    public static final int download_icon = 2131296446;
    public static final int download_speed = 2131296447;
    public static final int download_text = 2131296448;
    public static final int drawer_anim = 2131296457;
    public static final int drawer_layout = 2131296458;
    public static final int dwnld_containter = 2131296460;
    public static final int home_banner_contaienr = 2131296512;
    public static final int home_splash_add = 2131296513;
    public static final int m_proegress_bar = 2131296547;
    public static final int m_start_btn = 2131296548;
    public static final int main_app_title = 2131296549;
    public static final int main_app_title_two = 2131296550;
    public static final int main_header = 2131296551;
    public static final int navigation_icon = 2131296619;
    public static final int navigation_layout = 2131296620;
    public static final int navigation_rv = 2131296621;
    public static final int navigation_title = 2131296622;
    public static final int open_drawer = 2131296639;
    public static final int powered_text = 2131296658;
    public static final int recyclerview = 2131296666;
    public static final int server_flag_change = 2131296702;
    public static final int server_flag_des = 2131296703;
    public static final int server_flag_extend = 2131296704;
    public static final int server_flag_image = 2131296705;
    public static final int server_flag_name = 2131296706;
    public static final int server_selection_block = 2131296707;
    public static final int servers_banner = 2131296708;
    public static final int splash_logo = 2131296730;
    public static final int swipe_refresh = 2131296753;
    public static final int tv_country_name = 2131296803;
    public static final int tv_ip_address = 2131296804;
    public static final int tv_ping = 2131296805;
    public static final int tv_protocol = 2131296806;
    public static final int tv_speed = 2131296807;
    public static final int tv_super = 2131296808;
    public static final int upld_container = 2131296813;
    public static final int upload_icon = 2131296814;
    public static final int upload_speed = 2131296815;
    public static final int upload_text = 2131296816;
    public static final int vpn_connection_time = 2131296828;

    private id() {}
  }

  public static final class layout {
    public static final int activity_change_server = 2131492892;
    public static final int activity_home = 2131492893;
    public static final int activity_splash = 2131492894;
    public static final int content_main = 2131492898;
    public static final int row_nav_drawer = 2131492981;
    public static final int server_list_item = 2131492986;
    public static final int smart_ad_unified = 2131492987;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623937;
    public static final int ic_launcher_round = 2131623939;

    private mipmap() {}
  }

  public static final class raw {
    public static final int mm_ldd = 2131755008;

    private raw() {}
  }

  public static final class string {
    public static final int IP_address = 2131820544;
    public static final int app_name = 2131820609;
    public static final int change_text = 2131820658;
    public static final int connection_close_confirm = 2131820707;
    public static final int country_name = 2131820726;
    public static final int country_name_text = 2131820727;
    public static final int default_server_text = 2131820749;
    public static final int disconnect_first = 2131820758;
    public static final int download_text = 2131820766;
    public static final int dummy_time_text = 2131820768;
    public static final int format_ip_address = 2131820834;
    public static final int format_ping = 2131820835;
    public static final int format_speed = 2131820836;
    public static final int help = 2131820844;
    public static final int no = 2131821013;
    public static final int not_connected_text = 2131821028;
    public static final int ping_text = 2131821075;
    public static final int speed_text = 2131821164;
    public static final int tcp_text = 2131821199;
    public static final int upload_text = 2131821224;
    public static final int vpn_app_banner = 2131821245;
    public static final int vpn_app_id = 2131821246;
    public static final int vpn_app_native_id = 2131821247;
    public static final int vpn_app_open_id = 2131821248;
    public static final int vpn_interstitial_id = 2131821251;
    public static final int yes = 2131821263;
    public static final int zero_text = 2131821264;

    private string() {}
  }

  public static final class style {
    public static final int AdAttribution = 2131886080;
    public static final int Theme_SuperMasterVPN = 2131886671;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132017153;
    public static final int data_extraction_rules = 2132017154;
    public static final int file_paths = 2132017155;
    public static final int network_security_config = 2132017157;

    private xml() {}
  }
}
