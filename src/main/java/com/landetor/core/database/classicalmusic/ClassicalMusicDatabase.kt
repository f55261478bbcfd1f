/*
 * Room database declaration that registers the five music tables and exposes one DAO covering all
 * of them.
 */
package com.landetor.core.database.classicalmusic

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.landetor.core.database.classicalmusic.entity.ClassicalMusicUnlockedCategories
import com.landetor.core.database.classicalmusic.entity.Song
import com.landetor.core.database.classicalmusic.entity.SongCategory
import com.landetor.core.database.classicalmusic.entity.SongCategoryName
import com.landetor.core.database.classicalmusic.entity.SongFavorites

/**
 * Changing any listed entity's columns requires raising version and supplying a migration.
 */
@Database(entities = [Song::class, SongCategory::class, SongCategoryName::class, ClassicalMusicUnlockedCategories::class, SongFavorites::class], version = 1, exportSchema = false)
abstract class ClassicalMusicDatabase : RoomDatabase() {
    abstract fun getCategoryDao(): ClassicalMusicDAO
}
