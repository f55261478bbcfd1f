/*
 * A category's display name in one language, linked to its category row by catNameId.
 */
package com.landetor.core.database.livewallpapers.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "category_name",
    foreignKeys = [ForeignKey(entity = com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategory::class,
        parentColumns = ["catID"],
        childColumns = ["catNameId"]
    )])
class LiveWallpaperCategoryName(

    var language : String = "en",

    var catNameId : String? = null,

    @ColumnInfo(name = "catName")
    var catName : String? = null
) {

    /**
     * Left null so SQLite assigns a new id. A REPLACE insert with a null id therefore adds a row
     * and never overwrites one.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int? = null
}
