/*
 * A LUT entry parsed from JSON by Gson that Android can pass between components as a Parcelable.
 * writeToParcel and createFromParcel handle the same six fields in the same order, and any change
 * to one must be mirrored in the other.
 */
package ixvelio.app.remove.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LUTItem(
    @SerializedName("id") val id: String,
    @SerializedName("category") val category: String,
    @SerializedName("lut_url") val lutUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("premium") val premium: Boolean,
    @SerializedName("thumbnail_url") val thumbnailUrl: String,
) : Parcelable {

    /**
     * Returns true for every item, divider items included.
     */
    fun canAdjust() = true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(category)
        parcel.writeString(lutUrl)
        parcel.writeString(name)
        // The boolean is written as an int: 1 means premium, and createFromParcel reads it back as
        // readInt() != 0.
        parcel.writeInt(if (premium) 1 else 0)
        parcel.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LUTItem> {
        /**
         * Fields are read in the order they were written, and a null string fails its !! check
         * with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): LUTItem {
            return LUTItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LUTItem?> {
            return arrayOfNulls(size)
        }
    }
}
