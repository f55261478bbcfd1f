/*
 * Holds interstitial and native strings from JSON, the same shape as AdIDSSetAs but kept as its
 * own type.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class AdIDSStart(
        @SerializedName("interstitial")
        val interstitial: String,
        @SerializedName("native")
        val native: String,
)
