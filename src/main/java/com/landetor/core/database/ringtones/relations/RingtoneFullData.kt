/*
 * Pairs a ringtone with its optional favorites record and makes the pair Parcelable. Each part is
 * written as a nested Parcelable, and reading a parcel back rebuilds the pair from those two
 * values in the same order.
 */
package com.landetor.core.database.ringtones.relations

import android.os.Parcel
import android.os.Parcelable

import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.entity.RingtoneFavorites

data class RingtoneFullData(

    var ringtone: Ringtone,

    var ringtoneFavorites: RingtoneFavorites?
) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(ringtone, flags)
        dest.writeParcelable(ringtoneFavorites, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RingtoneFullData> = Creator()
    }
    class Creator() : Parcelable.Creator<RingtoneFullData>{

        /**
         * Reads in the order writeToParcel wrote, ringtone first and favorites second, so the two
         * writes and reads must stay in step.
         */
        override fun createFromParcel(source: Parcel) = RingtoneFullData(source.readParcelable(RingtoneFullData::class.java.classLoader), source.readParcelable(RingtoneFullData::class.java.classLoader))

        override fun newArray(size: Int): Array<RingtoneFullData?> = arrayOfNulls(size)
    }
}
