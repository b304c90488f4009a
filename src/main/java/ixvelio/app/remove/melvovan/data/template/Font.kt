/*
 * Holds a font variant and family name, mapped from the JSON keys "variant" and "family_name". It
 * is parcelled as two nullable strings.
 */
package ixvelio.app.remove.melvovan.data.template

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Font(
    @SerializedName("variant")
    val variant: String?,
    @SerializedName("family_name")
    val familyName: String?,
) : Parcelable {
    /**
     * Parcel reads are positional, so variant must be read before familyName, just as
     * writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
        variant = parcel.readString(),
        familyName = parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(variant)
        parcel.writeString(familyName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Font> = object : Parcelable.Creator<Font> {
            override fun createFromParcel(parcel: Parcel): Font = Font(parcel)

            override fun newArray(size: Int): Array<Font?> = arrayOfNulls(size)
        }
    }
}
