/*
 * Describes a ringtone row that Room stores and that can also be passed between Android components
 * as a Parcelable. The @Ignore field listNumberIndicator travels in the parcel but is never stored
 * in the table.
 */
package com.landetor.core.database.ringtones.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
@Keep
class Ringtone(
    @PrimaryKey @ColumnInfo(name = "rt_id") var id: String = "",
    @ColumnInfo(name = "category_id") var categoryID: String = "",
    var name: String = "",
    var ringtone_url: String = "",
    var image_url: String = "",
    var licence: String = "",
    var licence_url: String = "",
    var author: String = "",
    var author_url: String = "",
    var duration: String = "",
    var sorting_order: Int,
    var inapp_id: String? = null,
    @Ignore var listNumberIndicator: Int = 1
) : Parcelable {
    /**
     * Passes twelve values, so sorting_order is 0 and listNumberIndicator keeps its default of 1.
     */
    constructor() : this(
        "", "", "", "", "", "", "", "", "", "", 0, null
    )

    /**
     * Fields are read in exactly the order writeToParcel writes them. Only inapp_id keeps a null,
     * because it skips the toString call.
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
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryID)
        parcel.writeString(name)
        parcel.writeString(ringtone_url)
        parcel.writeString(image_url)
        parcel.writeString(licence)
        parcel.writeString(licence_url)
        parcel.writeString(author)
        parcel.writeString(author_url)
        parcel.writeString(duration)
        parcel.writeInt(sorting_order)
        parcel.writeString(inapp_id)
        parcel.writeInt(listNumberIndicator)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Ringtone objects from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Ringtone> {
        override fun newArray(size: Int): Array<Ringtone?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): Ringtone {
            return Ringtone(parcel)
        }
    }
}
