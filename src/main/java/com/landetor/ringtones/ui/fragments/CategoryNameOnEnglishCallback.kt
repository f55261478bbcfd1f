/*
 * Wraps the fragment as a String function that passes each received value to
 * setCategoryNameOnEnglish.
 */
package com.landetor.ringtones.ui.fragments

internal class CategoryNameOnEnglishCallback(
    private val fragment: SingleRingtoneFragment
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        fragment.setCategoryNameOnEnglish(it)
    }

}
