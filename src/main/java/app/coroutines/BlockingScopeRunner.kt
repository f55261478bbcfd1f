/*
 * Runs a suspending block on the dispatcher of the given scope and returns its result to a caller
 * that may block. ScopedBlockRunner starts the block at once in GlobalScope and stores its value
 * or failure in a shared CompletableDeferred. runBlocking, on the same dispatcher, then waits for
 * that deferred through DeferredAwaiter, which rethrows the block's failure.
 */
package app.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class BlockingScopeRunner(
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Any?
) {
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    suspend fun run(): Any? {
        // The `!!` throws if the scope's context has no dispatcher or interceptor.
        val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
        val deferred = CompletableDeferred<Any?>()
        // UNDISPATCHED runs the block in the current thread until its first suspension.
        GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
            val task = ScopedBlockRunner(deferred, block)
            task.run(this)
        }

        // An interrupted blocking wait is retried until the result is there
        while (!deferred.isCompleted) {
            try {
                return runBlocking(dispatcher) { DeferredAwaiter(deferred).await() }
            } catch (e: InterruptedException) {
            }
        }
        // This is reached only once the deferred is completed.
        return deferred.getCompleted()
    }
}
