/*
 * Holds the program's fixed event-name strings as compile-time constants in one object, grouped by
 * short comments into sections, FTU 2 steps, paywall, permissions, ads, purchases, content use and
 * ltv buckets. The object has no state and no methods, so callers read the constants directly in
 * any order. Every constant's value is the same text as its own name, with one exception:
 * LTV_TOTAL, whose value is lowercase ltv_total. No two constants share a value, so a string
 * matched against this set maps back to exactly one constant.
 */
package com.landetor.core.events

/**
 * A Kotlin object is a single instance. Its const val members are compile-time String constants,
 * so they need no instance and can be used in annotations and when branches.
 */
object EventNames {

    // Sections impressions
    const val section_call_screens_impression = "section_call_screens_impression"
    /**
     * The impressions group has seven entries, one per section, including stickers and unit
     * converter, which have no click triple below. Each value follows the
     * section_<name>_impression pattern and is matched as exact, case-sensitive text.
     */
    const val section_live_wallpapers_impression = "section_live_wallpapers_impression"
    const val section_ringtones_impression = "section_ringtones_impression"
    const val section_wallpapers_impression = "section_wallpapers_impression"
    const val section_stickers_impression = "section_stickers_impression"
    const val section_classical_music_impression = "section_classical_music_impression"
    const val section_unit_converter_impression = "section_unit_converter_impression"

    // Section clicks
    const val section_clls_click = "section_clls_click"
    /**
     * Section clicks come in triples of _click, _first_time and _every_time for five short section
     * codes (clls, lwllp, rngt, wllp, c_music), with the codes kept as written. Keeping all three
     * entries together for a new section matches the existing layout.
     */
    const val section_clls_first_time = "section_clls_first_time"
    const val section_clls_every_time = "section_clls_every_time"
    const val section_lwllp_click = "section_lwllp_click"
    const val section_lwllp_first_time = "section_lwllp_first_time"
    const val section_lwllp_every_time = "section_lwllp_every_time"
    const val section_rngt_click = "section_rngt_click"
    const val section_rngt_first_time = "section_rngt_first_time"
    const val section_rngt_every_time = "section_rngt_every_time"
    const val section_wllp_click = "section_wllp_click"
    const val section_wllp_first_time = "section_wllp_first_time"
    const val section_wllp_every_time = "section_wllp_every_time"
    const val section_c_music_click = "section_c_music_click"
    const val section_c_music_first_time = "section_c_music_first_time"
    const val section_c_music_every_time = "section_c_music_every_time"

    // Add remove from fav
    const val rt_add_fav = "rt_add_fav"
    /**
     * Paired with rt_add_fav above; the two values differ only in add versus remove.
     */
    const val rt_remove_fav = "rt_remove_fav"

    // Set as clicks
    const val set_rt_click = "set_rt_click"

    // Re engagement notifications
    const val re_engage_notif_1_sent = "re_engage_notif_1_sent"
    /**
     * Numbered _1, with a sent and clicked pair. The unlock_for_free pair below follows the same
     * sent/clicked split.
     */
    const val re_engage_notif_1_clicked = "re_engage_notif_1_clicked"

    const val unlock_for_free_notif_sent = "unlock_for_free_notif_sent"
    const val unlock_for_free_notif_clicked = "unlock_for_free_notif_clicked"

    // section chooser clicks
    const val section_chooser_click = "section_chooser_click"

    // FTU 2
    const val ftu2_1_gdpr_form_imp = "ftu2_1_gdpr_form_imp"
    /**
     * FTU 2 names carry a numeric step prefix after ftu2_, with sub-steps such as 1_1 and 1_2
     * under step 1. The prefix is part of the value, so renumbering a step changes the stored
     * text.
     */
    const val ftu2_1_1_custom_form_imp = "ftu2_1_1_custom_form_imp"
    const val ftu2_1_2_google_form_imp = "ftu2_1_2_google_form_imp"
    const val ftu2_2_gdpr_form_click = "ftu2_2_gdpr_form_click"
    const val ftu2_2_1_custom_form_click = "ftu2_2_1_custom_form_click"
    const val ftu2_2_2_google_form_click = "ftu2_2_2_google_form_click"
    const val ftu2_3_1_no_internet_imp = "ftu2_3_1_no_internet_imp"
    const val ftu2_3_2_error_data_imp = "ftu2_3_2_error_data_imp"
    /**
     * Listed after 3_1 and 3_2 although its prefix is plain 3. Order inside this object has no
     * effect; only the text counts.
     */
    const val ftu2_3_loading_scr_imp = "ftu2_3_loading_scr_imp"
    const val ftu2_4_continue_btn_imp = "ftu2_4_continue_btn_imp"
    const val ftu2_5_continue_btn_click = "ftu2_5_continue_btn_click"
    const val ftu2_6_int_imp = "ftu2_6_int_imp"
    const val ftu2_7_ringtones_scr_imp = "ftu2_7_ringtones_scr_imp"
    const val ftu2_8_section_chooser_scr_imp = "ftu2_8_section_chooser_scr_imp"
    const val ftu2_9_section_chooser_click = "ftu2_9_section_chooser_click"

