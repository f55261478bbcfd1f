/*
 * Copies one SongFullData's song fields into a SongItem positionally, taking the favorite value
 * from the optional favorites relation.
 */
package com.landetor.core.ui.model.classicalmusic.mapper

import com.landetor.core.database.classicalmusic.relations.SongFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.classicalmusic.data.SongItem

class SingleSongMapper : Mapper<SongFullData, SongItem> {
    override suspend fun map(from: SongFullData): SongItem {
        with(from){
            // With no songFavorites row the favorite argument is null, not false.
            return SongItem(song.id, song.categoryID, song.name, song.song_url, song.image_url,
                song.licence, song.licence_url, song.author, song.author_url, song.bio,
                song.compositor, song.sorting_order, songFavorites?.favorite)
        }
    }
}
