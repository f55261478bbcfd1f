package com.landetor.classical_music;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fixed_position_cm = 2063663104;
        public static final int slide_left_cm = 2063663105;
        public static final int slide_right_cm = 2063663106;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int bottom_navigation_home_cm = 2063728640;
        public static final int bottom_player_background = 2063728641;
        public static final int fullscreen_player_header_background = 2063728642;
        public static final int ic_fullscreen_player_down = 2063728643;
        public static final int ic_home_classical_normal = 2063728644;
        public static final int ic_home_classical_selected = 2063728645;
        public static final int ic_mini_player_next = 2063728646;
        public static final int ic_mini_player_pause = 2063728647;
        public static final int ic_mini_player_play = 2063728648;
        public static final int ic_more_options_cm = 2063728649;
        public static final int ic_mp_next = 2063728650;
        public static final int ic_mp_pause = 2063728651;
        public static final int ic_mp_play = 2063728652;
        public static final int ic_mp_prev = 2063728653;
        public static final int ic_mp_repeat_all = 2063728654;
        public static final int ic_mp_repeat_off = 2063728655;
        public static final int ic_mp_repeat_one = 2063728656;
        public static final int ic_mp_shuffle_off = 2063728657;
        public static final int ic_mp_shuffle_on = 2063728658;
        public static final int ic_no_search_image_cm = 2063728659;
        public static final int ic_pre_search_image_cm = 2063728660;
        public static final int ic_set_as_acs = 2063728661;
        public static final int player_commands_ic_baseline_skip_next = 2063728662;
        public static final int player_commands_ic_baseline_skip_previous = 2063728663;
        public static final int player_commands_ic_classical_pause_btn = 2063728664;
        public static final int player_commands_ic_classical_play_btn = 2063728665;
        public static final int player_commands_ic_no_repeat = 2063728666;
        public static final int player_commands_ic_no_shuffle = 2063728667;
        public static final int player_commands_ic_repeat = 2063728668;
        public static final int player_commands_ic_repeat_one = 2063728669;
        public static final int player_commands_ic_shuffle = 2063728670;
        public static final int progress_bar_progress = 2063728671;
        public static final int wikipedia_w = 2063728672;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_categoriesFragmentCM_to_songsFragment = 2063794176;
        public static final int action_homeFragmentCM_to_moreOptionsFragment3 = 2063794177;
        public static final int action_loadingFragmentClassicalMusic_to_homeFragmentCM = 2063794178;
        public static final int action_moreOptionsFragment3_to_permissionsFragmentCM2 = 2063794179;
        public static final int action_searchFragmentCM_to_songsFragmentSearch = 2063794180;
        public static final int adButtonsWrap = 2063794181;
        public static final int adLabel = 2063794182;
        public static final int adLabelForUnlockBtn = 2063794183;
        public static final int ad_divider = 2063794184;
        public static final int addToFavoritesBtn = 2063794185;
        public static final int alarm_check = 2063794186;
        public static final int alarm_icon = 2063794187;
        public static final int app_bar_layout = 2063794188;
        public static final int arrowRight = 2063794189;
        public static final int artworkWrap = 2063794190;
        public static final int backBtn = 2063794191;
        public static final int backBtnOld = 2063794192;
        public static final int back_arrow = 2063794193;
        public static final int back_btn = 2063794194;
        public static final int bio_card_wrap = 2063794195;
        public static final int bio_content_tv = 2063794196;
        public static final int bio_content_wrapper = 2063794197;
        public static final int bio_error_wrapper = 2063794198;
        public static final int bio_label_tv = 2063794199;
        public static final int bio_loading_wrapper = 2063794200;
        public static final int blur_projection = 2063794201;
        public static final int bottom_layout_group = 2063794202;
        public static final int bottom_navigation_cm = 2063794203;
        public static final int bottom_player_wrapper = 2063794204;
        public static final int browse_all_label = 2063794205;
        public static final int browse_btn = 2063794206;
        public static final int cardView = 2063794207;
        public static final int categoriesFragmentCM = 2063794208;
        public static final int categories_label = 2063794209;
        public static final int categories_list = 2063794210;
        public static final int categories_nav_graph_cm = 2063794211;
        public static final int category_content = 2063794212;
        public static final int category_description = 2063794213;
        public static final int category_image = 2063794214;
        public static final int category_name = 2063794215;
        public static final int constraintLayout3 = 2063794216;
        public static final int constraintLayout5 = 2063794217;
        public static final int contact_check = 2063794218;
        public static final int contact_icon = 2063794219;
        public static final int contact_permission_allow_btn_rl = 2063794220;
        public static final int contact_permission_allowed_rl = 2063794221;
        public static final int contact_tap_allow_txt = 2063794222;
        public static final int content_child = 2063794223;
        public static final int content_wrapper = 2063794224;
        public static final int creditsBtn = 2063794225;
        public static final int credits_button = 2063794226;
        public static final int credits_icon = 2063794227;
        public static final int credits_tv = 2063794228;
        public static final int credits_wrap = 2063794229;
        public static final int currentSongTitleWrap = 2063794230;
        public static final int current_song_background = 2063794231;
        public static final int current_song_background_gradient = 2063794232;
        public static final int current_song_compositor = 2063794233;
        public static final int current_song_graphics = 2063794234;
        public static final int current_song_name = 2063794235;
        public static final int current_song_progress = 2063794236;
        public static final int current_song_progress_wrap = 2063794237;
        public static final int divider = 2063794238;
        public static final int download_bio_data_progress = 2063794239;
        public static final int download_progress_sat_as_alarm = 2063794240;
        public static final int download_progress_sat_as_contact = 2063794241;
        public static final int download_progress_sat_as_notif = 2063794242;
        public static final int download_progress_sat_as_rt = 2063794243;
        public static final int error_loading_bio_feed_tv = 2063794244;
        public static final int ex_storage_permission_allow_btn_rl = 2063794245;
        public static final int ex_storage_permission_allowed_rl = 2063794246;
        public static final int favoritesFragmentCM = 2063794247;
        public static final int favorites_icon = 2063794248;
        public static final int favorites_icon_full = 2063794249;
        public static final int favorites_nav_graph_cm = 2063794250;
        public static final int favorites_remove_tv = 2063794251;
        public static final int favorites_tv = 2063794252;
        public static final int favorites_wrap = 2063794253;
        public static final int fixed_bottom_wrapper = 2063794254;
        public static final int goPremiumBtn = 2063794255;
        public static final int goProFragmentCM = 2063794256;
        public static final int go_pro_nav_graph_cm = 2063794257;
        public static final int guideline3 = 2063794258;
        public static final int handle = 2063794259;
        public static final int headerWrapLayout = 2063794260;
        public static final int header_background = 2063794261;
        public static final int header_category_name = 2063794262;
        public static final int header_container = 2063794263;
        public static final int header_wrap = 2063794264;
        public static final int homeFragmentCM = 2063794265;
        public static final int imageView10 = 2063794266;
        public static final int imageView2 = 2063794267;
        public static final int imageView4 = 2063794268;
        public static final int imageView7 = 2063794269;
        public static final int include_list = 2063794270;
        public static final int include_list_favorites_empty = 2063794271;
        public static final int include_songs_list = 2063794272;
        public static final int item_wrapper = 2063794273;
        public static final int linearLayout = 2063794274;
        public static final int list_wrap = 2063794275;
        public static final int loadingFragmentClassicalMusic = 2063794276;
        public static final int mini_player_wrap = 2063794277;
        public static final int ml_header = 2063794278;
        public static final int ml_unlock_button = 2063794279;
        public static final int moreOptionsFragment3 = 2063794280;
        public static final int more_options_icon = 2063794281;
        public static final int more_options_tv = 2063794282;
        public static final int more_options_wrap = 2063794283;
        public static final int motionLayout = 2063794284;
        public static final int mpArtworkWrap = 2063794285;
        public static final int mpControlsWrap = 2063794286;
        public static final int mpPlayPauseWrap = 2063794287;
        public static final int mpSongInfo = 2063794288;
        public static final int mp_categories_recycler_view = 2063794289;
        public static final int music_player_bio_background = 2063794290;
        public static final int nav_host_container = 2063794291;
        public static final int nextBtn = 2063794292;
        public static final int next_btn = 2063794293;
        public static final int no_internet_label = 2063794294;
        public static final int no_internet_notif = 2063794295;
        public static final int no_repeat_mode = 2063794296;
        public static final int no_shuffle_mode = 2063794297;
        public static final int notification_check = 2063794298;
        public static final int notification_icon = 2063794299;
        public static final int options_wrap = 2063794300;
        public static final int orWrapper = 2063794301;
        public static final int or_label = 2063794302;
        public static final int pauseBtn = 2063794303;
        public static final int period_durable = 2063794304;
        public static final int permission_contacts_wrap = 2063794305;
        public static final int permission_contants_title = 2063794306;
        public static final int permission_ex_storage_title = 2063794307;
        public static final int permission_ex_storage_wrap = 2063794308;
        public static final int permission_icon_contacts = 2063794309;
        public static final int permission_icon_storage = 2063794310;
        public static final int permission_icon_system_settings = 2063794311;
        public static final int permission_settings_subtitle = 2063794312;
        public static final int permission_settings_title = 2063794313;
        public static final int permission_settings_wrap = 2063794314;
        public static final int permission_subtitle_contacts = 2063794315;
        public static final int permission_subtitle_storage = 2063794316;
        public static final int permissionsFragmentCM2 = 2063794317;
        public static final int permissionsTitle = 2063794318;
        public static final int permissionsWrapper = 2063794319;
        public static final int permissions_subtittle = 2063794320;
        public static final int permissions_tittle = 2063794321;
        public static final int playBtn = 2063794322;
        public static final int playStatesWrap = 2063794323;
        public static final int play_btn = 2063794324;
        public static final int player_view = 2063794325;
        public static final int premiumButton = 2063794326;
        public static final int premium_btn = 2063794327;
        public static final int previousBtn = 2063794328;
        public static final int price_durable = 2063794329;
        public static final int progressBar = 2063794330;
        public static final int progress_bar_loading = 2063794331;
        public static final int removeToFavoritesBtn = 2063794332;
        public static final int repeatModeWrap = 2063794333;
        public static final int repeat_mode = 2063794334;
        public static final int repeat_mode_one = 2063794335;
        public static final int retry_loading_feed_btn = 2063794336;
        public static final int ringtoneItemWrapper = 2063794337;
        public static final int ringtone_check = 2063794338;
        public static final int ringtone_icon = 2063794339;
        public static final int ringtone_image = 2063794340;
        public static final int root_coordinator_layout = 2063794341;
        public static final int root_scroll_view = 2063794342;
        public static final int scroll_child = 2063794343;
        public static final int searchFragmentCM = 2063794344;
        public static final int search_img = 2063794345;
        public static final int search_nav_graph_cm = 2063794346;
        public static final int search_results_empty_query = 2063794347;
        public static final int search_results_found_results = 2063794348;
        public static final int search_results_initial = 2063794349;
        public static final int search_results_no_results = 2063794350;
        public static final int search_results_recycler_view = 2063794351;
        public static final int search_subtitle = 2063794352;
        public static final int search_title = 2063794353;
        public static final int search_view = 2063794354;
        public static final int seekBar = 2063794355;
        public static final int set_as_alarm_tv = 2063794356;
        public static final int set_as_alarm_wrap = 2063794357;
        public static final int set_as_contact_tv = 2063794358;
        public static final int set_as_contact_wrap = 2063794359;
        public static final int set_as_notification_sound_tv = 2063794360;
        public static final int set_as_ringtone_tv = 2063794361;
        public static final int set_as_ringtone_wrap = 2063794362;
        public static final int set_as_sms_notif_wrap = 2063794363;
        public static final int settings_permission_allow_btn_rl = 2063794364;
        public static final int settings_permission_allowed_rl = 2063794365;
        public static final int shimmer_layout = 2063794366;
        public static final int shuffleModeWrap = 2063794367;
        public static final int shuffle_mode = 2063794368;
        public static final int song_album = 2063794369;
        public static final int song_bio_root = 2063794370;
        public static final int song_bio_view = 2063794371;
        public static final int song_compositor = 2063794372;
        public static final int song_image = 2063794373;
        public static final int song_image_cv = 2063794374;
        public static final int song_name = 2063794375;
        public static final int song_subtitle = 2063794376;
        public static final int song_title = 2063794377;
        public static final int songsFragment = 2063794378;
        public static final int songsFragmentSearch = 2063794379;
        public static final int songs_list = 2063794380;
        public static final int storage_tap_allow_txt = 2063794381;
        public static final int textView4 = 2063794382;
        public static final int textView6 = 2063794383;
        public static final int textView7 = 2063794384;
        public static final int title_search = 2063794385;
        public static final int top_layout_group = 2063794386;
        public static final int total_song_duration = 2063794387;
        public static final int unlock_all_label = 2063794388;
        public static final int unlock_all_premium_label = 2063794389;
        public static final int view = 2063794390;
        public static final int view_watch_RV_var_1 = 2063794391;
        public static final int view_watch_RV_var_2 = 2063794392;
        public static final int view_watch_RV_var_3 = 2063794393;
        public static final int watchAShortAdLabel = 2063794394;
        public static final int watch_ad_background = 2063794395;
        public static final int watch_rv_button_v1 = 2063794396;
        public static final int watch_rv_button_v2 = 2063794397;
        public static final int watch_rv_button_v3 = 2063794398;
        public static final int wikipedia_icon = 2063794399;
        public static final int wikipedia_link = 2063794400;
        public static final int wikipedia_wrap = 2063794401;
        public static final int wtch_ad_label_wrap = 2063794402;

        private id() {
        }
    }

    public static final class layout {
        public static final int bottom_sheet_more_options = 2063859712;
        public static final int category_list_item_cm = 2063859713;
        public static final int cm_view_watch_rewarded_video_var_1 = 2063859714;
        public static final int cm_view_watch_rewarded_video_var_2 = 2063859715;
        public static final int cm_view_watch_rewarded_video_var_3 = 2063859716;
        public static final int fragment_cateogries_cm = 2063859717;
        public static final int fragment_favorites_cm = 2063859718;
        public static final int fragment_home_cm = 2063859719;
        public static final int fragment_loading_cm = 2063859720;
        public static final int fragment_permissions = 2063859721;
        public static final int fragment_player = 2063859722;
        public static final int fragment_search_cm = 2063859723;
        public static final int fragment_songs = 2063859724;
        public static final int fullscreen_player = 2063859725;
        public static final int fullscreen_premium_cm = 2063859726;
        public static final int fullscreen_premium_with_categories_cm = 2063859727;
        public static final int player_view_bottom = 2063859728;
        public static final int search_label_list_item_cm = 2063859729;
        public static final int search_results_empty_query_state_cm = 2063859730;
        public static final int search_results_found_results_state_cm = 2063859731;
        public static final int search_results_initial_state_cm = 2063859732;
        public static final int search_results_no_results_state_cm = 2063859733;
        public static final int song_bio_view = 2063859734;
        public static final int song_list_item = 2063859735;
        public static final int view_categories_list_cm = 2063859736;
        public static final int view_favorite_list_empty_cm = 2063859737;
        public static final int view_songs_list = 2063859738;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_navigation_items_cm = 2063925248;

        private menu() {
        }
    }

    public static final class navigation {
        public static final int categories_nav_graph_cm = 2063990784;
        public static final int classical_music_nav_graph = 2063990785;
        public static final int favorites_nav_graph_cm = 2063990786;
        public static final int go_pro_nav_graph_cm = 2063990787;
        public static final int search_nav_graph_cm = 2063990788;

        private navigation() {
        }
    }
}
