package com.landetor.core.database.callscreen.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * language defaults to "en", the value the English-name lookup filters on.
 */
@Entity(tableName = "call_screen_category_name_table")
class CallScreenCategoryName(
    @ColumnInfo(name = "lang") var language: String = "en",
    @ColumnInfo(name = "catNameId") var catNameId: String? = null,
    @ColumnInfo(name = "catName") var catName: String? = null
) {

    /**
     * Leave this null on insert and SQLite assigns it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

}
