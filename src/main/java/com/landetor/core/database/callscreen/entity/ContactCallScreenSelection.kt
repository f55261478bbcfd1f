package com.landetor.core.database.callscreen.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The call screen chosen for one contact; a new choice for the same contact replaces it. */
@Entity(tableName = "contact_call_screen_selection_table")
class ContactCallScreenSelection(
    @PrimaryKey var contactId: String,
    var callScreenId: String,
    var isActive: Boolean = true
)
