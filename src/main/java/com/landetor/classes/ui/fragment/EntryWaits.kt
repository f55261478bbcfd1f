package com.landetor.classes.ui.fragment

import android.view.View
import androidx.lifecycle.asFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

// The entry screen's waits, started with its entry animation (EntryActivityFragment.startEntryAnimation).

/** The Continue button shows once the entry ads requested have answered, or after the splash timeout. */
suspend fun EntryActivityFragment.awaitAdsLoaded() {
    withTimeoutOrNull(splashTimeout) { adsManager.nativeAdStateChanges.asFlow().first() }
    viewBinding.continueButton.visibility = View.VISIBLE
}

/** A premium user sees no entry ad (the premium state, once known). */
suspend fun EntryActivityFragment.awaitPremiumState() {
    adsDisabled = viewModel.isUserPremium.asFlow().first()
}

/** An entry the user has not continued goes on by itself after the splash timeout. */
suspend fun EntryActivityFragment.awaitSplashTimeout() {
    delay(splashTimeout)
    if (splashVisible) onSplashFinished()
}
