/*
 * Forwards each SongUsageEvent, unchanged, to the fragment's onSongUsageEvent handler.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.classical_music.ui.events.SongUsageEvent

 private class SongUsageEventRef(private val receiver: HomeFragmentCM) : (SongUsageEvent) -> Unit {
    override fun invoke(p1: SongUsageEvent) = receiver.onSongUsageEvent(p1)

}
