package listeners

import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.relations.RingtoneFullData

/**
 * What a ringtone row asks of the screen's view model. The lists' view models name some members
 * differently (isPremiumRingtone / isInApp, isPurchased / isRingtoneBought, ...): each pair maps to
 * its partner, so an implementer overrides one name of every pair.
 */
interface RingtoneItemListener {

    val currentSongId: String

    /** The favourites list keeps the playback position text here. */
    var songUrl: String
        get() = ""
        set(value) {}

    fun getTag(): String = songUrl

    /** The row's subtitle while the sound plays. */
    fun getCurrentPlaybackTime(): String = getTag()

    fun isSoundPlaying(): Boolean

    fun isSoundLoading(): Boolean

    fun isPremiumRingtone(ringtone: RingtoneFullData): Boolean = isInApp(ringtone)
    fun isInApp(ringtone: RingtoneFullData): Boolean = isPremiumRingtone(ringtone)

    fun isPurchased(ringtone: RingtoneFullData): Boolean = isRingtoneBought(ringtone)
    fun isRingtoneBought(ringtone: RingtoneFullData): Boolean = isPurchased(ringtone)

    fun getPrice(ringtone: RingtoneFullData): String = getRingtonePrice(ringtone)
    fun getRingtonePrice(ringtone: RingtoneFullData): String = getPrice(ringtone)

    fun postMessage(message: String?): Unit = postPlayerEvent(message ?: "")
    fun postPlayerEvent(value: String): Unit = postMessage(value)

    fun onRingtoneClicked(ringtone: Ringtone, position: Int): Unit = playRingtone(ringtone, position)
    fun playRingtone(ringtone: Ringtone, ringtonePosition: Int): Unit = onRingtoneClicked(ringtone, ringtonePosition)

    fun onRingtoneSelected(ringtone: RingtoneFullData): Unit = postRingtoneSelected(ringtone)
    fun postRingtoneSelected(ringtone: RingtoneFullData): Unit = onRingtoneSelected(ringtone)

    fun toggleFavorite(ringtone: RingtoneFullData)

    // the data-bound row (ringtone_list_item) --------------------------------------------
    fun onPlayClick(ringtone: RingtoneFullData): Unit = onRingtoneClicked(ringtone.ringtone, -1)
    fun onActionClick(ringtone: RingtoneFullData): Unit = toggleFavorite(ringtone)
    fun onInappClick(inappId: String?): Unit = postMessage(inappId)
    fun isInapp(ringtone: RingtoneFullData?): Boolean = ringtone != null && isPremiumRingtone(ringtone)
    fun isInappOwned(ringtone: RingtoneFullData?): Boolean = ringtone != null && isPurchased(ringtone)
    fun getInappLabel(ringtone: RingtoneFullData?): String? = ringtone?.let { getPrice(it) }
}
