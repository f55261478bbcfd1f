package com.landetor.classical_music.ui.viewmodel

import dagger.hilt.android.EntryPointAccessors as b_2

import com.landetor.classes.di.DynamicModuleDependencies as y_2

import android.content.Context

import androidx.lifecycle.ViewModel as Y_2
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.network.parser.classicalmusic.ClassicalMusicParser
import com.landetor.common.ui.livedata.SingleLiveData

import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.network.ClassicalMusicDataProcessor

class LoadingViewModelCM : Y_2() {

    val dataProcessingFinishedEvent = SingleLiveData<Boolean>()
    lateinit var classicalMusicDataProcessor: ClassicalMusicDataProcessor
    lateinit var classicalMusicRepository: ClassicalMusicRepository

    /**
     * Completion comes back through updateClassicalMusicDataFinished, which passes the success
     * flag on to dataProcessingFinishedEvent.
     */
    fun updateClassicalMusicData() = classicalMusicDataProcessor.fetchAndStoreData(
        "https://data-cdn.example/catalog.txt",
        ::updateClassicalMusicDataFinished
    )

    private fun updateClassicalMusicDataFinished(success: Boolean) {
        dataProcessingFinishedEvent.postValue(success)
    }

    /**
     * Must run before any other method; the lateinit fields are unset until then.
     */
    fun initDependencies(context: Context) {
        val appContext = context.applicationContext
        val hiltEntryPoint = b_2.fromApplication(appContext, y_2::class.java)
        classicalMusicDataProcessor = ClassicalMusicDataProcessor(appContext, hiltEntryPoint.utils(), DecryptionHelper(), ClassicalMusicParser(appContext), hiltEntryPoint.classicalMusicRepository())
        classicalMusicRepository = hiltEntryPoint.classicalMusicRepository()

    }

    suspend fun setCatsAsPremium(premiumCatIDS: List<String>) {
        classicalMusicRepository.setCategoriesAsPremium(premiumCatIDS)

    }

    suspend fun setCatsAsFeatured(premiumCatIDS: List<String>) {
        classicalMusicRepository.setCategoriesAsFeatured(premiumCatIDS)

    }

    /**
     * Takes no ids, so the categories it changes depend only on what the repository already holds.
     */
    suspend fun setPremiumCatsCatsAsRewarded() {
        classicalMusicRepository.setPremiumCatsCatsAsRewarded()
    }

}
