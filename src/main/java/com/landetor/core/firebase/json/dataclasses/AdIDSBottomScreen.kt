package com.landetor.core.firebase.json.dataclasses

import K6.b_2

/**
 * Ad unit IDs for the bottom screen, one banner and one native.
 */
data class AdIDSBottomScreen(
        @b_2("banner")
        val banner: String,
        @b_2("native")
        val native: String
)
