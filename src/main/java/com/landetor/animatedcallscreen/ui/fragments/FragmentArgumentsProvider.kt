package com.landetor.animatedcallscreen.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments, failing when none were set.
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // Arguments are read on each call, so a fragment created without a Bundle fails here.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
