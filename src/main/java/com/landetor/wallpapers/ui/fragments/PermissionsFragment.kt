/*
 * Hosts the permissions layout and gives it a PermissionsViewModel wired to the PermissionsManager
 * from the application's entry point. onAttach fetches the manager, onCreateView inflates the
 * data-bound layout, and onViewCreated binds the view model, this fragment and the activity into
 * it. Any activity result is logged and closes the screen by popping the back stack.
 */
package com.landetor.wallpapers.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.landetor.core.permissions.PermissionsManager
import com.landetor.wallpapers.R

import logging.AnalyticsLogger
import dagger.hilt.EntryPoints
import app.databinding.PermissionsBinding
import com.landetor.classes.di.DynamicModuleDependencies
import androidx.fragment.app.Fragment
import app.ringtones.search.PermissionsViewModel

class PermissionsFragment : Fragment() {

    lateinit var viewBinding: PermissionsBinding
    lateinit var permissionsManager: PermissionsManager

    /**
     * Both codes are only logged. The pop happens for every request and result, granted or not.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AnalyticsLogger.log(requestCode)
        AnalyticsLogger.log(resultCode)
        findNavController().popBackStack()
    }

    /**
     * Runs before onCreateView and onViewCreated, so permissionsManager is set by the time the
     * view model receives it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val app =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        permissionsManager = app.permissionsManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.wllp_bottom_sheet_permissions_items, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsLogger.setScreenName(PermissionsFragment::class.java.name)

        viewBinding.permissionsViewModel = viewModels<PermissionsViewModel>().value.also {
            it.permissionsManager = permissionsManager
        }

        viewBinding.fragment = this
        viewBinding.activity = requireActivity()
    }
}
