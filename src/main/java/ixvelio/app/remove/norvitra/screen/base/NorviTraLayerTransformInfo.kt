/*
 * Holds one image layer's rotation, per-axis scale, translation and image width, and makes it
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel writes five floats and then
 * one int, and createFromParcel reads them back in that same order. A Parcel stores no field
 * names, so both methods must change together.
 */
package ixvelio.app.remove.norvitra.screen.base

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults describe a layer with no transform: no rotation, scale 1 on both axes and no
 * offset. imageWidth has no default, so every caller must pass it.
 */
data class NorviTraLayerTransformInfo(
    val rotation: Float = 0f,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    val translateX: Float = 0f,
    val translateY: Float = 0f,
    val imageWidth: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NorviTraLayerTransformInfo> {
        override fun createFromParcel(parcel: Parcel): NorviTraLayerTransformInfo {

            // The read order must match writeToParcel exactly. Swapping two reads would silently
            // mix up values, for example scaleX with scaleY.
            val rotation = parcel.readFloat()
            val scaleX = parcel.readFloat()
            val scaleY = parcel.readFloat()
            val translateX = parcel.readFloat()
            val translateY = parcel.readFloat()
            val imageWidth = parcel.readInt()

            return NorviTraLayerTransformInfo(
                rotation = rotation,
                scaleX = scaleX,
                scaleY = scaleY,
                translateX = translateX,
                translateY = translateY,
                imageWidth = imageWidth
            )
        }

        override fun newArray(size: Int): Array<NorviTraLayerTransformInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(rotation)
        out.writeFloat(scaleX)
        out.writeFloat(scaleY)
        out.writeFloat(translateX)
        out.writeFloat(translateY)
        out.writeInt(imageWidth)
    }

}
