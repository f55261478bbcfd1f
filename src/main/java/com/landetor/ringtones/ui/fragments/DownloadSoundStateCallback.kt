/*
 * Wraps the fragment as a function so each DownloadSoundState it is invoked with reaches
 * onDownloadSoundStateChanged unchanged.
 */
package com.landetor.ringtones.ui.fragments

import com.landetor.core.download.DownloadSoundState

internal class DownloadSoundStateCallback(
    private val fragment: SingleRingtoneFragment
) : Function1<DownloadSoundState, Unit> {

    override fun invoke(it: DownloadSoundState) {
        fragment.onDownloadSoundStateChanged(it)
    }

}
