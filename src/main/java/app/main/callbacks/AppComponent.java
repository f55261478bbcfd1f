/*
 * Serves as the application-wide dependency graph. It stores eleven modules, creates one cached
 * provider per binding and exposes the main services through accessor methods. Each provider is a
 * NavigationHandler given this component and a numeric id, wrapped by DoubleCheck.provider. As a
 * result, no binding object is built while the component is constructed, and each one is created
 * on its first get() and returned again afterwards. Builders for retained-activity and service
 * components receive this same component.
 */
package app.main.callbacks;

import android.content.Context;

import app.billing.purchases.PurchaseDao;
import app.billing.purchases.PurchaseTableObserver;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.landetor.classes.BaseApplication;
import com.landetor.classes.BaseApplication_HiltComponents;
import com.landetor.classes.DaggerBaseApplication_HiltComponents_SingletonC;
import com.landetor.classes.notifications.NotificationsManager;
import com.landetor.core.ads.AdsManager;
import com.landetor.core.ads.appopen.AppOpenAdManager;
import com.landetor.core.ads.banner.BannerManager;
import com.landetor.core.ads.interstitial.InterstitialHelper;
import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.ads.nativeads.NativeAdManager;
import com.landetor.core.ads.video.RewordedVideoHelper;
import com.landetor.core.database.callscreen.CallScreenDAO;
import com.landetor.core.database.callscreen.CallScreenDatabase;
import com.landetor.core.database.callscreen.repository.CallScreenRepository;
import com.landetor.core.database.classicalmusic.ClassicalMusicDAO;
import com.landetor.core.database.classicalmusic.ClassicalMusicDatabase;
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository;
import com.landetor.core.database.livewallpapers.LiveWallpaperDAO;
import com.landetor.core.database.livewallpapers.LiveWallpaperDatabase;
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository;
import com.landetor.core.database.ringtones.CategoryDAO;
import com.landetor.core.database.ringtones.RingtonesDatabase;
import com.landetor.core.database.ringtones.repository.RingtonesRepository;
import com.landetor.core.database.wallpapers.WallpapersCategoryDAO;
import com.landetor.core.database.wallpapers.WallpapersDatabase;
import com.landetor.core.database.wallpapers.repository.WallpapersRepository;
import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule;
import com.landetor.core.di.hilt.databases.CallScreenDatabaseModule;
import com.landetor.core.di.hilt.databases.ClassicalMusicDatabaseModule;
import com.landetor.core.di.hilt.databases.LiveWallpapersDatabaseModule;
import com.landetor.core.di.hilt.databases.NetworkServiceModule;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule;
import com.landetor.core.di.hilt.databases.RingtonesDatabaseModule;
import com.landetor.core.di.hilt.databases.WallpapersDatabaseModule;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule;
import com.landetor.core.di.hilt.utils.UtilsModule;
import com.landetor.core.download.DownloadManager;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.exoplayer.MusicService;
import com.landetor.core.exoplayer.VideoService;
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;
import com.landetor.core.exoplayer.foregroundplayer.MusicSource;
import com.landetor.core.firebase.FirebaseManager;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.UtilsSubscriptions;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.network.CallScreenDataProcessor;
import com.landetor.core.network.ClassicalMusicDataProcessor;
import com.landetor.core.network.LiveWallpaperDataProcessor;
import com.landetor.core.network.NetworkService;
import com.landetor.core.network.parser.callscreen.CallScreenParser;
import com.landetor.core.network.parser.classicalmusic.ClassicalMusicParser;
import com.landetor.core.network.parser.livewallpaper.LiveWallpaperParser;
import com.landetor.core.permissions.PermissionsManager;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.usersettings.UserSettings;
import com.landetor.core.utils.RateHelper;
import com.landetor.core.utils.Utils;
import com.currencyconv.currencyconverter.CurrencyConversionHelper;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import db.PurchasesDatabase;

import java.util.Collections;
import java.util.Set;

