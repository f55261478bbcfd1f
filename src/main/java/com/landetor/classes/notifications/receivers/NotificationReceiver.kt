/*
 * Turns a scheduled broadcast into a visible notification. The id in the intent decides the text,
 * whether the Friday schedule is reset and rescheduled, and which analytics event is logged.
 * Tapping the notification opens MainActivity with the id and an optional premium category id as
 * extras. Intents without the id extra are ignored.
 */
package com.landetor.classes.notifications.receivers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.landetor.classes.MainActivity
import com.landetor.classes.notifications.NotificationType
import com.landetor.core.events.AppEventsHelper
import androidx.preference.PreferenceManager
import com.landetor.classes.R
import scheduling.MainPrefsHolder

class NotificationReceiver: BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        var notificationText = ""
        val mainPrefsHolder = if (context == null) null else MainPrefsHolder(context)
        val prefs = PreferenceManager.getDefaultSharedPreferences(context!!)

        if (intent != null && intent.hasExtra("NOTIF_BUNDLE_NOTIF_ID")) {

            // If the extra does not hold an int, -1 is used. That matches no branch below, so the
            // notification is shown with empty text and no event is logged.
            val notificationId = intent.getIntExtra("NOTIF_BUNDLE_NOTIF_ID", -1)


            // Friday notification is being shown: clear its scheduled flag and reschedule
            if(notificationId == NotificationType.FRIDAY.id){
                // apply writes asynchronously. The flag is cleared before reset and reschedule are
                // called, in that order.
                prefs.edit().putBoolean("FRIDAY_NOTIF_SCHEDULED_PREFS_KEY", false).apply()
                mainPrefsHolder?.reset()
                mainPrefsHolder?.reschedule(context)
            }
            // Ids with no branch here, such as FIREBASE_LTV_EVENT or either GO_PRO type, leave the
            // text empty but are still shown.
            when(notificationId){
                NotificationType.SUBS_GRACE_PERIOD.id -> {
                    notificationText = context!!.resources.getString(R.string.subs_grace_period_notif_text)
                }
                NotificationType.FRIDAY.id -> {
                    notificationText = context!!.resources.getString(R.string.day_will_be_lost_notif_text)
                }
                NotificationType.SATURDAY.id ->{
                    notificationText = context!!.resources.getString(R.string.day_will_be_lost_notif_text)
                }
                NotificationType.TWENTY_FOUR_HOUR.id ->{
                    notificationText = context!!.resources.getString(R.string.day_will_be_lost_notif_text)
                }
                NotificationType.PREMIUM_CATEGORY.id ->{
                    notificationText = context!!.resources.getString(R.string.unlock_for_free_notif_text)
                }
            }


            val premiumCatIdExtra: String? =
                if (intent.hasExtra("NOTIF_BUNDLE_PREMIUM_CAT_ID")) intent.getStringExtra(
                    "NOTIF_BUNDLE_PREMIUM_CAT_ID"
                ) else null

            // 1. open activity
            val mainActivityIntent = Intent(context!!, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
            // The key is the id written as a string, so FRIDAY adds the extra "65124" with the
            // value 65124.
            mainActivityIntent.putExtra(
                notificationId.toString(),
                notificationId
            )

            // An empty category id is not forwarded, so MainActivity sees the same thing as when
            // the extra is missing.
            if (premiumCatIdExtra != null && premiumCatIdExtra.isNotEmpty()) {
                mainActivityIntent.putExtra(
                    "NOTIF_BUNDLE_PREMIUM_CAT_ID",
                    premiumCatIdExtra
                )
            }

            // 2. Wrap the intent in a PendingIntent
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context, notificationId,
                mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // 3. Build Notification
            val notification = NotificationCompat.Builder(
                context,
                "MUSIC_RINGTONES_CHANNEL"
            )
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_phone_ringtones_logo_24)
                .setColor(ContextCompat.getColor(context, R.color.main_theme_color))
                .setContentTitle(context.resources.getString(R.string.app_name))
                .setContentText(notificationText)
                .setContentIntent(pendingIntent)

            // 4. Set Sound to Notification
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // From Android 8 onward the channel's sound applies, and this call has no effect
            // there.
            notification.setSound(soundUri)

            // Show notification

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // A later notification with the same id replaces the one already shown.
            notificationManager.notify(notificationId, notification.build())

            // Log notification events
            if (notificationId != NotificationType.SUBS_GRACE_PERIOD.id){
                if (notificationId == NotificationType.FRIDAY.id) {
                    AppEventsHelper.logNotifEvent(context, "re_engage_notif_1_sent")
                } else if(notificationId == NotificationType.SATURDAY.id){
                    AppEventsHelper.logNotifEvent(context, "re_engage_notif_1_sent")
                } else if(notificationId == NotificationType.TWENTY_FOUR_HOUR.id){
                    AppEventsHelper.logNotifEvent(context, "re_engage_notif_1_sent")
                } else if(notificationId == NotificationType.PREMIUM_CATEGORY.id){
                    AppEventsHelper.logNotifEvent(context, "unlock_for_free_notif_sent")
                }
            }
        }
    }
}
