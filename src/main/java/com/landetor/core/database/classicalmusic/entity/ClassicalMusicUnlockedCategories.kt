package com.landetor.core.database.classicalmusic.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row per music category the user has unlocked (unlocked_categories_cm). */
@Entity(tableName = "unlocked_categories_cm")
class ClassicalMusicUnlockedCategories(
    @PrimaryKey var unlockedCatId: String
)
