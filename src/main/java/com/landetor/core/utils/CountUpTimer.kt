package com.landetor.core.utils

import android.os.Handler
import android.os.Looper

/**
 * Counts whole seconds up from 0 on the main thread, calling onTick(second) once a second, until
 * the count passes duration (milliseconds). A duration of 2500 gives ticks 0, 1 and 2.
 */
abstract class CountUpTimer(private val duration: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var second = 0

    private val tick = object : Runnable {
        override fun run() {
            if (second * 1000L > duration) return
            onTick(second)
            second++
            handler.postDelayed(this, 1000L)
        }
    }

    abstract fun onTick(second: Int)

    /**
     * Starts, or goes on, from the current count.
     */
    fun start() {
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    /**
     * Stops the ticks; the count is kept.
     */
    fun cancel() {
        handler.removeCallbacks(tick)
    }

    /**
     * Stops the ticks and sets the count back to 0.
     */
    fun resetTimer() {
        cancel()
        second = 0
    }
}
