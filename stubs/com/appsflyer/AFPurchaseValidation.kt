// Stand-in for the AppsFlyer purchase-validation API of af-android-sdk 6.14+ (the served 6.13.0 lacks
// it): AFPurchaseDetails, AFPurchaseType, AppsFlyerInAppPurchaseValidationCallback and
// AppsFlyerLib.validateAndLogInAppPurchase(details, params, callback), the last one as an extension of
// the served AppsFlyerLib. There is no AppsFlyer validation service here, so every validation ends in
// onInAppPurchaseValidationError and nothing is logged. No networking.
package com.appsflyer

enum class AFPurchaseType { SUBSCRIPTION, ONE_TIME_PURCHASE }

class AFPurchaseDetails(val purchaseType: AFPurchaseType, val purchaseToken: String, val productId: String)

interface AppsFlyerInAppPurchaseValidationCallback {
    fun onInAppPurchaseValidationFinished(validationResult: Map<String, Any?>)
    fun onInAppPurchaseValidationError(validationError: Map<String, Any?>)
}

fun AppsFlyerLib.validateAndLogInAppPurchase(
    purchaseDetails: AFPurchaseDetails,
    additionalParameters: Map<String, String>?,
    callback: AppsFlyerInAppPurchaseValidationCallback
) {
    callback.onInAppPurchaseValidationError(mapOf(
        "error" to "no AppsFlyer validation service here",
        "productId" to purchaseDetails.productId))
}
