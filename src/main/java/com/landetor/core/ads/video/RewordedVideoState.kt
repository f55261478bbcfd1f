/*
 * Lists the ad lifecycle states with numeric type and span codes. valueOf(type) returns the first
 * state whose type matches and throws NoSuchElementException when none does.
 */
package com.landetor.core.ads.video

import androidx.annotation.Keep

@Keep
enum class RewordedVideoState(val type: Int, val span: Int) {
    Started(0,1),
    Reworded(1,2),
    Closed(2,3),
    NoFill(3,4),
    Loaded(4,5),
    Loading(5,6);

    companion object {
        fun valueOf(type: Int): RewordedVideoState? {
            for (compassDirection in values()) {
                if (compassDirection.type == type)
                    return compassDirection
            }
            throw java.util.NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
