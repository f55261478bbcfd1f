package com.landetor.core.firebase.json.dataclasses

import K6.b_2

/**
 * Frequency and capping are raw integers; adIDS holds the rewarded unlock ID.
 */
data class AdsOnCategoryUnlockConfiguration(
        @b_2("isEnabled")
        val isEnabled: Boolean,
        @b_2("frequency")
        val frequency: Int,
        @b_2("capping")
        val capping: Int,
        @b_2("adIDS")
        val adIDS: AdIDSCategoryUnlock
)
