package com.landetor.classical_music.ui.fragment

import com.landetor.classes.R
import android.graphics.Color
import android.view.View
import kotlinx.coroutines.cancelAndJoin
import com.landetor.classical_music.databinding.FragmentHomeCmBinding

private suspend fun HomeFragmentCM.showNoInternetLabel() {
    // Any pending job is cancelled (and joined) and is cleared before the label text and colour are set.
    showbackOnlineJob?.cancelAndJoin()
    showbackOnlineJob = null
    (viewBinding as FragmentHomeCmBinding).noInternetLabel.text =
        resources.getText(R.string.no_internet_connection)
    (viewBinding as FragmentHomeCmBinding).noInternetNotif.setBackgroundColor(Color.BLACK)
    (viewBinding as FragmentHomeCmBinding).noInternetLabel.visibility = View.VISIBLE
}
