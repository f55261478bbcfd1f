package com.landetor.core.database.ringtones.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row per category the user has unlocked (category_lock_state). */
@Entity(tableName = "category_lock_state")
class CategoryLockState(
    @PrimaryKey var catId: String,
    var isLocked: Boolean
)
