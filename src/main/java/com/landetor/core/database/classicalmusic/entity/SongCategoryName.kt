/*
 * Room entity for one category name in one language; catNameId is joined to song_categories.id.
 */
package com.landetor.core.database.classicalmusic.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category_names")
class SongCategoryName constructor(var language: String = "en", var catNameId: String? = null, var catName: String? = null){
    /**
     * A null id lets SQLite assign one, so inserting the same names again adds duplicate rows.
     */
    @field:PrimaryKey(autoGenerate = true) var id         : Int?    = null
}
