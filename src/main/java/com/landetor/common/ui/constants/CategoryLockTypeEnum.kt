/*
 * Pairs each category lock type with a fixed integer code, from 1 to 3.
 */
package com.landetor.common.ui.constants

import androidx.annotation.Keep

@Keep
enum class CategoryLockTypeEnum(val value: Int) {
    FREE(1),
    VIDEO_LOCK(2),
    PREMIUM(3);

    companion object
}
