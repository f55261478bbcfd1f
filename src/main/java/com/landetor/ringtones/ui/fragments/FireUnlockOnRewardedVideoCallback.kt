/*
 * Wraps the fragment as a Boolean function that forwards each value to FireUnlockOnRewradedVideo.
 */
package com.landetor.ringtones.ui.fragments

internal class FireUnlockOnRewardedVideoCallback(
    private val fragment: SingleRingtoneFragment
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        fragment.FireUnlockOnRewradedVideo(p1)
    }
}
