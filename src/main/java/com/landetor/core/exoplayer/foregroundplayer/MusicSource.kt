package com.landetor.core.exoplayer.foregroundplayer

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The song list ForegroundMusicService plays: one category's songs, or the favourites, read from
 * ClassicalMusicRepository and turned into MediaMetadataCompat. whenReady runs its action once a
 * fetch has finished (true) or failed (false).
 */
class MusicSource(
    private val context: Context,
    private val classicalMusicRepository: ClassicalMusicRepository
) {

    var songs = emptyList<MediaMetadataCompat>()

    private val onReadyListeners = mutableListOf<(Boolean) -> Unit>()

    private var state = State.CREATED
        set(value) {
            // Listeners waiting for a fetch run once, when it finishes or fails.
            if (value == State.INITIALIZED || value == State.ERROR) {
                val listeners = synchronized(onReadyListeners) {
                    field = value
                    onReadyListeners.toList().also { onReadyListeners.clear() }
                }
                listeners.forEach { listener -> listener(value == State.INITIALIZED) }
            } else {
                field = value
            }
        }

    /**
     * Loads the favourites when playFromFavorites is set, else the songs of category catId. On
     * service start nothing has been chosen yet, so the list is left empty.
     */
    suspend fun fetchMediaData(playFromFavorites: Boolean, catId: String?, onServiceStart: Boolean = false) {
        state = State.INITIALIZING
        try {
            val items = withContext(Dispatchers.IO) {
                when {
                    onServiceStart -> emptyList()
                    playFromFavorites -> classicalMusicRepository.getAllCurrentFavoritesList()
                    catId != null -> classicalMusicRepository.getAllCurrentSongsByCatId(catId)
                    else -> emptyList()
                }
            }
            songs = items.map { song ->
                MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, song.id)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.name)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, song.name)
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.author)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, song.author)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, song.song_url)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, song.image_url)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, song.image_url)
                    .build()
            }
            state = State.INITIALIZED
        } catch (e: Exception) {
            state = State.ERROR
        }
    }

    /**
     * One media source per song, in the order of songs, so window i is songs[i].
     */
    fun asMediaSource(dataSourceFactory: DefaultDataSource.Factory): ConcatenatingMediaSource {
        val concatenatingMediaSource = ConcatenatingMediaSource()
        songs.forEach { song ->
            val uri = Uri.parse(song.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: "")
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
            concatenatingMediaSource.addMediaSource(mediaSource)
        }
        return concatenatingMediaSource
    }

    fun asMediaItems(): MutableList<MediaBrowserCompat.MediaItem> = songs.map { song ->
        MediaBrowserCompat.MediaItem(song.description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }.toMutableList()

    /**
     * Runs action now when the last fetch has finished or failed; else keeps it for then. Returns
     * true when it ran now.
     */
    fun whenReady(action: (Boolean) -> Unit): Boolean {
        synchronized(onReadyListeners) {
            if (state == State.CREATED || state == State.INITIALIZING) {
                onReadyListeners += action
                return false
            }
        }
        action(state == State.INITIALIZED)
        return true
    }

    private enum class State { CREATED, INITIALIZING, INITIALIZED, ERROR }
}
