/*
 * Lets callers register and unregister Consumer listeners for configuration changes.
 */
package app.compat.util;

public interface ConfigurationListenerHost {
    void addOnConfigurationChangedListener(androidx.core.util.Consumer listener);

    void removeOnConfigurationChangedListener(androidx.core.util.Consumer listener);
}
