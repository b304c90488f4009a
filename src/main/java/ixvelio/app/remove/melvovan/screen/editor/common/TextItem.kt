/*
 * Describes one piece of editor text as an immutable value: its content, size, color, gravity,
 * spacing, background and caps, with font and style grouped in a nested TextFont. TextItem writes
 * TextFont's fields inline among its own when parceled. Its secondary constructors take a font
 * resource and style directly and build the TextFont.
 */
package ixvelio.app.remove.melvovan.screen.editor.common

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.Keep
import ixvelio.app.remove.R

@Keep
data class TextItem(
    val id: String,
    val text: String = "",
    val textSize: Float = 24f,
    val textColor: Int = Color.BLACK,
    val gravity: Int = Gravity.CENTER,
    val textFont: TextFont = TextFont(),
    val characterSpacing: Float = 0.05f,
    val lineSpacing: Float = 1f,
    val backgroundColor: Int = Color.TRANSPARENT,
    val allCaps: Boolean = false
) : Parcelable {

    /**
     * The key defaults to the style number as text, e.g. "0" for Typeface.NORMAL; it stays
     * nullable because it is read back with readString.
     */
    class TextFont(
        val font: Int = R.font.inter_medium,
        val textStyle: Int = Typeface.NORMAL,
        val key: String? = textStyle.toString()
    ): Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(font)
            parcel.writeInt(textStyle)
            parcel.writeString(key)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = TextFontCreator()
        }
    }

    val font: Int
        get() = textFont.font

    val textStyle: Int
        get() = textFont.textStyle

    /**
     * Masks gravity to its relative horizontal bits before comparing, so Gravity.START or
     * CENTER_VERTICAL gives "start". An absolute Gravity.LEFT doesn't equal START after masking
     * and falls through to "center", as does the default Gravity.CENTER.
     */
    val textAlignment: String
        get() = when {
            (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == Gravity.START) -> "start"
            (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == Gravity.END) -> "end"
            else -> "center"
        }

    override fun describeContents(): Int = 0

    /**
     * Calls textFont.writeToParcel directly, so its three fields sit between gravity and
     * characterSpacing with no marker. A reader must take them in this same order, and allCaps
     * travels as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
        out.writeFloat(textSize)
        out.writeInt(textColor)
        out.writeInt(gravity)
        textFont.writeToParcel(out, flags)
        out.writeFloat(characterSpacing)
        out.writeFloat(lineSpacing)
        out.writeInt(backgroundColor)
        out.writeInt(if (allCaps) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = TextItemCreator()
    }

    /**
     * Null spacing falls back to 0f and 1f. Here characterSpacing defaults to 0f, not the 0.05f of
     * the primary constructor, and the TextFont key takes its default from textStyle.
     */
    constructor(
        id: String,
        text: String = "",
        textSize: Float = 24f,
        textColor: Int = Color.BLACK,
        gravity: Int = Gravity.CENTER,
        font: Int,
        textStyle: Int = Typeface.NORMAL,
        characterSpacing: Float? = 0f,
        lineSpacing: Float? = 1f,
        backgroundColor: Int = Color.TRANSPARENT,
        allCaps: Boolean = false
    ) : this(
        id,
        text,
        textSize,
        textColor,
        gravity,
        TextFont(font, textStyle),
        characterSpacing ?: 0f,
        lineSpacing ?: 1f,
        backgroundColor,
        allCaps
    )

    /**
     * The form the preset styles are written in: the text as content, the font resource as
     * textFontId and allCaps as shouldAllCaps; the rest as in the constructor above.
     */
    constructor(
        id: String,
        content: String,
        textSize: Float,
        textColor: Int,
        textFontId: Int,
        textStyle: Int = Typeface.NORMAL,
        backgroundColor: Int = Color.TRANSPARENT,
        shouldAllCaps: Boolean = false
    ) : this(
        id = id,
        text = content,
        textSize = textSize,
        textColor = textColor,
        font = textFontId,
        textStyle = textStyle,
        backgroundColor = backgroundColor,
        allCaps = shouldAllCaps
    )

}
