package com.landetor.classical_music.ui.dialogs

import J7.j_2

import androidx.lifecycle.f0_2

import o0.a_2
import o0.c_2

public class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> c_2?)?,
    private val ownerDelegate: j_2<f0_2>
) : () -> c_2 {

    /**
     * A non-null producer result always wins. Otherwise the owner's default extras are used, or
     * a_2.b when the owner is not androidx.lifecycle.j_2.
     */
    override fun invoke(): c_2 {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return (owner as? androidx.lifecycle.j_2)
            ?.getDefaultViewModelCreationExtras()
            ?: a_2.b
    }
}
