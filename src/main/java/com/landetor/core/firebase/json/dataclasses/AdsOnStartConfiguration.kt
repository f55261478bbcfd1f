/*
 * Gson-mapped start-ad settings: two flags and nested IDs, with no frequency or capping fields.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class AdsOnStartConfiguration(
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("nativeFirst")
    val nativeFirst: Boolean,
    @SerializedName("adIDS")
    val adIDS: AdIDSStart

)
