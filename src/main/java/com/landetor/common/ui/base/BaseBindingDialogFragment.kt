package com.landetor.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs, the dialog counterpart of [BaseFragment].
 */
abstract class BaseBindingDialogFragment<B : ViewDataBinding>(
    @LayoutRes private val layoutId: Int
) : DialogFragment() {

    lateinit var viewBinding: B

    /** Takes the dialog's dependencies; runs before the layout is inflated. */
    open fun onInitDependencyInjection() {}

    /** Binds the inflated layout. */
    open fun onInitDataBinding() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onInitDependencyInjection()
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        onInitDataBinding()
        return viewBinding.root
    }
}
