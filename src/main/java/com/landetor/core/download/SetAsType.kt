/*
 * Lists the targets a downloaded sound can be assigned to, each with a numeric type and span.
 * valueOf(Int) finds the entry by its type.
 */
package com.landetor.core.download

import androidx.annotation.Keep

@Keep
enum class SetAsType(val type: Int, val span: Int) {
    RINGTONE(0, 1),
    CONTACT(1, 2),
    ALARM(2, 2),
    NOTIFICATION(3, 3),
    NONE(4, 4),
    DOWNLOAD(5, 5);

    companion object {
        /**
         * Null when no entry matches type.
         */
        fun valueOf(type: Int): SetAsType? {
            return values().firstOrNull { it.type == type }
        }
    }
}
