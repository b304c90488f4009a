/*
 * Describes a shadow by id, intensity, blur, color, distance and direction. It turns the polar
 * distance and angle into x and y offsets, and turns the intensity percentage into the 0 to 255
 * range. It is Parcelable: fields are written and read back in one fixed order. The companion
 * presets share intensity, blur and color and differ only in offset.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

data class LayerShadow(

    val id: String,

    val intensity: Int,

    val blur: Int,

    val color: Int,

    val distance: Float,

    val direction: Float,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(intensity)
        out.writeInt(blur)
        out.writeInt(color)
        out.writeFloat(distance)
        out.writeFloat(direction)
    }

    /**
     * Scales a percentage to 0..255 and truncates the result: 45 gives 114.75, so 114.
     */
    fun getIntensity255(): Int {
        return (intensity * 255f / 100).toInt()
    }

    /**
     * Converts direction from degrees to radians and projects distance onto x: 45 degrees with
     * distance 25 gives about 17.68.
     */
    fun getDistanceX(): Float {
        return distance * cos(direction * PI / 180).toFloat()
    }

    /**
     * Projects onto y the same way: 90 degrees with distance 25 gives about 25, and 0 degrees
     * gives 0.
     */
    fun getDistanceY(): Float {
        return distance * sin(direction * PI / 180).toFloat()
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LayerShadow> {
            override fun createFromParcel(parcel: Parcel): LayerShadow =
                LayerShadow(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                )

            override fun newArray(size: Int): Array<LayerShadow?> = arrayOfNulls(size)
        }

        /**
         * Distance 0.01 yields x and y offsets near zero, while intensity stays 45.
         */
        val None = LayerShadow(
            id = "None",
            intensity = 45,
            blur = 20,
            color = Color.BLACK,
            distance = 0.01f,
            direction = 0.01f,
        )
        val Below = LayerShadow(
            id = "Below",
            intensity = 45,
            blur = 20,
            color = Color.BLACK,
            distance = 25f,
            direction = 90f,
        )
        /**
         * Direction 0 puts the whole distance of 25 on x and none on y.
         */
        val Right = LayerShadow(
            id = "Right",
            intensity = 45,
            blur = 20,
            color = Color.BLACK,
            distance = 25f,
            direction = 0f,
        )
        val BelowRight = LayerShadow(
            id = "BelowRight",
            intensity = 45,
            blur = 20,
            color = Color.BLACK,
            distance = 25f,
            direction = 45f,
        )
        val BelowLeft = LayerShadow(
            id = "BelowLeft",
            intensity = 45,
            blur = 20,
            color = Color.BLACK,
            distance = 25f,
            direction = 135f,
        )
    }
}
