/*
 * Builds, on request, each object the app's dependency graph can supply: preferences, analytics
 * events, remote config, several media players, databases with their DAOs and repositories, ad
 * managers, billing, parsers, data processors and a notifications manager. An instance pairs the
 * shared AppComponent with an integer id, and get() dispatches on that id. Each branch reads the
 * dependencies it needs from the component's module fields and its other provider fields, then
 * either calls a constructor or a module factory method. Nothing is built when the instance is
 * constructed, and get() keeps no result, so each call runs the chosen branch again.
 */
package app.main.callbacks;

import com.google.android.exoplayer2.SimpleExoPlayer;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.billing.purchases.PurchaseDao;
import app.billing.purchases.PurchaseTableObserver;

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
import com.landetor.core.di.hilt.backgroundmusicplayer.AppModule_ProvideMusicServiceConnectionFactory;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule_ProvideAudioAttributesFactory;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule_ProvideMusicSourceFactory;
import com.landetor.core.di.hilt.databases.CallScreenDatabaseModule;
import com.landetor.core.di.hilt.databases.CallScreenDatabaseModule_ProvideCallScreenDaoFactory;
import com.landetor.core.di.hilt.databases.CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory;
import com.landetor.core.di.hilt.databases.CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory;
import com.landetor.core.di.hilt.databases.ClassicalMusicDatabaseModule;
import com.landetor.core.di.hilt.databases.ClassicalMusicDatabaseModule_ProvideCategoryDaoFactory;
import com.landetor.core.di.hilt.databases.ClassicalMusicDatabaseModule_ProvideClassicalMusicDatabaseFactory;
import com.landetor.core.di.hilt.databases.ClassicalMusicDatabaseModule_ProvideClassicalMusicRepositoryFactory;
import com.landetor.core.di.hilt.databases.LiveWallpapersDatabaseModule;
import com.landetor.core.di.hilt.databases.LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory;
import com.landetor.core.di.hilt.databases.LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory;
import com.landetor.core.di.hilt.databases.LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory;
import com.landetor.core.di.hilt.databases.NetworkServiceModule;
import com.landetor.core.di.hilt.databases.NetworkServiceModule_ProvideNetworkServiceFactory;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule_ProvidePurchaseDaoFactory;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory;
import com.landetor.core.di.hilt.databases.RingtonesDatabaseModule;
import com.landetor.core.di.hilt.databases.RingtonesDatabaseModule_ProvideCategoryDaoFactory;
import com.landetor.core.di.hilt.databases.RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory;
import com.landetor.core.di.hilt.databases.RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory;
import com.landetor.core.di.hilt.databases.WallpapersDatabaseModule;
import com.landetor.core.di.hilt.databases.WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory;
import com.landetor.core.di.hilt.databases.WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory;
import com.landetor.core.di.hilt.databases.WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule_ProvideExoPlayerFactory;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule_ProvideExoPlayerForVideoFactory;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule_ProvideWaterMarkExoPlayerFactory;
import com.landetor.core.di.hilt.utils.UtilsModule;
import com.landetor.core.di.hilt.utils.UtilsModule_ProvideCurrencyConversionHelperFactory;
import com.landetor.core.di.hilt.utils.UtilsModule_ProvideUtilsFactory;
import com.landetor.core.download.DownloadManager;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.exoplayer.MusicService;
import com.landetor.core.exoplayer.VideoService;
import com.landetor.core.firebase.FirebaseManager;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.UtilsSubscriptions;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.network.CallScreenDataProcessor;
import com.landetor.core.network.ClassicalMusicDataProcessor;
import com.landetor.core.network.LiveWallpaperDataProcessor;
import com.landetor.core.network.parser.callscreen.CallScreenParser;
import com.landetor.core.network.parser.classicalmusic.ClassicalMusicParser;
import com.landetor.core.network.parser.livewallpaper.LiveWallpaperParser;
import com.landetor.core.permissions.PermissionsManager;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.usersettings.UserSettings;
import com.landetor.core.utils.RateHelper;
import com.landetor.core.utils.Utils;
import com.currencyconv.currencyconverter.CurrencyConversionHelper;

import db.PurchasesDatabase;

