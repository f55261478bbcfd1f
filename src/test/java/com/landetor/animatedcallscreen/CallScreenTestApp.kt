package com.landetor.animatedcallscreen

import android.app.Application
import androidx.room.Room
import com.landetor.classes.di.DynamicModuleDependencies
import com.currencyconv.currencyconverter.CurrencyConversionHelper
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.appopen.AppOpenAdManager
import com.landetor.core.ads.banner.BannerManager
import com.landetor.core.ads.interstitial.InterstitialHelper
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.NativeAdManager
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.database.callscreen.CallScreenDatabase
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule
import com.landetor.core.di.hilt.databases.RingtonesDatabaseModule
import com.landetor.core.firebase.FirebaseManager
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.network.CallScreenDataProcessor
import com.landetor.core.network.parser.callscreen.CallScreenParser
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy

/**
 * The application for the call-screen tests: it answers EntryPoints.get like the Hilt singleton
 * component does, for the bindings these flows use (one instance each, built from the project's
 * classes over an in-memory call_screen_db).
 */
class CallScreenTestApp : Application(), GeneratedComponentManager<Any> {

    private val prefs by lazy { SharedPrefsManager(this) }
    private val events by lazy { AppEventsHelper(prefs, this) }
    private val utils by lazy { Utils(prefs, this, events) }
    val repository by lazy {
        CallScreenRepository(this, Room.inMemoryDatabaseBuilder(this, CallScreenDatabase::class.java)
            .allowMainThreadQueries().build().getCallScreenDao())
    }
    private val bindings: Map<String, () -> Any> by lazy {
        mapOf(
            "callScreenRepository" to { repository },
            "utils" to { utils },
            "appEventsHelper" to { events },
            "sharedPrefsManager" to { prefs },
            "permissionsManager" to { PermissionsManager(this, prefs) },
            "userSettings" to { UserSettings(prefs, this) },
            "remoteConfigHelper" to { RemoteConfigHelper(this) },
            "videoService" to { com.landetor.core.exoplayer.VideoService(com.landetor.core.di.hilt.musicplayer.ExoPlayerModule().provideExoPlayerForVideo(this)) },
            "rewordedVideoHelper" to { RewordedVideoHelper(this, utils, revenue, get("remoteConfigHelper"), prefs, events) },
            "adsManager" to {
                val rc: RemoteConfigHelper = get("remoteConfigHelper")
                AdsManager(this, InterstitialHelper(this, utils, rc, revenue, events), rc, AppOpenAdManager(this, utils, revenue, rc, events),
                    NativeAdManager(this, rc, revenue, events, utils), get("rewordedVideoHelper"), get("inAppHelper"), utils,
                    BannerManager(this, rc, events, revenue), prefs, events)
            },
            "inAppHelper" to {
                val purchases = PurchasesDatabaseModule().let { it.providePurchasesRepository(this, it.providePurchaseDao(it.providePurchasesDatabase(this))) }
                val ringtones = RingtonesDatabaseModule().let { it.provideRingtonesRepository(this, it.provideCategoryDao(it.provideRingtonesDatabase(this))) }
                InAppHelper(this, purchases, FirebaseManager(this), RemoteConfigHelper(this), CurrencyConversionHelper(this),
                    AdsRevenueHelper(prefs, events, utils), events, ringtones)
            },
            "callScreenDataProcessor" to { CallScreenDataProcessor(this, utils, DecryptionHelper(), CallScreenParser(this), repository) }
        )
    }
    private val made = HashMap<String, Any>()
    private val revenue by lazy { AdsRevenueHelper(prefs, events, utils) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> get(name: String): T = made.getOrPut(name) {
        (bindings[name] ?: error("no test binding for $name")).invoke()
    } as T

    private val component: Any by lazy {
        Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(DynamicModuleDependencies::class.java, GeneratedComponent::class.java)) { _, method, _ ->
            when (method.name) {
                "hashCode" -> 0
                "equals" -> false
                "toString" -> "CallScreenTestComponent"
                else -> get<Any>(method.name)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // In the app Picasso's own provider gives it the context at start.
        try { com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(this).build()) } catch (_: IllegalStateException) {}
    }

    override fun generatedComponent(): Any = component
}
