package com.landetor.core.inapp.billing

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.LiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.currencyconv.currencyconverter.CurrencyConversionHelper
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule
import com.landetor.core.di.hilt.databases.RingtonesDatabaseModule
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.FirebaseManager
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Billing through InAppHelper with the served Play Billing client, which finds no billing service
 * here. A purchase the test records itself starts behind Security.verifyPurchase (a test can't sign
 * with the app's Play key): at continuePurchaseHandlingAfterAppsFlyerValidation, InAppHelper's own
 * path on from there (purchases_table, isUserPremium).
 */
@RunWith(RobolectricTestRunner::class)
class InAppHelperTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun inAppHelper(): InAppHelper {
        val app = activity.application
        val prefs = SharedPrefsManager(app)
        val events = AppEventsHelper(prefs, app)
        val utils = Utils(prefs, app, events)
        val purchases = PurchasesDatabaseModule().let { it.providePurchasesRepository(app, it.providePurchaseDao(it.providePurchasesDatabase(app))) }
        val ringtones = RingtonesDatabaseModule().let { it.provideRingtonesRepository(app, it.provideCategoryDao(it.provideRingtonesDatabase(app))) }
        return InAppHelper(app, purchases, FirebaseManager(app), RemoteConfigHelper(app), CurrencyConversionHelper(app),
            AdsRevenueHelper(prefs, events, utils), events, ringtones)
    }

    /** Idles the main thread until the LiveData (observed forever) holds the expected value, or times out. */
    private fun <T> awaitValue(data: LiveData<T>, expected: T): T? {
        data.observeForever { }
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (data.value == expected) return data.value
            Thread.sleep(50)
        }
        return data.value
    }

    private fun purchase(sku: String) = Purchase(
        """{"orderId":"GPA.test","packageName":"${activity.packageName}","productId":"$sku","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-$sku","acknowledged":true}""",
        "c2lnbmF0dXJl")   // not signed with the app's Play key

    @Test
    fun purchaseFlowEndsUnpaid() {
        val helper = inAppHelper()
        helper.launchBillingFlow(activity, InAppHelper.DURABLE_INAPPID)
        // Play would answer the flow; an unsigned purchase reported that way fails the signature check.
        helper.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(purchase(InAppHelper.DURABLE_INAPPID)))
        assertEquals(false, awaitValue(helper.isUserPremium, false))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, helper.isUserPremium.value)
        assertFalse(helper.isInAppBought(InAppHelper.DURABLE_INAPPID))
    }

    @Test
    fun recordedPurchaseMakesUserPremium() {
        val helper = inAppHelper()
        helper.continuePurchaseHandlingAfterAppsFlyerValidation(purchase(InAppHelper.DURABLE_INAPPID_REMOVE_ADS), null)
        assertEquals(true, awaitValue(helper.isUserPremium, true))
        assertTrue(helper.isInAppBought(InAppHelper.DURABLE_INAPPID_REMOVE_ADS))
    }
}
