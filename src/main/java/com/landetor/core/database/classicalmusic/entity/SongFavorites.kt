/*
 * Room entity marking a song as a favorite, keyed by songId. It is also Parcelable, and the
 * nullable favorite flag survives the round trip.
 */
package com.landetor.core.database.classicalmusic.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_songs")
class SongFavorites(
    @field:PrimaryKey
    var songId: String = "",
    var favorite: Boolean? = null
) : Parcelable {
    /**
     * readValue returns null when null was written, and as? keeps any other non-Boolean value as
     * null as well.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * writeValue is used so that a null favorite can be written, which writeInt could not do.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(songId)
        parcel.writeValue(favorite)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SongFavorites> {
        override fun createFromParcel(parcel: Parcel): SongFavorites {
            return SongFavorites(parcel)
        }

        override fun newArray(size: Int): Array<SongFavorites?> {
            return arrayOfNulls(size)
        }
    }
}
