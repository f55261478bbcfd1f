/*
 * Provides live wallpaper storage as app singletons, chaining the Room database to its
 * LiveWallpaperDAO and then to a repository that also holds the application context. That
 * repository is one of the inputs to the singleton NetworkService, so building the network service
 * opens this database first.
 */
package com.landetor.core.di.hilt.databases

import android.content.Context
import com.landetor.core.database.livewallpapers.LiveWallpaperDAO
import com.landetor.core.database.livewallpapers.LiveWallpaperDatabase
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import androidx.room.Room

@InstallIn(SingletonComponent::class)
@Module
class LiveWallpapersDatabaseModule {

    @Provides
    @Singleton
    fun provideLiveWallpapersRepository(
        @ApplicationContext context: Context,
        liveWallpaperDAO: LiveWallpaperDAO
    ): LiveWallpaperRepository {
        return LiveWallpaperRepository(context, liveWallpaperDAO)
    }


    /**
     * Room keeps a single DAO per database instance, and singleton scope keeps exactly one
     * database alive.
     */
    @Provides
    @Singleton
    fun provideLiveWallpaperCategoryDao(
        liveWallpapersDatabase: LiveWallpaperDatabase
    ): LiveWallpaperDAO {
        return liveWallpapersDatabase.getLiveWallpaperDao()
    }

    /**
     * With the destructive fallback enabled, any schema version change that has no migration,
     * including a downgrade, clears every table in live_wallpapers_db instead of failing.
     */
    @Provides
    @Singleton
    fun provideLiveWallpapersDatabase(@ApplicationContext context: Context): LiveWallpaperDatabase =
        Room.databaseBuilder(
            context,
            LiveWallpaperDatabase::class.java,
            "live_wallpapers_db"
        ).fallbackToDestructiveMigration(true).build()


}
