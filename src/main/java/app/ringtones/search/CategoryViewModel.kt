/*
 * Turns each category click into a CategoryEvent posted on events for observers. The other fields
 * are lateinit and set from outside, and reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package app.ringtones.search

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.landetor.core.database.ringtones.relations.CategoryFullData
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.inapp.billing.InAppHelper

import events.CategoryEvent
import listeners.CategoryClickHandler
import com.landetor.common.ui.livedata.SingleLiveData

import java.util.Objects

class CategoryViewModel : ViewModel(), CategoryClickHandler {

    init {
        logging.AnalyticsLogger.tag(CategoryViewModel::class.java.name)
    }

    /**
     * CategoryLockCoroutine reads this repository to clear a category's lock, so it must be
     * assigned before that coroutine runs.
     */
    lateinit var ringtonesRepository: RingtonesRepository

    val events = SingleLiveData<Any>()

    lateinit var context: Context

    lateinit var inAppHelper: InAppHelper
    override lateinit var isUserPremium: LiveData<Boolean>


    override fun onCategoryClicked(category: CategoryFullData) {
        Objects.toString(category)
        logging.AnalyticsLogger.debug()
        val event = CategoryEvent(category)
        events.postValue(event)
    }
}
