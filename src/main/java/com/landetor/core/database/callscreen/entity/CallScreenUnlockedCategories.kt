package com.landetor.core.database.callscreen.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row per call-screen category the user has unlocked (unlocked_categories). */
@Entity(tableName = "unlocked_categories")
class CallScreenUnlockedCategories(
    @PrimaryKey var unlockedCatId: String
)