/**
 * The singleton component (Hilt's SingletonCImpl of DaggerBaseApplication_HiltComponents_SingletonC,
 * hand-written in the generated style). Every binding is a NavigationHandler (the switching
 * provider) with its switch id, held once per process by DoubleCheck.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent extends BaseApplication_HiltComponents.SingletonC {
  // The modules are stored once by the constructor and cannot be reassigned afterwards.
  public final ApplicationContextModule applicationContextModule;
  public final ExoPlayerModule exoPlayerModule;
  public final UtilsModule utilsModule;
  public final RingtonesDatabaseModule ringtonesDatabaseModule;
  public final PurchasesDatabaseModule purchasesDatabaseModule;
  public final WallpapersDatabaseModule wallpapersDatabaseModule;
  public final LiveWallpapersDatabaseModule liveWallpapersDatabaseModule;
  public final NetworkServiceModule networkServiceModule;
  public final CallScreenDatabaseModule callScreenDatabaseModule;
  public final BackgroundMusicPlayerModule backgroundMusicPlayerModule;
  public final ClassicalMusicDatabaseModule classicalMusicDatabaseModule;

  // This refers to the component itself. As a field initializer it is set before the constructor
  // body runs, so it is already non-null when initialize passes it to every NavigationHandler and
  // when the builders receive it.
  public final AppComponent singletonCImpl = this;

  // These fields are not final because initialize assigns them. Each holds a DoubleCheck wrapper,
  // so get() returns the first value it produced for as long as this component lives.
  public Provider<AppEventsHelper> appEventsHelperProvider;
  public Provider<SharedPrefsManager> sharedPrefsManagerProvider;
  public Provider<RemoteConfigHelper> remoteConfigHelperProvider;
  public Provider<MusicService> musicServiceProvider;
  // exoPlayerProvider, videoExoPlayerProvider and backgroundExoPlayerProvider share the
  // SimpleExoPlayer type but are separate providers with separate caches (ids 4, 43 and 52). The
  // field that is read decides which player a caller receives.
  public Provider<SimpleExoPlayer> exoPlayerProvider;
  // This is the only player provider typed as the ExoPlayer interface rather than SimpleExoPlayer.
  public Provider<ExoPlayer> waterMarkExoPlayerProvider;
  public Provider<Utils> utilsProvider;
  // The ringtone repository, its DAO and its database each have their own provider, ids 7, 8 and
  // 9. The same repository, DAO and database triple repeats for wallpapers (24 to 26), live
  // wallpapers (27 to 29), call screens (39 to 41) and classical music (47 to 49).
  public Provider<RingtonesRepository> ringtonesRepositoryProvider;
  public Provider<CategoryDAO> categoryDaoProvider;
  public Provider<RingtonesDatabase> ringtonesDatabaseProvider;
  public Provider<InAppHelper> inAppHelperProvider;
  public Provider<PurchaseDao> purchaseDaoProvider;
  public Provider<PurchasesDatabase> purchasesDatabaseProvider;
  public Provider<FirebaseManager> firebaseManagerProvider;
  public Provider<CurrencyConversionHelper> currencyConversionHelperProvider;
  // The ad providers take the consecutive ids 16 to 22, from the revenue helper through to the
  // banner manager.
  public Provider<AdsRevenueHelper> adsRevenueHelperProvider;
  public Provider<AdsManager> adsManagerProvider;
  public Provider<InterstitialHelper> interstitialHelperProvider;
  public Provider<AppOpenAdManager> appOpenAdManagerProvider;
  public Provider<NativeAdManager> nativeAdManagerProvider;
  public Provider<RewordedVideoHelper> rewordedVideoHelperProvider;
  public Provider<BannerManager> bannerManagerProvider;
  public Provider<NetworkService> networkServiceProvider;
  public Provider<WallpapersRepository> wallpapersRepositoryProvider;
  public Provider<WallpapersCategoryDAO> wallpapersCategoryDaoProvider;
  public Provider<WallpapersDatabase> wallpapersDatabaseProvider;
  public Provider<LiveWallpaperRepository> liveWallpaperRepositoryProvider;
  public Provider<LiveWallpaperDAO> liveWallpaperDaoProvider;
  public Provider<LiveWallpaperDatabase> liveWallpaperDatabaseProvider;
  public Provider<DecryptionHelper> decryptionHelperProvider;
  public Provider<RateHelper> rateHelperProvider;
  public Provider<PermissionsManager> permissionsManagerProvider;
  public Provider<DownloadManager> downloadManagerProvider;
  public Provider<UserSettings> userSettingsProvider;
  // Live wallpapers, call screens and classical music each pair a data processor with a parser:
  // ids 35 and 36, 37 and 38, and 45 and 46.
  public Provider<LiveWallpaperDataProcessor> liveWallpaperDataProcessorProvider;
  public Provider<LiveWallpaperParser> liveWallpaperParserProvider;
  public Provider<CallScreenDataProcessor> callScreenDataProcessorProvider;
  public Provider<CallScreenParser> callScreenParserProvider;
  public Provider<CallScreenRepository> callScreenRepositoryProvider;
  public Provider<CallScreenDAO> callScreenDaoProvider;
  public Provider<CallScreenDatabase> callScreenDatabaseProvider;
  public Provider<VideoService> videoServiceProvider;
  public Provider<SimpleExoPlayer> videoExoPlayerProvider;
  public Provider<MusicServiceConnection> musicServiceConnectionProvider;
  public Provider<ClassicalMusicDataProcessor> classicalMusicDataProcessorProvider;
  public Provider<ClassicalMusicParser> classicalMusicParserProvider;
  public Provider<ClassicalMusicRepository> classicalMusicRepositoryProvider;
  public Provider<ClassicalMusicDAO> classicalMusicDaoProvider;
  public Provider<ClassicalMusicDatabase> classicalMusicDatabaseProvider;
  public Provider<UtilsSubscriptions> utilsSubscriptionsProvider;
  // The data source factory, background player, audio attributes and music source take the
  // consecutive ids 51 to 54.
  public Provider<DefaultDataSource.Factory> dataSourceFactoryProvider;
  public Provider<SimpleExoPlayer> backgroundExoPlayerProvider;
  public Provider<AudioAttributes> audioAttributesProvider;
  public Provider<MusicSource> musicSourceProvider;
  public Provider<PurchaseTableObserver> purchaseTableObserverProvider;
  // This provider holds the highest id, 55, and is the last field initialize assigns.
  public Provider<NotificationsManager> notificationsManagerProvider;

  // Every module comes from the caller, and none is checked for null here.
  public AppComponent(ApplicationContextModule applicationContextModuleParam,
      ExoPlayerModule exoPlayerModuleParam,
      UtilsModule utilsModuleParam,
      RingtonesDatabaseModule ringtonesDatabaseModuleParam,
      PurchasesDatabaseModule purchasesDatabaseModuleParam,
      WallpapersDatabaseModule wallpapersDatabaseModuleParam,
      LiveWallpapersDatabaseModule liveWallpapersDatabaseModuleParam,
      NetworkServiceModule networkServiceModuleParam,
      CallScreenDatabaseModule callScreenDatabaseModuleParam,
      BackgroundMusicPlayerModule backgroundMusicPlayerModuleParam,
      ClassicalMusicDatabaseModule classicalMusicDatabaseModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.exoPlayerModule = exoPlayerModuleParam;
    this.utilsModule = utilsModuleParam;
    this.ringtonesDatabaseModule = ringtonesDatabaseModuleParam;
    this.purchasesDatabaseModule = purchasesDatabaseModuleParam;
    this.wallpapersDatabaseModule = wallpapersDatabaseModuleParam;
    this.liveWallpapersDatabaseModule = liveWallpapersDatabaseModuleParam;
    this.networkServiceModule = networkServiceModuleParam;
    this.callScreenDatabaseModule = callScreenDatabaseModuleParam;
    this.backgroundMusicPlayerModule = backgroundMusicPlayerModuleParam;
    this.classicalMusicDatabaseModule = classicalMusicDatabaseModuleParam;
    // initialize runs only after all modules are stored. Since DoubleCheck defers creation to the
    // first get(), no binding object is built during construction.
    initialize();
  }

  private void initialize() {
    // Each id from 0 to 55 is used once. The id passed to NavigationHandler, not the position of
    // the line, pairs a field with its binding. The first get() on a DoubleCheck creates the value
    // under a lock, and later calls from any thread return that cached value.
    this.appEventsHelperProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 0));
    this.sharedPrefsManagerProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 1));
    this.remoteConfigHelperProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 2));
    this.musicServiceProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 3));
    this.exoPlayerProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 4));
    this.waterMarkExoPlayerProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 5));
    this.utilsProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 6));
    this.ringtonesRepositoryProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 7));
    this.categoryDaoProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 8));
    this.ringtonesDatabaseProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 9));
    this.inAppHelperProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 10));
    this.purchaseDaoProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 12));
    this.purchasesDatabaseProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 13));
    this.firebaseManagerProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 14));
    this.currencyConversionHelperProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 15));
    this.adsRevenueHelperProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 16));
    this.adsManagerProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 17));
    this.interstitialHelperProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 18));
    this.appOpenAdManagerProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 19));
    this.nativeAdManagerProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 20));
    this.rewordedVideoHelperProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 21));
    this.bannerManagerProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 22));
    this.networkServiceProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 23));
    this.wallpapersRepositoryProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 24));
    this.wallpapersCategoryDaoProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 25));
    this.wallpapersDatabaseProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 26));
    this.liveWallpaperRepositoryProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 27));
    this.liveWallpaperDaoProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 28));
    this.liveWallpaperDatabaseProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 29));
    this.decryptionHelperProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 30));
    this.rateHelperProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 31));
    this.permissionsManagerProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 32));
    this.downloadManagerProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 33));
    this.userSettingsProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 34));
    this.liveWallpaperDataProcessorProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 35));
    this.liveWallpaperParserProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 36));
    this.callScreenDataProcessorProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 37));
    this.callScreenParserProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 38));
    this.callScreenRepositoryProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 39));
    this.callScreenDaoProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 40));
    this.callScreenDatabaseProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 41));
    this.videoServiceProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 42));
    this.videoExoPlayerProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 43));
    this.musicServiceConnectionProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 44));
    this.classicalMusicDataProcessorProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 45));
    this.classicalMusicParserProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 46));
    this.classicalMusicRepositoryProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 47));
    this.classicalMusicDaoProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 48));
    this.classicalMusicDatabaseProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 49));
    this.utilsSubscriptionsProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 50));
    this.dataSourceFactoryProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 51));
    this.backgroundExoPlayerProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 52));
    this.audioAttributesProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 53));
    this.musicSourceProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 54));
    // This is assigned after id 54 although its id is 11, between inAppHelper (10) and purchaseDao
    // (12). The id must stay 11 to remain paired with this field.
    this.purchaseTableObserverProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 11));
    this.notificationsManagerProvider = DoubleCheck.provider(new NavigationHandler(singletonCImpl, 55));
  }

  // The application instance is left untouched; no member is injected here.
  @Override
  public void injectBaseApplication(BaseApplication baseApplication) {
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Collections.emptySet() is immutable, so callers cannot add to the returned set.
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder is made on each call and given this component, so the components it builds are
    // tied to these singleton providers.
    return new DaggerBaseApplication_HiltComponents_SingletonC.ActivityRetainedCBuilder(singletonCImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // As with the retained builder, each call makes a new builder bound to this component.
    return new DaggerBaseApplication_HiltComponents_SingletonC.ServiceCBuilder(singletonCImpl);
  }

  @Override
  public RingtonesRepository ringtonesRepository() {
    // Each accessor reads its provider field at call time and calls get(). The first call builds
    // the object on the calling thread, and every later call returns that same object.
    return ringtonesRepositoryProvider.get();
  }

  @Override
  public WallpapersRepository wallpapersRepository() {
    return wallpapersRepositoryProvider.get();
  }

  @Override
  public CallScreenRepository callScreenRepository() {
    return callScreenRepositoryProvider.get();
  }

  @Override
  public LiveWallpaperRepository liveWallpaperRepository() {
    return liveWallpaperRepositoryProvider.get();
  }

  @Override
  public ClassicalMusicRepository classicalMusicRepository() {
    return classicalMusicRepositoryProvider.get();
  }

  @Override
  public InAppHelper inAppHelper() {
    return inAppHelperProvider.get();
  }

  @Override
  public AdsManager adsManager() {
    // The ad manager is not built until this accessor or another get() on its provider first asks
    // for it.
    return adsManagerProvider.get();
  }

  @Override
  public RewordedVideoHelper rewordedVideoHelper() {
    return rewordedVideoHelperProvider.get();
  }

  @Override
  public RemoteConfigHelper remoteConfigHelper() {
    return remoteConfigHelperProvider.get();
  }

  @Override
  public AppEventsHelper appEventsHelper() {
    return appEventsHelperProvider.get();
  }

  @Override
  public PermissionsManager permissionsManager() {
    return permissionsManagerProvider.get();
  }

  @Override
  public SharedPrefsManager sharedPrefsManager() {
    return sharedPrefsManagerProvider.get();
  }

  @Override
  public UserSettings userSettings() {
    return userSettingsProvider.get();
  }

  @Override
  public Utils utils() {
    return utilsProvider.get();
  }

  @Override
  public RateHelper rateHelper() {
    return rateHelperProvider.get();
  }

  @Override
  public DownloadManager downloadManager() {
    return downloadManagerProvider.get();
  }

  @Override
  public NetworkService networkService() {
    return networkServiceProvider.get();
  }

  @Override
  public MusicServiceConnection musicServiceConnection() {
    return musicServiceConnectionProvider.get();
  }

  @Override
  public MusicService musicService() {
    return musicServiceProvider.get();
  }

  @Override
  public VideoService videoService() {
    return videoServiceProvider.get();
  }

  @Override
  public CallScreenDataProcessor callScreenDataProcessor() {
    // The accessors read the public provider fields on every call, so reassigning a field after
    // initialize would change what the matching accessor returns.
    return callScreenDataProcessorProvider.get();
  }
}
