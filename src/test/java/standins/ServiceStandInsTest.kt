package standins

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The outside services as this build has them: stand-ins in stubs/ and the served billing client. */
@RunWith(RobolectricTestRunner::class)
class ServiceStandInsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rewardedAdShowsPlaceholderAndGrantsReward() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var ad: RewardedAd? = null
        RewardedAd.load(activity, "placeholder/rewarded_category_unlock", AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() { override fun onAdLoaded(loaded: RewardedAd) { ad = loaded } })
        idle()
        var rewards = 0
        var dismissed = false
        ad!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() { dismissed = true }
        }
        ad!!.show(activity) { rewards += it.amount }
        assertEquals(1, rewards)
        assertNotNull(ShadowDialog.getLatestDialog())
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertTrue(dismissed)
    }

    @Test
    fun billingServiceIsUnavailableSoNothingIsBought() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val client = BillingClient.newBuilder(activity).setListener { _, _ -> }.enablePendingPurchases().build()
        var setup: Int? = null
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) { setup = result.responseCode }
            override fun onBillingServiceDisconnected() {}
        })
        idle()
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, setup)
        assertFalse(client.isReady)
        var purchases: Int? = null
        client.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, list -> purchases = list.size }
        idle()
        assertEquals(0, purchases)
    }

    @Test
    fun remoteConfigAnswersFromDefaultsOnly() {
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf("ads_onStart" to "{\"isEnabled\":true}", "max_cache_value" to 100L, "flag" to true))
        var fetched: Boolean? = null
        config.fetchAndActivate().addOnCompleteListener { fetched = it.isSuccessful }
        idle()
        assertEquals(true, fetched)
        assertEquals("{\"isEnabled\":true}", config.getString("ads_onStart"))
        assertEquals(100L, config.getLong("max_cache_value"))
        assertTrue(config.getBoolean("flag"))
        assertEquals("", config.getString("unknown"))
    }

    @Test
    fun consentIsNotRequiredAndNoFormIsOffered() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val info = UserMessagingPlatform.getConsentInformation(activity)
        var updated = false
        info.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
            { updated = true }, { })
        idle()
        assertTrue(updated)
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, info.consentStatus)
        assertFalse(info.isConsentFormAvailable)
    }
}
