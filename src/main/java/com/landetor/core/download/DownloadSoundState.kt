/*
 * Defines the states a download passes through as singleton objects: idle, started, failed or
 * finished. Boolean getters test which state a value is.
 */
package com.landetor.core.download

sealed class DownloadSoundState {
    val isDownloadStarted get() = this is DownloadStared
    val isDownloadFailed get() = this is DownloadFailed
    val isDownloadFinished get() = this is DownloadFinished
    val isDownloadNotInitialized get() = this is DownloadIdleState


    object DownloadIdleState: DownloadSoundState()
    object DownloadStared: DownloadSoundState()
    object DownloadFailed: DownloadSoundState()
    object DownloadFinished: DownloadSoundState()
}
