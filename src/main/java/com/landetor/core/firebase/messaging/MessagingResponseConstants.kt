package com.landetor.core.firebase.messaging

/**
 * This has constants tags for the json received
 * */
object MessagingResponseConstants {
    /**
     * The Key of the Current Subs ID Tag
     * */
    const val RESPONSE_CURRENT_SUBS_ID_TAG = "subsId"

    /**
     * The Key of the Current Subs State Tag
     * */
    const val RESPONSE_SUBS_STATE_TAG = "subs_state"

    /**
     * The Key of the Current event time Tag
     * */
    const val RESPONSE_EVENT_TIME_MILLIS_TAG = "eventTimeMillis"

    /**
     * The Key of the Current purchase time Tag
     * */
    const val RESPONSE_PURCHASE_TIME_TAG = "purchase_time"
}
