/*
 * Wraps one session identifier, with data-class equality and copy.
 */
package app.coroutine.state

internal data class SessionDetails(
    val sessionId: String
)
