/*
 * Wires the call screen storage chain as app-wide singletons: the Room database, then its DAO,
 * then a repository that wraps the DAO and the application context. Hilt resolves these by
 * dependency, not by declaration order, so the database is always built before the DAO and the
 * repository.
 */
package com.landetor.core.di.hilt.databases

import android.content.Context
import com.landetor.core.database.callscreen.CallScreenDAO
import com.landetor.core.database.callscreen.CallScreenDatabase
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import androidx.room.Room

@InstallIn(SingletonComponent::class)
@Module
class CallScreenDatabaseModule {

    @Provides
    @Singleton
    fun provideCallScreenRepository(
        @ApplicationContext context: Context,
        callScreenDAO: CallScreenDAO
    ): CallScreenRepository {
        return CallScreenRepository(context, callScreenDAO)
    }

    @Provides
    @Singleton
    fun provideCallScreenDao(
        callScreenDatabase: CallScreenDatabase
    ): CallScreenDAO {
        return callScreenDatabase.getCallScreenDao()
    }

    /**
     * Passing true also covers downgrades, so on any version change without a migration Room drops
     * and recreates every table in call_screen_db, and the stored call screen rows are lost.
     */
    @Provides
    @Singleton
    fun provideCallScreenDatabase(@ApplicationContext context: Context): CallScreenDatabase =
        Room.databaseBuilder(
            context,
            CallScreenDatabase::class.java,
            "call_screen_db"
        ).fallbackToDestructiveMigration(true).build()


}
