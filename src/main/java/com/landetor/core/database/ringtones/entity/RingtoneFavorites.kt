/*
 * Marks a ringtone as favourite, one row per ringtone because ringtoneId is both the primary key
 * and a unique index, and makes it Parcelable.
 */
package com.landetor.core.database.ringtones.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index("ringtoneId", unique = true)]
)
class RingtoneFavorites(
    @PrimaryKey var ringtoneId: String = "",
    var favorite: Boolean? = null
) : Parcelable {

    /**
     * readValue restores the type-tagged value, so a written null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * writeValue records a type tag with the value, which lets a null favorite survive the round
     * trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ringtoneId)
        parcel.writeValue(favorite)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RingtoneFavorites> {
        override fun newArray(size: Int): Array<RingtoneFavorites?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): RingtoneFavorites {
            return RingtoneFavorites(parcel)
        }
    }
}
