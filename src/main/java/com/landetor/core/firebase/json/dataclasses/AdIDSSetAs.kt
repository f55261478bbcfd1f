package com.landetor.core.firebase.json.dataclasses

import K6.b_2

/**
 * Ad unit IDs for the set-as flow, one interstitial and one native.
 */
data class AdIDSSetAs(
        @b_2("interstitial")
        val interstitial: String,
        @b_2("native")
        val native: String
)
