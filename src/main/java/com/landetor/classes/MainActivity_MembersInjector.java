/*
 * Populates the dependency fields of a MainActivity by assigning them directly. Thirteen providers
 * are captured at construction, through either the constructor or create. injectMembers then calls
 * get on each provider in declaration order and hands each result to a static setter that writes
 * the matching activity field. The setters are also public, so other code can set a single field
 * without building the whole injector.
 */
package com.landetor.classes;

import com.landetor.classes.notifications.NotificationsManager;
import com.landetor.core.ads.AdsManager;
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository;
import com.landetor.core.database.ringtones.repository.RingtonesRepository;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.UtilsSubscriptions;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.permissions.PermissionsManager;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.usersettings.UserSettings;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers, not instances, are stored, so each injectMembers call asks the binding for a value
   * at injection time; whether that returns a shared or a fresh object depends on the binding's
   * scope.
   */
  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<UtilsSubscriptions> utilsSubscriptionsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  private final Provider<MusicServiceConnection> musicServiceConnectionProvider;

  private final Provider<ClassicalMusicRepository> classicalMusicRepositoryProvider;

  private final Provider<NotificationsManager> notificationManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Stores the providers without checking them; a null provider is detected only when
   * injectMembers calls get on it.
   */
  public MainActivity_MembersInjector(
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<Utils> utilsProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<InAppHelper> inAppHelperProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<ClassicalMusicRepository> classicalMusicRepositoryProvider,
      Provider<NotificationsManager> notificationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.utilsSubscriptionsProvider = utilsSubscriptionsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.utilsProvider = utilsProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.inAppHelperProvider = inAppHelperProvider;
    this.musicServiceConnectionProvider = musicServiceConnectionProvider;
    this.classicalMusicRepositoryProvider = classicalMusicRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same thirteen providers in the same
   * order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider, Provider<Utils> utilsProvider,
      Provider<AdsManager> adsManagerProvider, Provider<InAppHelper> inAppHelperProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<ClassicalMusicRepository> classicalMusicRepositoryProvider,
      Provider<NotificationsManager> notificationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new MainActivity_MembersInjector(appEventsHelperProvider, ringtonesRepositoryProvider, userSettingsProvider, sharedPrefsManagerProvider, utilsSubscriptionsProvider, remoteConfigHelperProvider, utilsProvider, adsManagerProvider, inAppHelperProvider, musicServiceConnectionProvider, classicalMusicRepositoryProvider, notificationManagerProvider, permissionsManagerProvider);
  }

  /**
   * Assignments happen in a fixed sequence; if a provider's get throws, fields set earlier keep
   * their values and later ones stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Runs first, so appEventsHelper is already set when any later provider call begins.
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
    injectRingtonesRepository(instance, ringtonesRepositoryProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
    injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
    injectUtilsSubscriptions(instance, utilsSubscriptionsProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectInAppHelper(instance, inAppHelperProvider.get());
    injectMusicServiceConnection(instance, musicServiceConnectionProvider.get());
    injectClassicalMusicRepository(instance, classicalMusicRepositoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  /**
   * Writes the field directly, so the MainActivity field must be non-private, visible from this
   * package, and not final; a null argument is stored as is.
   */
  public static void injectAppEventsHelper(MainActivity instance, AppEventsHelper appEventsHelper) {
    instance.appEventsHelper = appEventsHelper;
  }

  /**
   * Like every setter here, it replaces any value already in the field with no check, so calling
   * it again overwrites the earlier instance.
   */
  public static void injectRingtonesRepository(MainActivity instance,
      RingtonesRepository ringtonesRepository) {
    instance.ringtonesRepository = ringtonesRepository;
  }

  public static void injectUserSettings(MainActivity instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectSharedPrefsManager(MainActivity instance,
      SharedPrefsManager sharedPrefsManager) {
    instance.sharedPrefsManager = sharedPrefsManager;
  }

  public static void injectUtilsSubscriptions(MainActivity instance,
      UtilsSubscriptions utilsSubscriptions) {
    instance.utilsSubscriptions = utilsSubscriptions;
  }

  public static void injectRemoteConfigHelper(MainActivity instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  /**
   * Assigns the Utils instance; it is independent of the other setters and may be called alone.
   */
  public static void injectUtils(MainActivity instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectAdsManager(MainActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectInAppHelper(MainActivity instance, InAppHelper inAppHelper) {
    instance.inAppHelper = inAppHelper;
  }

  /**
   * Assigns the MusicServiceConnection from its provider; no connection call is made here, only
   * the field is set.
   */
  public static void injectMusicServiceConnection(MainActivity instance,
      MusicServiceConnection musicServiceConnection) {
    instance.musicServiceConnection = musicServiceConnection;
  }

  public static void injectClassicalMusicRepository(MainActivity instance,
      ClassicalMusicRepository classicalMusicRepository) {
    instance.classicalMusicRepository = classicalMusicRepository;
  }

  /**
   * The setter is named after the field notificationManager, even though the injected type is
   * NotificationsManager; renaming the field means renaming this method too.
   */
  public static void injectNotificationManager(MainActivity instance,
      NotificationsManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Last in injectMembers, so permissionsManager is set only after all twelve earlier providers
   * have returned.
   */
  public static void injectPermissionsManager(MainActivity instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
