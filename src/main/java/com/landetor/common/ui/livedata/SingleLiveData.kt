package com.landetor.common.ui.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData for one-off events (navigation, dialogs, messages): each value set or posted
 * is delivered once to each observer that is registered when it is set, and is not delivered
 * again when an observer is added later or comes back after a configuration change. Several
 * screens may watch the same stream at once (a rewarded video's states), so one observer does not
 * take an event from another.
 */
open class SingleLiveData<T> : MutableLiveData<T>() {

    /** Counts the values set; each observer delivers only values newer than the last it saw. */
    private var eventCount = 0

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = eventCount
        super.observe(owner) { value ->
            if (seen < eventCount) {
                seen = eventCount
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        eventCount++
        super.setValue(value)
    }
}
