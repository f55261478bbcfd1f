/*
 * Shows the selectable app languages in a list. Injection fills the settings services, data
 * binding passes them to a fragment-scoped ProfileViewModel, and a LanguagesAdapter built on that
 * view model is given LanguageUtils.languageList.
 */
package com.landetor.classes.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding2.RecyclerBindingBase
import app.main.callbacks.ClickHandler
import app.ui.listeners.HiltBaseFragment
import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import adapters.LanguagesAdapter
import viewmodel.ProfileViewModel
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.language.LanguageUtils

class LanguagesFragment : HiltBaseFragment<RecyclerBindingBase, ProfileViewModel>() {

    lateinit var viewAdapter: LanguagesAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Both lateinit services are set only in onInitDependencyInjection, which must run before
     * onInitDataBinding copies them into the view model.
     */
    lateinit var userSettings: UserSettings

    lateinit var sharedPrefsManager: SharedPrefsManager

    override fun onInitDataBinding() {
        val profileViewModel: ProfileViewModel by viewModels()
        profileViewModel.run {
            this.sharedPrefsManager = this@LanguagesFragment.sharedPrefsManager
            this.userSettings = this@LanguagesFragment.userSettings
            // The application context is stored, so the view model holds no reference to this
            // fragment's activity context.
            this.appContext = requireContext().applicationContext
            // Must come before viewModel below, which reads the instance set here.
            viewModel = this
        }
        viewAdapter = LanguagesAdapter(viewModel)
        // The list comes straight from LanguageUtils; nothing here filters or sorts it.
        viewAdapter.submitList(LanguageUtils.languageList)

        linearLayoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.apply {
            adapter = viewAdapter
            // Change animations are turned off so a rebound item updates in place without a
            // cross-fade; the cast assumes the RecyclerView's animator is a SimpleItemAnimator.
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onInitDependencyInjection() {
        val appEntryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        appEntryPoint.run {
            sharedPrefsManager = sharedPrefsManager()
            userSettings = userSettings()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.actionButton.setOnClickListener(ClickHandler(this, 4))
    }

}
