/*
 * Carries one purchasable item's id, price, currency and revenue, plus its optional billing
 * SkuDetails.
 */
package com.landetor.core.inapp.billing

import com.android.billingclient.api.SkuDetails

/**
 * Every field is var, so copies can be edited; skuDetails may be null.
 */
data class InappDetailData(
    var subsId:String,
    var revenue:String,
    var price: String,
    var currency: String,
    var revenueValue:Long,
    var skuDetails: SkuDetails?
)
