/*
 * Dagger module that builds the Room databases, their category DAOs, the repositories that wrap
 * them, and the network service that uses those repositories. Every provider is a singleton, so
 * each database file is opened once and all consumers share it. Dependencies chain from database
 * to DAO to repository to network service, and Dagger resolves them in that order.
 */
package com.landetor.core.di.module

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import com.landetor.core.database.ringtones.CategoryDAO
import com.landetor.core.database.ringtones.RingtonesDatabase
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.database.wallpapers.WallpapersCategoryDAO
import com.landetor.core.database.wallpapers.WallpapersDatabase
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.network.NetworkService
import com.landetor.core.utils.Utils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideRingtonesDatabase(context: Context) : RingtonesDatabase {
       // The ringtones database keeps its data across the 5 to 6 upgrade through an explicit
       // migration. Room fails to open a database whose upgrade has no migration path.
       return Room.databaseBuilder(context, RingtonesDatabase::class.java, "ringtones_db")
           .addMigrations(MIGRATION_5_6)
           .build()
    }

    @Provides
    @Singleton
    fun provideCategoryDao(ringtonesDatabase: RingtonesDatabase) : CategoryDAO {
        return ringtonesDatabase.getCategoryDao()
    }

    @Provides
    @Singleton
    fun provideRingtonesRepository(context: Context, categoryDAO: CategoryDAO) : RingtonesRepository {
        return RingtonesRepository(context, categoryDAO)
    }

    @Provides
    @Singleton
    fun provideWallpapersDatabase(context: Context) : WallpapersDatabase {
       // The wallpapers database drops and recreates its tables when no migration exists, so
       // stored wallpaper data is lost on a schema change.
       return Room.databaseBuilder(context, WallpapersDatabase::class.java, "wallpapers_db")
           .fallbackToDestructiveMigration()
           .build()
    }

    @Provides
    @Singleton
    fun provideWallpaperCategoryDao(wallpapersDatabase: WallpapersDatabase) : WallpapersCategoryDAO {
        return wallpapersDatabase.getCategoryDao()
    }

    @Provides
    @Singleton
    fun provideWallpapersRepository(context: Context, wallpapersCategoryDAO: WallpapersCategoryDAO) : WallpapersRepository {
        return WallpapersRepository(context, wallpapersCategoryDAO)
    }

    @Provides
    @Singleton
    fun provideNetworkService(context: Context, ringtonesRepository: RingtonesRepository, wallpapersRepository: WallpapersRepository, liveWallpaperRepository: LiveWallpaperRepository, utils: Utils, decryptionHelper: DecryptionHelper, appEventsHelper: AppEventsHelper, remoteConfigHelper: RemoteConfigHelper) : NetworkService {
       return NetworkService(context, ringtonesRepository, wallpapersRepository, liveWallpaperRepository, utils, decryptionHelper, appEventsHelper, remoteConfigHelper)
    }

    /**
     * Adds a nullable TEXT column inapp_id to ringtone_table. Existing rows read null in that
     * column after the upgrade from version 5 to 6.
     */
    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'ringtone_table' ADD COLUMN 'inapp_id' TEXT")
        }
    }

}
