/*
 * Holds one layer's rotation, scale, center point and three integer sizes as an immutable value
 * that can be flattened to a Parcel and rebuilt from it.
 */
package ixvelio.app.remove.melvovan.screen.editor.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LayerTransformInfo (
    val rotation: Float = 0f,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    val centerX: Float = .5f,
    val centerY: Float = .5f,
    val imageWidth: Int = -1,
    val aspectWidth: Int = -1,
    val imageHeight : Int = -1
) : Parcelable {

    /**
     * Reads the five floats and then the three ints in exactly the order writeToParcel writes
     * them, so changing only one side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        rotation = parcel.readFloat(),
        scaleX = parcel.readFloat(),
        scaleY = parcel.readFloat(),
        centerX = parcel.readFloat(),
        centerY = parcel.readFloat(),
        imageWidth = parcel.readInt(),
        aspectWidth = parcel.readInt(),
        imageHeight = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(rotation)
        parcel.writeFloat(scaleX)
        parcel.writeFloat(scaleY)
        parcel.writeFloat(centerX)
        parcel.writeFloat(centerY)
        parcel.writeInt(imageWidth)
        parcel.writeInt(aspectWidth)
        parcel.writeInt(imageHeight)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android needs to
     * unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<LayerTransformInfo> {
        override fun createFromParcel(parcel: Parcel): LayerTransformInfo {
            return LayerTransformInfo(parcel)
        }

        override fun newArray(size: Int): Array<LayerTransformInfo?> {
            return arrayOfNulls(size)
        }
    }
}
