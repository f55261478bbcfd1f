package com.landetor.core.database.classicalmusic.relations

import androidx.room.Embedded
import com.landetor.core.database.classicalmusic.entity.ClassicalMusicUnlockedCategories

/** A named category and its unlocked row, null while the category has not been unlocked. */
data class CategoryFullData(
    @Embedded
    val catName: CMCategoryWithName,

    @Embedded
    val unlockedCategory: ClassicalMusicUnlockedCategories?
)
