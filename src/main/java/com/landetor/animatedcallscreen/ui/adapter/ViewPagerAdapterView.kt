/*
 * Pairs each pager view kind with the integer view type the adapter returns, plus a span number.
 */
package com.landetor.animatedcallscreen.ui.adapter

import androidx.annotation.Keep

@Keep
enum class ViewPagerAdapterView(val type: Int, val span:Int) {
    CALLSCREEN(0,1),
    NATIVE_AD(1,2),
    ERROR(2,2);
    companion object{
        /**
         * Null when no entry has this type.
         */
        fun valueOf(type:Int): ViewPagerAdapterView? = values().firstOrNull { it.type == type }
    }
}
