/*
 * Returns the same wrapped Fragment instance on every invocation.
 */
package com.landetor.animatedcallscreen.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke() = fragment
}
