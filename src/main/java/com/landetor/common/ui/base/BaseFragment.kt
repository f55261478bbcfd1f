package com.landetor.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the app's screens: inflates the data-bound [layoutId], after the dependencies are taken
 * ([onInitDependencyInjection]) and before the screen binds its view model ([onInitDataBinding]).
 */
abstract class BaseFragment<B : ViewDataBinding, VM : Any>(
    @LayoutRes private val layoutId: Int
) : Fragment() {

    lateinit var viewBinding: B

    lateinit var viewModel: VM

    abstract fun onInitDependencyInjection()

    abstract fun onInitDataBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onInitDependencyInjection()
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        onInitDataBinding()
        return viewBinding.root
    }

    fun requireCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity
}
