/*
 * Assigns the repository, settings and permissions fields of an existing NotificationsManager.
 * injectMembers pulls one value from each stored Provider and passes it to the matching static
 * method. NotificationsManager_Factory also calls those static methods directly right after
 * construction.
 */
package com.landetor.classes.notifications;

import com.landetor.core.database.ringtones.repository.RingtonesRepository;
import com.landetor.core.permissions.PermissionsManager;
import com.landetor.core.usersettings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsManager_MembersInjector implements MembersInjector<NotificationsManager> {
  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public NotificationsManager_MembersInjector(
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<NotificationsManager> create(
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new NotificationsManager_MembersInjector(ringtonesRepositoryProvider, userSettingsProvider, permissionsManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsManager instance) {
    injectRingtonesRepository(instance, ringtonesRepositoryProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  /**
   * Writes the field directly, so that field must be visible from this package rather than
   * private; any earlier value is overwritten.
   */
  public static void injectRingtonesRepository(NotificationsManager instance,
      RingtonesRepository ringtonesRepository) {
    instance.ringtonesRepository = ringtonesRepository;
  }

  public static void injectUserSettings(NotificationsManager instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectPermissionsManager(NotificationsManager instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
