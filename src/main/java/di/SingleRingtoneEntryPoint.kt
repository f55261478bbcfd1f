package di

import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.exoplayer.MusicService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The ringtones screens that play previews (lists, favourites, search, detail) also take the
 * singleton MusicService from the application component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SingleRingtoneEntryPoint : DynamicModuleDependencies {
    fun musicService(): MusicService
}
