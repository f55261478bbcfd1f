/*
 * Suspends until the deferred completes, then returns its value or rethrows its failure.
 */
package app.coroutines

import kotlinx.coroutines.CompletableDeferred

class DeferredAwaiter(private val deferred: CompletableDeferred<Any?>) {
    suspend fun await(): Any? {
        return deferred.await()
    }
}
