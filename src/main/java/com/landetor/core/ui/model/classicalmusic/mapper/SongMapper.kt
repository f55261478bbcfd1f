/*
 * Wraps a LiveData of song rows in a derived LiveData. Whenever the source emits, it rebuilds the
 * full SongItem list with SingleSongMapper's field mapping.
 */
package com.landetor.core.ui.model.classicalmusic.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.database.classicalmusic.relations.SongFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.classicalmusic.data.SongItem

class SongMapper : Mapper<LiveData<List<SongFullData>>, LiveData<List<SongItem>>> {
    override suspend fun map(from: LiveData<List<SongFullData>>) : LiveData<List<SongItem>> {
        // The transform runs on each emission while the result has observers; map itself only sets
        // up the derived stream.
        return from.map { list ->
            val items = ArrayList<SongItem>(list.size)
            list.forEach {
                with(it){
                    items.add(SongItem(song.id, song.categoryID, song.name, song.song_url, song.image_url,
                        song.licence, song.licence_url, song.author, song.author_url, song.bio,
                        song.compositor, song.sorting_order, songFavorites?.favorite))
                }
            }
            items
        }
    }
}
