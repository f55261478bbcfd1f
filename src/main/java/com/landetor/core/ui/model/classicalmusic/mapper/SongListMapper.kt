/*
 * Maps loaded song rows to SongItems in input order, with the same field mapping as
 * SingleSongMapper.
 */
package com.landetor.core.ui.model.classicalmusic.mapper

import com.landetor.core.database.classicalmusic.relations.SongFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.classicalmusic.data.SongItem

class SongListMapper : Mapper<List<SongFullData>, List<SongItem>> {
    override suspend fun map(from: List<SongFullData>): List<SongItem> {
        // Presized to the input; empty input yields an empty list.
        val list = ArrayList<SongItem>(from.size)
        from.forEach {
            with(it){
                // favorite stays null when no songFavorites row exists.
                list.add(SongItem(song.id, song.categoryID, song.name, song.song_url, song.image_url,
                    song.licence, song.licence_url, song.author, song.author_url, song.bio,
                    song.compositor, song.sorting_order, songFavorites?.favorite))
            }
        }
        return list
    }
}
