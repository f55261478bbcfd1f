package com.landetor.classical_music.ui.fragment

import android.view.View
import c8.i
import com.landetor.classical_music.databinding.FragmentHomeCmBinding

private suspend fun HomeFragmentCM.hideNoInternetLabelAfterDelay() {
    i(1500L)
    (viewBinding as FragmentHomeCmBinding).noInternetLabel.visibility = View.GONE
    // Cleared after hiding, so a later showNoInternetLabel skips its g call.
    showbackOnlineJob = null
}
