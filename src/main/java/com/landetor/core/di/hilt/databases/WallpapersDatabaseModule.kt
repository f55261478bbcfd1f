/*
 * Chains the wallpapers Room database to its WallpapersCategoryDAO and then to a
 * WallpapersRepository, each as one app-wide instance. NetworkService takes this repository, so
 * requesting the network service opens wallpapers_db through this chain before the service is
 * constructed.
 */
package com.landetor.core.di.hilt.databases

import android.content.Context
import com.landetor.core.database.wallpapers.WallpapersCategoryDAO
import com.landetor.core.database.wallpapers.WallpapersDatabase
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import androidx.room.Room

@InstallIn(SingletonComponent::class)
@Module
class WallpapersDatabaseModule {

    @Provides
    @Singleton
    fun provideWallpapersRepository(
        @ApplicationContext context: Context,
        wallpapersCategoryDAO: WallpapersCategoryDAO
    ): WallpapersRepository {
        return WallpapersRepository(context, wallpapersCategoryDAO)
    }


    /**
     * The DAO is only as long-lived as the database it comes from, which singleton scope keeps
     * open for the whole process.
     */
    @Provides
    @Singleton
    fun provideWallpaperCategoryDao(
        wallpapersDatabase: WallpapersDatabase
    ): WallpapersCategoryDAO {
        return wallpapersDatabase.getCategoryDao()
    }

    /**
     * Because the fallback is destructive and also allows downgrades, any version mismatch without
     * a migration clears wallpapers_db rather than throwing.
     */
    @Provides
    @Singleton
    fun provideWallpapersDatabase(@ApplicationContext context: Context): WallpapersDatabase =
        Room.databaseBuilder(
            context,
            WallpapersDatabase::class.java,
            "wallpapers_db"
        ).fallbackToDestructiveMigration(true).build()


}