    // Paywall
    const val go_vip_rngt_package_imp = "go_vip_rngt_package_imp"
    /**
     * Paywall entries mostly form triples per entry point: _imp, _close_cl and _back_cl, here for
     * rngt_package. Close and back are kept as separate values.
     */
    const val go_vip_rngt_package_close_cl = "go_vip_rngt_package_close_cl"
    const val go_vip_rngt_package_back_cl = "go_vip_rngt_package_back_cl"
    const val go_vip_all_imp = "go_vip_all_imp"
    const val go_vip_all_close_cl = "go_vip_all_close_cl"
    const val go_vip_all_back_cl = "go_vip_all_back_cl"
    /**
     * Only the all entry point has this extra continue-with-ads value, giving it four entries
     * instead of three.
     */
    const val go_vip_all_cont_with_ads_cl = "go_vip_all_cont_with_ads_cl"
    /**
     * Subscription values split by period and by stage, _cl and _done for month and year, giving
     * four entries.
     */
    const val go_vip_sub_month_done = "go_vip_sub_month_done"
    const val go_vip_sub_year_done = "go_vip_sub_year_done"
    const val go_vip_sub_month_cl = "go_vip_sub_month_cl"
    const val go_vip_sub_year_cl = "go_vip_sub_year_cl"
    /**
     * The entry, cm_notif, notification and footer entry points each repeat the imp/close/back
     * triple.
     */
    const val go_vip_entry_imp = "go_vip_entry_imp"
    const val go_vip_entry_close_cl = "go_vip_entry_close_cl"
    const val go_vip_entry_back_cl = "go_vip_entry_back_cl"
    const val go_vip_cm_notif_imp = "go_vip_cm_notif_imp"
    const val go_vip_cm_notif_close_cl = "go_vip_cm_notif_close_cl"
    const val go_vip_cm_notif_back_cl = "go_vip_cm_notif_back_cl"
    const val go_vip_notification_imp = "go_vip_notification_imp"
    const val go_vip_notification_close_cl = "go_vip_notification_close_cl"
    const val go_vip_notification_back_cl = "go_vip_notification_back_cl"
    const val go_vip_footer_imp = "go_vip_footer_imp"
    const val go_vip_footer_close_cl = "go_vip_footer_close_cl"
    const val go_vip_footer_back_cl = "go_vip_footer_back_cl"

    // Classical music pro notification
    const val go_pro_music_classical_notif_imp = "go_pro_music_classical_notif_imp"
    /**
     * An impression and click pair for one notification, using the go_pro_ prefix rather than
     * go_vip_ above.
     */
    const val go_pro_music_classical_notif_click = "go_pro_music_classical_notif_click"

    // Categories widget click from search screen
    const val Ntv_all_cs_cat_pager_Click_ = "Ntv_all_cs_cat_pager_Click_"
    /**
     * These names and values keep a capital N and C and end with an underscore. The text must stay
     * exactly the same, since a change in case or in a trailing character produces a different
     * string.
     */
    const val Ntv_all_live_wllp_cat_pager_Click_ = "Ntv_all_live_wllp_cat_pager_Click_"
    const val Ntv_all_wllp_categories_pager_Click_ = "Ntv_all_wllp_categories_pager_Click_"

