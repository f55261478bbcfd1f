package com.landetor.classical_music

import android.app.Application
import androidx.room.Room
import com.currencyconv.currencyconverter.CurrencyConversionHelper
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.appopen.AppOpenAdManager
import com.landetor.core.ads.banner.BannerManager
import com.landetor.core.ads.interstitial.InterstitialHelper
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.NativeAdManager
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.database.classicalmusic.ClassicalMusicDatabase
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.di.hilt.backgroundmusicplayer.AppModule
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule
import com.landetor.core.di.hilt.databases.RingtonesDatabaseModule
import com.landetor.core.download.DownloadManager
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.FirebaseManager
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.RateHelper
import com.landetor.core.utils.Utils
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The classical-music screens take their singletons through DynamicModuleDependencies. Until the
 * app's Hilt component is in these tests, this application hands them a component built from the
 * project's own classes (the constructors the Hilt SwitchingProvider calls), with an in-memory
 * classical-music database. Entry points of other sections are not asked for by these screens.
 */
class ClassicalTestApp : Application(), GeneratedComponentManager<Any> {
    val deps by lazy { Deps(this) }

    override fun onCreate() {
        super.onCreate()
        // The music service plays from the app's start (ClassicalMusicFromStartTest); here the
        // connection finds it unbindable, as when the service is not running.
        org.robolectric.Shadows.shadowOf(this).declareActionUnbindable("android.media.browse.MediaBrowserService")
        // The app's manifest registers Picasso's provider; here Picasso is set up by hand (once per sandbox).
        try {
            com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(this).build())
        } catch (e: IllegalStateException) {
        }

    }

    override fun generatedComponent(): Any = deps

    class Deps(app: Application) : DynamicModuleDependencies, GeneratedComponent {
        val prefs = SharedPrefsManager(app)
        val events = AppEventsHelper(prefs, app)
        val appUtils = Utils(prefs, app, events)
        val remote = RemoteConfigHelper(app)
        private val revenue = AdsRevenueHelper(prefs, events, appUtils)
        private val ringtones = RingtonesDatabaseModule().let { it.provideRingtonesRepository(app, it.provideCategoryDao(it.provideRingtonesDatabase(app))) }
        private val purchases = PurchasesDatabaseModule().let { it.providePurchasesRepository(app, it.providePurchaseDao(it.providePurchasesDatabase(app))) }
        val repository = ClassicalMusicRepository(app, Room.inMemoryDatabaseBuilder(app, ClassicalMusicDatabase::class.java).allowMainThreadQueries().build().getCategoryDao())
        val inApp = InAppHelper(app, purchases, FirebaseManager(app), remote, CurrencyConversionHelper(app), revenue, events, ringtones)
        val rewarded = RewordedVideoHelper(app, appUtils, revenue, remote, prefs, events)
        val ads = AdsManager(app, InterstitialHelper(app, appUtils, remote, revenue, events), remote, AppOpenAdManager(app, appUtils, revenue, remote, events),
            NativeAdManager(app, remote, revenue, events, appUtils), rewarded, inApp, appUtils, BannerManager(app, remote, events, revenue), prefs, events)
        val permissions = PermissionsManager(app, prefs)
        val downloads = DownloadManager(app)
        val connection = AppModule.provideMusicServiceConnection(app)
        private val settings = UserSettings(prefs, app)
        private val rate = RateHelper(prefs, app)

        override fun classicalMusicRepository() = repository
        override fun inAppHelper() = inApp
        override fun adsManager() = ads
        override fun rewordedVideoHelper() = rewarded
        override fun remoteConfigHelper() = remote
        override fun appEventsHelper() = events
        override fun permissionsManager() = permissions
        override fun sharedPrefsManager() = prefs
        override fun userSettings() = settings
        override fun utils() = appUtils
        override fun rateHelper() = rate
        override fun downloadManager() = downloads
        override fun musicServiceConnection() = connection
        override fun ringtonesRepository() = ringtones
        override fun wallpapersRepository() = error("not asked for by the classical-music screens")
        override fun callScreenRepository() = error("not asked for by the classical-music screens")
        override fun liveWallpaperRepository() = error("not asked for by the classical-music screens")
        override fun networkService() = error("not asked for by the classical-music screens")
        override fun musicService() = error("not asked for by the classical-music screens")
        override fun videoService() = error("not asked for by the classical-music screens")
        override fun callScreenDataProcessor() = error("not asked for by the classical-music screens")
    }
}
