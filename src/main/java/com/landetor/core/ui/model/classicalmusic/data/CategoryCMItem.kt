/*
 * Holds one classical music category so it can be sent through an Android Parcel and sorted.
 * writeToParcel and CREATOR.createFromParcel must handle the same eight fields in the same order,
 * because a Parcel carries no field names. Sorting looks at sorting_order alone.
 */
package com.landetor.core.ui.model.classicalmusic.data

import android.os.Parcel
import android.os.Parcelable

data class CategoryCMItem(
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_wallpapers: Int,
    var category_color: String,
    var sorting_order: Int,
    var name: String,
    var unlocked: Boolean
) : Parcelable, Comparable<CategoryCMItem> {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryCMItem> = object : Parcelable.Creator<CategoryCMItem> {
            override fun createFromParcel(source: Parcel): CategoryCMItem {
                // Each readString is forced non-null, so a null string in the parcel throws here.
                val categoryItem = CategoryCMItem(id = source.readString()!!,
                    image_url = source.readString()!!,
                    lock_type = source.readInt(),
                    number_of_wallpapers = source.readInt(),
                    category_color = source.readString()!!,
                    sorting_order = source.readInt(),
                    name=       source.readString()!!,
                    unlocked = source.readInt() != 0)
                return categoryItem
            }

            override fun newArray(size: Int): Array<CategoryCMItem?> = arrayOfNulls(size)
        }
    }


    /**
     * Orders 3 and 5 compare as negative; equal orders compare as 0 even when other fields differ.
     */
    override fun compareTo(other: CategoryCMItem): Int = this.sorting_order.compareTo(other.sorting_order)
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(image_url)
        dest.writeInt(lock_type)
        dest.writeInt(number_of_wallpapers)
        dest.writeString(category_color)
        dest.writeInt(sorting_order)
        dest.writeString(name)
        // The Boolean goes out as an Int: true gives 1, false gives 0, and the reader turns any
        // non-zero value back into true.
        dest.writeInt(unlocked.compareTo(false))
    }
}
