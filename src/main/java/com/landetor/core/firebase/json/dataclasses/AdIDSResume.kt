package com.landetor.core.firebase.json.dataclasses

import K6.b_2

/**
 * Ad unit ID for the app-open ad shown on resume.
 */
data class AdIDSResume(
        @b_2("appOpen")
        val appOpen: String
)
