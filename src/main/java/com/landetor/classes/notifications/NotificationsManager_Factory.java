/*
 * Builds NotificationsManager objects for Dagger. get passes the provided Context to the
 * constructor, then fills three fields through NotificationsManager_MembersInjector before
 * returning. Each dependency comes from its own Provider, which is queried again on every get
 * call.
 */
package com.landetor.classes.notifications;

import android.content.Context;

import com.landetor.core.database.ringtones.repository.RingtonesRepository;
import com.landetor.core.permissions.PermissionsManager;
import com.landetor.core.usersettings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsManager_Factory implements Factory<NotificationsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public NotificationsManager_Factory(Provider<Context> contextProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.contextProvider = contextProvider;
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public NotificationsManager get() {
    // Constructor injection happens first and the three fields are set only afterwards, so the
    // constructor cannot rely on this factory having assigned them.
    NotificationsManager instance = newInstance(contextProvider.get());
    NotificationsManager_MembersInjector.injectRingtonesRepository(instance, ringtonesRepositoryProvider.get());
    NotificationsManager_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    NotificationsManager_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    return instance;
  }

  /**
   * Static creation point; it only stores the providers and calls none of them until get.
   */
  public static NotificationsManager_Factory create(Provider<Context> contextProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new NotificationsManager_Factory(contextProvider, ringtonesRepositoryProvider, userSettingsProvider, permissionsManagerProvider);
  }

  /**
   * Runs only the constructor, so a manager made here has none of the three fields set unless a
   * caller injects them afterwards.
   */
  public static NotificationsManager newInstance(Context context) {
    return new NotificationsManager(context);
  }
}
