/*
 * Data holder for a single list of Category entities from the ringtones database package.
 */
package com.landetor.core.network.responses

import com.landetor.core.database.ringtones.entity.Category

data class CategoryResponse(
    val categories: List<Category>
)
