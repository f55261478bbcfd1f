/*
 * Backs the category list screen. initDependencies resolves the repository and in-app helper from
 * the Hilt entry point, then loads categories for the current locale into data. openCategory emits
 * category taps through event, and setCategoryUnlockState writes lock changes back on
 * viewModelScope. initDependencies must run before setCategoryUnlockState is called or
 * isUserPremium is read, because both use lateinit fields that it sets.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import logging.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.Context
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces
import com.landetor.animatedcallscreen.ui.viewevents.CategoryListViewEvent
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem
import com.landetor.core.utils.Utils
import com.landetor.common.ui.livedata.SingleLiveData
import kotlinx.coroutines.launch

class CategoriesFragmentCallScreenViewModel: ViewModel(),
CallScreenInterfaces.CategoryListItem
{

    init {
        AnalyticsLogger.tag(CategoriesFragmentCallScreenViewModel::class.java.name)
    }


    val event = SingleLiveData<CategoryListViewEvent>()
    lateinit var callScreenRepository: CallScreenRepository
    lateinit var context: Context

    // Starts as an empty MutableLiveData and is replaced by the repository's LiveData once the
    // coroutine launched in initDependencies runs.
    var data: LiveData<List<CallScreenCategoryItem>> = MutableLiveData()

    lateinit var inAppHelper: InAppHelper
    override lateinit var isUserPremium: LiveData<Boolean>

    fun initDependencies(ctx: Context) {

        context = ctx
        // Passing applicationContext makes the lookup use the application-level Hilt component
        // rather than the caller's component.
        val entryPoint = EntryPoints.get( context.applicationContext, DynamicModuleDependencies::class.java)
        callScreenRepository = entryPoint.callScreenRepository()
        inAppHelper = entryPoint.inAppHelper()
        isUserPremium = inAppHelper.isUserPremium()

        viewModelScope.launch {
            data = callScreenRepository.getAllCategories(Utils.GetCurrentLocale(context))
        }

    }

    override fun openCategory(category: CallScreenCategoryItem) {
        category.categoryID
        AnalyticsLogger.log()
        event.value =
            CategoryListViewEvent.OpenCallScreenCategory(
                category
            )
    }

    fun setCategoryUnlockState(categoryId: String, categoryLocked: Boolean) {
        // The write runs asynchronously, so this returns before it finishes. The job is cancelled
        // if the ViewModel is cleared first.
        viewModelScope.launch {
            callScreenRepository.updateCategoryLockState(categoryId, categoryLocked)
        }
    }


}
