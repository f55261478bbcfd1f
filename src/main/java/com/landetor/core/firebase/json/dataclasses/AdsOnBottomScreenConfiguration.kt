package com.landetor.core.firebase.json.dataclasses

import K6.b_2

/**
 * nativeFirst chooses native or banner order; adIDS supplies both IDs.
 */
data class AdsOnBottomScreenConfiguration(
        @b_2("isEnabled")
        val isEnabled: Boolean,
        @b_2("nativeFirst")
        val nativeFirst: Boolean,
        @b_2("adIDS")
        val adIDS: AdIDSBottomScreen
)
