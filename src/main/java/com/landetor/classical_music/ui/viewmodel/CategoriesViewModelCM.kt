/*
 * Backs the category list screen. initDependencies pulls the in-app helper and the classical music
 * repository from the application's Hilt entry point, exposes the premium flag and loads the
 * categories for the current locale. openCategory turns a tap into a CategoryListViewEvent.
 * initDependencies must run before anything reads the lateinit fields.
 */
package com.landetor.classical_music.ui.viewmodel

import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.classical_music.interfaces.ClassicalMusicInterfaces
import com.landetor.classical_music.ui.events.CategoryListViewEvent
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem
import com.landetor.core.utils.Utils
import com.landetor.common.ui.livedata.SingleLiveData
import kotlinx.coroutines.launch

class CategoriesViewModelCM : ViewModel(), ClassicalMusicInterfaces.CategoryListItem {

    val event = SingleLiveData<CategoryListViewEvent>()

    lateinit var context: Context
    lateinit var classicalMusicRepository: ClassicalMusicRepository
    lateinit var inAppHelper: InAppHelper
    override lateinit var isUserPremium: LiveData<Boolean>

    /**
     * Starts as an empty MutableLiveData and is swapped for the repository's LiveData when the
     * coroutine in initDependencies runs.
     */
    var data: LiveData<List<CategoryCMItem>> = MutableLiveData()

    fun initDependencies(ctx: Context) {
        context = ctx

        val appComponent = EntryPoints.get(
            context.applicationContext,
            DynamicModuleDependencies::class.java
        )

        inAppHelper = appComponent.inAppHelper()
        classicalMusicRepository = appComponent.classicalMusicRepository()
        isUserPremium = inAppHelper.isUserPremium


        // Runs in viewModelScope, so the locale lookup and the query are cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            val currentLocale: String = Utils.GetCurrentLocale(context)
            data = classicalMusicRepository.getAllCategories(currentLocale)
        }
    }

    override fun openCategory(category: CategoryCMItem) {
        event.value = CategoryListViewEvent.OpenCategory(category)
    }

}
