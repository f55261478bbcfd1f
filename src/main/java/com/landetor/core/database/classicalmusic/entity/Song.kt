/*
 * Room entity for the songs table that is also Parcelable, so a song can be passed between Android
 * components. The parcel constructor must read fields in the same order that writeToParcel writes
 * them: eleven strings, then sorting_order, then listNumberIndicator.
 */
package com.landetor.core.database.classicalmusic.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "songs")
class Song(
    @field:PrimaryKey var id: String = "",
    var categoryID: String = "",
    var name: String = "",
    var song_url: String = "",
    var image_url: String = "",
    var licence: String = "",
    var licence_url: String = "",
    var author: String = "",
    var author_url: String = "",
    var bio: String = "",
    var compositor: String= "",
    var sorting_order: Int,
    var listNumberIndicator: Int = 1
) : Parcelable {
    /**
     * Fills every field with an empty string, sets sorting_order to 0 and leaves
     * listNumberIndicator at its default of 1.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "", "", 0)
    /**
     * readString().toString() turns a null string into the text "null", not an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Any field added or reordered here must be mirrored in the parcel constructor, or the values
     * shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryID)
        parcel.writeString(name)
        parcel.writeString(song_url)
        parcel.writeString(image_url)
        parcel.writeString(licence)
        parcel.writeString(licence_url)
        parcel.writeString(author)
        parcel.writeString(author_url)
        parcel.writeString(bio)
        parcel.writeString(compositor)
        parcel.writeInt(sorting_order)
        parcel.writeInt(listNumberIndicator)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable finds this object by the name CREATOR, so that name must stay.
     */
    companion object CREATOR : Parcelable.Creator<Song> {
        override fun createFromParcel(parcel: Parcel): Song {
            return Song(parcel)
        }

        override fun newArray(size: Int): Array<Song?> {
            return arrayOfNulls(size)
        }
    }
}
