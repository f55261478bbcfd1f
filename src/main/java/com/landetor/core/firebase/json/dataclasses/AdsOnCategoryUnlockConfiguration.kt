/*
 * Gson target for the category unlock settings: an enable flag, the integers keyed frequency and
 * capping, and the AdIDSCategoryUnlock strings nested under adIDS.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class AdsOnCategoryUnlockConfiguration(
        @SerializedName("isEnabled")
        val isEnabled: Boolean,
        @SerializedName("frequency")
        val frequency: Int,
        @SerializedName("capping")
        val capping: Int,
        @SerializedName("adIDS")
        val adIDS: AdIDSCategoryUnlock
)
