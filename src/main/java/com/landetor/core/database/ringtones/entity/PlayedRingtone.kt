package com.landetor.core.database.ringtones.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row per ringtone the user has played (played_ringtones_table). */
@Entity(tableName = "played_ringtones_table")
class PlayedRingtone(
    @PrimaryKey var ringtoneId: String
)
