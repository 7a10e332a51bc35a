package com.lannodor.ipn;

public final class R {
    private R() {
    }

    public static final class array {
        public static int always_never_userdecides = 2130903040;

        public static int always_never_userdecides_labels = 2130903041;

        public static int hidden_network_devices = 2130903042;

        public static int hidden_network_devices_labels = 2130903043;

        public static int show_hide = 2130903044;

        public static int show_hide_labels = 2130903045;

        private array() {
        }
    }

    public static final class color {
        public static int ic_launcher_background = 2131099748;

        private color() {
        }
    }

    public static final class drawable {
        public static int android = 2131230805;

        public static int check_circle = 2131230816;

        public static int clipboard = 2131230817;

        public static int computer = 2131230820;

        public static int globe = 2131230826;

        public static int ic_launcher_foreground = 2131230838;

        public static int ic_notification = 2131230843;

        public static int ic_notification_disabled = 2131230844;

        public static int ic_tile = 2131230845;

        public static int info = 2131230847;

        public static int link = 2131230849;

        public static int link_off = 2131230850;

        public static int mullvad_logo = 2131230871;

        public static int pencil = 2131230886;

        public static int power = 2131230887;

        public static int single_file = 2131230889;

        public static int timer = 2131230892;

        public static int tv_banner = 2131230895;

        public static int warning = 2131230898;

        public static int warning_rounded = 2131230899;

        public static int xmark = 2131230900;

        public static int xmark_circle = 2131230901;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558401;

        public static int ic_launcher_round = 2131558403;

        private mipmap() {
        }
    }

    public static final class string {
        public static int _continue = 2131755008;

        public static int about_tailscale = 2131755036;

        public static int about_view_footnotes = 2131755037;

        public static int about_view_header = 2131755038;

        public static int about_view_title = 2131755039;

        public static int accounts = 2131755040;

        public static int acknowledgements = 2131755041;

        public static int add_account = 2131755042;

        public static int add_account_short = 2131755043;

        public static int add_new_route = 2131755044;

        public static int add_profile_failed = 2131755045;

        public static int add_profile_failed_title = 2131755046;

        public static int advertised_routes = 2131755047;

        public static int ago_x_days = 2131755048;

        public static int ago_x_hours = 2131755049;

        public static int ago_x_minutes = 2131755050;

        public static int ago_x_months = 2131755051;

        public static int ago_x_years = 2131755052;

        public static int allow_incoming_connections = 2131755053;

        public static int allow_lan_access = 2131755054;

        public static int allow_lan_access_when_using_an_exit_node = 2131755055;

        public static int an_unknown_error_occurred_please_try_again = 2131755056;

        public static int app_name = 2131755058;

        public static int auth_key = 2131755060;

        public static int auth_key_explanation = 2131755061;

        public static int auth_key_input_title = 2131755062;

        public static int auth_key_menu = 2131755063;

        public static int auth_key_placeholder = 2131755064;

        public static int auth_key_title = 2131755065;

        public static int back = 2131755066;

        public static int best_available = 2131755067;

        public static int body_open_tailscale = 2131755068;

        public static int bug_report = 2131755071;

        public static int bug_report_id = 2131755072;

        public static int bug_report_id_desc = 2131755073;

        public static int bug_report_instructions_linktext = 2131755074;

        public static int bug_report_instructions_prefix = 2131755075;

        public static int bug_report_instructions_suffix = 2131755076;

        public static int bug_report_title = 2131755077;

        public static int cancel = 2131755085;

        public static int certain_apps_are_not_routed_via_tailscale = 2131755086;

        public static int choose_exit_node = 2131755091;

        public static int choose_mullvad_exit_node = 2131755092;

        public static int cities_available = 2131755093;

        public static int clear_search = 2131755094;

        public static int close = 2131755096;

        public static int connect = 2131755099;

        public static int connect_to_tailnet_prefix = 2131755100;

        public static int connect_to_tailnet_suffix = 2131755101;

        public static int connect_to_vpn = 2131755102;

        public static int connect_to_your_tailnet_to_share_files = 2131755103;

        public static int connected = 2131755104;

