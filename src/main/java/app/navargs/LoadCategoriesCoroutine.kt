/*
 * Suspending setup step for the loading screen that marks repository categories as premium and
 * featured using remote-config ID lists, and also marks premium categories as rewarded when the
 * in-app type is NO_INAPP.
 */
package app.navargs

import app.ringtones.search.ShimmerModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.ringtones.ui.fragments.LoadingFragment

suspend fun loadCategories(model: LoadingFragment) {
    with(model.viewModel as ShimmerModel) {
        this.ringtonesRepository.setCategoriesAsPremium(model.remoteConfigHelper.premiumCats.premiumCatIDS)
        this.ringtonesRepository.setCategoriesAsFeatured(model.remoteConfigHelper.featuredCats.featuredCatIDS)
        if (model.remoteConfigHelper.inAppType == RemoteConfigHelper.InAppType.NO_INAPP) {
            this.ringtonesRepository.setPremiumCatsCatsAsRewarded()
        }
    }
}
