/*
 * Toggles a ringtone's favorite flag. It first asks the repository whether the ringtone is a
 * favorite now, then posts the new value to liveData before writing it back. A removal logs an
 * event, updates a stored removal count, and logs a second event once that count reaches five. An
 * addition logs its own event and sets pendingSoundUpdates.
 */
package app.ringtones.search

import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.events.AppEventsHelper

suspend fun RingtoneViewModel.toggleRingtoneFavorite(
    ringtone: RingtoneFullData
) {
    if (ringtonesRepository.isFavorite(ringtone.ringtone.id)) {
        liveData.postValue(false)
        ringtonesRepository.updateFavorite(
            false,
            ringtone.ringtone.id
        )

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "rt_remove_fav"
        )
        utils.storeNumOfFavRemoveForRingtones()
        if (utils.returnNumOfFavRemoveForRingtones() >= 5) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                true,
                "remove_from_fav_5x"
            )
        }
    } else {
        liveData.postValue(true)
        ringtonesRepository.updateFavorite(
            true,
            ringtone.ringtone.id
        )

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "rt_add_fav"
        )
        pendingSoundUpdates.postValue(true)
    }
}