        public static int copy_ip_address = 2131755106;

        public static int copy_to_clipboard = 2131755107;

        public static int count_excluded_apps = 2131755109;

        public static int countries = 2131755110;

        public static int current_mdm_settings = 2131755111;

        public static int custom_control_menu = 2131755112;

        public static int custom_control_menu_desc = 2131755113;

        public static int custom_control_placeholder = 2131755114;

        public static int custom_control_server_url = 2131755115;

        public static int custom_control_url_title = 2131755116;

        public static int defines_an_auth_key_that_will_be_used_for_login = 2131755119;

        public static int delete_route = 2131755120;

        public static int deviceKeyExpired = 2131755122;

        public static int deviceKeyExpires = 2131755123;

        public static int deviceKeyNeverExpires = 2131755124;

        public static int direct_connection = 2131755125;

        public static int disable = 2131755126;

        public static int disabled = 2131755127;

        public static int disconnect = 2131755128;

        public static int dismiss = 2131755129;

        public static int dns_settings = 2131755130;

        public static int edit_route = 2131755132;

        public static int empty = 2131755133;

        public static int enable = 2131755134;

        public static int enable_in_the_admin_console = 2131755135;

        public static int enable_posture_checking = 2131755136;

        public static int enabled = 2131755137;

        public static int enter_code_to_connect_to_tailnet = 2131755138;

        public static int enter_valid_route = 2131755139;

        public static int error = 2131755140;

        public static int exclude_certain_apps_from_using_tailscale = 2131755142;

        public static int excluded_packages = 2131755143;

        public static int exit_node = 2131755144;

        public static int exit_node_id = 2131755145;

        public static int exit_node_mdm = 2131755146;

        public static int exit_node_mdm_orgname = 2131755147;

        public static int exit_node_offline = 2131755148;

        public static int exit_node_offline_mdm = 2131755149;

        public static int exit_node_offline_mdm_orgname = 2131755150;

        public static int exit_node_picker_visibility = 2131755151;

        public static int failed_to_save = 2131755156;

        public static int file_count = 2131755160;

        public static int force_enabled_connection_toggle = 2131755161;

        public static int forces_the_tailscale_client_to_always_use_the_exit_node_with_the_given_id = 2131755162;

        public static int getStarted = 2131755163;

        public static int give_permissions = 2131755164;

        public static int go_to_settings = 2131755165;

        public static int health_channel_description = 2131755166;

        public static int health_channel_name = 2131755167;

        public static int health_warnings = 2131755168;

        public static int hidden_network_devices = 2131755169;

        public static int hides_the_specified_categories_of_network_devices_from_the_devices_list_in_the_client = 2131755171;

        public static int hostname = 2131755172;

        public static int in_x_days = 2131755175;

        public static int in_x_hours = 2131755176;

        public static int in_x_minutes = 2131755177;

        public static int in_x_months = 2131755178;

        public static int in_x_years = 2131755179;

        public static int included_packages = 2131755180;

        public static int internal_debug_options = 2131755182;

        public static int invalidAuthKey = 2131755183;

        public static int invalidAuthKeyTitle = 2131755184;

        public static int invalidCustomURLTitle = 2131755185;

        public static int invalidCustomUrl = 2131755186;

        public static int invalid_route = 2131755187;

        public static int keyExpiryExplainer = 2131755189;

        public static int key_expiry = 2131755190;

        public static int learn_more = 2131755191;

        public static int log_in = 2131755192;

        public static int log_out = 2131755193;

        public static int login_to_join_your_tailnet = 2131755194;

        public static int logout_failed = 2131755195;

        public static int logout_failed_title = 2131755196;

        public static int machine_auth_explainer = 2131755254;

        public static int machine_auth_required = 2131755255;

        public static int manage_tailnet_lock_visibility = 2131755256;

        public static int managed_by = 2131755257;

        public static int managed_by_caption = 2131755258;

        public static int managed_by_explainer = 2131755259;

        public static int managed_by_explainer_orgName = 2131755260;

        public static int managed_by_orgName = 2131755261;

        public static int managed_by_organization_name = 2131755262;

