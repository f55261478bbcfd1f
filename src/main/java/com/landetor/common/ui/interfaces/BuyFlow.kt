/*
 * Assigns the integer codes 0 to 3 to the kinds of purchase flow.
 */
package com.landetor.common.ui.interfaces

import androidx.annotation.Keep

@Keep
enum class BuyFlow(val value: Int) {
    DURABLE_INAPP(0),
    YEARLY_SUBSCRIPTION(1),
    MONTHLY_SUBSCRIPTION(2),
    SELECTED_SUBSCRIPTION(3);

    companion object
}
