package com.landetor.animatedcallscreen;

public final class R {

    private R() {
    }

    public static final class anim {

        public static final int fixed_position_cs = 0x7C010000;

        public static final int slide_left_cs = 0x7C010001;

        public static final int slide_right_cs = 0x7C010002;
        private anim() {
        }
    }

    public static final class dimen {

        public static final int call_answer_decline_size = 0x7C020000;

        public static final int call_answer_margin_bottom = 0x7C020001;

        public static final int call_answer_margin_right = 0x7C020002;

        public static final int call_call_from_margin_top = 0x7C020003;

        public static final int call_call_from_text_size = 0x7C020004;

        public static final int call_caller_name_margin_top = 0x7C020005;

        public static final int call_caller_name_max_text_size = 0x7C020006;

        public static final int call_caller_name_min_text_size = 0x7C020007;

        public static final int call_caller_number_margin_top = 0x7C020008;

        public static final int call_caller_number_text_size = 0x7C020009;

        public static final int call_decline_margin_bottom = 0x7C02000A;

        public static final int call_decline_margin_left = 0x7C02000B;

        public static final int call_profile_image_margin_top = 0x7C02000C;

        public static final int call_profile_image_size = 0x7C02000D;

        public static final int call_text_shadow_dy = 0x7C02000E;

        public static final int call_text_shadow_radius = 0x7C02000F;

        public static final int pager_answer_decline_size = 0x7C020010;

        public static final int pager_answer_margin_bottom = 0x7C020011;

        public static final int pager_answer_margin_right = 0x7C020012;

        public static final int pager_call_from_margin_top = 0x7C020013;

        public static final int pager_call_from_text_size = 0x7C020014;

        public static final int pager_caller_name_margin_top = 0x7C020015;

        public static final int pager_caller_name_text_size = 0x7C020016;

        public static final int pager_caller_number_margin_top = 0x7C020017;

        public static final int pager_caller_number_text_size = 0x7C020018;

        public static final int pager_decline_margin_bottom = 0x7C020019;

        public static final int pager_decline_margin_left = 0x7C02001A;

        public static final int pager_profile_image_margin_top = 0x7C02001B;

        public static final int pager_profile_image_size = 0x7C02001C;

        public static final int pager_text_shadow_dy = 0x7C02001D;

        public static final int pager_text_shadow_radius = 0x7C02001E;

        public static final int trio_answer_decline_size = 0x7C02001F;

        public static final int trio_answer_margin_bottom = 0x7C020020;

        public static final int trio_answer_margin_right = 0x7C020021;

        public static final int trio_call_from_margin_top = 0x7C020022;

        public static final int trio_call_from_text_size = 0x7C020023;

        public static final int trio_caller_name_margin_top = 0x7C020024;

        public static final int trio_caller_name_text_size = 0x7C020025;

        public static final int trio_caller_number_margin_top = 0x7C020026;

        public static final int trio_caller_number_text_size = 0x7C020027;

        public static final int trio_decline_margin_bottom = 0x7C020028;

        public static final int trio_decline_margin_left = 0x7C020029;

        public static final int trio_profile_image_margin_top = 0x7C02002A;

        public static final int trio_profile_image_size = 0x7C02002B;

        public static final int trio_text_shadow_dy = 0x7C02002C;

        public static final int trio_text_shadow_radius = 0x7C02002D;
        private dimen() {
        }
    }

    public static final class drawable {

        public static final int bottom_navigation_home_callscreen_selector = 0x7C030000;

        public static final int default_avatar_1 = 0x7C030001;

        public static final int default_avatar_2 = 0x7C030002;

        public static final int default_avatar_3 = 0x7C030003;

        public static final int default_avatar_4 = 0x7C030004;

        public static final int default_avatar_5 = 0x7C030005;

        public static final int default_avatar_6 = 0x7C030006;

        public static final int default_avatar_7 = 0x7C030007;

        public static final int ic_baseline_contact_phone_24 = 0x7C030008;

        public static final int ic_contact_background = 0x7C030009;

        public static final int ic_home_acs_normal = 0x7C03000A;

        public static final int ic_home_acs_selected = 0x7C03000B;

        public static final int ic_no_search_image_acs = 0x7C03000C;

        public static final int ic_pre_search_image_acs = 0x7C03000D;

        public static final int ic_set_as_acs = 0x7C03000E;

        public static final int ic_set_as_contact_callscreen = 0x7C03000F;
        private drawable() {
        }
    }

    public static final class id {

