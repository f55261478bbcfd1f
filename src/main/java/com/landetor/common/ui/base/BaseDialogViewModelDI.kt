package com.landetor.common.ui.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * A [BaseBindingDialogFragment] with a view model, which the dialog sets in onInitDataBinding.
 */
abstract class BaseDialogViewModelDI<B : ViewDataBinding, VM : Any>(
    @LayoutRes layoutId: Int
) : BaseBindingDialogFragment<B>(layoutId) {

    lateinit var viewModel: VM
}
