/*
 * Gson target combining an enable flag, a nativeFirst flag and the AdIDSBottomScreen strings
 * nested under the adIDS key.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class AdsOnBottomScreenConfiguration(
        @SerializedName("isEnabled")
        val isEnabled: Boolean,
        @SerializedName("nativeFirst")
        val nativeFirst: Boolean,
        @SerializedName("adIDS")
        val adIDS: AdIDSBottomScreen
)
