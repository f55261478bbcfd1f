/*
 * Pairs an in-process ReentrantLock, shared by all instances created with the same file name, with
 * an optional FileLock on that file.
 */
package app.filelock

import app.concurrent.LockMonitor
import app.io.FileLock
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

internal class NamedFileLock(filename: String, useBackingFile: Boolean) {
    val lock: ReentrantLock
    val backingFile: FileLock?

    init {
        // Looking up or creating the lock under the monitor makes two concurrent constructors for
        // one name get the same lock.
        lock = synchronized(LOCKS_MONITOR) {
            locksByName.getOrPut(filename) { ReentrantLock() }
        }
        backingFile = if (useBackingFile) {
            FileLock(filename, 14)
        } else {
            null
        }
    }

    companion object {
        // In-process locks, shared by every instance that uses the same file name.
        private val LOCKS_MONITOR = LockMonitor()
        private val locksByName = LinkedHashMap<String, ReentrantLock>()
    }
}
