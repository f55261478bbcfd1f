/*
 * Returns the same fragment it was built with on every call.
 */
package com.landetor.classical_music.ui.fragment

import androidx.fragment.app.Fragment

 private class FragmentOwnerProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels

}
