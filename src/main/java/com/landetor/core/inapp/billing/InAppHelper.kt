/*
 * Keeps a Room purchase table in step with Google Play Billing for one-time products and exposes
 * bought and premium state as LiveData. The constructor starts the billing connection. When setup
 * succeeds, addRemoteSkus merges extra product ids, fetches their details into inappDetailMap,
 * then refreshes owned purchases. Both refreshed purchases and purchases from onPurchasesUpdated
 * pass through processPurchaseList, which writes one record per sku, checks new purchases with
 * AppsFlyer, logs revenue and events, and acknowledges them. Failed setup or a disconnect
 * schedules a reconnect with a doubling delay, and billingFlowInProcess tells onResume when to
 * skip refreshing.
 */
package com.landetor.core.inapp.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.billing.purchases.PurchaseDao_Impl
import app.billing.purchases.PurchaseDaoFunction
import app.billing.purchases.DaoFunctionInvoker
import app.billing.purchases.PurchaseRecord
import app.billing.purchases.PurchaseTableObserver
import androidx.room.util.performBlocking
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.SkuDetailsResult
import com.appsflyer.AFPurchaseDetails
import com.appsflyer.AFPurchaseType
import com.appsflyer.AppsFlyerInAppPurchaseValidationCallback
import com.appsflyer.AppsFlyerLib
import com.appsflyer.validateAndLogInAppPurchase
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.FirebaseManager
import com.landetor.core.firebase.RemoteConfigHelper
import com.currencyconv.currencyconverter.CurrencyConversionHelper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.LinkedList
import kotlin.math.min

/**
 * The instance registers itself as the purchase listener in the BillingClient builder and as the
 * connection listener in startConnection, so both callback interfaces land here.
 * purchasesRepository and fBaseManager are kept only through the companion fields.
 */