        public static final int action_categoriesFragmentCallScreen_to_callScreenPreviewsFragment = 0x7C040000;

        public static final int action_favoritesFragmentCallScreen_to_singleFragment2 = 0x7C040001;

        public static final int action_global_PermissionsFragment_categories = 0x7C040002;

        public static final int action_global_PermissionsFragment_favorites = 0x7C040003;

        public static final int action_global_PermissionsFragment_search = 0x7C040004;

        public static final int action_global_callDetectionPermissions_categories = 0x7C040005;

        public static final int action_global_callDetectionPermissions_favorites = 0x7C040006;

        public static final int action_global_callDetectionPermissions_search = 0x7C040007;

        public static final int action_global_firstSetPermissions_categories = 0x7C040008;

        public static final int action_global_firstSetPermissions_favorites = 0x7C040009;

        public static final int action_global_firstSetPermissions_search = 0x7C04000A;

        public static final int action_global_searchPriviewsToSingle = 0x7C04000B;

        public static final int action_loadingFragmentCallScreen_to_homeFragmentCallScreen = 0x7C04000C;

        public static final int action_previewsFragmentCallScreen_to_singleFragmentCallScreens = 0x7C04000D;

        public static final int action_searchFragmentCS_to_PreviewsFragment = 0x7C04000E;

        public static final int action_searchFragmentCS_to_singleFragment3 = 0x7C04000F;

        public static final int adButtonsWrap = 0x7C040010;

        public static final int adLabel = 0x7C040011;

        public static final int adLabelForUnlockBtn = 0x7C040012;

        public static final int answer_phone_call_btn = 0x7C040013;

        public static final int answer_phone_call_btn_cs1 = 0x7C040014;

        public static final int answer_phone_call_btn_cs2 = 0x7C040015;

        public static final int answer_phone_call_btn_cs3 = 0x7C040016;

        public static final int answer_phone_call_btn_cs4 = 0x7C040017;

        public static final int app_bar_layout = 0x7C040018;

        public static final int arrowRight = 0x7C040019;

        public static final int back_arrow = 0x7C04001A;

        public static final int back_btn = 0x7C04001B;

        public static final int background_mask = 0x7C04001C;

        public static final int background_mask_top = 0x7C04001D;

        public static final int background_wrap = 0x7C04001E;

        public static final int blur_projection = 0x7C04001F;

        public static final int bottom_layout_group = 0x7C040020;

        public static final int bottom_navigation_callscreen = 0x7C040021;

        public static final int browse_all_label = 0x7C040022;

        public static final int browse_btn = 0x7C040023;

        public static final int callDetectionPermissionsFragmentCategories = 0x7C040024;

        public static final int callDetectionPermissionsFragmentFavorites = 0x7C040025;

        public static final int callDetectionPermissionsFragmentSearch = 0x7C040026;

        public static final int call_from_label = 0x7C040027;

        public static final int call_from_label_cs1 = 0x7C040028;

        public static final int call_from_label_cs2 = 0x7C040029;

        public static final int call_from_label_cs3 = 0x7C04002A;

        public static final int call_from_label_cs4 = 0x7C04002B;

        public static final int call_icons_wrapper = 0x7C04002C;

        public static final int call_icons_wrapper_cs1 = 0x7C04002D;

        public static final int call_icons_wrapper_cs2 = 0x7C04002E;

        public static final int call_icons_wrapper_cs3 = 0x7C04002F;

        public static final int call_icons_wrapper_cs4 = 0x7C040030;

        public static final int calldetection_permission_allow_btn_rl = 0x7C040031;

        public static final int calldetection_permission_allowed_rl = 0x7C040032;

        public static final int callscreen_list = 0x7C040033;

        public static final int callscreenviewpager = 0x7C040034;

        public static final int cardView = 0x7C040035;

        public static final int categoriesFragmentCallScreen = 0x7C040036;

        public static final int categories_label = 0x7C040037;

        public static final int categories_list = 0x7C040038;

        public static final int categories_nav_graph_callscreen = 0x7C040039;

        public static final int category_content = 0x7C04003A;

        public static final int category_description = 0x7C04003B;

        public static final int category_image = 0x7C04003C;

        public static final int category_info_category_name = 0x7C04003D;

        public static final int category_info_image = 0x7C04003E;

        public static final int category_info_number_of_items = 0x7C04003F;

        public static final int category_name = 0x7C040040;

        public static final int constraintLayout3 = 0x7C040041;

        public static final int constraintLayout5 = 0x7C040042;

        public static final int contact_name_txt = 0x7C040043;

