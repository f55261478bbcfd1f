package com.landetor.core.exoplayer.foregroundplayer.callbacks

import ui.NotificationListener

import android.app.Notification
import android.content.Intent
import android.os.Build

import compat.ContextCompat

import com.applovin.impl.I_2
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService

class MusicPlayerNotificationListener(
    private val musicService: ForegroundMusicService
) : NotificationListener {

    override fun onNotificationPosted(
        notificationId: Int,
        notification: Notification,
        ongoing: Boolean
    ) {
        // The service is promoted only for an ongoing notification, and only while the flag says
        // it is not already in the foreground.
        if (ongoing && !musicService.isForegroundService) {

            ContextCompat.startForegroundService(
                musicService,
                Intent(musicService.applicationContext, ForegroundMusicService::class.java)
            )
            // Below Android 13 the service uses startForeground with a fixed notification id; from
            // 13 on, I_2.s is called instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                musicService.startForeground(1234754, notification)
            else
                I_2.s(musicService,notification )
        }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        // Removes the notification, clears the flag and stops the service, whether or not the user
        // dismissed it.
        musicService.apply {
            stopForeground(true)
            isForegroundService = false
            stopSelf()
        }
    }
}
