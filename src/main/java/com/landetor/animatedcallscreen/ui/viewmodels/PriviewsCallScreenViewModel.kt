/*
 * Supplies a category's call screens and their lock and premium state to a screen.
 * initDependencies must run first: it fills the repository and billing helper from a Hilt entry
 * point and sets isUserPremium. getCallScreensByCategoryId then swaps in the repository's LiveData
 * for data and isCategoryUnlocked. Item clicks become events on event, and favorite and lock
 * writes run in viewModelScope.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.animatedcallscreen.ui.dialogs.DialogGoPremium
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenListViewEvent
import com.landetor.common.ui.base.DialogTags
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.model.callscreen.CallScreenItem
import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.livedata.SingleLiveData
import kotlinx.coroutines.launch
import timber.log.Timber

class PriviewsCallScreenViewModel : ViewModel(),
    CallScreenInterfaces.CallScreenListItem {


    /**
     * Reading these lateinit fields before initDependencies throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callScreensRepository: CallScreenRepository
    lateinit var inAppHelper: InAppHelper
    lateinit var isUserPremium: LiveData<Boolean>
    /**
     * Stays null until getCallScreensByCategoryId runs.
     */
    var isCategoryUnlocked: LiveData<Boolean>? = null

    val event = SingleLiveData<CallScreenListViewEvent>()

    var data: LiveData<List<CallScreenItem>> = MutableLiveData()


    override fun callScreenClickToSinglePage(callScreenItem: CallScreenItem) {
        event.value = CallScreenListViewEvent.OpenSingleCallScreen(callScreenItem)
    }

    /**
     * Uses the application context so the entry point comes from the application's Hilt component.
     */
    fun initDependencies(ctx: Context) {
        val entryPoint =
            EntryPoints.get(ctx.applicationContext, DynamicModuleDependencies::class.java)

        callScreensRepository = entryPoint.callScreenRepository()
        inAppHelper = entryPoint.inAppHelper()
        isUserPremium = inAppHelper.isUserPremium()
    }


    init {

        Timber.tag(PriviewsCallScreenViewModel::class.java.name)
    }


    fun getCallScreensByCategoryId(categoryId : String){
        viewModelScope.launch {
            // data is given a new LiveData object, not a new value, so observers must read the
            // field again after this coroutine runs.
            data = callScreensRepository.getAllCallScreensById(categoryId)
        }

        // The cast throws ClassCastException if the repository returns anything other than
        // LiveData.
        isCategoryUnlocked = callScreensRepository.isCategoryUnlocked(categoryId) as LiveData<Boolean>
    }


    fun getCategoryLockType(categoryId : String): LiveData<Int> = callScreensRepository.getCategoryLockType(categoryId) as LiveData<Int>

    fun getCategoryNameInEnglish(categoryId : String) : LiveData<String> = callScreensRepository.getCategoryNameInEnglish(categoryId) as LiveData<String>

    override fun updateFavoriteStateCallScreen(callScreenItem: CallScreenItem) {
        viewModelScope.launch {
            // favorite is nullable, so null is written as false.
            if (callScreenItem.favorite == true) {
                callScreensRepository.updateFavorite(true, callScreenItem.id)
            } else {
                callScreensRepository.updateFavorite(false, callScreenItem.id)
            }
        }
    }

    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            callScreensRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    /**
     * The bundle keys must match what DialogGoPremium reads, and the child fragment manager ties
     * the dialog to the given fragment.
     */
    fun openGoPremiumDialog(frag:Fragment, categoryName :String, categoryImage: String, csNumber:String){
        val popUpGoPremium = DialogGoPremium()
        val bundle = Bundle()
        bundle.putString("categoryName", categoryName)
        bundle.putString("categoryImage",categoryImage)
        bundle.putString("itemNum",csNumber)

        popUpGoPremium.arguments = bundle
        popUpGoPremium.show(frag.childFragmentManager, DialogTags.GoPremium.toString())
    }

}
