/*
 * Holds the banner and native strings Gson maps from the matching JSON keys.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class AdIDSBottomScreen(
        @SerializedName("banner")
        val banner: String,
        @SerializedName("native")
        val native: String
)