/**
 * Implements the raw Provider type, so get() returns Object and every dependency read from the
 * component is cast to its expected type; a provider field wired to the wrong id fails with a
 * ClassCastException at get() time, not at compile time.
 */
public final class NavigationHandler implements dagger.internal.Provider {
    /**
     * Shared by every instance: the component owns the module objects, the application context
     * module and all the sibling provider fields that the branches below read.
     */
    public final AppComponent component;
    /**
     * Must be one of 0 to 55. Any other value is accepted here and only fails later, when get() is
     * first called.
     */
    public final int switchId;

    /**
     * Only stores its arguments; no dependency is resolved and the id is not checked until get()
     * runs.
     */
    public NavigationHandler(AppComponent appComponent, int switchId) {
        this.component = appComponent;
        this.switchId = switchId;
    }

    // Each switch id builds one binding of the dependency graph.
    @Override
    public final Object get() {
        // Module locals are declared once above the switch so several branches can assign the same
        // variable; locals declared inside a case share the whole switch block's scope, which is
        // why contexts and helpers get numbered names such as context2 and utils3.
        ExoPlayerModule exoPlayerModule;
        UtilsModule utilsModule;
        RingtonesDatabaseModule ringtonesDatabaseModule;
        PurchasesDatabaseModule purchasesDatabaseModule;
        WallpapersDatabaseModule wallpapersDatabaseModule;
        LiveWallpapersDatabaseModule liveWallpapersDatabaseModule;
        NetworkServiceModule networkServiceModule;
        CallScreenDatabaseModule callScreenDatabaseModule;
        BackgroundMusicPlayerModule backgroundMusicPlayerModule;
        ClassicalMusicDatabaseModule classicalMusicDatabaseModule;
        // Held in a local so every branch reads the same component reference.
        final AppComponent appComponent = this.component;
        // Each branch returns directly, so there is no fall-through between cases; the order of
        // provider calls inside a branch is the order in which those dependencies get built.
        switch (this.switchId) {
            // Event helper built from preferences and the application context; the preferences
            // come from the component's own provider, so asking for this binding can build the
            // preferences object first.
            case 0:
                SharedPrefsManager sharedPrefsManager = (SharedPrefsManager) appComponent.sharedPrefsManagerProvider.get();
                // provideContext reads the context from the component's application context
                // module; checkNotNullFromProvides then throws a NullPointerException if it is
                // null and otherwise lets it through, a pattern every context-taking branch
                // repeats except the last.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                return new AppEventsHelper(sharedPrefsManager, context);
            // Preferences need only the checked application context and no other binding, so this
            // branch never calls back into the component's providers.
            case 1:
                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context2);
                return new SharedPrefsManager(context2);
            // Remote configuration helper constructed from the checked application context alone.
            case 2:
                Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context3);
                return new RemoteConfigHelper(context3);
            // The music service takes two separate players, one read as a SimpleExoPlayer and the
            // other as the ExoPlayer interface, plus utils, the ringtones repository, events,
            // billing and the context; all six provider calls run before the context is fetched.
            case 3:
                SimpleExoPlayer exoPlayer = (SimpleExoPlayer) appComponent.exoPlayerProvider.get();
                com.google.android.exoplayer2.ExoPlayer waterMarkExoPlayer = (com.google.android.exoplayer2.ExoPlayer) appComponent.waterMarkExoPlayerProvider.get();
                Utils utils = (Utils) appComponent.utilsProvider.get();
                RingtonesRepository ringtonesRepository = (RingtonesRepository) appComponent.ringtonesRepositoryProvider.get();
                AppEventsHelper appEventsHelper = (AppEventsHelper) appComponent.appEventsHelperProvider.get();
                InAppHelper inAppHelper = (InAppHelper) appComponent.inAppHelperProvider.get();
                Context context4 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context4);
                return new MusicService(exoPlayer, waterMarkExoPlayer, utils, ringtonesRepository, appEventsHelper, inAppHelper, context4);
            // Main ExoPlayer: the module instance and checked context go to the module's
            // provideExoPlayer factory method, which decides how the player is set up.
            case 4:
                ExoPlayerModule exoPlayerModule2 = appComponent.exoPlayerModule;
                Context context5 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context5);
                return ExoPlayerModule_ProvideExoPlayerFactory.provideExoPlayer(exoPlayerModule2, context5);
            // Watermark player: same pattern as the main player but through
            // provideWaterMarkExoPlayer, assigning the shared exoPlayerModule local declared above
            // the switch.
            case 5:
                exoPlayerModule = appComponent.exoPlayerModule;
                Context context6 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context6);
                return ExoPlayerModule_ProvideWaterMarkExoPlayerFactory.provideWaterMarkExoPlayer(exoPlayerModule, context6);
            // Utils comes from the utils module and needs preferences, context and the event
            // helper; the event helper itself also needs preferences, so both lookups go to the
            // same preferences provider.
            case 6:
                utilsModule = appComponent.utilsModule;
                SharedPrefsManager sharedPrefsManager2 = (SharedPrefsManager) appComponent.sharedPrefsManagerProvider.get();
                Context context7 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context7);
                AppEventsHelper appEventsHelper2 = (AppEventsHelper) appComponent.appEventsHelperProvider.get();
                return UtilsModule_ProvideUtilsFactory.provideUtils(utilsModule, sharedPrefsManager2, context7, appEventsHelper2);
            // Ringtones repository: the DAO is read from categoryDaoProvider, so requesting the
            // repository pulls the DAO and, through that provider, whatever it depends on.
            case 7:
                ringtonesDatabaseModule = appComponent.ringtonesDatabaseModule;
                Context context8 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context8);
                CategoryDAO categoryDAO = (CategoryDAO) appComponent.categoryDaoProvider.get();
                return RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory.provideRingtonesRepository(ringtonesDatabaseModule, context8, categoryDAO);
            // Category DAO is obtained from the ringtones database object, not from a context, so
            // it can only be built after the database provider yields.
            case 8:
                RingtonesDatabaseModule ringtonesDatabaseModule2 = appComponent.ringtonesDatabaseModule;
                RingtonesDatabase ringtonesDatabase = (RingtonesDatabase) appComponent.ringtonesDatabaseProvider.get();
                return RingtonesDatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(ringtonesDatabaseModule2, ringtonesDatabase);
            // Ringtones database is opened by the module from the checked context; no other
            // binding is needed.
            case 9:
                ringtonesDatabaseModule = appComponent.ringtonesDatabaseModule;
                Context context9 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context9);
                return RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory.provideRingtonesDatabase(ringtonesDatabaseModule, context9);
            // Billing helper with eight collaborators; the companion reference is taken but not
            // passed on. Its arguments pull purchases, Firebase, remote config, currency
            // conversion, ad revenue, events and the ringtones repository, in that order.
            case 10:
                InAppHelper.Companion companion2 = InAppHelper.Companion;
                Context context10 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context10);
                PurchaseTableObserver purchaseTableObserver = (PurchaseTableObserver) appComponent.purchaseTableObserverProvider.get();
                FirebaseManager firebaseManager = (FirebaseManager) appComponent.firebaseManagerProvider.get();
                RemoteConfigHelper remoteConfigHelper = (RemoteConfigHelper) appComponent.remoteConfigHelperProvider.get();
                CurrencyConversionHelper currencyConversionHelper = (CurrencyConversionHelper) appComponent.currencyConversionHelperProvider.get();
                AdsRevenueHelper adsRevenueHelper = (AdsRevenueHelper) appComponent.adsRevenueHelperProvider.get();
                AppEventsHelper appEventsHelper3 = (AppEventsHelper) appComponent.appEventsHelperProvider.get();
                RingtonesRepository ringtonesRepository2 = (RingtonesRepository) appComponent.ringtonesRepositoryProvider.get();
                return new InAppHelper(context10, purchaseTableObserver, firebaseManager, remoteConfigHelper, currencyConversionHelper, adsRevenueHelper, appEventsHelper3, ringtonesRepository2);
            // Purchases repository: the module gets the context and the purchase DAO read from
            // purchaseDaoProvider.
            case 11:
                purchasesDatabaseModule = appComponent.purchasesDatabaseModule;
                Context context11 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context11);
                PurchaseDao purchaseDAO = (PurchaseDao) appComponent.purchaseDaoProvider.get();
                return PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory.providePurchasesRepository(purchasesDatabaseModule, context11, purchaseDAO);
            // Purchase DAO obtained from the purchases database object supplied by
            // purchasesDatabaseProvider.
            case 12:
                purchasesDatabaseModule = appComponent.purchasesDatabaseModule;
                PurchasesDatabase purchasesDatabase = (PurchasesDatabase) appComponent.purchasesDatabaseProvider.get();
                return PurchasesDatabaseModule_ProvidePurchaseDaoFactory.providePurchaseDao(purchasesDatabaseModule, purchasesDatabase);
            // Purchases database created by its module from the checked context only.
            case 13:
                purchasesDatabaseModule = appComponent.purchasesDatabaseModule;
                Context context12 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context12);
                return PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory.providePurchasesDatabase(purchasesDatabaseModule, context12);
            // Firebase manager constructed from the checked application context only.
            case 14:
                Context context13 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context13);
                return new FirebaseManager(context13);
            // Currency conversion helper built by the utils module's factory method from the
            // module instance and the checked context.
            case 15:
                utilsModule = appComponent.utilsModule;
                Context context14 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context14);
                return UtilsModule_ProvideCurrencyConversionHelperFactory.provideCurrencyConversionHelper(utilsModule, context14);
            // Ad revenue helper needs preferences, events and utils; since utils also depends on
            // events and preferences, all three requests can end up touching the same two
            // providers.
            case 16:
                SharedPrefsManager sharedPrefsManager3 = (SharedPrefsManager) appComponent.sharedPrefsManagerProvider.get();
                AppEventsHelper appEventsHelper4 = (AppEventsHelper) appComponent.appEventsHelperProvider.get();
                Utils utils3 = (Utils) appComponent.utilsProvider.get();
                return new AdsRevenueHelper(sharedPrefsManager3, appEventsHelper4, utils3);
            // Ads manager has the widest fan-out here: eleven arguments, including five ad
            // helpers, billing, utils, preferences and events. Requesting it may trigger
            // construction of every one of those bindings, in the order written.
            case 17:
                Context context15 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context15);
                InterstitialHelper interstitialHelper = (InterstitialHelper) appComponent.interstitialHelperProvider.get();
                RemoteConfigHelper remoteConfigHelper2 = (RemoteConfigHelper) appComponent.remoteConfigHelperProvider.get();
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) appComponent.appOpenAdManagerProvider.get();
                NativeAdManager nativeAdManager = (NativeAdManager) appComponent.nativeAdManagerProvider.get();
                RewordedVideoHelper rewordedVideoHelper = (RewordedVideoHelper) appComponent.rewordedVideoHelperProvider.get();
                InAppHelper inAppHelper2 = (InAppHelper) appComponent.inAppHelperProvider.get();
                Utils utils4 = (Utils) appComponent.utilsProvider.get();
                BannerManager bannerManager = (BannerManager) appComponent.bannerManagerProvider.get();
                SharedPrefsManager sharedPrefsManager4 = (SharedPrefsManager) appComponent.sharedPrefsManagerProvider.get();
                AppEventsHelper appEventsHelper5 = (AppEventsHelper) appComponent.appEventsHelperProvider.get();
                return new AdsManager(context15, interstitialHelper, remoteConfigHelper2, appOpenAdManager, nativeAdManager, rewordedVideoHelper, inAppHelper2, utils4, bannerManager, sharedPrefsManager4, appEventsHelper5);
            // Interstitial ad helper built from context, utils, remote config, ad revenue and
            // events.
            case 18:
                Context context16 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context16);
                Utils utils5 = (Utils) appComponent.utilsProvider.get();
                RemoteConfigHelper remoteConfigHelper3 = (RemoteConfigHelper) appComponent.remoteConfigHelperProvider.get();
                AdsRevenueHelper adsRevenueHelper2 = (AdsRevenueHelper) appComponent.adsRevenueHelperProvider.get();
                AppEventsHelper appEventsHelper6 = (AppEventsHelper) appComponent.appEventsHelperProvider.get();
                return new InterstitialHelper(context16, utils5, remoteConfigHelper3, adsRevenueHelper2, appEventsHelper6);
            // App-open ad manager takes the same five kinds of dependency as the interstitial
            // helper, but its constructor wants revenue before remote config.
            case 19:
                Context context17 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context17);
                Utils utils6 = (Utils) appComponent.utilsProvider.get();
                AdsRevenueHelper adsRevenueHelper3 = (AdsRevenueHelper) appComponent.adsRevenueHelperProvider.get();
                RemoteConfigHelper remoteConfigHelper4 = (RemoteConfigHelper) appComponent.remoteConfigHelperProvider.get();
                AppEventsHelper appEventsHelper7 = (AppEventsHelper) appComponent.appEventsHelperProvider.get();
                return new AppOpenAdManager(context17, utils6, adsRevenueHelper3, remoteConfigHelper4, appEventsHelper7);
            // Native ad manager: context, remote config, ad revenue, events and utils, in that
            // constructor order.
            case 20:
                Context context18 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context18);
                RemoteConfigHelper remoteConfigHelper5 = (RemoteConfigHelper) appComponent.remoteConfigHelperProvider.get();
                AdsRevenueHelper adsRevenueHelper4 = (AdsRevenueHelper) appComponent.adsRevenueHelperProvider.get();
                AppEventsHelper appEventsHelper8 = (AppEventsHelper) appComponent.appEventsHelperProvider.get();
                Utils utils7 = (Utils) appComponent.utilsProvider.get();
                return new NativeAdManager(context18, remoteConfigHelper5, adsRevenueHelper4, appEventsHelper8, utils7);
            // Rewarded video helper adds preferences to the usual ad dependencies, giving six
            // constructor arguments.
            case 21:
                Context context19 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context19);
                Utils utils8 = (Utils) appComponent.utilsProvider.get();
                AdsRevenueHelper adsRevenueHelper5 = (AdsRevenueHelper) appComponent.adsRevenueHelperProvider.get();
                RemoteConfigHelper remoteConfigHelper6 = (RemoteConfigHelper) appComponent.remoteConfigHelperProvider.get();
                SharedPrefsManager sharedPrefsManager5 = (SharedPrefsManager) appComponent.sharedPrefsManagerProvider.get();
                AppEventsHelper appEventsHelper9 = (AppEventsHelper) appComponent.appEventsHelperProvider.get();
                return new RewordedVideoHelper(context19, utils8, adsRevenueHelper5, remoteConfigHelper6, sharedPrefsManager5, appEventsHelper9);
            // Banner manager is the lightest ad helper, needing only context, remote config,
            // events and ad revenue.
            case 22:
                Context context20 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context20);
                RemoteConfigHelper remoteConfigHelper7 = (RemoteConfigHelper) appComponent.remoteConfigHelperProvider.get();
                AppEventsHelper appEventsHelper10 = (AppEventsHelper) appComponent.appEventsHelperProvider.get();
                AdsRevenueHelper adsRevenueHelper6 = (AdsRevenueHelper) appComponent.adsRevenueHelperProvider.get();
                return new BannerManager(context20, remoteConfigHelper7, appEventsHelper10, adsRevenueHelper6);
            // Network service comes from its module with nine arguments; it spans the ringtones,
            // wallpapers and live wallpaper repositories plus decryption, events, remote config
            // and utils, so asking for it can build all three repositories.
            case 23:
                networkServiceModule = appComponent.networkServiceModule;
                Context context21 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context21);
                RingtonesRepository ringtonesRepository3 = (RingtonesRepository) appComponent.ringtonesRepositoryProvider.get();
                WallpapersRepository wallpapersRepository = (WallpapersRepository) appComponent.wallpapersRepositoryProvider.get();
                LiveWallpaperRepository liveWallpaperRepository = (LiveWallpaperRepository) appComponent.liveWallpaperRepositoryProvider.get();
                Utils utils9 = (Utils) appComponent.utilsProvider.get();
                DecryptionHelper decryptionHelper = (DecryptionHelper) appComponent.decryptionHelperProvider.get();
                AppEventsHelper appEventsHelper11 = (AppEventsHelper) appComponent.appEventsHelperProvider.get();
                RemoteConfigHelper remoteConfigHelper8 = (RemoteConfigHelper) appComponent.remoteConfigHelperProvider.get();
                return NetworkServiceModule_ProvideNetworkServiceFactory.provideNetworkService(networkServiceModule, context21, ringtonesRepository3, wallpapersRepository, liveWallpaperRepository, utils9, decryptionHelper, appEventsHelper11, remoteConfigHelper8);
            // Wallpapers repository: module, checked context and the wallpaper category DAO from
            // wallpapersCategoryDaoProvider.
            case 24:
                wallpapersDatabaseModule = appComponent.wallpapersDatabaseModule;
                Context context22 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context22);
                WallpapersCategoryDAO wallpapersCategoryDAO = (WallpapersCategoryDAO) appComponent.wallpapersCategoryDaoProvider.get();
                return WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory.provideWallpapersRepository(wallpapersDatabaseModule, context22, wallpapersCategoryDAO);
            // Wallpaper category DAO obtained from the wallpapers database object.
            case 25:
                wallpapersDatabaseModule = appComponent.wallpapersDatabaseModule;
                WallpapersDatabase wallpapersDatabase = (WallpapersDatabase) appComponent.wallpapersDatabaseProvider.get();
                return WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory.provideWallpaperCategoryDao(wallpapersDatabaseModule, wallpapersDatabase);
            // Wallpapers database created by its module from the checked context.
            case 26:
                wallpapersDatabaseModule = appComponent.wallpapersDatabaseModule;
                Context context23 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context23);
                return WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory.provideWallpapersDatabase(wallpapersDatabaseModule, context23);
            // Live wallpapers repository: module, checked context and the DAO read from
            // liveWallpaperDaoProvider.
            case 27:
                liveWallpapersDatabaseModule = appComponent.liveWallpapersDatabaseModule;
                Context context24 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context24);
                LiveWallpaperDAO liveWallpaperDAO = (LiveWallpaperDAO) appComponent.liveWallpaperDaoProvider.get();
                return LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory.provideLiveWallpapersRepository(liveWallpapersDatabaseModule, context24, liveWallpaperDAO);
            // Live wallpaper category DAO obtained from the live wallpaper database object.
            case 28:
                liveWallpapersDatabaseModule = appComponent.liveWallpapersDatabaseModule;
                LiveWallpaperDatabase liveWallpaperDatabase = (LiveWallpaperDatabase) appComponent.liveWallpaperDatabaseProvider.get();
                return LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory.provideLiveWallpaperCategoryDao(liveWallpapersDatabaseModule, liveWallpaperDatabase);
            // Live wallpapers database created by its module from the checked context.
            case 29:
                liveWallpapersDatabaseModule = appComponent.liveWallpapersDatabaseModule;
                Context context25 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context25);
                return LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory.provideLiveWallpapersDatabase(liveWallpapersDatabaseModule, context25);
            // The decryption helper has no dependencies, so this branch touches neither the
            // component nor the context.
            case 30:
                return new DecryptionHelper();
            // Rating helper built from preferences and the checked application context.
            case 31:
                SharedPrefsManager sharedPrefsManager6 = (SharedPrefsManager) appComponent.sharedPrefsManagerProvider.get();
                Context context26 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context26);
                return new RateHelper(sharedPrefsManager6, context26);
            // Permissions manager takes the context first and preferences second, the reverse of
            // the rating helper.
            case 32:
                Context context27 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context27);
                SharedPrefsManager sharedPrefsManager7 = (SharedPrefsManager) appComponent.sharedPrefsManagerProvider.get();
                return new PermissionsManager(context27, sharedPrefsManager7);
            // Download manager constructed from the checked application context only.
            case 33:
                Context context28 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context28);
                return new DownloadManager(context28);
            // User settings built from preferences and context; the companion reference is read
            // but not used to construct it.
            case 34:
                UserSettings.Companion companion3 = UserSettings.Companion;
                SharedPrefsManager sharedPrefsManager8 = (SharedPrefsManager) appComponent.sharedPrefsManagerProvider.get();
                Context context29 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context29);
                return new UserSettings(sharedPrefsManager8, context29);
            // Live wallpaper data processor: context, utils, decryption helper, live wallpaper
            // parser and repository, each read from its own provider.
            case 35:
                Context context30 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context30);
                Utils utils10 = (Utils) appComponent.utilsProvider.get();
                DecryptionHelper decryptionHelper2 = (DecryptionHelper) appComponent.decryptionHelperProvider.get();
                LiveWallpaperParser liveWallpaperParser = (LiveWallpaperParser) appComponent.liveWallpaperParserProvider.get();
                LiveWallpaperRepository liveWallpaperRepository2 = (LiveWallpaperRepository) appComponent.liveWallpaperRepositoryProvider.get();
                return new LiveWallpaperDataProcessor(context30, utils10, decryptionHelper2, liveWallpaperParser, liveWallpaperRepository2);
            // Live wallpaper parser constructed from the checked application context only.
            case 36:
                Context context31 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context31);
                return new LiveWallpaperParser(context31);
            // Call screen data processor mirrors the live wallpaper one, with the call screen
            // parser and repository in place of the live wallpaper ones.
            case 37:
                Context context32 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context32);
                Utils utils11 = (Utils) appComponent.utilsProvider.get();
                DecryptionHelper decryptionHelper3 = (DecryptionHelper) appComponent.decryptionHelperProvider.get();
                CallScreenParser callScreenParser = (CallScreenParser) appComponent.callScreenParserProvider.get();
                CallScreenRepository callScreenRepository = (CallScreenRepository) appComponent.callScreenRepositoryProvider.get();
                return new CallScreenDataProcessor(context32, utils11, decryptionHelper3, callScreenParser, callScreenRepository);
            // Call screen parser constructed from the checked application context only.
            case 38:
                Context context33 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context33);
                return new CallScreenParser(context33);
            // Call screen repository: module, checked context and the DAO read from
            // callScreenDaoProvider.
            case 39:
                callScreenDatabaseModule = appComponent.callScreenDatabaseModule;
                Context context34 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context34);
                CallScreenDAO callScreenDAO = (CallScreenDAO) appComponent.callScreenDaoProvider.get();
                return CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory.provideCallScreenRepository(callScreenDatabaseModule, context34, callScreenDAO);
            // Call screen DAO obtained from the call screen database object.
            case 40:
                callScreenDatabaseModule = appComponent.callScreenDatabaseModule;
                CallScreenDatabase callScreenDatabase = (CallScreenDatabase) appComponent.callScreenDatabaseProvider.get();
                return CallScreenDatabaseModule_ProvideCallScreenDaoFactory.provideCallScreenDao(callScreenDatabaseModule, callScreenDatabase);
            // Call screen database created by its module from the checked context.
            case 41:
                callScreenDatabaseModule = appComponent.callScreenDatabaseModule;
                Context context35 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context35);
                return CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory.provideCallScreenDatabase(callScreenDatabaseModule, context35);
            // Video service takes its player from videoExoPlayerProvider, a separate provider from
            // the one the music service uses, and needs nothing else.
            case 42:
                SimpleExoPlayer videoExoPlayer = (SimpleExoPlayer) appComponent.videoExoPlayerProvider.get();
                return new VideoService(videoExoPlayer);
            // Player for video comes from the same ExoPlayer module as the music players, through
            // its provideExoPlayerForVideo method.
            case 43:
                exoPlayerModule = appComponent.exoPlayerModule;
                Context context36 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context36);
                return ExoPlayerModule_ProvideExoPlayerForVideoFactory.provideExoPlayerForVideo(exoPlayerModule, context36);
            // Music service connection is made by a static factory call that takes only the
            // checked context, with no module instance.
            case 44:
                Context context37 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context37);
                return AppModule_ProvideMusicServiceConnectionFactory.provideMusicServiceConnection(context37);
            // Classical music data processor mirrors the other processors, using the classical
            // music parser and repository.
            case 45:
                Context context38 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context38);
                Utils utils12 = (Utils) appComponent.utilsProvider.get();
                DecryptionHelper decryptionHelper4 = (DecryptionHelper) appComponent.decryptionHelperProvider.get();
                ClassicalMusicParser classicalMusicParser = (ClassicalMusicParser) appComponent.classicalMusicParserProvider.get();
                ClassicalMusicRepository classicalMusicRepository = (ClassicalMusicRepository) appComponent.classicalMusicRepositoryProvider.get();
                return new ClassicalMusicDataProcessor(context38, utils12, decryptionHelper4, classicalMusicParser, classicalMusicRepository);
            // Classical music parser constructed from the checked application context only.
            case 46:
                Context context39 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context39);
                return new ClassicalMusicParser(context39);
            // Classical music repository: module, checked context and the DAO read from
            // classicalMusicDaoProvider.
            case 47:
                classicalMusicDatabaseModule = appComponent.classicalMusicDatabaseModule;
                Context context40 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context40);
                ClassicalMusicDAO classicalMusicDAO = (ClassicalMusicDAO) appComponent.classicalMusicDaoProvider.get();
                return ClassicalMusicDatabaseModule_ProvideClassicalMusicRepositoryFactory.provideClassicalMusicRepository(classicalMusicDatabaseModule, context40, classicalMusicDAO);
            // Classical music DAO obtained from the classical music database object.
            case 48:
                classicalMusicDatabaseModule = appComponent.classicalMusicDatabaseModule;
                ClassicalMusicDatabase classicalMusicDatabase = (ClassicalMusicDatabase) appComponent.classicalMusicDatabaseProvider.get();
                return ClassicalMusicDatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(classicalMusicDatabaseModule, classicalMusicDatabase);
            // Classical music database created by its module from the checked context.
            case 49:
                classicalMusicDatabaseModule = appComponent.classicalMusicDatabaseModule;
                Context context41 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context41);
                return ClassicalMusicDatabaseModule_ProvideClassicalMusicDatabaseFactory.provideClassicalMusicDatabase(classicalMusicDatabaseModule, context41);
            // Subscription utilities need only preferences, with no context.
            case 50:
                SharedPrefsManager sharedPrefsManager9 = (SharedPrefsManager) appComponent.sharedPrefsManagerProvider.get();
                return new UtilsSubscriptions(sharedPrefsManager9);
            // Background player's data source factory built by its module from the checked
            // context.
            case 51:
                backgroundMusicPlayerModule = appComponent.backgroundMusicPlayerModule;
                Context context42 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context42);
                return BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory.provideDateSourceFactory(backgroundMusicPlayerModule, context42);
            // Background player needs audio attributes from audioAttributesProvider as well as the
            // context, so asking for the player can build the attributes first.
            case 52:
                backgroundMusicPlayerModule = appComponent.backgroundMusicPlayerModule;
                Context context43 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context43);
                com.google.android.exoplayer2.audio.AudioAttributes audioAttributes = (com.google.android.exoplayer2.audio.AudioAttributes) appComponent.audioAttributesProvider.get();
                return BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory.provideBackgroundExoPlayer(backgroundMusicPlayerModule, context43, audioAttributes);
            // Audio attributes come from the module alone: no context and no other binding.
            case 53:
                return BackgroundMusicPlayerModule_ProvideAudioAttributesFactory.provideAudioAttributes(appComponent.backgroundMusicPlayerModule);
            // Music source for background playback is built from the module, checked context and
            // the classical music repository.
            case 54:
                backgroundMusicPlayerModule = appComponent.backgroundMusicPlayerModule;
                Context context44 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context44);
                ClassicalMusicRepository classicalMusicRepository2 = (ClassicalMusicRepository) appComponent.classicalMusicRepositoryProvider.get();
                return BackgroundMusicPlayerModule_ProvideMusicSourceFactory.provideMusicSource(backgroundMusicPlayerModule, context44, classicalMusicRepository2);
            // The notifications manager is constructed first, then three members are set by
            // separate injection calls in order: ringtones repository, user settings, permissions
            // manager. Until those calls finish the fields are unset, so code run by its
            // constructor cannot rely on them.
            case 55:
                Context context45 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                com.landetor.classes.notifications.NotificationsManager notificationsManager = com.landetor.classes.notifications.NotificationsManager_Factory.newInstance(context45);
                com.landetor.classes.notifications.NotificationsManager_MembersInjector.injectRingtonesRepository(notificationsManager, (RingtonesRepository) appComponent.ringtonesRepositoryProvider.get());
                com.landetor.classes.notifications.NotificationsManager_MembersInjector.injectUserSettings(notificationsManager, (UserSettings) appComponent.userSettingsProvider.get());
                com.landetor.classes.notifications.NotificationsManager_MembersInjector.injectPermissionsManager(notificationsManager, (PermissionsManager) appComponent.permissionsManagerProvider.get());
                return notificationsManager;
            default:
                // Only reached for an id outside 0 to 55. The error carries the id so that a
                // wrongly wired provider can be traced to the value it was given.
                throw new AssertionError(this.switchId);
        }
    }
}
