/*
 * Builds the coroutine body that RingtonePlayerViewModel.toggleFavorite launches. A null
 * ringtoneFavorites means the ringtone is not yet a favorite, so it is added. Otherwise it is
 * removed, its playback is stopped if it is the current song, and the removal is logged and
 * counted through utils.
 */
package app.ringtones.search

import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.events.AppEventsHelper

import kotlinx.coroutines.CoroutineScope

// Adds the ringtone to favorites, or removes it and logs the removal
fun ToggleFavoriteCoroutine(
    ringtone: RingtoneFullData,
    owner: RingtonePlayerViewModel
): suspend CoroutineScope.() -> Unit = {
    if (ringtone.ringtoneFavorites == null) {
        owner.ringtonesRepository.updateFavorite(true, ringtone.ringtone.id)
    } else {
        if (owner.currentSongId == ringtone.ringtone.id) {
            owner.musicService.stop()
        }
        owner.ringtonesRepository.updateFavorite(false, ringtone.ringtone.id)
        owner.appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase), false, "rt_remove_fav"
        )
        owner.utils.storeNumOfFavRemoveForRingtones()
        val count = owner.utils.returnNumOfFavRemoveForRingtones()
        // The check is >= rather than ==, so once the count reaches 5 every later removal logs
        // remove_from_fav_5x again. For example, counts 5, 6 and 7 each log the event.
        if (count >= 5) {
            owner.appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), true, "remove_from_fav_5x"
            )
        }
    }
}
