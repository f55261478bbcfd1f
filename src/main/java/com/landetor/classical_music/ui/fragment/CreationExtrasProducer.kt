package com.landetor.classical_music.ui.fragment

import J7.j_2
import androidx.lifecycle.f0_2
import o0.a_2
import o0.c_2

 private class CreationExtrasProducer(
    private val extrasProducer: (() -> c_2?)?,
    private val ownerDelegate: j_2<f0_2>
) : () -> c_2 {
    /**
     * The given producer wins if non-null; then the owner's default extras; a_2.b last.
     */
    override fun invoke(): c_2 = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? androidx.lifecycle.j_2)?.defaultViewModelCreationExtras
        ?: a_2.b

}
