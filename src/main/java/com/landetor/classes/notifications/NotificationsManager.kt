/*
 * Schedules and cancels this app's local reminder notifications and a one-time analytics alarm
 * through AlarmManager, and interprets the extras of an intent that opens the main activity. An
 * activity is expected to call onPause, which arms the 24-hour, premium-category, Friday and
 * Saturday alarms, and onResume, which cancels all four, so these alarms exist only while the app
 * is in the background. Each alarm is a broadcast PendingIntent whose request code is the
 * NotificationType id, so at most one alarm per type is pending. SharedPreferences flags make the
 * 24-hour, Friday and LTV schedules happen only once per install.
 */
package com.landetor.classes.notifications

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build

import androidx.appcompat.app.AppCompatActivity

import com.landetor.classes.notifications.receivers.NotificationReceiver
import com.landetor.classes.notifications.receivers.UserOverAllReceiver
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar
import java.util.Random

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Built by Hilt with the application context; the channel is created during construction, on every
 * instance.
 */
class NotificationsManager @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Field-injected after the constructor runs, so init must not touch these lateinit fields; it
     * uses only context.
     */
    @Inject
    lateinit var ringtonesRepository: RingtonesRepository
    @Inject
    lateinit var permissionsManager: PermissionsManager
    @Inject
    lateinit var userSettings: UserSettings

    /**
     * Holds the one-time flags for the 24-hour, Friday and LTV schedules in a private file named
     * after the package.
     */
    var sharedPreferences : SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    companion object {
        const val TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY =
            "TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY"

        const val FRIDAY_NOTIF_SCHEDULED_PREFS_KEY =
            "FRIDAY_NOTIF_SCHEDULED_PREFS_KEY"

        const val NOTIF_BUNDLE_NOTIF_ID = "NOTIF_BUNDLE_NOTIF_ID"
        const val NOTIF_BUNDLE_PREMIUM_CAT_ID = "NOTIF_BUNDLE_PREMIUM_CAT_ID"
        const val GO_PREMIUM_MUSIC_SERVICE_BUNDLE_ID = "GO_PREMIUM_MUSIC_SERVICE_BUNDLE_ID"

        const val FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY =
            "FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY"
    }


    init {
        createNotificationChanel()
    }


    private fun createNotificationChanel() {
        // Channels exist only from API 26 (Android O); on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "MUSIC_RINGTONES_CHANNEL"
            val descriptionText = "Notification channel for Music ringtones"
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The same string serves as channel id and visible name.
            val mChannel = NotificationChannel(name, name, importance)
            mChannel.description = descriptionText

            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * Arms a one-shot broadcast to UserOverAllReceiver timeForSendingEvent minutes from now, at
     * most once per install.
     */
    fun scheduleSendingFirebaseLTVEventReceiver(timeForSendingEvent: Int) {

        // Once the flag is set, later calls return here whatever timeForSendingEvent is.
        if(isHighLTVUserScheduled()) {
            return
        }
        // The flag is written before the alarm is set, so a failure below still prevents any
        // retry.
        setHighValueUserSentScheduled()

        val intent = Intent(context, UserOverAllReceiver::class.java)

        val flags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getBroadcast(context, NotificationType.FIREBASE_LTV_EVENT.id, intent, flags)

        // Despite the name, the trigger time is now plus timeForSendingEvent minutes; for example
        // 360 gives six hours.
        val sixHoursFromNow = Calendar.getInstance().apply {
            add(Calendar.MINUTE, timeForSendingEvent)
        }.timeInMillis

        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Indexed assignment on AlarmManager calls set(RTC_WAKEUP, time, pendingIntent), which
        // wakes the device at that wall-clock time.
        am[AlarmManager.RTC_WAKEUP, sixHoursFromNow] = pendingIntent
    }

    /**
     * Arms the Friday reminder only on the first call; because the flag stays set, once onResume
     * cancels it, later onPause calls do not re-arm it.
     */
    fun scheduleFridayNotif() {
        //return if already scheduled
        if (sharedPreferences.getBoolean(FRIDAY_NOTIF_SCHEDULED_PREFS_KEY, false)) {
            return
        }
        //scheduling only 1 time for friday...
        try {
            // Clears any pending Friday alarm before the new one is set.
            unScheduleLocalNotification(NotificationType.FRIDAY.id)
        } catch (e: Exception) {

        }

        sharedPreferences.edit().putBoolean(FRIDAY_NOTIF_SCHEDULED_PREFS_KEY, true).apply()

        val endDate = Calendar.getInstance()

        val dayEnd = 6 //6 = Friday
        // Calendar counts Sunday as 1, so 6 is Friday; setting DAY_OF_WEEK moves to that day
        // within the current week, which may already be past.
        endDate[Calendar.DAY_OF_WEEK] = dayEnd

        // nextInt(1) can only return 0, so the hour is always 19.
        val hourEnd = Random().nextInt(19 + 1 - 19) + 19
        // Gives a minute from 0 to 58.
        val minuteEnd = Random().nextInt(59)

        endDate[Calendar.HOUR_OF_DAY] = hourEnd
        endDate[Calendar.MINUTE] = minuteEnd
        endDate[Calendar.SECOND] = 0

        val diffInMillis = endDate.timeInMillis - Calendar.getInstance().timeInMillis
        // A Friday that is past or less than 24 hours away is pushed one week; for example, on
        // Friday at 10:00 the alarm lands on the following Friday at 19:xx.
        if (diffInMillis < Utils.HOUR_TO_MILLISECONDS * 24) {
            endDate.timeInMillis = endDate.timeInMillis + (Utils.HOUR_TO_MILLISECONDS * 24 * 7)
        }

        scheduleLocalNotification(endDate, NotificationType.FRIDAY.id)
    }

    /**
     * Unlike Friday, this has no once-only flag, so each call replaces the pending Saturday alarm;
     * the context parameter is not read.
     */
    fun scheduleSaturdayNotif(context: Context) {
        try {
            unScheduleLocalNotification(NotificationType.SATURDAY.id)
        } catch (e: Exception) {

        }

        val endDate = Calendar.getInstance()

        val dayEnd = 7 //7 = Saturday
        // 7 is Saturday in Calendar numbering.
        endDate[Calendar.DAY_OF_WEEK] = dayEnd

        val hourEnd = Random().nextInt(19 + 1 - 19) + 19
        val minuteEnd = Random().nextInt(59)

        endDate[Calendar.HOUR_OF_DAY] = hourEnd
        endDate[Calendar.MINUTE] = minuteEnd
        endDate[Calendar.SECOND] = 0

        val diffInMillis = endDate.timeInMillis - Calendar.getInstance().timeInMillis
        // The threshold here is half an hour: on Saturday at 18:40 with a target of 19:05 the gap
        // is 25 minutes, so the alarm moves to next Saturday.
        if (diffInMillis < Utils.HOUR_TO_MILLISECONDS / 2) {
            endDate.timeInMillis = endDate.timeInMillis + (Utils.HOUR_TO_MILLISECONDS * 24 * 7)
        }

        scheduleLocalNotification(endDate, NotificationType.SATURDAY.id)
    }

    /**
     * Arms a reminder 24 hours from now, once per install.
     */
    private fun scheduleTwentyFourHourNotification() {
        //return if already scheduled
        if (sharedPreferences.getBoolean(TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY, false)) {
            return
        }

        // The flag is set before the weekday check, so a first call on Thursday schedules nothing
        // and blocks all later attempts.
        sharedPreferences.edit().putBoolean(TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY, true)
            .apply()

        val endDate = Calendar.getInstance()

        // Days 1 to 4 and 6 to 7 pass, so only Thursday (5) is skipped.
        if (endDate[Calendar.DAY_OF_WEEK] < 5 || endDate[Calendar.DAY_OF_WEEK] >= 6) { //skip on thursday
            endDate.add(Calendar.HOUR, 24)
            scheduleLocalNotification(endDate, NotificationType.TWENTY_FOUR_HOUR.id)
        }
    }

    /**
     * Arms a reminder 48 hours ahead carrying the id of a category from the repository.
     */
    fun schedulePremiumCatNotif() {
        val endDate = Calendar.getInstance()
        // The time is fixed before the coroutine starts, so a slow lookup does not delay the
        // trigger.
        endDate.add(Calendar.HOUR, 48)

        // The repository lookup runs on the IO dispatcher outside any lifecycle, so it may finish
        // after the activity is gone.
        GlobalScope.launch(Dispatchers.IO) {
            val premCatID = ringtonesRepository.getFirstCatIDForUnlockingOnVideo()
            // With no category id, nothing is scheduled and any earlier pending alarm is left as
            // is.
            if (premCatID.isNullOrEmpty()) {
                return@launch
            }
            scheduleLocalNotification(endDate, NotificationType.PREMIUM_CATEGORY.id, premCatID)
        }
    }

    /**
     * notificationId is both the extra read by NotificationReceiver and the request code, so
     * scheduling an id again replaces its pending alarm.
     */
    fun scheduleLocalNotification(
        date: Calendar,
        notificationId: Int,
        premiumCatID: String? = null
    ) {

        val i = Intent(context, NotificationReceiver::class.java)

        i.putExtra(NOTIF_BUNDLE_NOTIF_ID, notificationId)
        // The category id is added only when given; otherwise the receiver finds no such extra.
        premiumCatID?.let {
            i.putExtra(NOTIF_BUNDLE_PREMIUM_CAT_ID, it)
        }

        // FLAG_CANCEL_CURRENT drops the old PendingIntent for this request code, so stale extras
        // such as an older category id are not reused.
        val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getBroadcast(context, notificationId, i, flags)

        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // set() lets the system batch or delay the trigger; it is not an exact alarm.
        am.set(AlarmManager.RTC_WAKEUP, date.timeInMillis, pendingIntent)
    }

    /**
     * Builds an intent matching scheduleLocalNotification's by component and request code; extras
     * are ignored when matching, so the alarm for that id is cancelled whatever it carried.
     */
    fun unScheduleLocalNotification(notificationId: Int) {
        try {
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val i = Intent(context, NotificationReceiver::class.java)
            val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            am.cancel(PendingIntent.getBroadcast(context, notificationId, i, flags))
        } catch (_: Exception) {

        }
    }

    /**
     * Does nothing when the user turned notifications off or when posting notifications is not
     * permitted.
     */
    fun onPause(activity: AppCompatActivity) {

        if (userSettings.notificationsON.not()) {
            return
        }

        // Order matters only for the flags; each schedule call is independent of the others.
        if (permissionsManager.isPostNotificationAllowed(activity)) {
            //schedule only if needed permissions
            scheduleTwentyFourHourNotification()
            schedulePremiumCatNotif()
            scheduleFridayNotif()
            scheduleSaturdayNotif(context)
        }
    }

    /**
     * Cancels the four alarms armed in onPause, but does not reset their once-only flags.
     */
    fun onResume() {
        unScheduleLocalNotification(NotificationType.TWENTY_FOUR_HOUR.id)
        unScheduleLocalNotification(NotificationType.PREMIUM_CATEGORY.id)
        unScheduleLocalNotification(NotificationType.SATURDAY.id)
        unScheduleLocalNotification(NotificationType.FRIDAY.id)
    }

    /**
     * Removes already shown promotional notifications of the two music-service types from the
     * status bar.
     */
    fun cancelAllNonPremiumMusicUserNotification() {
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NotificationType.GO_PRO_WITH_MUSIC_SERVICE_CLASSICAL.id)
        notificationManager.cancel(NotificationType.GO_PRO_WITH_MUSIC_SERVICE_BIRD_SOUNDS.id)
    }

    private fun isHighLTVUserScheduled() : Boolean {
        return sharedPreferences.getBoolean(FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY, false)
    }

    private fun setHighValueUserSentScheduled() {
        sharedPreferences.edit().putBoolean(FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY, true).apply()
    }

    /**
     * A null intent makes every value null, which falls through to the last branch.
     */
    fun processIntentForMainActivity(intent: Intent?, fromNewIntent: Boolean = false) {
        // These extras are keyed by the notification type id as text, with -1 meaning absent.
        val fridayNotifID = intent?.getIntExtra(NotificationType.FRIDAY.id.toString(), -1)
        val saturdayNotifID = intent?.getIntExtra(NotificationType.SATURDAY.id.toString(), -1)
        val twentyFourNotifID =
            intent?.getIntExtra(NotificationType.TWENTY_FOUR_HOUR.id.toString(), -1)
        val premiumCatNotifID =
            intent?.getIntExtra(NotificationType.PREMIUM_CATEGORY.id.toString(), -1)
        val proPromoNotif = intent?.getIntExtra(GO_PREMIUM_MUSIC_SERVICE_BUNDLE_ID, -1)

        // Only the first matching branch runs: the promo extra wins over 24-hour, then Friday,
        // Saturday and premium category.
        if (proPromoNotif != null && proPromoNotif > 0) {

            if (proPromoNotif == NotificationType.GO_PRO_WITH_MUSIC_SERVICE_CLASSICAL.id) {
                if (Utils.isUserPremium(context).not()) {
                    // postValue is used so the event can be delivered from any thread; premium
                    // users get no in-app prompt.
                    InterFragmentCommunicationModel.inAppNotificationEvent.postValue(
                        PremiumUserEvents.InAppNotificationGoPro
                    )
                }
            } else if (proPromoNotif == NotificationType.GO_PRO_WITH_MUSIC_SERVICE_BIRD_SOUNDS.id) {
                if (Utils.isUserPremium(context).not()) {
                    InterFragmentCommunicationModel.inAppNotificationEvent.postValue(
                        PremiumUserEvents.InAppNotificationGoPro
                    )
                }
            }

        } else if (twentyFourNotifID != null && twentyFourNotifID > 0) {
            // The 24-hour, Friday and Saturday clicks all log the same event name.
            AppEventsHelper.logNotifEvent(
                context,
                "re_engage_notif_1_clicked"
            )
        } else if (fridayNotifID != null && fridayNotifID > 0) {
            AppEventsHelper.logNotifEvent(
                context,
                "re_engage_notif_1_clicked"
            )
        } else if (saturdayNotifID != null && saturdayNotifID > 0) {
            AppEventsHelper.logNotifEvent(
                context,
                "re_engage_notif_1_clicked"
            )
        } else if (premiumCatNotifID != null && premiumCatNotifID > 0) {
            // Logs a separate event for the premium-category reminder.
            AppEventsHelper.logNotifEvent(
                context,
                "unlock_for_free_notif_clicked"
            )
        } else {
            val premCatID = intent?.getStringExtra(NOTIF_BUNDLE_PREMIUM_CAT_ID)
            premCatID.isNullOrEmpty()
        }
    }

}
