/*
 * Dispatches one-argument callbacks from the activity by kind, casting the untyped argument to
 * what each branch expects. Kind 4 expects a String, kind 8 a PlaybackStateCompat, and any other
 * unlisted kind a MediaMetadataCompat; the remaining kinds expect a Boolean. Branches act directly
 * on MainActivity state, such as its lifecycleScope, user-interaction LiveData, view binding and
 * notification manager, and hand waiting or blocking work to coroutines in that scope.
 */
package app.main.callbacks

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.session.PlaybackState
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialogs.PlaybackDialogFragment
import app.dialogs.WikipediaDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.landetor.classes.MainActivity
import com.landetor.classes.notifications.NotificationType
import com.landetor.classes.notifications.receivers.UserOverAllReceiver
import com.landetor.common.ui.base.DialogTags
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.navigation.UserInteractionEnabledState
import java.util.Calendar

class MainCallbacks(private val activity: MainActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean argument makes this cast throw before any work is done.
                p0 as Boolean
                val sharedPreferences = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
                // A stored count of 0, which is also the default when the key is absent, blocks
                // user interaction and starts the delayed startup coroutine, whose Job is kept in
                // loadingJob. The navigation and the permission request below run on every call.
                if (sharedPreferences.getInt(activity.autoNavDrawerCountKey, 0) == 0) {
                    activity.userInteractionState.postValue(UserInteractionEnabledState.DisabledUserInteraction)
                    activity.loadingJob = activity.lifecycleScope.launch {
                        delayedStartupCoroutine(activity)
                    }
                }
                activity.navigateToModuleGraph()
                activity.permissionsManager.requestNotificationPermissionIfRequired(activity)
            }
            1 -> {
                p0 as Boolean
                activity.binding.contentLayout.setVisibility(View.VISIBLE)
                // postValue hands the disabled state to the main thread asynchronously rather than
                // setting it in place.
                activity.userInteractionState.postValue(UserInteractionEnabledState.DisabledUserInteraction)
                activity.lifecycleScope.launch { hideBannerCoroutine(activity) }
            }
            2 -> {
                p0 as Boolean
                activity.navigateToModuleGraph()
            }
            3 -> {
                p0 as Boolean
                // The impression is logged before the still-listening dialog is shown, and the
                // dialog can be closed with a back press because it is cancelable.
                activity.appEventsHelper.logEvent(
                    listOf(
                        AppEventsHelper.AnalyticsType.Firebase
                    ),
                    false,
                    "still_listening_dialog_impression"
                )
                PlaybackDialogFragment()
                    .also {
                        it.setCancelable(true)
                    }
                    .show(
                        activity.supportFragmentManager,
                        DialogTags.StillListeningDialog.toString()
                    )
            }
            4 -> {
                // A null or non-String argument makes this cast throw before the dialog is built;
                // the link reaches the fragment through its arguments Bundle under the key
                // wikipediaLink.
                val wikipediaLink = p0 as String
                WikipediaDialogFragment()
                    .also { dialogFragment ->
                        dialogFragment.setCancelable(true)
                        dialogFragment.arguments = Bundle()
                            .apply {
                                putString("wikipediaLink", wikipediaLink)
                            }
                    }
                    .show(
                        activity.supportFragmentManager,
                        DialogTags.WikipediaExternalData.toString()
                    )
            }
            5 -> {
                p0 as Boolean
                activity.binding.sectionChooser.showSections(false)
            }
            6 -> {
                p0 as Boolean
                val notificationManager = activity.notificationManager
                val timeForSendingLtvOverallEvent = activity.remoteConfigHelper.getTimeForSendingLtvOverallEvent()
                val prefs = notificationManager.sharedPreferences
                // the LTV alarm is scheduled only once
                if (!prefs.getBoolean("FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY", false)) {
                    // The flag is written before the alarm is set, so if a later step in this
                    // block fails, later calls still skip scheduling.
                    prefs.edit().putBoolean("FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY", true).apply()
                    val context = notificationManager.context
                    // The alarm delivers a broadcast to UserOverAllReceiver, and the notification
                    // type's id serves as the request code that tells this PendingIntent apart
                    // from others aimed at the same receiver.
                    val intent = Intent(context, UserOverAllReceiver::class.java)
                    // one-shot, update-current and immutable flags
                    val broadcast = PendingIntent.getBroadcast(
                        context,
                        NotificationType.FIREBASE_LTV_EVENT.id, intent, 1275068416
                    )
                    // The trigger time is now plus the remote-config minute count: at 10:00 with a
                    // value of 30 the alarm is due at 10:30, and a value of 0 or less puts it at
                    // or before now, which AlarmManager delivers right away.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.MINUTE, timeForSendingLtvOverallEvent)
                    val timeInMillis = calendar.timeInMillis
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // RTC_WAKEUP measures against the wall clock and wakes a sleeping device;
                    // set() is inexact on newer platform levels, so delivery can come somewhat
                    // after the computed time.
                    alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, broadcast)
                }
            }
            7 -> {
                p0 as Boolean
            }
            8 -> {
                val playbackStateCompat = p0 as PlaybackStateCompat?
                if (playbackStateCompat != null && playbackStateCompat.playbackState != null) {
                    (playbackStateCompat.playbackState as PlaybackState).state
                }
            }
            else -> {
                // Loading runs on Dispatchers.IO, off the main thread, and the coroutine is
                // cancelled along with the activity's lifecycleScope.
                val metadataCompat = p0 as MediaMetadataCompat?
                if (metadataCompat != null && metadataCompat.description.mediaId != null) {
                    // The coroutine starts only when metadataCompat and its media id are both non-null.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        loadSongCoroutine(activity, metadataCompat)
                    }
                }
            }
        }
    }
}
