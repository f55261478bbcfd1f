package com.landetor.classical_music.ui.fragment

import android.view.View
import kotlinx.coroutines.delay
import com.landetor.classical_music.databinding.FragmentHomeCmBinding

private suspend fun HomeFragmentCM.hideNoInternetLabelAfterDelay() {
    delay(1500L)
    (viewBinding as FragmentHomeCmBinding).noInternetLabel.visibility = View.GONE
    // Cleared after hiding, so a later showNoInternetLabel skips its cancelAndJoin call.
    showbackOnlineJob = null
}
