/*
 * Holds app-wide helpers that persist counters and flags in shared preferences, track total time
 * spent in the app across sessions, keep three on-disk media caches under a size limit, and format
 * times, sizes and media URLs. Instance methods use the injected SharedPrefsManager, while
 * companion methods open the preferences file named after the package through a Context. Time
 * tracking relies on the companion's stopwatch and storedAppEffectiveTime: resume resets the
 * stopwatch and loads the saved total, and pause adds the stopwatch's elapsed seconds to that
 * total and stores the sum. Cache trimming sums the folder sizes first and then deletes the oldest
 * files across the image and player caches.
 */
package com.landetor.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.format.Formatter
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import com.landetor.core.R
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.usersettings.UserSettings
import com.google.common.base.Stopwatch
import com.landetor.core.navigation.PlayerViewEvent
import com.squareup.picasso.Picasso
import com.landetor.common.ui.livedata.SingleLiveData
import java.io.File
import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Stateless apart from its preferences and the companion's shared stopwatch, so every instance
 * reads and writes the same session timing and the same stored counters.
 */
class Utils(val sharedPrefsManager: SharedPrefsManager, val injectedContext: Context, val appEventsHelper: AppEventsHelper) {

    /**
     * Minimum session length in seconds; storeSessionNumber counts a session only when the
     * stopwatch shows strictly more than this.
     */
    val sessionMinTime = 10
    /**
     * Thresholds in seconds for the time-spent events, from 30 to 300 in steps of 30; each one the
     * stored total exceeds produces one event per call to logAllEventsForTimeSpentInApp.
     */
    var appTimesForLogging = listOf(30, 60, 90, 120, 150, 180, 210, 240, 270, 300)

    /**
     * Holds the running total of seconds spent in the app, written on pause and read back on
     * resume.
     */
    val APP_EFFECTIVE_TIME_PREFS_KEY = "APP_EFFECTIVE_TIME_PREFS_KEY"

    /**
     * Keys for the per-action counters below; each one is read with a default of 0 and raised by
     * one by its matching store method.
     */
    val FAV_REMOVE_RNGT_PREFS_KEY = "FAV_REMOVE_RNGT_PREFS_KEY"
    val RNGT_SET_AS_RINGTONE_PREFS_KEY = "RNGT_SET_AS_RINGTONE_PREFS_KEY"
    val RNGT_SET_AS_CONTACT_PREFS_KEY = "RNGT_SET_AS_CONTACT_PREFS_KEY"
    val RNGT_SET_AS_NOTIF_PREFS_KEY = "RNGT_SET_AS_NOTIF_PREFS_KEY"
    val RNGT_SET_AS_ALARM_PREFS_KEY = "RNGT_SET_AS_ALARM_PREFS_KEY"
    val RNGT_SET_AS_SAVE_PREFS_KEY = "RNGT_SET_AS_SAVE_PREFS_KEY"
    val RNGT_SET_AS_ANYTHING_PREFS_KEY = "RNGT_SET_AS_ANYTHING_PREFS_KEY"
    val RNGT_SET_AS_INTER_IMP_COUNT_PREFS_KEY = "RNGT_SET_AS_INTER_IMP_COUNT_PREFS_KEY"
    val RNGT_SET_AS_NATIVE_IMP_COUNT_PREFS_KEY = "RNGT_SET_AS_NATIVE_IMP_COUNT_PREFS_KEY"
    val RNGT_SET_AS_NATIVE_CLICK_COUNT_PREFS_KEY = "RNGT_SET_AS_NATIVE_CLICK_COUNT_PREFS_KEY"
    val RNGT_START_INTER_IMP_COUNT_PREFS_KEY = "RNGT_START_INTER_IMP_COUNT_PREFS_KEY"
    val RNGT_START_NATIVE_IMP_COUNT_PREFS_KEY = "RNGT_START_NATIVE_IMP_COUNT_PREFS_KEY"
    val RNGT_START_NATIVE_CLICK_COUNT_PREFS_KEY = "RNGT_START_NATIVE_CLICK_COUNT_PREFS_KEY"

    val WLLP_SET_AS_INTER_IMP_COUNT_PREFS_KEY_SET_AS_WLLP = "WLLP_SET_AS_INTER_IMP_COUNT_PREFS_KEY_SET_AS_WLLP"

    val NUMBER_OF_WATCHED_REWARDED_ADS = "NUMBER_OF_WATCHED_REWARDED_ADS"
    private val LAST_ACTIVE_MODULE = "LAST_ACTIVE_MODULE"
    val CONSENT_CUSTOM_VIEW_SHOWN = "CONSENT_CUSTOM_VIEW_SHOWN"

    val SINGLE_RINGTONES_CAT_ID = "SINGLE_RINGTONES_CAT_ID"
    val SINGLE_WALLPAPERS_CAT_ID = "SINGLE_WALLPAPERS_CAT_ID"

