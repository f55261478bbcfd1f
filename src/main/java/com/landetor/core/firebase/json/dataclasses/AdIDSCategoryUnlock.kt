package com.landetor.core.firebase.json.dataclasses

import K6.b_2

/**
 * Ad unit ID used for the rewarded ad that unlocks ringtone categories.
 */
data class AdIDSCategoryUnlock(
        @b_2("rewarded_ringtones")
        val rewarded_ringtones: String
)
