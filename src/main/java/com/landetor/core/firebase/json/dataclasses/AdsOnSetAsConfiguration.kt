/*
 * Gson-mapped settings for ads on the set-as action, adding a nativeFirst flag to the usual flag,
 * frequency, capping and nested IDs.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class AdsOnSetAsConfiguration(
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("nativeFirst")
    val nativeFirst: Boolean,
    @SerializedName("frequency")
    val frequency: Int,
    @SerializedName("capping")
    val capping: Int,
    @SerializedName("adIDS")
    val adIDS: AdIDSSetAs

)
