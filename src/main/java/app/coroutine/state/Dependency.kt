package app.coroutine.state

import k8.Mutex
import R5.Subscriber

/**
 * A mutex paired with an optional subscriber.
 */
internal data class Dependency(
    val mutex: Mutex,
    var subscriber: Subscriber? = null
)
