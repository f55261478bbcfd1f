/*
 * Ties the player notification to the service's foreground state. When an ongoing notification is
 * posted and the service is not yet foreground, the service is started and promoted with that
 * notification; when the notification is cancelled, the service drops it, clears
 * isForegroundService and stops itself.
 */
package com.landetor.core.exoplayer.foregroundplayer.callbacks

import com.google.android.exoplayer2.ui.PlayerNotificationManager.NotificationListener

import android.app.Notification
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.core.content.ContextCompat

import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService

class MusicPlayerNotificationListener(
    private val musicService: ForegroundMusicService
) : NotificationListener {

    override fun onNotificationPosted(
        notificationId: Int,
        notification: Notification,
        ongoing: Boolean
    ) {
        // A notification that is not ongoing, or one posted while the service is already
        // foreground, changes nothing.
        if (ongoing && !musicService.isForegroundService) {

            // startForegroundService requires the service to call startForeground soon after,
            // which the branch below does.
            ContextCompat.startForegroundService(
                musicService,
                Intent(musicService.applicationContext, ForegroundMusicService::class.java)
            )
            // Below Android 13 the service uses startForeground with a fixed notification id; from
            // 13 on, it also names the media-playback service type.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                musicService.startForeground(1234754, notification)
            else
                musicService.startForeground(1234754, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        musicService.apply {
            stopForeground(true)
            isForegroundService = false
            stopSelf()
        }
    }
}
