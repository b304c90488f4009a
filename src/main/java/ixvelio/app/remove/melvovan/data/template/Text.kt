/*
 * Describes one text layer of a template, whose fields Gson fills from the snake_case JSON keys
 * and which can be passed between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order and puts an int flag of 0 (absent) or 1 (present) before each nullable
 * value that is not a String. Reading is left to the CREATOR, which is built from
 * ParcelCreatorDispatcher; whatever reads the parcel must consume the fields in exactly this order
 * and with the same flags.
 */
package ixvelio.app.remove.melvovan.data.template

import android.os.Parcel
import android.os.Parcelable
import ls.ParcelCreatorDispatcher
import com.google.gson.annotations.SerializedName

data class Text(
    @SerializedName("width")
    val width: Float,
    @SerializedName("font")
    val font: Font?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("font_size")
    val fontSize: Float?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("foreground_color")
    val foregroundColor: String?,
    @SerializedName("character_spacing")
    val characterSpacing: Float?,
    @SerializedName("line_height_multiple")
    val lineSpacing: Float?,
    @SerializedName("all_caps")
    val allCaps: Boolean?,
    @SerializedName("alignment")
    val alignment: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is the wire format, so reordering, adding or removing a field here breaks
     * reading unless the reader changes to match.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeFloat(width)
            if (font == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Font writes its own fields into the same parcel, so its bytes sit between the
                // flag and content.
                font.writeToParcel(out, flags)
            }
            // Strings need no flag because Parcel.writeString accepts null directly.
            writeString(content)
            if (fontSize == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(fontSize)
            }
            writeString(backgroundColor)
            writeString(foregroundColor)
            if (characterSpacing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(characterSpacing)
            }
            if (lineSpacing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(lineSpacing)
            }
            // A non-null allCaps becomes two ints, so false is written as 1 then 0, while null is
            // a single 0.
            if (allCaps == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (allCaps) 1 else 0)
            }
            writeString(alignment)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Text> = ParcelCreatorDispatcher(24) as Parcelable.Creator<Text>
    }
}
