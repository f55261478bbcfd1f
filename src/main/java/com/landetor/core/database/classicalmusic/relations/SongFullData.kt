package com.landetor.core.database.classicalmusic.relations

import androidx.room.Embedded
import com.landetor.core.database.classicalmusic.entity.Song
import com.landetor.core.database.classicalmusic.entity.SongFavorites

/** A song and its favourite row, null when the song was never marked. */
data class SongFullData(
    @Embedded
    val song: Song,

    @Embedded
    val songFavorites: SongFavorites?
)
