/*
 * Holds an outline's id, size, blur and color, and makes it Parcelable. writeToParcel writes the
 * four fields in a fixed order, and CREATOR reads them back in that same order; None and Default
 * are presets.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class LayerOutline(

    val id: String,

    val size: Int,

    val blur: Int,

    val color: Int,
) : Parcelable {

    val outlineSize get() = size

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(size)
        out.writeInt(blur)
        out.writeInt(color)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LayerOutline> {
            // Reads the fields in the order writeToParcel wrote them, and readString()!! throws if
            // the id came back null.
            override fun createFromParcel(parcel: Parcel): LayerOutline =
                LayerOutline(parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<LayerOutline?> = arrayOfNulls(size)
        }

        val None = LayerOutline("None", 0, 0, Color.WHITE)
        val Default = LayerOutline("Default_Image", 25, 0, Color.WHITE)
    }
}
