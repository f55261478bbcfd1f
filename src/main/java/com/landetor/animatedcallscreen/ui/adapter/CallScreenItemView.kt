/*
 * Lists the adapter's row kinds, each with an integer type and a span, and looks up a kind by its
 * type.
 */
package com.landetor.animatedcallscreen.ui.adapter

import androidx.annotation.Keep

@Keep
enum class CallScreenItemView(val type: Int, val span: Int) {
    WALLPAPER(0,1),
    NATIVE_AD(1,2),
    ERROR(2,3)

    ;
    companion object {
        /**
         * An unknown type gives null.
         */
        fun valueOf(type: Int): CallScreenItemView? {
            return values().firstOrNull { it.type == type }
        }
    }


}
