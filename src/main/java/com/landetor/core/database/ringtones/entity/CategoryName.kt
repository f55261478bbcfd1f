/*
 * Stores one category name per language, with the row id generated by Room on insert.
 */
package com.landetor.core.database.ringtones.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CategoryName(
    var language: String = "en",
    var catId: String? = null,
    var catName: String? = null
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
