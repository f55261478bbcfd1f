/*
 * Room fills both embedded rows from the columns of a single joined result row.
 */
package com.landetor.core.database.livewallpapers.relations

import androidx.room.Embedded
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategory
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategoryName

data class LWCategoryWithName(

    @Embedded
    val catName: LiveWallpaperCategoryName,

    @Embedded
    val category : LiveWallpaperCategory

)
