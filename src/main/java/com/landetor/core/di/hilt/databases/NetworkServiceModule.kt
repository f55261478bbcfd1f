/*
 * Assembles the single app-wide NetworkService from the application context, the ringtone,
 * wallpaper and live wallpaper repositories, and the utility, decryption, event and remote config
 * helpers. Those repositories come from the database modules in this package, so the first request
 * for the network service makes Hilt build their Room databases and DAOs beforehand. Every
 * consumer then shares this one service and, through it, the same repository instances that other
 * singletons receive.
 */
package com.landetor.core.di.hilt.databases

import android.content.Context
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.network.NetworkService
import com.landetor.core.utils.Utils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class NetworkServiceModule {

    @Provides
    @Singleton
    fun provideNetworkService(
        @ApplicationContext context: Context,
        ringtonesRepository: RingtonesRepository,
        wallpapersRepository: WallpapersRepository,
        liveWallpaperRepository: LiveWallpaperRepository,
        utils: Utils,
        decryptionHelper: DecryptionHelper,
        appEventsHelper: AppEventsHelper,
        remoteConfigHelper: RemoteConfigHelper,
    ): NetworkService {
        // Arguments are passed by position, but each has a distinct type, so putting them in the
        // wrong order fails at compile time rather than at runtime.
        return NetworkService(
            context,
            ringtonesRepository,
            wallpapersRepository,
            liveWallpaperRepository,
            utils,
            decryptionHelper,
            appEventsHelper,
            remoteConfigHelper
        )
    }

}
