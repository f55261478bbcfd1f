package com.landetor.classical_music.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Invoked lazily. requireActivity throws if the fragment is not attached, so call this only while
 * it is attached.
 */
class ActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisFragment: Fragment
) : Function0<CreationExtras> {
    // Falls back to the hosting activity's extras when no producer is given
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisFragment.requireActivity().defaultViewModelCreationExtras
}
