package com.landetor.classical_music.ui.fragment

import J7.j_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.b0
import androidx.lifecycle.f0_2

 private class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: j_2<f0_2>
) : () -> b0 {
    override fun invoke(): b0 {
        val owner = ownerDelegate.value
        // Uses the owner's factory when the owner is a lifecycle j_2; otherwise this fragment's
        // own factory.
        return (owner as? androidx.lifecycle.j_2)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }

}
