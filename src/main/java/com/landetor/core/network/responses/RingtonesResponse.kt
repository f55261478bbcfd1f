/*
 * Holds one ringtone record. Name and licence default to empty strings, every other field must be
 * supplied, and all fields are mutable.
 */
package com.landetor.core.network.responses

data class RingtonesResponse(
    var categoryID: String,
    var name: String = "",
    var ringtone_url: String,
    var licence: String = "",
    var licence_url: String,
    var author: String,
    var author_url: String,
    var duration: Int
)
