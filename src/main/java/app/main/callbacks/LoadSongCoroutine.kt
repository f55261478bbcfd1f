/*
 * Looks up the repository entry for the media item's id. A null media id throws at the !!
 * assertion.
 */
package app.main.callbacks

import android.support.v4.media.MediaMetadataCompat
import com.landetor.classes.MainActivity

suspend fun loadSongCoroutine(activity: MainActivity, mediaItem: MediaMetadataCompat) {
    with(activity) {
        val item = classicalMusicRepository.getCurrentSongById(mediaItem.description.mediaId!!)
        item.name
        item.image_url
    }
}
