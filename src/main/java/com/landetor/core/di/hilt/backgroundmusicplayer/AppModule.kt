/*
 * Supplies one MusicServiceConnection for the whole app, built from the application context so it
 * does not hold on to any single activity or service.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer

import android.content.Context
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    /**
     * Singleton scope means every injection site shares this same connection object.
     */
    @Singleton
    @Provides
    fun provideMusicServiceConnection(
        @ApplicationContext context: Context
    ): MusicServiceConnection {
        return MusicServiceConnection(context)
    }
}
