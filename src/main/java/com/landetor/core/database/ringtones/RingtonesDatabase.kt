/*
 * Declares the Room database holding the six ringtone-catalogue tables and exposes the single DAO
 * that reads and writes all of them.
 */
package com.landetor.core.database.ringtones

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.database.ringtones.entity.Category
import com.landetor.core.database.ringtones.entity.CategoryLockState
import com.landetor.core.database.ringtones.entity.CategoryName
import com.landetor.core.database.ringtones.entity.PlayedRingtone
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.entity.RingtoneFavorites

/**
 * Room checks the stored schema against version 1, so changing any listed entity needs a higher
 * version and a migration.
 */
@Database(
    entities = [Category::class, Ringtone::class, CategoryName::class, CategoryLockState::class, PlayedRingtone::class, RingtoneFavorites::class],
    version = 1
)
abstract class RingtonesDatabase : RoomDatabase() {
    abstract fun getCategoryDao(): CategoryDAO
}
