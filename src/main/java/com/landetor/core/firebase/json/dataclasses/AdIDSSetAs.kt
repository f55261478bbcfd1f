/*
 * Holds the interstitial and native strings Gson maps from same-named JSON keys.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class AdIDSSetAs(
        @SerializedName("interstitial")
        val interstitial: String,
        @SerializedName("native")
        val native: String
)
