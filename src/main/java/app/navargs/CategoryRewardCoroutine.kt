/*
 * Loads the category named by a premium-user event into the fragment, then shows a rewarded video
 * ad.
 */
package app.navargs

import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.fragments.CategoryFragment
import com.landetor.common.ui.communication.viewevents.CategoryIdHolder
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import app.ringtones.search.CategoryViewModel

suspend inline fun CategoryFragment.rewardCategory(cat: PremiumUserEvents) {
    // The event must be a CategoryIdHolder with a non-null categoryId; the lookup uses the
    // device's current locale.
    currentCategory =(viewModel as CategoryViewModel).ringtonesRepository.getCategoryById((cat as CategoryIdHolder).categoryId!!,
        Utils.GetCurrentLocale(requireContext()))
    rewordedVideoManager.showRewordedVideoAd(true)
}
