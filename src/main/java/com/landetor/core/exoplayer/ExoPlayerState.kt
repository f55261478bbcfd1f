/*
 * Models player states as a closed set of singleton objects, and each isX helper is a type check
 * against one of them.
 */
package com.landetor.core.exoplayer

sealed class ExoPlayerState {

    fun isPlaying() = this is Playing

    fun isIdle() = this is Idle

    fun isReady() = this is Ready

    fun isBuffering() = this is Buffering

    fun isError() = this is Error

    fun isEnded() = this is Ended

    fun isStop() = this is Stop

    object Playing : ExoPlayerState()

    object Idle : ExoPlayerState()

    object Ready : ExoPlayerState()

    object Buffering : ExoPlayerState()

    object Error : ExoPlayerState()

    object Ended : ExoPlayerState()

    object Stop : ExoPlayerState()

    /**
     * FirstFrameRendered has no isX helper, so callers must test it with an is check or a when
     * branch.
     */
    object FirstFrameRendered : ExoPlayerState()
}
