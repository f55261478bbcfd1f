/*
 * Pairs a call screen row with its favorites row, which Room leaves null when the LEFT JOIN finds
 * no favorite.
 */
package com.landetor.core.database.callscreen.relations

import androidx.room.Embedded
import com.landetor.core.database.callscreen.entity.CallScreen
import com.landetor.core.database.callscreen.entity.CallScreenFavorites

data class CallScreenFullData(
    @Embedded val callScreen: CallScreen,
    @Embedded val callScreenFavorites: CallScreenFavorites?
)
