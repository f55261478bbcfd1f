package scheduling

import android.content.Context
import com.landetor.classes.notifications.NotificationsManager

/**
 * The Friday re-engagement schedule kept in the app's main preferences (NotificationsManager's):
 * NotificationReceiver resets the scheduled flag when the Friday notification is shown and
 * schedules the next one.
 */
class MainPrefsHolder(context: Context) {
    private val notificationsManager = NotificationsManager(context)

    fun reset() {
        notificationsManager.sharedPreferences.edit()
            .putBoolean(NotificationsManager.FRIDAY_NOTIF_SCHEDULED_PREFS_KEY, false).apply()
    }

    fun reschedule(context: Context?) {
        notificationsManager.scheduleFridayNotif()
    }
}
