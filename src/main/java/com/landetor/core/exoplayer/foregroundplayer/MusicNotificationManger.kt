/*
 * Builds a media notification that mirrors a media session. The constructor creates a controller
 * from the session token and a PlayerNotificationManager on a fixed channel, and showNotification
 * attaches the player the notification should follow. The inner adapter supplies the title,
 * subtitle, tap intent and artwork by reading the controller's current metadata. The notification
 * therefore shows whatever the session last published, not the player's own item data.
 */
package com.landetor.core.exoplayer.foregroundplayer

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat

import com.landetor.core.R

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class MusicNotificationManger(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener,
    private val newSongCallback: () -> Unit,
) {
    private val notificationManager: PlayerNotificationManager
    init {
        val mediaController = MediaControllerCompat(context, sessionToken)
        val notificationChannelNameId = R.string.notification_channel_name
        val notificationChannelDescriptionId = R.string.notification_channel_description
        notificationManager =
            PlayerNotificationManager.Builder(context, NOTIFICATION_ID, NOTIFICATION_CHANNEL_ID)
                .setChannelNameResourceId(notificationChannelNameId)
                .setChannelDescriptionResourceId(notificationChannelDescriptionId)
                .setMediaDescriptionAdapter(DescriptionAdapter(mediaController))
                .setNotificationListener(notificationListener)
                .build()
            .apply {
                setUsePlayPauseActions(true)
                setUseNextAction(true)
                setUsePreviousAction(true)
                setUseRewindAction(true)
                setUseStopAction(false)
                setUseFastForwardActionInCompactView(false)
                // Passing the session token links the notification to the media session, so system
                // media controls can use it.
                setMediaSessionToken(sessionToken)
                setUseChronometer(true)
            }
    }

    fun showNotification(player: Player) {
        // Until a player is set, no notification is posted; setting one makes the manager follow
        // that player's state.
        notificationManager.setPlayer(player)
    }


    inner class DescriptionAdapter(
        private val mediaController: MediaControllerCompat
    ) : PlayerNotificationManager.MediaDescriptionAdapter{
        // Kept here so the image loader's target stays reachable until the bitmap arrives.
        private var iconTarget: Target? = null

        override fun getCurrentContentTitle(player: Player): CharSequence {
            // The callback runs every time the manager rebuilds the notification and asks for a
            // title, not only when the track changes.
            newSongCallback()
            return "${mediaController.metadata.description.title}"
        }

        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return mediaController.sessionActivity
        }

        override fun getCurrentContentText(player: Player): CharSequence? {
            return "${mediaController.metadata.description.subtitle}"
        }

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {

            // Artwork loads asynchronously: null is returned now and the bitmap is handed to the
            // callback when it arrives, while a failed load leaves the notification without an
            // icon.
            Picasso.get().load(
                mediaController.metadata.description.iconUri
            ).into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                    callback.onBitmap(bitmap)
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            }.also { iconTarget = it })
            return null
        }
    }

    private companion object {
        /**
         * Every update uses the same id, so the manager replaces one notification instead of
         * adding new ones.
         */
        const val NOTIFICATION_ID = 1
        const val NOTIFICATION_CHANNEL_ID = "music_channel"
    }
}
