/*
 * Gson-mapped settings for ads on screen change, carrying one ad ID string instead of a nested ID
 * object.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class AdsOnScreenChangeConfiguration(
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("frequency")
    val frequency: Int,
    @SerializedName("capping")
    val capping: Int,
    @SerializedName("adID")
    val adID: String
)
