/*
 * Exposes an activity's lifecycle state as LiveData and listens to that lifecycle only while the
 * LiveData has active observers.
 */
package com.landetor.wallpapers.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData

/** The lifecycle state of [activity], emitted on every change while observed. */
class ActivityStateLiveData(private val activity: AppCompatActivity) : LiveData<Lifecycle.State>() {
    private val observer = LifecycleEventObserver { source, _ -> value = source.lifecycle.currentState }

    /**
     * Setting the current state first gives a new observer a value at once, before the next
     * lifecycle event arrives.
     */
    override fun onActive() {
        value = activity.lifecycle.currentState
        activity.lifecycle.addObserver(observer)
    }

    /**
     * Once nobody observes, the observer is dropped so the activity's lifecycle no longer keeps a
     * reference to this LiveData.
     */
    override fun onInactive() {
        activity.lifecycle.removeObserver(observer)
    }
}
