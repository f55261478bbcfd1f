package app.room.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Rounds up to whole milliseconds: 1.5 ms plus 999999 ns is 2.499999 ms, so 2 ms. An exact 1 ms
 * stays 1 ms.
 */
suspend fun <T> runWithTimeout(timeout: Duration, block: suspend CoroutineScope.() -> T): T {
    // Round up to whole milliseconds; a non-positive timeout becomes 0
    val timeMillis = if (timeout.isPositive()) {
        (timeout + 999999L.nanoseconds).inWholeMilliseconds
    } else {
        0L
    }
    // withTimeout fails at once with "Timed out immediately" when timeMillis <= 0
    return withTimeout(timeMillis, block)
}
