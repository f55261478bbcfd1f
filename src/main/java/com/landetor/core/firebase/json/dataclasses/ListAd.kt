/*
 * Pairs an adID with an Int position, both read from same-named JSON keys.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class ListAd(
    @SerializedName("position")
    val position: Int,
    @SerializedName("adID")
    val adID: String

)
