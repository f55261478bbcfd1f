/*
 * Looks up the category of the shown ringtone and stores its data on the fragment. It then
 * subscribes the fragment to that category's English name, lock state and lock type.
 */
package app.navargs

import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.ringtones.ui.fragments.CategoryNameOnEnglishCallback
import app.navargs.FragmentCallbackAdapter
import app.ringtones.search.RingtoneViewModel

suspend fun SingleRingtoneFragment.loadSingleRingtoneCategory() {
    var cat =
        (viewModel as RingtoneViewModel).ringtonesRepository.getCategoryByRingtoneId(
            getRingtoneViewModel().ringtoneFullData.ringtone.id
        )

    // categoryImageUrl holds the category id returned above, and the later lookups are keyed by
    // it.
    categoryImageUrl = cat
    categoryFullData =
        (viewModel as RingtoneViewModel).ringtonesRepository.getCategoryById(categoryImageUrl,
            Utils.GetCurrentLocale(requireContext())
        )

    if(categoryFullData != null){
        ringtoneNumber = categoryFullData.category.number_of_ringtones.toString()
    }

    // The observers are registered only after both repository reads finish, and this one reads
    // categoryFullData's id, so that data must be loaded first.
    observe(
        (viewModel as RingtoneViewModel).ringtonesRepository.getCategoryNameInEnglishLiveData(
            categoryFullData.category.id),
        CategoryNameOnEnglishCallback(this)
    )

    observe(
        (viewModel as RingtoneViewModel).ringtonesRepository.isCategoryLocked(categoryImageUrl),
        FragmentCallbackAdapter(this,8 )
    )
    observe(
        (viewModel as RingtoneViewModel).ringtonesRepository.getCategoryLockType(categoryImageUrl),
        FragmentCallbackAdapter(this,9 ))
}
