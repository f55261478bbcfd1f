package com.landetor.common.ui.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes [liveData] for as long as this owner's lifecycle lasts and hands every value to
 * [action] (whatever the action returns is ignored). A fragment with its view shown observes for
 * as long as that view lasts, so a view made again (back from another screen) adds no second one.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Any?) {
    liveData.observe(shownOwner()) { value -> action(value) }
}

private fun LifecycleOwner.shownOwner(): LifecycleOwner =
    if (this is Fragment && view != null) viewLifecycleOwner else this

/**
 * Like [observe] for event streams: a null value carries no event and is skipped.
 */
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<T>, action: (T & Any) -> Any?) {
    liveData.observe(shownOwner()) { value -> if (value != null) action(value) }
}
