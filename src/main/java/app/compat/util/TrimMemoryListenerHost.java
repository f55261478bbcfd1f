/*
 * Lets callers register and unregister Consumer listeners for trim-memory events.
 */
package app.compat.util;

public interface TrimMemoryListenerHost {
    void addOnTrimMemoryListener(androidx.core.util.Consumer listener);

    void removeOnTrimMemoryListener(androidx.core.util.Consumer listener);
}
