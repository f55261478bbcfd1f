package com.landetor.core.database.classicalmusic.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A music category (category_table_cm). lock_type: 1 free, 2 unlocked by a rewarded video,
 * 3 premium; sorting_order -1000 marks a featured category.
 */
@Entity(tableName = "category_table_cm")
class SongCategory(
    @PrimaryKey var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_songs: Int,
    var category_color: String,
    var sorting_order: Int
)