    // Categories widget click from section
    const val Ntv_category_cs_list_Click_ = "Ntv_category_cs_list_Click_"
    /**
     * The from-section group has five entries, one per section code (cs, live_wllp, rngt, wllp,
     * cm), all in the same Ntv_..._Click_ shape.
     */
    const val Ntv_category_live_wllp_list_Click_ = "Ntv_category_live_wllp_list_Click_"
    const val Ntv_category_rngt_list_Click_ = "Ntv_category_rngt_list_Click_"
    const val Ntv_category_wllp_list_Click_ = "Ntv_category_wllp_list_Click_"
    const val Ntv_category_cm_list_Click_ = "Ntv_category_cm_list_Click_"

    // Categories widget click from category screen
    const val Ntv_all_cm_categories_list_Click_ = "Ntv_all_cm_categories_list_Click_"
    /**
     * The from-category-screen group also has five entries. Here wallpapers in motion are spelled
     * lw, where the other two groups use live_wllp.
     */
    const val Ntv_all_cs_categories_list_Click_ = "Ntv_all_cs_categories_list_Click_"
    const val Ntv_all_lw_categories_list_Click_ = "Ntv_all_lw_categories_list_Click_"
    const val Ntv_all_rngt_categories_list_Click_ = "Ntv_all_rngt_categories_list_Click_"
    const val Ntv_all_wllp_categories_list_Click_ = "Ntv_all_wllp_categories_list_Click_"

    // Permissions
    const val permissions_screen_imp = "permissions_screen_imp"
    /**
     * A screen impression, an allow-all click, three per-permission allow clicks and a close click
     * named with a capital X.
     */
    const val permissions_all_click = "permissions_all_click"
    const val permissions_storage_allow_click = "permissions_storage_allow_click"
    const val permissions_contacts_allow_click = "permissions_contacts_allow_click"
    const val permissions_change_settings_allow_click = "permissions_change_settings_allow_click"
    const val permissions_screen_X_click = "permissions_screen_X_click"

    // Interstitial impressions
    const val Interst_save_wllp_Impres = "Interst_save_wllp_Impres"
    const val Interst_add_fav_wllp_Impres = "Interst_add_fav_wllp_Impres"
    const val Interst_set_as_wllp_prvi_put_Impres = "Interst_set_as_wllp_prvi_put_Impres"
    const val Interst_set_as_wllp_sl_put_Impres = "Interst_set_as_wllp_sl_put_Impres"
    const val Interst_set_as_llwp_Impres = "Interst_set_as_llwp_Impres"
    const val Interst_set_as_rngt_prvi_put_Impres = "Interst_set_as_rngt_prvi_put_Impres"
    /**
     * Each _ntv entry comes as a Click and Impres pair under the same base name.
     */
    const val Interst_set_as_rngt_prvi_put_ntv_Click = "Interst_set_as_rngt_prvi_put_ntv_Click"
    const val Interst_set_as_rngt_prvi_put_ntv_Impres = "Interst_set_as_rngt_prvi_put_ntv_Impres"
    const val Interst_set_as_rngt_sl_put_Impres = "Interst_set_as_rngt_sl_put_Impres"
    const val Interst_set_as_rngt_sl_put_ntv_Click = "Interst_set_as_rngt_sl_put_ntv_Click"
    const val Interst_set_as_rngt_sl_put_ntv_Impres = "Interst_set_as_rngt_sl_put_ntv_Impres"
    const val Interst_set_as_cm_Impres = "Interst_set_as_cm_Impres"
    const val Interst_set_as_clls_Impres = "Interst_set_as_clls_Impres"
    /**
     * The ulaz entries cover both prvi_put and sl_put, each with a plain Impres plus an _ntv
     * Click/Impres pair, six entries in all.
     */
    const val Interst_ulaz_sl_put_Impres = "Interst_ulaz_sl_put_Impres"
    const val Interst_ulaz_prvi_put_Impres = "Interst_ulaz_prvi_put_Impres"
    const val Interst_ulaz_sl_put_ntv_Click = "Interst_ulaz_sl_put_ntv_Click"
    const val Interst_ulaz_sl_put_ntv_Impres = "Interst_ulaz_sl_put_ntv_Impres"
    const val Interst_ulaz_prvi_put_ntv_Click = "Interst_ulaz_prvi_put_ntv_Click"
    const val Interst_ulaz_prvi_put_ntv_Impres = "Interst_ulaz_prvi_put_ntv_Impres"
    const val Interst_back_from_single_Impres = "Interst_back_from_single_Impres"
    const val Interst_back_from_single_clls_Impres = "Interst_back_from_single_clls_Impres"
    const val Interst_back_from_single_llwp_Impres = "Interst_back_from_single_llwp_Impres"
    const val Interst_screen_change_Impres = "Interst_screen_change_Impres"

