package com.landetor.classical_music.ui.dialogs

import kotlin.Lazy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

public class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> Factory {

    /**
     * The owner's default factory takes precedence. The fragment's own factory is used only if the
     * owner is not androidx.lifecycle.HasDefaultViewModelProviderFactory or its factory is null.
     */
    override fun invoke(): Factory {
        val owner = ownerDelegate.value
        (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