        public static final int contact_name_txt_cs1 = 0x7C040044;

        public static final int contact_name_txt_cs2 = 0x7C040045;

        public static final int contact_name_txt_cs3 = 0x7C040046;

        public static final int contact_name_txt_cs4 = 0x7C040047;

        public static final int contact_permission_allow_btn_rl = 0x7C040048;

        public static final int contact_permission_allowed_rl = 0x7C040049;

        public static final int contact_tap_allow_txt = 0x7C04004A;

        public static final int content_wrapper = 0x7C04004B;

        public static final int credits_button = 0x7C04004C;

        public static final int current_slider_bckg_image = 0x7C04004D;

        public static final int decline_phone_call_btn = 0x7C04004E;

        public static final int decline_phone_call_btn_cs1 = 0x7C04004F;

        public static final int decline_phone_call_btn_cs2 = 0x7C040050;

        public static final int decline_phone_call_btn_cs3 = 0x7C040051;

        public static final int decline_phone_call_btn_cs4 = 0x7C040052;

        public static final int draw_over_permission_allow_btn_rl = 0x7C040053;

        public static final int draw_over_permission_allowed_rl = 0x7C040054;

        public static final int end = 0x7C040055;

        public static final int favoritesFragmentCallScreen = 0x7C040056;

        public static final int favorites_nav_graph_callscreen = 0x7C040057;

        public static final int firstSetPermissionsFragmentCategories = 0x7C040058;

        public static final int firstSetPermissionsFragmentFavorites = 0x7C040059;

        public static final int firstSetPermissionsFragmentSearch = 0x7C04005A;

        public static final int fixed_bottom_wrapper = 0x7C04005B;

        public static final int frameImg = 0x7C04005C;

        public static final int frameImg_cs1 = 0x7C04005D;

        public static final int frameImg_cs2 = 0x7C04005E;

        public static final int frameImg_cs3 = 0x7C04005F;

        public static final int frameImg_cs4 = 0x7C040060;

        public static final int goPremiumBtn = 0x7C040061;

        public static final int goProFragmentCallScreen = 0x7C040062;

        public static final int go_pro_nav_graph_callscreen = 0x7C040063;

        public static final int guideline3 = 0x7C040064;

        public static final int handle = 0x7C040065;

        public static final int header_category_name = 0x7C040066;

        public static final int header_image_gradient = 0x7C040067;

        public static final int homeFragmentCallScreen = 0x7C040068;

        public static final int imageView = 0x7C040069;

        public static final int imageView10 = 0x7C04006A;

        public static final int imageView2 = 0x7C04006B;

        public static final int imageView4 = 0x7C04006C;

        public static final int imageView6 = 0x7C04006D;

        public static final int imageView7 = 0x7C04006E;

        public static final int imageWithFrame = 0x7C04006F;

        public static final int imageWithFrame_cs1 = 0x7C040070;

        public static final int imageWithFrame_cs2 = 0x7C040071;

        public static final int imageWithFrame_cs3 = 0x7C040072;

        public static final int imageWithFrame_cs4 = 0x7C040073;

        public static final int image_item = 0x7C040074;

        public static final int image_pager_commands_callScreen = 0x7C040075;

        public static final int img_cs1 = 0x7C040076;

        public static final int img_cs2 = 0x7C040077;

        public static final int img_cs3 = 0x7C040078;

        public static final int img_cs4 = 0x7C040079;

        public static final int include_callscreen_list = 0x7C04007A;

        public static final int include_inappnotif = 0x7C04007B;

        public static final int include_list = 0x7C04007C;

        public static final int include_list_favorites_empty = 0x7C04007D;

        public static final int incoming_phone_num_txt = 0x7C04007E;

        public static final int incoming_phone_num_txt_cs1 = 0x7C04007F;

        public static final int incoming_phone_num_txt_cs2 = 0x7C040080;

        public static final int incoming_phone_num_txt_cs3 = 0x7C040081;

        public static final int incoming_phone_num_txt_cs4 = 0x7C040082;

        public static final int item_wrapper = 0x7C040083;

        public static final int linearLayout = 0x7C040084;

        public static final int loadingFragmentCallScreen = 0x7C040085;

        public static final int miui_bckgact_permission_allow_btn_rl = 0x7C040086;

        public static final int miui_bckgact_permission_allowed_rl = 0x7C040087;

        public static final int miui_lockscr_permission_allow_btn_rl = 0x7C040088;

        public static final int miui_lockscr_permission_allowed_rl = 0x7C040089;

        public static final int ml_category_info_wrap = 0x7C04008A;

