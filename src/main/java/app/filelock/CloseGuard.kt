package app.filelock

import app.close.CloseAction
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class CloseGuard(private val closeAction: CloseAction) {
    private val blockCount = AtomicInteger()
    private val closed = AtomicBoolean()

    /**
     * Tries to acquire this guard unless it is already closed.
     * Every successful call must be matched by a [release] call.
     */
    fun tryAcquire(): Boolean = synchronized(this) {
        if (!closed.get()) {
            blockCount.incrementAndGet()
            true
        } else {
            false
        }
    }

    fun release() = synchronized(this) {
        // The count is decremented before the check, so an extra release throws
        // IllegalStateException and leaves the count negative.
        if (blockCount.decrementAndGet() < 0) error("Unbalanced call to unblock() detected.")
    }

}
