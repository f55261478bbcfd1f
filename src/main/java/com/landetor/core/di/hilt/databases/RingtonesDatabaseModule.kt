/*
 * Provides the ringtone Room database, its CategoryDAO and a RingtonesRepository over that DAO as
 * app-wide singletons. The repository is also injected into NetworkService, so network code and
 * any direct users of it share the same repository instance and database.
 */
package com.landetor.core.di.hilt.databases

import android.content.Context
import com.landetor.core.database.ringtones.CategoryDAO
import com.landetor.core.database.ringtones.RingtonesDatabase
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import androidx.room.Room

@InstallIn(SingletonComponent::class)
@Module
class RingtonesDatabaseModule {

    @Provides
    @Singleton
    fun provideRingtonesRepository(
        @ApplicationContext context: Context,
        categoryDAO: CategoryDAO
    ): RingtonesRepository {
        return RingtonesRepository(context, categoryDAO)
    }


    @Provides
    @Singleton
    fun provideCategoryDao(
        ringtonesDatabase: RingtonesDatabase
    ): CategoryDAO {
        return ringtonesDatabase.getCategoryDao()
    }

    /**
     * Room drops and recreates ringtones_db whenever the version changes without a migration,
     * upgrade or downgrade, so existing category rows do not survive such a change.
     */
    @Provides
    @Singleton
    fun provideRingtonesDatabase(@ApplicationContext context: Context): RingtonesDatabase =
        Room.databaseBuilder(
            context,
            RingtonesDatabase::class.java,
            "ringtones_db"
        ).fallbackToDestructiveMigration(true).build()


}
