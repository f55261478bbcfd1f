/*
 * Runs the block with the supplied scope as receiver and settles the deferred with its return
 * value. Any Throwable it throws, cancellation included, fails the deferred instead.
 */
package app.coroutines

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class ScopedBlockRunner(
    private val deferred: CompletableDeferred<Any?>,
    private val block: suspend CoroutineScope.() -> Any?
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val result = scope.block()
            deferred.complete(result)
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
        }
    }
}
