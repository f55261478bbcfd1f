package com.landetor.core.database.callscreen.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A call-screen category (category_table). lock_type: 1 free, 2 unlocked by a rewarded video,
 * 3 premium; sorting_order -1000 marks a featured category.
 */
@Entity(tableName = "category_table")
class CallScreenCategory(
    @PrimaryKey var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_callscreens: Int,
    var category_color: String,
    var sorting_order: Int
)