    /**
     * Splits the duration into whole minutes and leftover seconds and pads each to two digits;
     * 125000 ms gives minutes 2 and seconds 125 - 120 = 5, so "02:05". Minutes are not wrapped at
     * an hour, so 3725000 ms gives "62:05".
     */
    fun formatTime(durrationMS: Long): String {
        val buffer = StringBuffer()

        val minutes = TimeUnit.MILLISECONDS.toMinutes(durrationMS).toString()
        val seconds = (TimeUnit.MILLISECONDS.toSeconds(durrationMS) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(durrationMS)
        ))
            .toString()

        buffer.append(if (minutes.length == 1) "0$minutes" else minutes)
            .append(":").append(if (seconds.length == 1) "0$seconds" else seconds)

        return buffer.toString()
    }

    /**
     * Writes the timestamp only while the entry count is exactly 1, so it should run after
     * incrementAppEntryNum on the first launch; later launches leave the first value in place.
     */
    fun setTimeOfFirstEntry(context: Context) {

        if (getAppEntryNum(context) == 1L) {

            val timeInMillis = System.currentTimeMillis()
            sharedPrefsManager.getSharedPreferences()!!.edit()
                .putLong(TIME_OF_FIRST_ENTRY, timeInMillis).apply()
        }
    }

    fun setUserIsPremium(isPremium: Boolean) {

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putBoolean(USER_IS_PREMIUM_PREFS_KEY, isPremium)
            .apply()
    }

    /**
     * Hands back Picasso's global singleton instead of building a new instance.
     */
    fun getPicassoInstance(): Picasso {

        return Picasso.get()
    }

    /**
     * If no first-entry time was ever stored, the default is the current time, so the result is 0
     * rather than a time since the epoch.
     */
    fun getTimeFromFirstEntry(): Long {

        val currentTime = System.currentTimeMillis()

        return currentTime - sharedPrefsManager.getSharedPreferences()!!
            .getLong(TIME_OF_FIRST_ENTRY, currentTime)
    }

    fun isConsentCustomViewShown(): Boolean {
        return sharedPrefsManager.getSharedPreferences()!!.getBoolean(CONSENT_CUSTOM_VIEW_SHOWN, false)
    }

    /**
     * The total is read again for each threshold; with 95 seconds stored plus elapsed, events for
     * 30, 60 and 90 are logged and the rest are skipped. Nothing here remembers which events were
     * sent earlier, so each call sends again every threshold already passed.
     */
    fun logAllEventsForTimeSpentInApp() {

        appTimesForLogging.forEach {

            val eventName = "total_time_spent_" + it + "_seconds"

            if (getTotalTimeSpentInAppInSeconds() > it) {

                appEventsHelper.logEvent(
                    listOf(
                        AppEventsHelper.AnalyticsType.Firebase,
                        AppEventsHelper.AnalyticsType.Flurry,
                        AppEventsHelper.AnalyticsType.AppsFlyer
                    ),
                    true,
                    eventName
                )
            }
        }
    }

    /**
     * Any exception from starting the view intent, such as no activity able to open the link, is
     * swallowed and the call does nothing.
     */
    fun openPrivacyPolicyLink(act: Activity) {

        try {

            val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_LINK))
            act.startActivity(myIntent)

        } catch (e: Exception) {

        }
    }

    /**
     * Same pattern as openPrivacyPolicyLink; a failure to start the activity is swallowed.
     */
    fun openTermsOfUseLink(act: Activity) {

        try {

            val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_OF_USE_LINK))
            act.startActivity(myIntent)

        } catch (e: Exception) {

        }
    }

    /**
     * The order matters: the session is counted from the stopwatch before it stops, and the stored
     * total is stored + elapsed. Because storedAppEffectiveTime stays 0 until resume loads it,
     * resume needs to have run before pause for the saved total to carry over.
     */
    fun pause() {

        storeSessionNumber()
        if (stopwatch.isRunning) {

            stopwatch.stop()
        }
        // Stopping first freezes the elapsed time, so a second pause without a resume writes the
        // same total again instead of adding more.
        storeAppEffectiveTime(injectedContext, getTotalTimeSpentInAppInSeconds())

        logAllEventsForTimeSpentInApp()
    }

    fun resume() {

        // Resetting drops the previous session's elapsed seconds, which pause already folded into
        // the stored total, so they are not counted twice.
        stopwatch.reset()
        storedAppEffectiveTime = getStoredAppEffectiveTime(injectedContext)

        if (!stopwatch.isRunning) {

            stopwatch.start()
        }
    }

    /**
     * Tries each size marker in turn and rewrites only the first kind found, replacing every copy
     * of that marker; "…/photo=s0" with 400 becomes "…/photo=s400", and a URL with none of the
     * markers comes back unchanged.
     */
    fun returnAppropriateImageUrlResolution(imageUrl: String, newWidth: Int): String {

        return if (imageUrl.endsWith("=s0")) {

            imageUrl.replace("=s0", "=s$newWidth")

        } else if (imageUrl.contains("=s0/")) {

            imageUrl.replace("=s0/", "=s$newWidth/")

        } else if (imageUrl.contains("/s0/")) {

            imageUrl.replace("/s0/", "/s$newWidth/")

        } else if (imageUrl.endsWith("/s0")) {

            imageUrl.replace("/s0", "/s$newWidth")

        } else if (imageUrl.contains("/s1600/")) {

            imageUrl.replace("/s1600/", "/s$newWidth/")

        } else {

            imageUrl
        }
    }

    /**
     * Reads the enum name written by storeLastActiveModule; a missing key and any name not among
     * these five both map to RINGTONE_MODULE.
     */
    fun returnLastActiveModule(): LastActiveModule {

        val lastActiveModuleString = sharedPrefsManager.getSharedPreferences()!!.getString(LAST_ACTIVE_MODULE, "RINGTONE_MODULE")

        return when(lastActiveModuleString) {

            "RINGTONE_MODULE" -> LastActiveModule.RINGTONE_MODULE
            "CALL_SCREEN_MODULE" -> LastActiveModule.CALL_SCREEN_MODULE
            "LIVE_WALLPAPER_MODULE" -> LastActiveModule.LIVE_WALLPAPER_MODULE
            "CLASSICAL_MUSIC" -> LastActiveModule.CLASSICAL_MUSIC
            "WALLPAPER_MODULE" -> LastActiveModule.WALLPAPER_MODULE
            else -> LastActiveModule.RINGTONE_MODULE
        }
    }

    /**
     * Like the getters below, this returns the stored count, or 0 if the key was never written.
     */
    fun returnNumOfFavRemoveForRingtones(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(FAV_REMOVE_RNGT_PREFS_KEY,0)
    }

    fun returnNumOfRngtSetAlarm(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(RNGT_SET_AS_ALARM_PREFS_KEY,0)
    }

    fun returnNumOfRngtSetAnything(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(RNGT_SET_AS_ANYTHING_PREFS_KEY,0)
    }

    fun returnNumOfRngtSetContact(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(RNGT_SET_AS_CONTACT_PREFS_KEY,0)
    }

    fun returnNumOfRngtSetNotif(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(RNGT_SET_AS_NOTIF_PREFS_KEY,0)
    }

    fun returnNumOfRngtSetRingtone(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(RNGT_SET_AS_RINGTONE_PREFS_KEY,0)
    }

    fun returnNumOfRngtSetSave(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(RNGT_SET_AS_SAVE_PREFS_KEY,0)
    }

    fun returnNumOfWatchedVideoAds(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(NUMBER_OF_WATCHED_REWARDED_ADS,0)
    }

    fun returnSetAsIntImpCount(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(RNGT_SET_AS_INTER_IMP_COUNT_PREFS_KEY,0)
    }

    fun returnSetAsIntImpCountWllpSetAsWallpaper(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(WLLP_SET_AS_INTER_IMP_COUNT_PREFS_KEY_SET_AS_WLLP,0)
    }

    fun returnSetAsNativeClickCount(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(RNGT_SET_AS_NATIVE_CLICK_COUNT_PREFS_KEY,0)
    }

    fun returnSetAsNativeImpCount(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(RNGT_SET_AS_NATIVE_IMP_COUNT_PREFS_KEY,0)
    }

    /**
     * Returns an empty string when no category id has been stored.
     */
    fun returnSingleRingtonesCatId(): String {
        return sharedPrefsManager.getSharedPreferences()!!.getString(SINGLE_RINGTONES_CAT_ID,"").toString()
    }

    fun returnSingleWallpapersCatId(): String {
        return sharedPrefsManager.getSharedPreferences()!!.getString(SINGLE_WALLPAPERS_CAT_ID,"").toString()
    }

    fun returnStartIntImpCount(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(RNGT_START_INTER_IMP_COUNT_PREFS_KEY,0)
    }

    fun returnStartNativeClickCount(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(RNGT_START_NATIVE_CLICK_COUNT_PREFS_KEY,0)
    }

    fun returnStartNativeImpCount(): Int {
        return sharedPrefsManager.getSharedPreferences()!!.getInt(RNGT_START_NATIVE_IMP_COUNT_PREFS_KEY,0)
    }

    /**
     * The context parameter is not used; the value comes from the injected preferences, with 0
     * when nothing was stored yet.
     */
    fun getStoredAppEffectiveTime(context: Context): Long {

        return sharedPrefsManager.getSharedPreferences()!!.getLong(APP_EFFECTIVE_TIME_PREFS_KEY, 0L)
    }

    /**
     * Overwrites rather than adds, so the caller passes the full running total in seconds.
     */
    fun storeAppEffectiveTime(
        context: Context,
        newTimeInSeconds: Long
    ) {
        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putLong(APP_EFFECTIVE_TIME_PREFS_KEY, newTimeInSeconds).apply()
    }

    fun storeConsentCustomViewIsShown() {
        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putBoolean(CONSENT_CUSTOM_VIEW_SHOWN, true).apply()
    }

    fun storeLastActiveModule(lastActiveModule: LastActiveModule) {

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putString(LAST_ACTIVE_MODULE, lastActiveModule.name).apply()
    }

    /**
     * Like the other store counters here, this reads the current count through its getter and
     * writes it back plus one, asynchronously through apply.
     */
    fun storeNumOfFavRemoveForRingtones() {

        val newFavRemoveNum = returnNumOfFavRemoveForRingtones() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(FAV_REMOVE_RNGT_PREFS_KEY, newFavRemoveNum).apply()
    }

    fun storeNumOfRngtSetAlarm() {

        val newRngtSetAlarmNum = returnNumOfRngtSetAlarm() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(RNGT_SET_AS_ALARM_PREFS_KEY, newRngtSetAlarmNum).apply()
    }

    fun storeNumOfRngtSetAnything() {

        val newRngtSetAnythingNum = returnNumOfRngtSetAnything() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(RNGT_SET_AS_ANYTHING_PREFS_KEY, newRngtSetAnythingNum).apply()
    }

    fun storeNumOfRngtSetContact() {

        val newRngtSetContactNum = returnNumOfRngtSetContact() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(RNGT_SET_AS_CONTACT_PREFS_KEY, newRngtSetContactNum).apply()
    }

    fun storeNumOfRngtSetNotif() {

        val newRngtSetNotifNum = returnNumOfRngtSetNotif() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(RNGT_SET_AS_NOTIF_PREFS_KEY, newRngtSetNotifNum).apply()
    }

    fun storeNumOfRngtSetRingtone() {

        val newRngtSetRingtoneNum = returnNumOfRngtSetRingtone() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(RNGT_SET_AS_RINGTONE_PREFS_KEY, newRngtSetRingtoneNum).apply()
    }

    fun storeNumOfRngtSetSave() {

        val newRngtSetSaveNum = returnNumOfRngtSetSave() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(RNGT_SET_AS_SAVE_PREFS_KEY, newRngtSetSaveNum).apply()
    }

    fun storeNumOfWatchedVideoAds() {

        val newNumOfWatchedVideoAds = returnNumOfWatchedVideoAds() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(NUMBER_OF_WATCHED_REWARDED_ADS, newNumOfWatchedVideoAds).apply()
    }

    /**
     * Counts the current session only if the stopwatch shows more than sessionMinTime seconds, and
     * caps the stored count at MAX_SESSIONS; with 8 seconds elapsed nothing changes, with 11
     * seconds a count of 4 becomes 5, and a count of 10000 stays 10000.
     */
    fun storeSessionNumber() {

        val numOfSessions = sharedPrefsManager.getSharedPreferences()!!.getInt(
            NUM_OF_SESSIONS_PREFS_KEY, 0
        )

        val totalSessionTime = stopwatch.elapsed(TimeUnit.SECONDS)

        if (totalSessionTime > sessionMinTime) {

            val newNumOfSessions = numOfSessions + 1

            val checkedNumOfSessions = if (newNumOfSessions > MAX_SESSIONS) MAX_SESSIONS else newNumOfSessions

            sharedPrefsManager.getSharedPreferences()!!.edit()
                .putInt(NUM_OF_SESSIONS_PREFS_KEY, checkedNumOfSessions).apply()
        }
    }

    fun storeSetAsIntImpCount() {

        val newSetAsIntImpCount = returnSetAsIntImpCount() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(RNGT_SET_AS_INTER_IMP_COUNT_PREFS_KEY, newSetAsIntImpCount).apply()
    }

    fun storeSetAsIntImpCountWllpSetAsWallpaper() {

        val newCountVal = returnSetAsIntImpCountWllpSetAsWallpaper() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(WLLP_SET_AS_INTER_IMP_COUNT_PREFS_KEY_SET_AS_WLLP, newCountVal).apply()
    }

    fun storeSetAsNativeClickCount() {

        val newCount = returnSetAsNativeClickCount() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(RNGT_SET_AS_NATIVE_CLICK_COUNT_PREFS_KEY, newCount).apply()
    }

    fun storeSetAsNativeImpCount() {

        val newCount = returnSetAsNativeImpCount() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(RNGT_SET_AS_NATIVE_IMP_COUNT_PREFS_KEY, newCount).apply()
    }

    /**
     * Replaces any earlier id; the matching getter returns it, or an empty string if none was
     * stored.
     */
    fun storeSingleRingtonesCatId(cateId: String) {

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putString(SINGLE_RINGTONES_CAT_ID, cateId).apply()
    }

    fun storeSingleWallpapersCatId(cateId: String) {

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putString(SINGLE_WALLPAPERS_CAT_ID, cateId).apply()
    }

    fun storeStartIntImpCount() {

        val newStartIntImpCount = returnStartIntImpCount() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(RNGT_START_INTER_IMP_COUNT_PREFS_KEY, newStartIntImpCount).apply()
    }

    fun storeStartNativeClickCount() {

        val newCount = returnStartNativeClickCount() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(RNGT_START_NATIVE_CLICK_COUNT_PREFS_KEY, newCount).apply()
    }

    fun storeStartNativeImpCount() {

        val newCount = returnStartNativeImpCount() + 1

        sharedPrefsManager.getSharedPreferences()!!.edit()
            .putInt(RNGT_START_NATIVE_IMP_COUNT_PREFS_KEY, newCount).apply()
    }

    /**
     * One-shot event stream for player view changes, shared by anyone holding this instance.
     */
    val playerViewEvent = SingleLiveData<PlayerViewEvent>()

    /** The same LiveData for the callers that read it with a getter call (HomeFragmentCM). */
    @JvmName("playerViewEventByCall") fun getPlayerViewEvent() = playerViewEvent

    companion object {

        /** A dp value in pixels at the device's display density (the function form of [px]). */
        @JvmName("dpToPx")
        fun getPx(dp: Int): Int = dp.px

        /**
         * Process-wide flag held in the companion, so every instance sees the same value.
         */
        var singleWallpaperFragmentWasActive = false

        /**
         * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
         */
        const val HOUR_TO_MILLISECONDS = 60 * 60 * 1000L

        /**
         * Upper bound for the stored session count in storeSessionNumber.
         */
        private const val MAX_SESSIONS = 10000
        private const val APP_ENTRY_NUM_PREFS_KEY = "APP_ENTRY_NUM_PREFS_KEY"
        private const val RATE_ALLOWED_PREFS_KEY = "RATE_ALLOWED_PREFS_KEY"
        private const val TIME_OF_FIRST_ENTRY = "TIME_OF_FIRST_ENTRY"
        private const val TIME_OF_SUBSCRIPTION_PURCHASED = "TIME_OF_SUBSCRIPTION_PURCHASED"

        val NUM_OF_SESSIONS_PREFS_KEY = "NUM_OF_SESSIONS_PREFS_KEY"

        val USER_INTERACTED_ON_PROMO_NOTIFICAITON = "USER_INTERACTED_ON_PROMO_NOTIFICAITON"

        const val PRIVACY_POLICY_LINK = "https://publisher.example/privacy-policy"
        const val TERMS_OF_USE_LINK = "https://publisher.example/terms"

        /**
         * Companion-level streams shared by the whole process, not by one Utils instance.
         */
        val errorPlayingMusicServiceSong = SingleLiveData<Boolean>()
        /**
         * Seconds loaded from preferences on resume; pause and getTotalTimeSpentInAppInSeconds add
         * the stopwatch's elapsed seconds to it.
         */
        var storedAppEffectiveTime = 0L
        /**
         * Starts when the companion is first loaded, so time is counted even before the first
         * resume resets it.
         */
        var stopwatch: Stopwatch = Stopwatch.createStarted()

        val appOpenAdClosedSingleLiveData = MutableLiveData<Boolean>()

        private const val USER_IS_PREMIUM_PREFS_KEY = "USER_IS_PREMIUM_PREFS_KEY"

        /**
         * Returns a language chosen by the user and stored under CHOSEN_LANGUAGE_KEY if present;
         * otherwise it uses the first two letters of the first configured locale's language,
         * falling back to "en" when that code is shorter than two characters and substring throws.
         */
        fun GetCurrentLocale(context: Context): String {

            val config = context.resources.configuration

            val locale = config.locales.get(0)!!

            val systemLanguage = try {

                locale.language.substring(0, 2)

            } catch (e: Exception) {

                "en"
            }

            val prefs = context.getSharedPreferences(
                context.packageName, Context.MODE_PRIVATE
            )

            return if (prefs.contains("CHOSEN_LANGUAGE_KEY")) {

                prefs.getString("CHOSEN_LANGUAGE_KEY", "en").toString()

            } else {

                systemLanguage
            }
        }

        /**
         * getDimensionPixelSize converts the dimension to whole pixels at the current density,
         * rounding, and never returns 0 for a non-zero size.
         */
        fun ReturnPixelValueFromDimensDP(valueRID: Int, context: Context): Int {

            return context.resources.getDimensionPixelSize(valueRID)
        }

        // On Oreo and newer this walks the whole tree and collects files only. Older versions walk
        // the tree with File and also collect files only. Any failure returns whatever
        // was collected so far, and a missing root gives an empty list.
        private fun findAllFilesOnPath(context: Context, rootDirectory: File): List<File> {

            val listOfFiles = mutableListOf<File>()

            try {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    Files.walkFileTree(rootDirectory.toPath(), object : SimpleFileVisitor<Path>() {

                        override fun postVisitDirectory(dir: Path, exc: IOException?): FileVisitResult {

                            if (exc != null)

                                println("had trouble traversing: ${dir} (${exc})")

                            // Ignore errors traversing a folder
                            return FileVisitResult.CONTINUE
                        }


                        override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {

                            val newFile = file.toFile()

                            listOfFiles += newFile

                            return FileVisitResult.CONTINUE
                        }

                        override fun visitFileFailed(file: Path, exc: IOException?): FileVisitResult {

                            println("skipped: ${file} (${exc})")

                            // Skip folders that can't be traversed
                            return FileVisitResult.CONTINUE
                        }
                    })

                } else {

                    if (rootDirectory.exists()) {

                        rootDirectory.walkTopDown().filter { it.isFile }.forEach {

                            val newFile = it

                            listOfFiles += newFile
                        }
                    }
                }

            } catch (e: Exception) {

            }

            return listOfFiles
        }

        /**
         * Merges the files of the image cache and both player caches into one list and sorts it by
         * last-modified time, oldest first, so deletion starts with the least recently written
         * files; a missing folder adds nothing.
         */
        private fun findAllOldestFilesForDelete(context: Context): List<File> {

            val listOfFiles = mutableListOf<File>()

            findAllFilesOnPath(
                context, File(
                    context.cacheDir,
                    "picasso-cache"
                )
            )
                .let { picassoFilesPaths ->

                    listOfFiles += picassoFilesPaths
                }

            findAllFilesOnPath(
                context, File(
                    context.filesDir,
                    "exo_player_cache"
                )
            )
                .let { exoPlayerCachePaths ->

                    listOfFiles += exoPlayerCachePaths
                }

            findAllFilesOnPath(
                context, File(
                    context.filesDir,
                    "exo_player_cache_video"
                )
            )
                .let { exoPlayerVideoCachePaths ->

                    listOfFiles += exoPlayerVideoCachePaths
                }

            return listOfFiles.sortedBy { file -> file.lastModified() }
        }

        /**
         * Sums the sizes that the file visitor reports for each regular file under the path;
         * directories add nothing and unreadable entries are skipped. A missing path or an
         * IOException from the walk leaves the sum at what was counted so far, 0 for a missing
         * root.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun returnSizeOfFile(path: Path): Long {

            // The total lives in an AtomicLong so the anonymous visitor object can add to it.
            var size = AtomicLong(0L)

            try {

                Files.walkFileTree(path, object : SimpleFileVisitor<Path>() {

                    override fun postVisitDirectory(dir: Path, exc: IOException?): FileVisitResult {

                        if (exc != null)

                            println("had trouble traversing: ${dir} (${exc})")

                        // Ignore errors traversing a folder
                        return FileVisitResult.CONTINUE
                    }

                    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {

                        size.addAndGet(attrs.size())

                        return FileVisitResult.CONTINUE
                    }

                    override fun visitFileFailed(file: Path, exc: IOException?): FileVisitResult {

                        println("skipped: ${file} (${exc})")

                        // Skip folders that can't be traversed
                        return FileVisitResult.CONTINUE
                    }
                })

            } catch (e: IOException) {

            }

            return size.get()
        }

        /**
         * Totals the bytes in the image cache and the two player caches; an absent folder counts
         * as 0. On Oreo and newer each folder is walked to any depth through returnSizeOfFile.
         */
        private fun returnTotalCacheFilesSize(context: Context): Long {

            val picassoFolder = File(context.cacheDir, "picasso-cache")
            val exoPlayerSongsFolder = File(context.filesDir, "exo_player_cache")
            val exoPlayerVideoFolder = File(context.filesDir, "exo_player_cache_video")

            // Oreo or newer: walk the folder trees
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val picassoSize = returnSizeOfFile(picassoFolder.toPath())
                val exoSongsPlayerSize = returnSizeOfFile(exoPlayerSongsFolder.toPath())
                val exoVideoPlayerSize = returnSizeOfFile(exoPlayerVideoFolder.toPath())

                picassoSize + exoSongsPlayerSize + exoVideoPlayerSize

            } else {

                // Before Oreo the image folder is measured one level deep, and the two player
                // folders two levels deep: direct files plus the files inside each direct
                // subfolder.
                var picassoSize = 0L
                var cacheAvatarsSize = 0L
                var exoSize = 0L

                if (picassoFolder.exists()) {

                    picassoFolder.listFiles().forEach { picassoFile ->

                        picassoSize += picassoFile.length()
                    }
                }

                if (exoPlayerSongsFolder.exists()) {

                    exoPlayerSongsFolder.listFiles().forEach { chatAvatarFile ->

                        if (chatAvatarFile.exists()) {

                            if (chatAvatarFile.isDirectory) {

                                chatAvatarFile.listFiles().forEach { chatAvatarFile ->

                                    cacheAvatarsSize += chatAvatarFile.length()
                                }

                            } else {

                                cacheAvatarsSize += chatAvatarFile.length()
                            }
                        } else {

                            // a missing entry adds a length of 0
                            cacheAvatarsSize += chatAvatarFile.length()
                        }
                    }
                }

                if (exoPlayerVideoFolder.exists()) {

                    exoPlayerVideoFolder.listFiles().forEach { exoPlayerFile ->

                        if (exoPlayerFile.exists()) {

                            if (exoPlayerFile.isDirectory) {

                                exoPlayerFile.listFiles().forEach { exoPlayerFile ->

                                    exoSize += exoPlayerFile.length()
                                }

                            } else {

                                exoSize += exoPlayerFile.length()
                            }
                        } else {

                            // a missing entry adds a length of 0
                            exoSize += exoPlayerFile.length()
                        }
                    }
                }

                picassoSize + cacheAvatarsSize + exoSize
            }
        }

        /**
         * maxCacheValue is in megabytes, so 100 means 104,857,600 bytes. Below that the method
         * returns at once; otherwise it deletes the oldest files until the bytes counted as
         * cleared reach the excess. Any exception stops the trimming silently.
         */
        fun checkAndClearCacheMemory(context: Context, maxCacheValue: Int) {

            try {
                val currentCacheSize = returnTotalCacheFilesSize(context)

                if (currentCacheSize < maxCacheValue * 1024 * 1024) {

                    return

                } else {

                    // With a 100 MB limit and 110 MB cached, the excess is 10,485,760 bytes, and
                    // files are removed oldest first until at least that much has been counted.
                    val extraAmountOfBytes = currentCacheSize - maxCacheValue * 1024 * 1024

                    var extraAmountOfBytesCleared = 0L

                    findAllOldestFilesForDelete(context).forEach { file ->

                        if (extraAmountOfBytesCleared < extraAmountOfBytes) {

                            // The length is read before the delete, because a deleted file reports
                            // a length of 0; it is counted even if the delete does not succeed.
                            extraAmountOfBytesCleared += file.length()

                            file.delete()
                        } else {

                            // This return leaves checkAndClearCacheMemory itself, since forEach is
                            // inlined, so no more files are examined once enough has been cleared.
                            return
                        }
                    }
                }

            } catch (e: Exception) {

            }
        }

        /**
         * Deletes all three cache folders with their contents, then signals the refresher and
         * shows a short toast to confirm.
         */
        fun clearCache(context: Context) {

            val picassoFolder = File(context.cacheDir, "picasso-cache")
            val exoPlayerSongsFolder = File(context.filesDir, "exo_player_cache")
            val exoPlayerVideoFolder = File(context.filesDir, "exo_player_cache_video")

            if (picassoFolder.exists()) {

                picassoFolder.deleteRecursively()
            }

            if (exoPlayerSongsFolder.exists()) {

                exoPlayerSongsFolder.deleteRecursively()
            }

            if (exoPlayerVideoFolder.exists()) {

                exoPlayerVideoFolder.deleteRecursively()
            }

            // Lets observers of clearCacheRefresher react once the folders are gone.
            UserSettings.clearCacheRefresher.setValue(true)

            Toast.makeText(
                context,
                context.resources.getString(R.string.Item_removed_from_cache),
                Toast.LENGTH_SHORT
            ).show()
        }

        /**
         * Formats the millisecond value as minutes and seconds of a UTC clock, so no time zone
         * offset is added; hours are dropped, and 3725000 ms (1 h 2 min 5 s) shows as "02:05".
         */
        fun formatPlayerProgress(value: Long): String {

            val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            return formatter.format(value)
        }

        /**
         * Returns how many times incrementAppEntryNum has run, or 0 if it never has.
         */
        fun getAppEntryNum(context: Context): Long {

            return context.getSharedPreferences(
                context.packageName, Context.MODE_PRIVATE
            ).getLong(APP_ENTRY_NUM_PREFS_KEY, 0L)
        }

        /**
         * Divides by the system display density and truncates; at density 2.75, 100 px becomes 36
         * dp.
         */
        val Int.dp: Int
            get() {

                val displayMetrics = Resources.getSystem().displayMetrics

                return (this / displayMetrics.density).toInt()
            }

        /**
         * Multiplies by the system display density and truncates; at density 2.75, 10 dp becomes
         * 27 px.
         */
        val Int.px: Int
            get() {

                return (this * Resources.getSystem().displayMetrics.density).toInt()
            }

        /**
         * Adds the live session's elapsed seconds to the total loaded on resume, so the value
         * keeps growing while the stopwatch runs.
         */
        fun getTotalTimeSpentInAppInSeconds(): Long {

            val storedAppSeconds = storedAppEffectiveTime

            val sessionTimeInSeconds = stopwatch.elapsed(TimeUnit.SECONDS)

            return storedAppSeconds + sessionTimeInSeconds
        }

        /**
         * Whole days since the purchase time, rounded down by integer division, so 36 hours gives
         * 1; with no purchase time stored, the default of 0 makes this the number of days since
         * the epoch.
         */
        fun getTimeInDaysFromSubsPurchasedToSubsCancel(context: Context): Long {

            val prefs = context.getSharedPreferences(
                context.packageName, Context.MODE_PRIVATE
            )

            val timeNow = System.currentTimeMillis()
            val dayIn24H = 1000L * 60 * 60 * 24

            return (timeNow - prefs.getLong(TIME_OF_SUBSCRIPTION_PURCHASED, 0L)) / dayIn24H
        }

        /**
         * Whole days between first entry and purchase, rounded down; a value that was never stored
         * is read as 0.
         */
        fun getTotalDaysSpentUntilSubsPurchased(context: Context): Long {

            val prefs = context.getSharedPreferences(
                context.packageName, Context.MODE_PRIVATE
            )

            val dayIn24H = 1000L * 60 * 60 * 24

            return (prefs.getLong(TIME_OF_SUBSCRIPTION_PURCHASED, 0L) - prefs.getLong(TIME_OF_FIRST_ENTRY, 0L)) / dayIn24H
        }

        /**
         * Raises the entry count by one; isFirstEntryInApp and setTimeOfFirstEntry depend on it
         * reading exactly 1 after the first call.
         */
        fun incrementAppEntryNum(context: Context) {

            val prefs = context.getSharedPreferences(
                context.packageName, Context.MODE_PRIVATE
            )

            val previousValue = prefs.getLong(APP_ENTRY_NUM_PREFS_KEY, 0L)

            prefs.edit().putLong(APP_ENTRY_NUM_PREFS_KEY, previousValue + 1L).apply()
        }

        /**
         * True only when the count is exactly 1, so it is false both before the first increment
         * and after the second.
         */
        fun isFirstEntryInApp(context: Context): Boolean {

            return getAppEntryNum(context) == 1L
        }

        /**
         * Defaults to true, so rating is allowed until markRateFired stores false.
         */
        fun isRateAllowed(context: Context): Boolean {

            val prefs = context.getSharedPreferences(
                context.packageName, Context.MODE_PRIVATE
            )

            return prefs.getBoolean(RATE_ALLOWED_PREFS_KEY, true)
        }

        fun isUserPremium(context: Context): Boolean {

            val prefs = context.getSharedPreferences(
                context.packageName, Context.MODE_PRIVATE
            )

            return prefs.getBoolean(USER_IS_PREMIUM_PREFS_KEY, false)
        }

        fun markRateFired(context: Context) {

            val prefs = context.getSharedPreferences(
                context.packageName, Context.MODE_PRIVATE
            )

            prefs.edit().putBoolean(RATE_ALLOWED_PREFS_KEY, false).apply()
        }

        /**
         * Formats the same total that checkAndClearCacheMemory compares against its limit, as a
         * human-readable size string.
         */
        fun returnCurrentCacheSizeLabel(context: Context): String {

            val cacheFilesize = returnTotalCacheFilesSize(context)

            return Formatter.formatFileSize(context, cacheFilesize)
        }

        /**
         * Every ".jpg" in the URL gets the suffix inserted, not only the last one; "a/b.jpg"
         * becomes "a/b-720p-thumb.jpg".
         */
        fun returnImageUrlForGridThumb(url: String): String {

            return url.replace(".jpg", "-720p-thumb.jpg")
        }

        fun returnImageUrlForViewPagerThumb(url: String): String {

            return url.replace(".jpg", "-720p-thumb.jpg")
        }

        /**
         * Chooses the variant from the current display width in pixels: under 1080 gives "-720p",
         * 1080 up to 1439 gives "-1080p", and 1440 or more gives "-1440p"; a 1080-wide screen
         * therefore gets "clip-1080p.mp4".
         */
        fun returnVideoUrlForAppropriateFullResolution(url: String): String {

            val widthPixels = Resources.getSystem().displayMetrics.widthPixels

            return when {
                widthPixels < 1080 -> url.replace(".mp4", "-720p.mp4")
                widthPixels < 1440 -> url.replace(".mp4", "-1080p.mp4")
                else -> url.replace(".mp4", "-1440p.mp4")
            }
        }

        /**
         * Always picks the 720p variant, whatever the screen width.
         */
        fun returnVideoUrlForPreview(url: String): String {

            val widthPixels = Resources.getSystem().displayMetrics.widthPixels

            return url.replace(".mp4", "-720p.mp4")
        }

        /**
         * Stores the current time as the purchase time, which the two day-count methods subtract
         * from.
         */
        fun setTimeOfSubscriptionPurchased(context: Context) {

            val prefs = context.getSharedPreferences(
                context.packageName, Context.MODE_PRIVATE
            )

            val currentTimeInMillis = System.currentTimeMillis()

            prefs.edit().putLong(TIME_OF_SUBSCRIPTION_PURCHASED, currentTimeInMillis).apply()
        }

        /**
         * Removes colons, spaces, hyphens, apostrophes, ampersands and commas; "Rock & Roll: 90's"
         * becomes "RockRoll90s".
         */
        fun specialCharactersRemover(originalString: String): String {

            return originalString.replace(":", "")
                .replace(" ", "")
                .replace("-", "")
                .replace("'", "")
                .replace("&", "")
                .replace(",", "")
        }
    }
}