        public static final int ml_header = 0x7C04008B;

        public static final int ml_header_color = 0x7C04008C;

        public static final int ml_unlock_button = 0x7C04008D;

        public static final int motionLayout = 0x7C04008E;

        public static final int mp_categories_recycler_view = 0x7C04008F;

        public static final int nav_host_container = 0x7C040090;

        public static final int next_slider_bckg_image = 0x7C040091;

        public static final int no_internet_label = 0x7C040092;

        public static final int no_internet_notif = 0x7C040093;

        public static final int orWrapper = 0x7C040094;

        public static final int or_label = 0x7C040095;

        public static final int period_durable = 0x7C040096;

        public static final int permission_calldetection_icon = 0x7C040097;

        public static final int permission_calldetection_subtitle = 0x7C040098;

        public static final int permission_calldetection_title = 0x7C040099;

        public static final int permission_calldetection_wrap = 0x7C04009A;

        public static final int permission_contacts_wrap = 0x7C04009B;

        public static final int permission_contants_title = 0x7C04009C;

        public static final int permission_drawover_icon = 0x7C04009D;

        public static final int permission_drawover_subtitle = 0x7C04009E;

        public static final int permission_drawover_title = 0x7C04009F;

        public static final int permission_drawover_wrap = 0x7C0400A0;

        public static final int permission_icon_contacts = 0x7C0400A1;

        public static final int permission_miui_bckgact_icon = 0x7C0400A2;

        public static final int permission_miui_bckgact_subtitle = 0x7C0400A3;

        public static final int permission_miui_bckgact_title = 0x7C0400A4;

        public static final int permission_miui_bckgact_wrap = 0x7C0400A5;

        public static final int permission_miui_lockscr_icon = 0x7C0400A6;

        public static final int permission_miui_lockscr_subtitle = 0x7C0400A7;

        public static final int permission_miui_lockscr_title = 0x7C0400A8;

        public static final int permission_miui_lockscr_wrap = 0x7C0400A9;

        public static final int permission_phonestate_icon = 0x7C0400AA;

        public static final int permission_phonestate_subtitle = 0x7C0400AB;

        public static final int permission_phonestate_title = 0x7C0400AC;

        public static final int permission_phonestate_wrap = 0x7C0400AD;

        public static final int permission_subtitle_contacts = 0x7C0400AE;

        public static final int permissionsFragmentCategories = 0x7C0400AF;

        public static final int permissionsFragmentFavorites = 0x7C0400B0;

        public static final int permissionsFragmentSearch = 0x7C0400B1;

        public static final int permissionsTitle = 0x7C0400B2;

        public static final int permissionsWrapper = 0x7C0400B3;

        public static final int permissions_subtittle = 0x7C0400B4;

        public static final int permissions_tittle = 0x7C0400B5;

        public static final int phonestate__permission_allowed_rl = 0x7C0400B6;

        public static final int phonestate_permission_allow_btn_rl = 0x7C0400B7;

        public static final int phonestate_tap_allow_txt = 0x7C0400B8;

        public static final int placeHolderIMG = 0x7C0400B9;

        public static final int playerView = 0x7C0400BA;

        public static final int premiumButton = 0x7C0400BB;

        public static final int premium_btn = 0x7C0400BC;

        public static final int previewsFragment2 = 0x7C0400BD;

        public static final int previewsFragmentCallScreen = 0x7C0400BE;

        public static final int previous_slider_bckg_image = 0x7C0400BF;

        public static final int price_durable = 0x7C0400C0;

        public static final int progressBar = 0x7C0400C1;

        public static final int progressBarSetAsContact = 0x7C0400C2;

        public static final int progressBarSetCallScreen = 0x7C0400C3;

        public static final int root_coordinator_layout = 0x7C0400C4;

        public static final int searchFragmentCallScreen = 0x7C0400C5;

        public static final int search_img = 0x7C0400C6;

        public static final int search_nav_graph_callscreen = 0x7C0400C7;

        public static final int search_results_empty_query = 0x7C0400C8;

        public static final int search_results_found_results = 0x7C0400C9;

        public static final int search_results_initial = 0x7C0400CA;

        public static final int search_results_no_results = 0x7C0400CB;

        public static final int search_results_recycler_view = 0x7C0400CC;

        public static final int search_subtitle = 0x7C0400CD;

        public static final int search_title = 0x7C0400CE;

        public static final int search_view = 0x7C0400CF;

        public static final int set_as_call_screen_btn = 0x7C0400D0;

