package com.landetor.core.firebase.json.dataclasses

import K6.b_2

/**
 * isEnabled switches list ads; adIDS holds the ListAd entries.
 */
data class AdsListConfiguration(
        @b_2("isEnabled")
        val isEnabled: Boolean,
        @b_2("adIDS")
        val adIDS: List<ListAd>
)