    /**
     * An ungrouped run: impression, X click and allow click for one screen.
     */
    const val please_allow_screen_imp = "please_allow_screen_imp"
    const val please_allow_screen_X_click = "please_allow_screen_X_click"
    const val please_allow_screen_allow_click = "please_allow_screen_allow_click"
    /**
     * The permission_cs_ values cover three screen openings, then click and success pairs for each
     * permission step, and end with all_accepted.
     */
    const val permission_cs_scr_opened = "permission_cs_scr_opened"
    const val permission_cs_scr2_opened = "permission_cs_scr2_opened"
    const val permission_cs_scr1_opened = "permission_cs_scr1_opened"
    /**
     * Each click entry has a matching success entry with the same suffix, so adding a step means
     * adding both.
     */
    const val permission_cs_click_contacts = "permission_cs_click_contacts"
    const val permission_cs_success_contacts = "permission_cs_success_contacts"
    const val permission_cs_click_read_phone = "permission_cs_click_read_phone"
    const val permission_cs_success_read_phone = "permission_cs_success_read_phone"
    const val permission_cs_click_call_detection = "permission_cs_click_call_detection"
    const val permission_cs_success_call_detection = "permission_cs_success_call_detection"
    const val permission_cs_click_draw_over = "permission_cs_click_draw_over"
    const val permission_cs_success_draw_over = "permission_cs_success_draw_over"
    const val permission_cs_click_miui_lock_scr = "permission_cs_click_miui_lock_scr"
    const val permission_cs_success_miui_lock_scr = "permission_cs_success_miui_lock_scr"
    const val permission_cs_click_miui_bckg_act = "permission_cs_click_miui_bckg_act"
    const val permission_cs_success_miui_bckg_act = "permission_cs_success_miui_bckg_act"
    const val permission_cs_all_accepted = "permission_cs_all_accepted"
    /**
     * The kruzno_dugme names are kept as written for three content kinds.
     */
    const val callscreen_set_as_kruzno_dugme = "callscreen_set_as_kruzno_dugme"
    const val live_wallpaper_set_as_kruzno_dugme = "live_wallpaper_set_as_kruzno_dugme"
    const val wallpaper_set_as_kruzno_dugme = "wallpaper_set_as_kruzno_dugme"
    const val callscreen_favorites_single_list_item = "callscreen_favorites_single_list_item"
    const val lw_wallpaper_favorites_single_list_item = "lw_wallpaper_favorites_single_list_item"
    const val wallpaper_favorites_single_list_item = "wallpaper_favorites_single_list_item"
    const val wallpaper_save_single_list_item = "wallpaper_save_single_list_item"
    /**
     * The btn_ values follow btn_<content>_<action>. Favorites, explore, search and premium exist
     * for all four content kinds; set_as_contact exists only for callscreen.
     */
    const val btn_callscreen_favorites = "btn_callscreen_favorites"
    const val btn_live_wallpapers_favorites = "btn_live_wallpapers_favorites"
    const val btn_wallpapers_favorites = "btn_wallpapers_favorites"
    const val btn_ringtones_favorites = "btn_ringtones_favorites"
    const val btn_callscreen_explore = "btn_callscreen_explore"
    const val btn_live_wallpapers_explore = "btn_live_wallpapers_explore"
    const val btn_ringtones_explore = "btn_ringtones_explore"
    const val btn_wallpapers_explore = "btn_wallpapers_explore"
    const val btn_callscreen_set_as_contact = "btn_callscreen_set_as_contact"
    const val btn_callscreen_search = "btn_callscreen_search"
    const val btn_live_wallpapers_search = "btn_live_wallpapers_search"
    const val btn_ringtones_search = "btn_ringtones_search"
    const val btn_wallpapers_search = "btn_wallpapers_search"
    const val btn_callscreen_premium = "btn_callscreen_premium"
    const val btn_live_wallpapers_premium = "btn_live_wallpapers_premium"
    const val btn_ringtones_premium = "btn_ringtones_premium"
    const val btn_wallpapers_premium = "btn_wallpapers_premium"

