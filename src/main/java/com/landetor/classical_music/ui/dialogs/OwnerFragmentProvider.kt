/*
 * Returns the same fragment on every call, for use as an owner producer.
 */
package com.landetor.classical_music.ui.dialogs

import androidx.fragment.app.Fragment

public class OwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
