/*
 * Provides the classical music Room database, its ClassicalMusicDAO and a repository over the DAO
 * as single app-wide instances. The repository built here is the one the service-scoped
 * MusicSource consumes, so every music service shares one database connection.
 */
package com.landetor.core.di.hilt.databases

import android.content.Context
import com.landetor.core.database.classicalmusic.ClassicalMusicDAO
import com.landetor.core.database.classicalmusic.ClassicalMusicDatabase
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import androidx.room.Room

@InstallIn(SingletonComponent::class)
@Module
class ClassicalMusicDatabaseModule {

    @Provides
    @Singleton
    fun provideClassicalMusicRepository(
        @ApplicationContext context: Context,
        songsDao: ClassicalMusicDAO
    ): ClassicalMusicRepository {
        return ClassicalMusicRepository(context, songsDao)
    }


    /**
     * The DAO comes from the database's own accessor, so all users of it share that one Room
     * instance.
     */
    @Provides
    @Singleton
    fun provideCategoryDao(
        classicalMusicDatabase: ClassicalMusicDatabase
    ): ClassicalMusicDAO {
        return classicalMusicDatabase.getCategoryDao()
    }

    /**
     * When the version changes with no matching migration, up or down, Room wipes and rebuilds
     * classical_music_db, so existing rows are discarded rather than carried over.
     */
    @Provides
    @Singleton
    fun provideClassicalMusicDatabase(@ApplicationContext context: Context): ClassicalMusicDatabase =
        Room.databaseBuilder(
            context,
            ClassicalMusicDatabase::class.java,
            "classical_music_db"
        ).fallbackToDestructiveMigration(true).build()


}