    // Ads
    const val paid_ad_impression = "paid_ad_impression"
    /**
     * Ads values mix casing: paid_ad_impression is lowercase, while the Interstitial_ and Native_
     * names are capitalized. Each value repeats its name exactly.
     */
    const val Interstitial_all_Impression = "Interstitial_all_Impression"
    const val Interstitial_all_Click = "Interstitial_all_Click"
    const val Native_all_Click = "Native_all_Click"

    // General purpose
    const val section_impression = "section_impression"
    /**
     * General-purpose names carry no section in their text, unlike the section_<name>_impression
     * values above.
     */
    const val ad_click = "ad_click"

    // Re-engage
    const val still_listening_dialog_impression = "still_listening_dialog_impression"
    /**
     * Grouped under re-engage, although the value itself names an in-app purchase completion.
     */
    const val in_app_purchase_completed = "in_app_purchase_completed"

    // Special offer
    const val special_offer_impression = "special_offer_impression"
    /**
     * The special offer set has three values: impression, main action and dismiss.
     */
    const val special_offer_main_action = "special_offer_main_action"
    const val special_offer_dismiss = "special_offer_dismiss"

    // Rewarded
    const val rw_ft_start = "rw_ft_start"
    /**
     * Rewarded values pair _start with _done for ft, plain and special_offer, plus one standalone
     * watched value.
     */
    const val rw_ft_done = "rw_ft_done"
    const val rw_start = "rw_start"
    const val rw_done = "rw_done"
    const val rw_special_offer_start = "rw_special_offer_start"
    const val rw_special_offer_done = "rw_special_offer_done"
    const val rewarded_video_watched = "rewarded_video_watched"

    // In app purchases
    const val in_app_bought = "in_app_bought"
    /**
     * Two purchase values: a general one and one for remove_ads.
     */
    const val in_app_remove_ads_bought = "in_app_remove_ads_bought"

    // Subscriptions
    const val subs_monthly = "subs_monthly"
    /**
     * Monthly and yearly values, matching the month/year split in the paywall subscription values.
     */
    const val subs_yearly = "subs_yearly"

    // Categories opened
    const val opened_category_callscreens = "opened_category_callscreens"
    /**
     * Category openings use opened_category_ plus a joined word. classical_music_song_played sits
     * among them but does not share that prefix.
     */
    const val opened_category_livewallpapers = "opened_category_livewallpapers"
    const val opened_category_wallpapers = "opened_category_wallpapers"
    const val opened_category_ringtone = "opened_category_ringtone"
    const val classical_music_song_played = "classical_music_song_played"
    const val opened_category_stickers = "opened_category_stickers"
    const val opened_category_unitconverter = "opened_category_unitconverter"
    const val opened_category_classical_music = "opened_category_classical_music"

    // Rate dialog
    const val rate_do_you_like_dialog_prikazan = "rate_do_you_like_dialog_prikazan"
    /**
     * Three values for one dialog: prikazan, yes and no.
     */
    const val rate_do_you_like_dialog_yes = "rate_do_you_like_dialog_yes"
    const val rate_do_you_like_dialog_no = "rate_do_you_like_dialog_no"

    // Set as
    const val set_as_save = "set_as_save"
    /**
     * The set_as_ targets, including a catch-all set_as_anything.
     */
    const val set_as_ringtone = "set_as_ringtone"
    const val set_as_alarm = "set_as_alarm"
    const val set_as_notif = "set_as_notif"
    const val set_as_contact = "set_as_contact"
    const val set_as_anything = "set_as_anything"

    // Ringtone
    const val ringtone_played_first_time = "ringtone_played_first_time"
    /**
     * Ringtone playback is split into first_time and next_time values.
     */
    const val ringtone_played_next_time = "ringtone_played_next_time"

    // Content used
    const val used_wallpaper = "used_wallpaper"
    /**
     * One used_ value per content kind, with a separate _external variant only for ringtone.
     */
    const val used_ringtone = "used_ringtone"
    const val used_ringtone_external = "used_ringtone_external"
    const val used_livewallpaper = "used_livewallpaper"
    const val used_callscreen = "used_callscreen"
    const val used_classical_music = "used_classical_music"

