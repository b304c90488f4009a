/*
 * Holds one named effect with optional attributes, which Gson fills from JSON and which travels
 * through Parcels inside Concept. Concept finds effects by name, such as "color" or
 * "flip_horizontal". The private Parcel constructor and writeToParcel must keep the same order:
 * name first, then an attributes flag.
 */
package ixvelio.app.remove.melvovan.data.template

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class Effect(
    @SerializedName("name")
    val name: String?,
    @SerializedName("attributes")
    val attributes: Attributes? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        attributes = if (parcel.readInt() == 0) null else parcelableCreator<Attributes>().createFromParcel(parcel),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Flag 0 means no attributes follow. Flag 1 is followed by the attributes' own data, which
        // the constructor reads only after it sees 1.
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attributes.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Effect> = object : Parcelable.Creator<Effect> {
            override fun createFromParcel(parcel: Parcel): Effect = Effect(parcel)

            override fun newArray(size: Int): Array<Effect?> = arrayOfNulls(size)
        }
    }
}
