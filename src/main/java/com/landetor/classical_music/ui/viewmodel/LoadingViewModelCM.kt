/*
 * Loads the classical music catalog. initDependencies builds a ClassicalMusicDataProcessor and
 * fetches the repository. updateClassicalMusicData then asks the processor to fetch and store the
 * catalog, and the result comes back through a callback as dataProcessingFinishedEvent. The
 * suspend helpers mark categories as premium, featured or rewarded in the repository.
 */
package com.landetor.classical_music.ui.viewmodel

import dagger.hilt.android.EntryPointAccessors

import com.landetor.classes.di.DynamicModuleDependencies

import android.content.Context

import androidx.lifecycle.ViewModel
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.network.parser.classicalmusic.ClassicalMusicParser
import com.landetor.common.ui.livedata.SingleLiveData

import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.network.ClassicalMusicDataProcessor

class LoadingViewModelCM : ViewModel() {

    val dataProcessingFinishedEvent = SingleLiveData<Boolean>()
    lateinit var classicalMusicDataProcessor: ClassicalMusicDataProcessor
    lateinit var classicalMusicRepository: ClassicalMusicRepository

    /**
     * Requires initDependencies first. Success or failure is reported later through
     * updateClassicalMusicDataFinished.
     */
    fun updateClassicalMusicData() = classicalMusicDataProcessor.fetchAndStoreData(
        "https://data-cdn.example/catalog.txt",
        ::updateClassicalMusicDataFinished
    )

    private fun updateClassicalMusicDataFinished(success: Boolean) {
        // postValue can be called from any thread, so this works whichever thread the processor
        // calls back on.
        dataProcessingFinishedEvent.postValue(success)
    }

    fun initDependencies(context: Context) {
        val appContext = context.applicationContext
        val hiltEntryPoint = EntryPointAccessors.fromApplication(appContext, DynamicModuleDependencies::class.java)
        classicalMusicDataProcessor = ClassicalMusicDataProcessor(appContext, hiltEntryPoint.utils(), DecryptionHelper(), ClassicalMusicParser(appContext), hiltEntryPoint.classicalMusicRepository())
        classicalMusicRepository = hiltEntryPoint.classicalMusicRepository()

    }

    /**
     * Suspends until the repository write finishes, so calls made in sequence in one coroutine
     * take effect in that order.
     */
    suspend fun setCatsAsPremium(premiumCatIDS: List<String>) {
        classicalMusicRepository.setCategoriesAsPremium(premiumCatIDS)

    }

    suspend fun setCatsAsFeatured(premiumCatIDS: List<String>) {
        classicalMusicRepository.setCategoriesAsFeatured(premiumCatIDS)

    }

    suspend fun setPremiumCatsCatsAsRewarded() {
        classicalMusicRepository.setPremiumCatsCatsAsRewarded()
    }

}
