/*
 * Groups two callback contracts under a holder class: one lets call-screen list rows report clicks
 * and favorite toggles, the other lets category rows open a category and observe premium status.
 */
package com.landetor.animatedcallscreen.ui.interfaces

import androidx.lifecycle.LiveData
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem
import com.landetor.core.ui.model.callscreen.CallScreenItem

class CallScreenInterfaces {
    interface CallScreenListItem {
        fun callScreenClickToSinglePage(callScreenItem: CallScreenItem)
        fun updateFavoriteStateCallScreen(callScreenItem: CallScreenItem)
    }

    interface CategoryListItem {
        fun openCategory(callScreenCategoryItem: CallScreenCategoryItem)
        val isUserPremium: LiveData<Boolean>
    }
}
