/*
 * Bundles optional filter, paging and search values and makes them Parcelable so they can pass
 * between Android components. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so both lists must change together. writeValue and writeString record
 * nulls, and each readValue is cast back with as?, so unset fields stay null.
 */
package com.e.FanBib.Response

import android.os.Parcel
import android.os.Parcelable

data class AudioListCommand(
    val authorId: Long? = null,
    val lastId: Long? = null,
    val direction: String? = null,
    val userId: Long? = null,
    val likedOnly: Boolean? = null,
    val savedOnly: Boolean? = null,
    val limit: Int? = null,
    val searchTerm: String? = null,
    val categoryId: Long? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(authorId)
        parcel.writeValue(lastId)
        parcel.writeString(direction)
        parcel.writeValue(userId)
        parcel.writeValue(likedOnly)
        parcel.writeValue(savedOnly)
        parcel.writeValue(limit)
        parcel.writeString(searchTerm)
        parcel.writeValue(categoryId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AudioListCommand> {
        override fun createFromParcel(parcel: Parcel): AudioListCommand {
            return AudioListCommand(parcel)
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<AudioListCommand?> {
            return arrayOfNulls(size)
        }
    }
}
