/*
 * Gson-mapped settings for ads on resume: an on/off flag, two integer limits and a nested
 * AdIDSResume set of IDs.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class AdsOnResumeConfiguration(
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("frequency")
    val frequency: Int,
    @SerializedName("capping")
    val capping: Int,
    @SerializedName("adIDS")
    val adIDS: AdIDSResume

)
