package com.landetor.core.database.callscreen.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A call screen chosen for every caller; the active row is the one in use. */
@Entity(tableName = "default_call_screen_selection_table")
class DefaultCallScreenSelection(
    @PrimaryKey var callScreenID: String,
    var isActive: Boolean
)
