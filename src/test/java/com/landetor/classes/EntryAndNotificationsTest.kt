/*
 * Drives the whole app through AppDriver against served content and checks the entry screen, the
 * first-run notification request, the subscription-state dialogs and the app's alarms and
 * notifications. Before each test, content is served, the classical music section is stored as the
 * last one and the network is online; after each, the driver stops. Alarm tests pause the current
 * activity through Instrumentation, which schedules alarms, then read them from the AlarmManager
 * shadow by receiver class and fire them by sending their PendingIntents.
 */
package com.landetor.classes

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.landetor.classes.notifications.NotificationType
import com.landetor.classes.notifications.NotificationsManager
import com.landetor.classes.notifications.receivers.NotificationReceiver
import com.landetor.classes.notifications.receivers.UserOverAllReceiver
import com.landetor.core.events.AppEventsHelper
import com.landetor.shell.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The entry screen (job 5), the first-run permission (20), the subscription-state dialogs (16), the app's alarms and notifications (19, 21, 23). */
@RunWith(RobolectricTestRunner::class)
class EntryAndNotificationsTest {
    private val app = AppDriver()
    private val context = RuntimeEnvironment.getApplication()
    private val alarmManager = context.getSystemService(AlarmManager::class.java)

    @Before
    fun startContentServer() {
        // Written before any start, so every test's first launch opens classical music unless the
        // test removes the key.
        app.serveContent(0)
        context.getSharedPreferences(context.packageName, 0).edit().putString("LAST_ACTIVE_MODULE", "CLASSICAL_MUSIC").commit()
        AppDriver.online()
    }

    @After
    fun stop() {
        app.stop()
    }

    /**
     * Matches on the class name of each PendingIntent's saved intent; an intent with no component
     * never matches.
     */
    private fun alarmsFor(receiver: Class<*>) =
        shadowOf(alarmManager).scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    @Test
    fun entryScreenContinueEndsTheEntryAdSequenceAndAsksForNotificationsAtFirstRun() {
        app.startAtEntry()
        app.waitMs(200)
        val main = app.current() as MainActivity
        // Before Continue, no permission has been requested yet.
        assertTrue(shadowOf(main).lastRequestedPermission == null)

        app.tap("Continue")
        // The entry ad shows (the ads stand-in's full-screen native); closing it ends the entry ad sequence.
        assertTrue(shadowOf(main).lastRequestedPermission == null)
        // Only after the entry ad is dismissed does the section open and the permission request
        // follow.
        app.tap("ver_1_x_dismiss")

        // The section opens, and at first run POST_NOTIFICATIONS is asked.
        assertTrue(app.find("Classical Music") != null)
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
    }

    @Test
    fun returningToTheAppCancelsTheReEngagementAlarms() {
        // With POST_NOTIFICATIONS held, pausing leaves NotificationReceiver alarms scheduled;
        // resuming the same activity must cancel every one of them, not just some.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.start()
        app.settle()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Pausing through Instrumentation leaves the activity in place, so it can be resumed
        // below; the wait lets the scheduling run.
        instrumentation.callActivityOnPause(app.current())
        app.waitMs(500)
        assertTrue(alarmsFor(NotificationReceiver::class.java).isNotEmpty())
        instrumentation.callActivityOnResume(app.current())
        assertTrue(alarmsFor(NotificationReceiver::class.java).isEmpty())
    }

    @Test
    fun tappingANotificationOpensTheApp() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.start()
        app.settle()
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(app.current())
        app.waitMs(500)
        // Sending the first alarm's PendingIntent stands for the alarm going off;
        // NotificationReceiver then posts a notification.
        alarmsFor(NotificationReceiver::class.java).first().operation!!.send()
        app.waitMs(200)
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.first()
        // Kept before the tap so the check below can tell a new MainActivity instance from the old
        // one.
        val first = app.current()

        notification.contentIntent.send()
        app.settle()
        assertTrue(app.current() is MainActivity && app.current() !== first)
        // The notification's content intent carries extras into the activity it starts.
        assertTrue(app.current()!!.intent.extras!!.keySet().isNotEmpty())
    }

    @Test
    fun ltvAlarmIsSetOnceRemoteConfigAnswersAndLogsTheRevenue() {
        app.start()
        app.settle()
        val alarms = alarmsFor(UserOverAllReceiver::class.java)
        // Exactly one UserOverAllReceiver alarm is expected after settling; sending it makes the
        // receiver set the OVERALL_ROAS_CAMPAGINS flag in the package-named preferences.
        assertEquals(1, alarms.size)
        alarms[0].operation!!.send()
        app.waitMs(200)
        val prefs = context.getSharedPreferences(context.packageName, 0)
        assertTrue(prefs.getBoolean(AppEventsHelper.OVERALL_ROAS_CAMPAGINS_EVENT_PREFS_KEY, false))
    }

    @Test
    fun aFailedSubscriptionPaymentShowsItsDialogWhoseOpenGoesToTheSubscription() {
        // As the subscription messages store them (their receiving service is not in the app).
        context.getSharedPreferences(context.packageName, 0).edit()
            .putString("CURRENT_SUBS_STATE_PREFS_KEY", "3").putString("CURRENT_SUBS_ID_PREFS_KEY", "sub1").commit()
        // State "3" with subscription "sub1" was stored above, so the launch shows the
        // failed-payment dialog and its link carries sku=sub1 and the package name.
        app.start()
        app.settle()
        val main = app.current() as MainActivity
        assertTrue(app.find("Payment failed") != null)
        // Clicked without AppDriver's settle, which would take the started link as handled.
        (app.find("Open") as View).performClick()
        assertEquals("https://play.google.com/store/account/subscriptions?sku=sub1&package=com.example.soundbox",
            shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun aSubscriptionOnHoldShowsItsDialogWhoseOpenGoesToThePaymentMethods() {
        // State "5" alone is enough here, since the payment-methods link takes no subscription id.
        context.getSharedPreferences(context.packageName, 0).edit().putString("CURRENT_SUBS_STATE_PREFS_KEY", "5").commit()
        app.start()
        app.settle()
        val main = app.current() as MainActivity
        (app.find("Open") as View).performClick()
        // The main looper is drained before the started activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("https://play.google.com/store/paymentmethods", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun leavingTheAppSchedulesThePremiumCategoryReminderWithTheFirstCategoryToUnlock() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // the ringtones section (the first start's), whose catalogue holds the categories to unlock
        context.getSharedPreferences(context.packageName, 0).edit().remove("LAST_ACTIVE_MODULE").commit()
        app.start()
        app.waitMs(3000)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(app.current())
        app.waitMs(500)
        // single fails when no alarm or more than one carries the PREMIUM_CATEGORY id; a missing
        // id extra reads as 0.
        val premium = alarmsFor(NotificationReceiver::class.java).map { shadowOf(it.operation).savedIntent }
            .single { it.getIntExtra(NotificationsManager.NOTIF_BUNDLE_NOTIF_ID, 0) == NotificationType.PREMIUM_CATEGORY.id }
        assertEquals("rt-classic", premium.getStringExtra(NotificationsManager.NOTIF_BUNDLE_PREMIUM_CAT_ID))
    }
}
