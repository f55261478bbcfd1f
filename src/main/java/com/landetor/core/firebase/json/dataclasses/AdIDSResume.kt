/*
 * Holds the single string Gson reads from the appOpen key.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class AdIDSResume(
        @SerializedName("appOpen")
        val appOpen: String
)