        public static int managed_by_url = 2131755263;

        public static int mdm_settings = 2131755284;

        public static int mullvad_exit_nodes = 2131755320;

        public static int mullvad_info_explainer = 2131755321;

        public static int mullvad_info_title = 2131755322;

        public static int multiple_peers_with_name_found = 2131755323;

        public static int multiple_vpn_explainer = 2131755324;

        public static int my_devices = 2131755325;

        public static int needs_machine_auth = 2131755329;

        public static int no_advertised_routes = 2131755330;

        public static int no_devices_to_share_with = 2131755331;

        public static int no_files_to_share = 2131755332;

        public static int no_issues_found = 2131755333;

        public static int no_matching_devices = 2131755334;

        public static int no_peers_found = 2131755335;

        public static int no_peers_with_name_found = 2131755336;

        public static int no_results = 2131755337;

        public static int node_key = 2131755338;

        public static int node_key_explainer = 2131755339;

        public static int none = 2131755340;

        public static int not_connected = 2131755341;

        public static int not_running = 2131755342;

        public static int not_using_tailscale_dns = 2131755345;

        public static int notifications_delivered_when_a_file_is_received_using_taildrop = 2131755346;

        public static int notifications_delivered_when_user_interaction_is_required_to_establish_the_vpn_tunnel = 2131755347;

        public static int offline = 2131755348;

        public static int ok = 2131755349;

        public static int online_only = 2131755350;

        public static int only_specific_apps_are_routed_via_tailscale = 2131755351;

        public static int open_admin_console = 2131755352;

        public static int open_kb_article = 2131755353;

        public static int open_support = 2131755354;

        public static int optional_notifications_which_display_the_status_of_the_vpn_tunnel = 2131755355;

        public static int os = 2131755356;

        public static int peer_with_name_is_not_an_exit_node = 2131755362;

        public static int permission_post_notifications = 2131755363;

        public static int permission_post_notifications_needed = 2131755364;

        public static int permission_write_external_storage = 2131755365;

        public static int permission_write_external_storage_needed = 2131755366;

        public static int permissions = 2131755367;

        public static int ping = 2131755368;

        public static int pingFailed = 2131755369;

        public static int pinging_node_name = 2131755370;

        public static int placeholder = 2131755371;

        public static int please_login = 2131755372;

        public static int prevents_the_user_from_disconnecting_tailscale = 2131755374;

        public static int privacy_policy = 2131755375;

        public static int reauthenticate = 2131755378;

        public static int relayed_connection = 2131755379;

        public static int request_timed_out_make_sure_that_is_online = 2131755380;

        public static int required_suggested_tailnet = 2131755381;

        public static int resolvers = 2131755382;

        public static int route_help_text = 2131755383;

        public static int run_as_exit_node = 2131755384;

        public static int run_as_exit_node_visibility = 2131755385;

        public static int run_as_subnet_router = 2131755386;

        public static int run_as_subnet_router_header = 2131755387;

        public static int run_exit_node_caution = 2131755388;

        public static int run_exit_node_explainer = 2131755389;

        public static int run_exit_node_explainer_running = 2131755390;

        public static int run_this_device_as_an_exit_node = 2131755391;

        public static int running_as_exit_node = 2131755392;

        public static int running_exit_node = 2131755393;

        public static int scan_to_connect_to_your_tailnet = 2131755394;

        public static int search = 2131755395;

        public static int search_devices = 2131755396;

        public static int search_domains = 2131755397;

        public static int search_ellipsis = 2131755398;

        public static int selected = 2131755400;

        public static int selected_apps_will_access_the_internet_directly_without_using_tailscale = 2131755401;

        public static int settings_admin_link = 2131755402;

        public static int settings_admin_prefix = 2131755403;

        public static int settings_title = 2131755404;

        public static int share = 2131755405;

        public static int share_device_not_connected = 2131755406;

        public static int share_device_not_connected_title = 2131755407;

        public static int shows_a_button_to_open_support_resources_next_to_the_organization_name = 2131755408;

        public static int shows_or_hides_the_exit_node_picker_in_the_main_view_of_the_app = 2131755409;

