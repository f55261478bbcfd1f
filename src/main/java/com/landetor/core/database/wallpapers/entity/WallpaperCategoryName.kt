/*
 * One localized category name per language and category; (language, cat_id) forms the key, so an
 * ignore-insert drops a second name for the same pair.
 */
package com.landetor.core.database.wallpapers.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "wallpaper_category_names", primaryKeys = ["language", "cat_id"])
class WallpaperCategoryName(
    @ColumnInfo(name = "language")
    var language : String = "en",
    @ColumnInfo(name = "cat_id")
    var catId : String? = null,
    @ColumnInfo(name = "cat_name")
    var catName : String? = null
){
    /**
     * Declared in the class body but still stored as a column; it is not part of the key.
     */
    @ColumnInfo(name = "id")
    var id : Int? = null
}
