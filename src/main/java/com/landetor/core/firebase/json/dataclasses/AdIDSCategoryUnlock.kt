/*
 * Holds the single string Gson reads from the rewarded_ringtones key.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class AdIDSCategoryUnlock(
        @SerializedName("rewarded_ringtones")
        val rewarded_ringtones: String
)
