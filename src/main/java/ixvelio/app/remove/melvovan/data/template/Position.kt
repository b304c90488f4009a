package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Defaults give an unscaled, unrotated, centered, unmirrored placement. Flip flags are nullable
 * and only an explicit true mirrors.
 */
@Parcelize
public data class Position(
    @field:SerializedName("scale")
    val scale: Float = 1.0F,
    @field:SerializedName("center")
    val center: Center = Center(0.5F, 0.5F),
    @field:SerializedName("rotation")
    val rotation: Float = 0.0f,
    @field:SerializedName("flip_horizontal")
    val flipHorizontal: Boolean? = false,
    @field:SerializedName("flip_vertical")
    val flipVertical: Boolean? = false
) : Parcelable {

    // Rotation converted from radians to degrees.
    val rotation360: Float
        get() = (rotation / Math.PI * 180).toFloat()

    // Scale with the sign flipped when mirrored horizontally.
    val sclX: Float
        get() = scale * (if (flipHorizontal == true) -1 else 1)

    // Scale with the sign flipped when mirrored vertically.
    val sclY: Float
        get() = scale * (if (flipVertical == true) -1 else 1)
}