class InAppHelper(
    val context: Context,
    purchasesRepository: PurchaseTableObserver,
    fBaseManager: FirebaseManager,
    val remoteConfigHelper: RemoteConfigHelper,
    val currencyConversionHelper: CurrencyConversionHelper,
    val adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val ringtonesRepository: RingtonesRepository
) : PurchasesUpdatedListener,
    BillingClientStateListener {

    /**
     * Shared by every instance. The lateinit fields hold whatever the most recently constructed
     * helper passed in.
     */
    companion object {
        const val DURABLE_INAPPID = "mrs_buy_full_version"
        const val DURABLE_INAPPID_REMOVE_ADS = "mrs_remove_ads"
        /**
         * Reading either lateinit field before the first InAppHelper is constructed throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var fireBaseManager: FirebaseManager
        lateinit var purchasesRepo : PurchaseTableObserver

        /**
         * Only the sku id is checked, not the stored purchase state. For example, records
         * [mrs_remove_ads] give true, while records holding only other ids, or no records, give
         * false.
         */
        private fun checkUserPremium(it: List<PurchaseRecord>): Boolean {
            var isPremium = false


            it.forEach {

                when (it.skuID) {
                    DURABLE_INAPPID -> isPremium = true
                    DURABLE_INAPPID_REMOVE_ADS -> isPremium = true
                }
            }

            return isPremium

        }

        /**
         * Returns one id per record, in record order, and keeps duplicates.
         */
        private fun collectBoughtInappIds(it: List<PurchaseRecord>): List<String> {

            val boughtinappIds = arrayListOf<String>()

            it.forEach {

                boughtinappIds.add(it.skuID)

            }

            return boughtinappIds
        }

        private fun retryBillingServiceConnectionTask(inAppHelper: InAppHelper) {
            inAppHelper.billingClient.startConnection(inAppHelper)
        }

        /**
         * Bound to the main looper, so reconnect attempts posted here run on the main thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        /**
         * Seed list that each instance copies into knownInappSKUs.
         */
        private var inappSKUs = arrayOf(DURABLE_INAPPID, DURABLE_INAPPID_REMOVE_ADS)

        /**
         * 4 × 60 × 60 × 1000 = 14,400,000 ms.
         */
        private const val MILLISECONDS_IN_4HOURS = (4 * 60 * 60 * 1000).toLong()

        /**
         * While this is true, validateAndLogPurchaseWithAppsFlyer goes to AppsFlyer instead of
         * continuing directly.
         */
        val APPS_FLYER_VALIDATION_ENABLED = true
    }

    // Reconnect delay, doubled on every retry (exponential backoff)
    private var reconnectMilliseconds = 1000L

    /**
     * Starts at −14,400,000. It is set to elapsedRealtime after an OK details response and reset
     * to −14,400,000 after any other response.
     */
    private var skuDetailsResponseTime = -MILLISECONDS_IN_4HOURS

    /**
     * Divisor that turns priceAmountMicros into currency units.
     */
    private val million = 1000000.0

    private fun convertRevenueToUSD(currency: String, revenuSpecific: Double): Double {
        return currencyConversionHelper.GetRevenueInUSD(currency, revenuSpecific)
    }

    /**
     * Bridges the callback API into a suspend call. It returns the purchases of skuType that list
     * any sku in skus. A purchase is added once for each matching pair, so a purchase listing two
     * requested skus appears twice.
     */
    private suspend fun getPurchases(skus: Array<out String>, skuType: String): List<Purchase> {
        val request = CompletableDeferred<PurchasesResult>()
        val listener = PurchasesResponseListener { billingResult, purchasesList ->
            request.complete(PurchasesResult(billingResult, purchasesList))
        }
        billingClient.queryPurchasesAsync(skuType, listener)
        val purchasesResult = request.await()
        val purchases: MutableList<Purchase> = LinkedList()

        // Any non-OK response yields an empty list rather than an error.
        if (purchasesResult.billingResult.responseCode == BillingResponseCode.OK) {
            for (purchase in purchasesResult.purchasesList) {
                for (sku in skus) {
                    for(purchaseSku in purchase.skus) {
                        if (purchaseSku == sku) {
                            purchases.add(purchase)
                        }
                    }
                }
            }
        }

        return purchases
    }

    /**
     * Publishes the repository and Firebase manager through the companion so companion-level code
     * and later callbacks can reach them.
     */
    init {
        purchasesRepo = purchasesRepository
        fireBaseManager = fBaseManager
    }

    /**
     * Recomputed on every emission of the purchase table observer.
     */
    val AllBoughtInappIds: LiveData<List<String>> =
        purchasesRepository.observer.map(fun(it: List<PurchaseRecord>): List<String> {
            return collectBoughtInappIds(it)
        })

    /**
     * Holds the base ids plus the remote ones that addRemoteSkus appends. Each += builds a new
     * list.
     */
    private var knownInappSKUs: List<String> = listOf(*inappSKUs)
    /**
     * With pending purchases enabled, purchases can arrive in a non-PURCHASED state.
     * processPurchaseList stores those without signature or AppsFlyer checks.
     */
    private var billingClient: BillingClient = BillingClient
        .newBuilder(context)
        .setListener(this@InAppHelper)
        .enablePendingPurchases()
        .build()

    /**
     * This must stay below the billingClient initializer, because property initializers and init
     * blocks run top to bottom.
     */
    init {
        billingClient.startConnection(this)
    }

    /**
     * Keyed by sku. onSkuDetailsResponse fills it, and getInAppPrice, launchBillingFlow and
     * purchase processing read it. Entries are overwritten, never removed.
     */
    var inappDetailMap = HashMap<String, InappDetailData>()
    /**
     * Placeholder with empty fields until a purchase or logRevenueForSpecificSku assigns real
     * details.
     */
    var inappDetailBought = InappDetailData("", "", "", "", 0, null)

    /**
     * Sets inappDetailBought first, because subsPriceInUSD reads it during the call.
     */
    private fun logRevenueForSpecificSku(inappDetail: InappDetailData) {
        inappDetailBought = inappDetail

        adsRevenueHelper.setTotalRevenueForUser(subsPriceInUSD)
    }


    /**
     * True from a successful launchBillingFlow until the next onPurchasesUpdated.
     */
    val billingFlowInProcess: StateFlow<Boolean>
        get() = mutableBillingFlowInProcess.asStateFlow()

    private val mutableBillingFlowInProcess = MutableStateFlow(false)

    /**
     * Recomputed through the currency helper on every read, using whichever details
     * inappDetailBought holds at that moment.
     */
    private val subsPriceInUSD: Double
        get() = convertRevenueToUSD(
            inappDetailBought.currency,
            inappDetailBought.revenueValue.toDouble()
        )

    /**
     * Only an OK response with a non-empty list changes inappDetailMap. Every other code is only
     * logged, and all codes update skuDetailsResponseTime.
     */
    private fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: List<SkuDetails>?
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingResponseCode.OK -> {
                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {

                    for (skuDetail in skuDetailsList) {

                        // Example: 4,990,000 micros / 1,000,000 = 4.99, which is formatted as
                        // "4.99" with the default locale.
                        val priceValue = skuDetail.priceAmountMicros / million

                        val subsId = skuDetail.sku
                        val fomattedPrice = String.format("%.2f", priceValue)
                        val price = skuDetail.price
                        val currency = skuDetail.priceCurrencyCode
                        val rawPrice = skuDetail.priceAmountMicros
                        val inappDetailData = InappDetailData(subsId, fomattedPrice, price, currency, rawPrice, skuDetail)
                        // A later response for the same sku replaces the earlier entry.
                        inappDetailMap[skuDetail.sku] = inappDetailData

                    }
                }
            }
            BillingResponseCode.SERVICE_DISCONNECTED,
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.ITEM_UNAVAILABLE,
            BillingResponseCode.DEVELOPER_ERROR,
            BillingResponseCode.ERROR -> Log.i(
                "inapp_test",
                "onSkuDetailsResponse: $responseCode $debugMessage"
            )
            BillingResponseCode.USER_CANCELED -> Log.i(
                "inapp_test",
                "onSkuDetailsResponse: $responseCode $debugMessage"
            )
            BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingResponseCode.ITEM_NOT_OWNED -> Log.i(
                "inapp_test",
                "onSkuDetailsResponse: $responseCode $debugMessage"
            )
            else -> Log.i(
                "inapp_test",
                "onSkuDetailsResponse: $responseCode $debugMessage"
            )
        }
        // Runs after the logging branch, so even an OK response with an empty list records the
        // current time.
        if (responseCode == BillingResponseCode.OK) {
            skuDetailsResponseTime = SystemClock.elapsedRealtime()
        } else {
            skuDetailsResponseTime = -MILLISECONDS_IN_4HOURS
        }
    }

    /**
     * Does nothing while knownInappSKUs is empty. Otherwise it suspends until Play answers and
     * then hands the result to onSkuDetailsResponse.
     */
    private suspend fun querySkuDetailsAsync() {
        if (knownInappSKUs.isNotEmpty()) {
            // Copies the list so later appends in addRemoteSkus cannot change the request while it
            // is being built.
            val skusList = ArrayList(knownInappSKUs)
            val params = SkuDetailsParams.newBuilder()
            params.setType(BillingClient.SkuType.INAPP).setSkusList(skusList)
            val request = CompletableDeferred<SkuDetailsResult>()
            val listener = SkuDetailsResponseListener { billingResult, skuDetailsList ->
                request.complete(SkuDetailsResult(billingResult, skuDetailsList))
            }

            billingClient.querySkuDetailsAsync(params.build(), listener)

            // Waiting to receive sku details results
            val skuDetailsResult = request.await()
            val billingResult = skuDetailsResult.billingResult
            onSkuDetailsResponse(billingResult, skuDetailsResult.skuDetailsList)
        }
    }

    /**
     * Suspends until Play returns owned INAPP purchases. A non-OK result leaves the stored table
     * untouched.
     */
    private suspend fun refreshPurchases() {
        // Waiting response to asynchronously query existing purchases
        val request = CompletableDeferred<PurchasesResult>()
        billingClient.queryPurchasesAsync(
            BillingClient.SkuType.INAPP,
            PurchasesResponseListener { billingResult, purchasesList ->
                request.complete(PurchasesResult(billingResult, purchasesList))
            }
        )
        val purchasesResult = request.await()

        val result = purchasesResult.billingResult
        if (result.responseCode == BillingResponseCode.OK) {
            // Passing knownInappSKUs, which is not null, marks this as a refresh. The stored rows
            // for those skus are reset, and no revenue or purchase events are logged.
            processPurchaseList(purchasesResult.purchasesList, knownInappSKUs)
        }
    }

    private fun processPurchaseList(
        purchases: List<Purchase>?,
        skusToUpdate: List<String>?
    ) {
        // Delete the stored purchase rows of these skus
        skusToUpdate?.forEach {
            // Runs blocking on the calling thread, once per sku. The flags request a writable
            // transaction. A null skusToUpdate, meaning a call from the purchase flow, skips this
            // step.
            val purchaseDao = purchasesRepo.purchaseDao as PurchaseDao_Impl
            performBlocking(purchaseDao.database, false, true, PurchaseDaoFunction(it, 0))
        }

        // A null skusToUpdate means the call came from onPurchasesUpdated.
        val fromPurchaseFlow = skusToUpdate == null
        // The work below runs on a background coroutine, so the table writes above finish before
        // any of it starts.
        GlobalScope.launch {

            purchases?.apply {
                for (purchase in this) {

                    // If a purchase lists several known skus, the last match wins.
                    for (sku in purchase.skus) {
                        if (inappDetailMap.containsKey(sku)) {
                            inappDetailBought = inappDetailMap[sku]!!
                        }
                    }

                    purchase.run {
                        // Non-PURCHASED purchases, such as pending ones, are stored directly.
                        // PURCHASED ones need a valid signature, and those that fail are neither
                        // stored nor acknowledged.
                        if (purchaseState != Purchase.PurchaseState.PURCHASED) {
                            setSkuStateFromPurchase(this, skusToUpdate == null)
                        } else if (isSignatureValid(purchase)) {
                            // Only purchases from the purchase flow go to AppsFlyer. Refreshed
                            // purchases go straight to storing and acknowledging.
                            if (fromPurchaseFlow) {
                                validateAndLogPurchaseWithAppsFlyer(purchase, purchase.skus.firstOrNull() ?: "", AFPurchaseType.ONE_TIME_PURCHASE)
                            } else {
                                continuePurchaseHandlingAfterAppsFlyerValidation(purchase, skusToUpdate)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The result comes entirely from Security.verifyPurchase on the purchase JSON and signature.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        return Security.verifyPurchase(
            purchase.originalJson,
            purchase.signature
        )
    }

    /**
     * Handling continues only when AppsFlyer's result map holds a true "result" entry, looked up
     * by product id and then by purchase token. The error callback does nothing, so a failed
     * validation stops here.
     */
    private fun validateAndLogPurchaseWithAppsFlyer(purchase: Purchase, productId: String, purchaseType: AFPurchaseType) {
        if (!APPS_FLYER_VALIDATION_ENABLED) {
            continuePurchaseHandlingAfterAppsFlyerValidation(purchase, null)
            return
        }
        val afPurchaseDetails = AFPurchaseDetails(purchaseType, purchase.purchaseToken, productId)

        AppsFlyerLib.getInstance().validateAndLogInAppPurchase(afPurchaseDetails, null, object : AppsFlyerInAppPurchaseValidationCallback {
            override fun onInAppPurchaseValidationFinished(validationResult: Map<String, Any?>) {

                val productValidationResult = validationResult[productId] ?: validationResult[purchase.purchaseToken]
                val result = (productValidationResult as? Map<String, Any?>)?.get("result") as? Boolean

                if (result == true) {
                    // Passing null makes setSkuStateFromPurchase treat this as a purchase-flow
                    // purchase, which logs revenue and events.
                    continuePurchaseHandlingAfterAppsFlyerValidation(purchase, null)
                }
            }

            override fun onInAppPurchaseValidationError(validationError: Map<String, Any?>) {}
        })
    }

    /**
     * Stores the purchase state, then acknowledges the purchase if Play has not already recorded
     * an acknowledgement.
     */
    fun continuePurchaseHandlingAfterAppsFlyerValidation(purchase: Purchase, skusToUpdate: List<String>?) {

        GlobalScope.launch {
            // This launches its own coroutine, so the record write is not guaranteed to finish
            // before the acknowledgement below.
            setSkuStateFromPurchase(purchase, skusToUpdate == null)

            // Acknowledge purchase
            purchase.takeUnless { it.isAcknowledged }?.let {
                // Acknowledgement uses the purchase token and waits on a CompletableDeferred until
                // Play's callback arrives.
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(it.purchaseToken)
                    .build()
                val request = CompletableDeferred<BillingResult>()
                val listener = AcknowledgePurchaseResponseListener { billingResult ->
                    request.complete(billingResult)
                }
                billingClient.acknowledgePurchase(params, listener)
                val result = request.await()

                if (result.responseCode == BillingResponseCode.OK) {
                    for (sku in it.skus) {
                    }
                }
            }
        }

    }

    /**
     * Writes one record per sku holding the purchase time and state. When fromPurchaseFlow is true
     * it also logs revenue and analytics events.
     */
    private fun setSkuStateFromPurchase(purchase: Purchase, fromPurchaseFlow: Boolean) {

        GlobalScope.launch {

            for (sku in purchase.skus) {

                val newState = purchase.purchaseState
                val purchaseRecord = PurchaseRecord(sku, purchase.purchaseTime, newState)
                val purchaseDao = purchasesRepo.purchaseDao as PurchaseDao_Impl
                // Blocking Room call on a background coroutine, with flags requesting a writable
                // transaction.
                performBlocking(purchaseDao.database, false, true, DaoFunctionInvoker(0, purchaseDao, purchaseRecord))

                val inappDetailData = inappDetailMap[sku]
                // Revenue and the product-specific events need details for that sku. Without them,
                // only in_app_purchase_completed is logged.
                if (fromPurchaseFlow && inappDetailData != null) {
                    logRevenueForSpecificSku(inappDetailData)

                    if (inappDetailData.subsId == DURABLE_INAPPID) {
                        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase, AppEventsHelper.AnalyticsType.AppsFlyer), false,"in_app_bought")
                    } else if (inappDetailData.subsId == DURABLE_INAPPID_REMOVE_ADS) {
                        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase, AppEventsHelper.AnalyticsType.AppsFlyer), false,"in_app_remove_ads_bought")
                    }
                }

                // Logged once per sku in the purchase, so a purchase listing two skus logs it
                // twice.
                if(fromPurchaseFlow) {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase, AppEventsHelper.AnalyticsType.AppsFlyer), false, "in_app_purchase_completed")
                }

            }
        }

    }

    /**
     * Appends each ringtone in-app id not already known. If the client is ready, it then fetches
     * details before refreshing purchases, so inappDetailMap already holds prices when purchases
     * are processed.
     */
    fun addRemoteSkus() {

        GlobalScope.launch {
            val remoteSkuDetailsId = ringtonesRepository.GetAllProRingtoneInappIDS()

            for(remoteSkuDetail in remoteSkuDetailsId){
                if(!knownInappSKUs.contains(remoteSkuDetail)){
                    knownInappSKUs += remoteSkuDetail
                }
            }
            // If the client is not ready, the merged ids stay in knownInappSKUs, and the next
            // successful setup queries them.
            if (!billingClient.isReady) return@launch
            querySkuDetailsAsync()
            refreshPurchases()
        }

    }

    /**
     * The current delay is used first and then doubled. Failures wait 1 s, 2 s, 4 s and so on up
     * to 512 s, after which every wait is capped at 900,000 ms (15 min).
     */
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        handler.postDelayed(
            { retryBillingServiceConnectionTask(this) },
            reconnectMilliseconds
        )
        reconnectMilliseconds = min(
            reconnectMilliseconds * 2,
            900000L
        )
    }

    /**
     * Reads the observer's current value without subscribing. While that value is null, it returns
     * false.
     */
    fun isInAppBought(inappID: String?): Boolean {
        var isBought = false

        val allboughtIds: List<PurchaseRecord>? = purchasesRepo.observer.value

        allboughtIds?.forEach {

            if (it.skuID == inappID) isBought = true

        }

        return isBought
    }


    /**
     * Returns an empty string for a null id or for an id whose details have not been fetched.
     */
    fun getInAppPrice(inAppID: String?): String {
        return if (inAppID == null) {
            ""
        } else {
            inappDetailMap[inAppID]?.price ?: ""
        }

    }

    /**
     * Does nothing for a null sku or for a sku missing from inappDetailMap. When details exist,
     * activity must be non-null, because the coroutine dereferences it with !!.
     */
    fun launchBillingFlow(activity: Activity?, sku: String?, vararg  upgradeSkusVarargs: String) {
        if (sku == null) return
        val skuDetails: SkuDetails? = inappDetailMap[sku]?.skuDetails

        if (skuDetails != null) {
            val billingFlowParamsBuilder =
                BillingFlowParams.newBuilder()
            val skuDetailsParamsList = arrayListOf(skuDetails)
            billingFlowParamsBuilder.setSkuDetails(skuDetails)
            // These ids are looked up among owned SUBS purchases to decide whether the flow
            // replaces an existing subscription.
            val upgradeSkus = arrayOf(*upgradeSkusVarargs)
            GlobalScope.launch {
                // Launching the billing flow. (for upgrading and downgrading)
                val purchases = getPurchases(
                    upgradeSkus,
                    BillingClient.SkuType.SUBS,
                )
                // Exactly one match makes the flow an update of that purchase's token. Zero
                // matches, or more than one, start a plain purchase.
                if (purchases.size == 1) {
                    // If the user has only 1 sub, we add the purchase to the upgrade/downgrade
                    billingFlowParamsBuilder.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(purchases[0].purchaseToken)
                            .build()
                    )
                }
                // Launch the billing flow and keep the launch result.
                val result =
                    billingClient.launchBillingFlow(activity!!, billingFlowParamsBuilder.build())
                // Only an OK launch marks the flow as in process. Any other code leaves the flag
                // unchanged.
                when (result.responseCode) {
                    BillingResponseCode.OK -> mutableBillingFlowInProcess.emit(true)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Updates whenever the purchase table emits, using checkUserPremium.
     */
    val isUserPremium: LiveData<Boolean> =  purchasesRepository.observer.map { it -> checkUserPremium(it) }

    /** The same LiveData for the callers that read it with a getter call (the call-screen view models ...). */
    @JvmName("isUserPremiumByCall") fun isUserPremium() = isUserPremium

    fun logMonthlyClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase, AppEventsHelper.AnalyticsType.AppsFlyer), true, "go_vip_sub_month_cl")
    }

    fun logYearlyClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase, AppEventsHelper.AnalyticsType.AppsFlyer), true, "go_vip_sub_year_cl")
    }

    /**
     * BillingClientStateListener
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // A successful setup resets the backoff to 1 s and reloads ids, details and purchases.
        val responseCode = billingResult.responseCode
        if (responseCode == BillingResponseCode.OK) {
            reconnectMilliseconds = 1000L
            addRemoteSkus()
        } else {
            // Retry until the billing service is up again
            retryBillingServiceConnectionWithExponentialBackoff()
        }
    }

    /**
     * The same backoff is used after a drop as after a failed setup.
     */
    override fun onBillingServiceDisconnected() {
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    /**
     * PurchasesUpdatedListener
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Clears the in-process flag on every result, cancellations and errors included, so
        // onResume can refresh again.
        GlobalScope.launch {
            mutableBillingFlowInProcess.emit(false)
        }
        val responseCode = billingResult.responseCode
        when (responseCode) {
            // A null skusToUpdate routes these purchases through AppsFlyer validation and
            // purchase-flow event logging.
            BillingResponseCode.OK -> purchases?.let { processPurchaseList(it, null) } ?: Log.i(
                "inapp_test",
                "Null Purchase List Returned from OK response!"
            )
            BillingResponseCode.USER_CANCELED -> Log.i(
                "inapp_test",
                "onPurchasesUpdated: User canceled the purchase"
            )
            BillingResponseCode.ITEM_ALREADY_OWNED -> Log.i(
                "inapp_test",
                "onPurchasesUpdated: The user already owns this item"
            )
            BillingResponseCode.DEVELOPER_ERROR -> Log.i(
                "inapp_test",
                "onPurchasesUpdated: Developer error means that Google Play " +
                    "does not recognize the configuration. If you are just getting started, " +
                    "make sure you have configured the application correctly in the " +
                    "Google Play Console. The SKU product ID must match and the APK you " +
                    "are using must be signed with release keys."
            )
            else -> Log.i(
                "inapp_test",
                "BillingResult [" + billingResult.responseCode + "]: " + billingResult.debugMessage
            )
        }
    }

    /**
     * Refreshes owned purchases only when the client is ready and no launched flow is still
     * waiting for onPurchasesUpdated.
     */
    fun onResume() {
        if (!mutableBillingFlowInProcess.value) {
            if (billingClient.isReady) {
                GlobalScope.launch {
                    refreshPurchases()
                }
            }
        }
    }

}