    // Categories
    const val remove_from_fav_5x = "remove_from_fav_5x"
    /**
     * The _5x and _2x suffixes are part of the text and are kept as written.
     */
    const val categories_unlocked_5x = "categories_unlocked_5x"
    const val categories_unlocked_2x = "categories_unlocked_2x"

    // Days From FTU to subscription
    const val days_from_first_open_to_monthly_sub = "days_from_first_open_to_monthly_sub"
    /**
     * The days_ and min_ groups share the same four combinations, first open to monthly or yearly
     * sub and monthly or yearly sub to cancel, differing only in prefix.
     */
    const val days_from_first_open_to_yearly_sub = "days_from_first_open_to_yearly_sub"

    // Days From Subscription to cancel
    const val days_from_monthly_sub_to_cancel = "days_from_monthly_sub_to_cancel"
    const val days_from_yearly_sub_to_cancel = "days_from_yearly_sub_to_cancel"

    // min From FTU to subscription
    const val min_from_first_open_to_monthly_sub = "min_from_first_open_to_monthly_sub"
    const val min_from_first_open_to_yearly_sub = "min_from_first_open_to_yearly_sub"

    // min From Subscription to cancel
    const val min_from_monthly_sub_to_cancel = "min_from_monthly_sub_to_cancel"
    const val min_from_yearly_sub_to_cancel = "min_from_yearly_sub_to_cancel"

    // LTV
    const val ltv_0005 = "ltv_0005"
    /**
     * Nine ltv_ values with four-digit zero-padded suffixes. The padding keeps them the same
     * length and in order when sorted as text: ltv_0050 sorts before ltv_0100, while an unpadded
     * ltv_50 would sort after ltv_100.
     */
    const val ltv_0010 = "ltv_0010"
    const val ltv_0050 = "ltv_0050"
    const val ltv_0100 = "ltv_0100"
    const val ltv_0500 = "ltv_0500"
    const val ltv_1000 = "ltv_1000"
    const val ltv_2000 = "ltv_2000"
    const val ltv_3000 = "ltv_3000"
    const val ltv_5000 = "ltv_5000"

    /**
     * The ltv_ad_ values, one per content kind, seven entries matching the seven section
     * impressions above.
     */
    const val ltv_ad_ringtones = "ltv_ad_ringtones"
    const val ltv_ad_wallpapers = "ltv_ad_wallpapers"
    const val ltv_ad_live_wallpapers = "ltv_ad_live_wallpapers"
    const val ltv_ad_stickers = "ltv_ad_stickers"
    const val ltv_ad_unit_converter = "ltv_ad_unit_converter"
    const val ltv_ad_classical = "ltv_ad_classical"
    const val ltv_ad_call_screens = "ltv_ad_call_screens"

    /**
     * The ltv_total_ values cover the same seven kinds as ltv_ad_, in the same order.
     */
    const val ltv_total_ringtones = "ltv_total_ringtones"
    const val ltv_total_wallpapers = "ltv_total_wallpapers"
    const val ltv_total_live_wallpapers = "ltv_total_live_wallpapers"
    const val ltv_total_stickers = "ltv_total_stickers"
    const val ltv_total_unit_converter = "ltv_total_unit_converter"
    const val ltv_total_classical = "ltv_total_classical"
    const val ltv_total_call_screens = "ltv_total_call_screens"

    /**
     * An adrevenue base value plus roas and roas_cancel variants built on the same prefix.
     */
    const val ltv_adrevenue = "ltv_adrevenue"
    const val ltv_adrevenue_roas = "ltv_adrevenue_roas"
    const val ltv_adrevenue_roas_cancel = "ltv_adrevenue_roas_cancel"
    const val ltv_total_full = "ltv_total_full"
    /**
     * The only constant whose name differs from its value: the name is uppercase, the value is
     * lowercase ltv_total. It stays distinct from ltv_total_full above and from the tier values
     * below.
     */
    const val LTV_TOTAL = "ltv_total"

    /**
     * Three tier values, tier1 to tier3, each prefixed to the same ltv_total text.
     */
    const val tier1_ltv_total = "tier1_ltv_total"
    const val tier2_ltv_total = "tier2_ltv_total"
    const val tier3_ltv_total = "tier3_ltv_total"
}