        public static int shows_or_hides_the_tailnet_lock_configuration_ui = 2131755410;

        public static int shows_or_hides_the_ui_to_run_the_android_device_as_an_exit_node = 2131755411;

        public static int shows_the_given_caption_next_to_the_organization_name_in_the_client = 2131755412;

        public static int shows_the_given_organization_name_in_the_client = 2131755413;

        public static int specifies_a_device_name_to_be_used_instead_of_the_automatic_default = 2131755414;

        public static int specifies_a_list_of_apps_that_will_always_use_tailscale_routes_and_dns_when_tailscale_is_running_all_other_apps_won_t_use_tailscale_if_this_value_is_non_empty = 2131755415;

        public static int specifies_a_list_of_apps_that_will_be_excluded_from_tailscale_routes_and_dns_even_when_tailscale_is_running_all_other_apps_will_use_tailscale = 2131755416;

        public static int split_tunneling = 2131755417;

        public static int start_running_as_exit_node = 2131755418;

        public static int starting = 2131755419;

        public static int stop = 2131755424;

        public static int stop_running_as_exit_node = 2131755425;

        public static int stopped = 2131755426;

        public static int subnet_routes = 2131755427;

        public static int subnet_routing = 2131755428;

        public static int switch_user_failed = 2131755431;

        public static int switch_user_failed_title = 2131755432;

        public static int taildrop_file_transfers = 2131755434;

        public static int taildrop_sending = 2131755435;

        public static int taildrop_share_failed = 2131755436;

        public static int taildrop_share_failed_short = 2131755437;

        public static int taildrop_share_failed_title = 2131755438;

        public static int tailnet_lock = 2131755439;

        public static int tailnet_lock_disabled = 2131755440;

        public static int tailnet_lock_enabled = 2131755441;

        public static int tailnet_lock_explainer = 2131755442;

        public static int tailnet_lock_key = 2131755443;

        public static int tailnet_lock_key_explainer = 2131755444;

        public static int tailscale_addresses = 2131755445;

        public static int tailscale_is_not_running_this_device_is_using_the_system_dns_resolver = 2131755446;

        public static int tailscale_is_not_setup = 2131755447;

        public static int tailscale_is_operating_normally = 2131755448;

        public static int template = 2131755449;

        public static int terms_of_service = 2131755451;

        public static int the_mullvad_vpn_logo = 2131755452;

        public static int the_tailnet_policy_allows_the_organization_to_specify_a_tailnet = 2131755453;

        public static int this_device_is_using_tailscale_to_resolve_dns_names = 2131755454;

        public static int this_device_is_using_the_system_dns_resolver = 2131755455;

        public static int this_node_has_been_signed = 2131755456;

        public static int this_node_has_not_been_signed = 2131755457;

        public static int this_node_is_not_trusted = 2131755458;

        public static int this_node_is_trusted = 2131755459;

        public static int tile_name = 2131755460;

        public static int title_connection_failed = 2131755461;

        public static int under_a_minute = 2131755464;

        public static int unknown_user = 2131755465;

        public static int use_exit_node_intent_failed = 2131755466;

        public static int use_tailscale_dns_settings = 2131755467;

        public static int use_tailscale_subnets = 2131755468;

        public static int use_tailscale_subnets_subtitle = 2131755469;

        public static int use_this_field_to_specify_a_custom_coordination_server_url_such_as_a_headscale_instance = 2131755470;

        public static int use_ts_dns = 2131755471;

        public static int using_tailscale_dns = 2131755472;

        public static int valid_route = 2131755475;

        public static int version = 2131755476;

        public static int vpn_is_not_ready_to_start = 2131755477;

        public static int vpn_permission_denied = 2131755478;

        public static int vpn_start = 2131755479;

        public static int vpn_status = 2131755480;

        public static int warning = 2131755481;

        public static int welcome1 = 2131755482;

        public static int welcome2 = 2131755483;

        public static int welcome_to_tailscale = 2131755484;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_App_SplashScreen = 2131820984;

        private style() {
        }
    }

    public static final class xml {
        public static int app_restrictions = 2131951616;

        private xml() {
        }
    }
}
