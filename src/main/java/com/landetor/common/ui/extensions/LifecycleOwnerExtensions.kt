package com.landetor.common.ui.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes [liveData] for as long as this owner's lifecycle lasts and hands every value to
 * [action] (whatever the action returns is ignored).
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Any?) {
    liveData.observe(this) { value -> action(value) }
}

/**
 * Like [observe] for event streams: a null value carries no event and is skipped.
 */
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<T>, action: (T & Any) -> Any?) {
    liveData.observe(this) { value -> if (value != null) action(value) }
}
