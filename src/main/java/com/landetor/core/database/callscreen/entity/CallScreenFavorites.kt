package com.landetor.core.database.callscreen.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row per favourite call screen (call_screen_favorite_table). */
@Entity(tableName = "call_screen_favorite_table")
class CallScreenFavorites(
    @PrimaryKey var callScreenId: String
)
