package com.landetor.classes

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.classes.ui.customview.PromoNotificationView
import com.landetor.shell.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 17: the special-offer banner on the ringtones categories, shown in a promo period. */
@RunWith(RobolectricTestRunner::class)
class PromoBannerTest {
    private val app = AppDriver()

    @Before
    fun startContentServer() {
        app.serveContent(0)
        AppDriver.online()
    }

    @After
    fun stop() {
        app.stop()
    }

    @Test
    fun promoShowsInItsPeriodAndItsActionOpensGoPro() {
        // The third start of the app, 30 hours after the first (promo periods: 24 to 48 hours, ...).
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName, 0).edit()
            .putLong("APP_ENTRY_NUM_PREFS_KEY", 2L)
            .putLong("TIME_OF_FIRST_ENTRY", System.currentTimeMillis() - 30 * 3_600_000L).commit()
        app.start()
        app.waitMs(2000)
        val promo = app.find("include_inappnotif") as PromoNotificationView
        assertEquals(View.VISIBLE, promo.visibility)
        app.tap("Get the discount")
        app.waitMs(500)
        // The offer (the app sells in-apps) goes to the purchase, from the in-app notification; the banner is dismissed.
        val model = ViewModelProvider(app.current() as MainActivity)[InterFragmentCommunicationModel::class.java]
        assertEquals(InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION, model.screenLocation)
        assertEquals(View.GONE, promo.visibility)
    }
}