        public static final int set_as_contact_btn = 0x7C0400D1;

        public static final int shimmer_layout = 0x7C0400D2;

        public static final int singleFragment2 = 0x7C0400D3;

        public static final int singleFragment3 = 0x7C0400D4;

        public static final int singleFragmentCallScreens = 0x7C0400D5;

        public static final int single_wallpaper_wrapper = 0x7C0400D6;

        public static final int snack_bar_parent = 0x7C0400D7;

        public static final int start = 0x7C0400D8;

        public static final int textView4 = 0x7C0400D9;

        public static final int textView6 = 0x7C0400DA;

        public static final int textView7 = 0x7C0400DB;

        public static final int title_search = 0x7C0400DC;

        public static final int top_layout_group = 0x7C0400DD;

        public static final int unlock_all_label = 0x7C0400DE;

        public static final int unlock_all_premium_label = 0x7C0400DF;

        public static final int update_favorite_empty = 0x7C0400E0;

        public static final int update_favorite_full = 0x7C0400E1;

        public static final int view = 0x7C0400E2;

        public static final int view_watch_RV_var_1 = 0x7C0400E3;

        public static final int view_watch_RV_var_2 = 0x7C0400E4;

        public static final int view_watch_RV_var_3 = 0x7C0400E5;

        public static final int watchAShortAdLabel = 0x7C0400E6;

        public static final int watch_ad_background = 0x7C0400E7;

        public static final int watch_rv_button_v1 = 0x7C0400E8;

        public static final int watch_rv_button_v2 = 0x7C0400E9;

        public static final int watch_rv_button_v3 = 0x7C0400EA;

        public static final int wtch_ad_label_wrap = 0x7C0400EB;
        private id() {
        }
    }

    public static final class layout {

        public static final int activity_call = 0x7C050000;

        public static final int call_screen_image_pager_commands = 0x7C050001;

        public static final int callscreen_pager_item = 0x7C050002;

        public static final int callscreen_search_label_list_item = 0x7C050003;

        public static final int category_list_item_callscreen = 0x7C050004;

        public static final int cs_quartet_list_item = 0x7C050005;

        public static final int cs_trio_list_item = 0x7C050006;

        public static final int cs_view_watch_rewarded_video_var_1 = 0x7C050007;

        public static final int cs_view_watch_rewarded_video_var_2 = 0x7C050008;

        public static final int cs_view_watch_rewarded_video_var_3 = 0x7C050009;

        public static final int default_caller_permissions_call_screen = 0x7C05000A;

        public static final int first_set_permissions_callscreen = 0x7C05000B;

        public static final int fragment_categories_callscreen = 0x7C05000C;

        public static final int fragment_favorites_call_screen = 0x7C05000D;

        public static final int fragment_home_call_screen = 0x7C05000E;

        public static final int fragment_loading_call_screen = 0x7C05000F;

        public static final int fragment_permissions_callscreen = 0x7C050010;

        public static final int fragment_priviews_callscreen = 0x7C050011;

        public static final int fragment_search_callscreen = 0x7C050012;

        public static final int fragment_single_callscreen = 0x7C050013;

        public static final int fullscreen_premium_cs = 0x7C050014;

        public static final int fullscreen_premium_with_categories = 0x7C050015;

        public static final int search_results_empty_query_state_callscreen = 0x7C050016;

        public static final int search_results_found_results_state_callscreen = 0x7C050017;

        public static final int search_results_initial_state_callscreen = 0x7C050018;

        public static final int search_results_no_results_state_callscreen = 0x7C050019;

        public static final int view_callscreen_favorite_list_empty = 0x7C05001A;

        public static final int view_callscreen_list = 0x7C05001B;

        public static final int view_categories_list_callscreen = 0x7C05001C;
        private layout() {
        }
    }

    public static final class menu {

        public static final int bottom_navigation_items_call_screen = 0x7C060000;
        private menu() {
        }
    }

    public static final class navigation {

        public static final int categories_nav_graph_callscreen = 0x7C070000;

        public static final int favorites_nav_graph_callscreen = 0x7C070001;

        public static final int go_pro_nav_graph_callscreen = 0x7C070002;

        public static final int nav_graph_callscreen = 0x7C070003;

        public static final int search_nav_graph_callscreen = 0x7C070004;
        private navigation() {
        }
    }

    public static final class xml {

        public static final int fragment_callscreen_motion_layout_description = 0x7C080000;

        public static final int fragment_callscreen_motion_layout_description_unlocked = 0x7C080001;
        private xml() {
        }
    }
}
