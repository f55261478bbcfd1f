package com.landetor.core.database.classicalmusic.relations

import androidx.room.Embedded
import com.landetor.core.database.classicalmusic.entity.SongCategory
import com.landetor.core.database.classicalmusic.entity.SongCategoryName

/** A category name row with the category it names. */
data class CMCategoryWithName(
    @Embedded
    val catName: SongCategoryName,

    @Embedded
    val category: SongCategory
)
