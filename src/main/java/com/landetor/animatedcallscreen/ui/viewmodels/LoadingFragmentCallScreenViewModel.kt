/*
 * Loads and stores call-screen data and updates category flags for a loading screen.
 * initDependencies must run first, because it pulls the data processor and repository from the
 * DynamicModuleDependencies entry point. updateCallScreenData then starts a fetch and reports the
 * outcome through dataProcessingFinishedEvent, while the three suspend methods forward category
 * changes to the repository.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.network.CallScreenDataProcessor
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.livedata.SingleLiveData

class LoadingFragmentCallScreenViewModel : ViewModel() {

    lateinit var callScreenDataProcessor: CallScreenDataProcessor
    lateinit var callScreenRepository: CallScreenRepository

    val dataProcessingFinishedEvent = SingleLiveData<Boolean>()

    /**
     * Both lateinit fields are set only here, so calling any other method before this throws
     * UninitializedPropertyAccessException.
     */
    fun initDependencies(context: Context) {
        val hiltEntryPoint = EntryPoints
            .get(context.applicationContext, DynamicModuleDependencies::class.java)

        // The entry point is served by the generated application component
        with(hiltEntryPoint) {
            callScreenDataProcessor = EntryPoints.get(context.applicationContext, DynamicModuleDependencies::class.java).callScreenDataProcessor()
            callScreenRepository = this.callScreenRepository()
        }
    }

    /**
     * Passed to fetchAndStoreData as its completion callback; postValue may be called from a
     * background thread, and observers receive the value on the main thread.
     */
    private fun updateCallScreensFinished(success: Boolean) {
        dataProcessingFinishedEvent.postValue(success)
    }

    suspend fun setCatsAsFeatured(premiumCatIDS: List<String>) {
        callScreenRepository.setCategoriesAsFeatured(premiumCatIDS)
    }

    suspend fun setCatsAsPremium(premiumCatIDS: List<String>) {
        callScreenRepository.setCategoriesAsPremium(premiumCatIDS)
    }

    suspend fun setPremiumCatsCatsAsRewarded() {
        callScreenRepository.setPremiumCatsCatsAsRewarded()
    }

    fun updateCallScreenData() {
        callScreenDataProcessor.fetchAndStoreData("https://cdn.example/animatedcallscreens.txt", ::updateCallScreensFinished)
    }
}
