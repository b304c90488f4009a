/*
 * Holds one parcelable snapshot of a text layer's style, with a default for every setting: font,
 * fill color, spacing, line height, alignment, the four style toggles, and the stroke and shadow
 * settings.
 */
package ixvelio.app.remove.screen.editor.addtext

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditorTextStyle(
    @JvmField val id: UUID = UUID.randomUUID(),
    @JvmField val selectedFont: Int = FontDefaults.DEFAULT_ITEM.font,
    @JvmField val color: String? = "#FFFFFF",
    @JvmField val spacing: Int = 0,
    @JvmField val lineHeight: Int = 100,
    @JvmField val textAlignment: EditorTextAlignment = EditorTextAlignment.CENTER,
    @JvmField val isBold: Boolean = false,
    @JvmField val isItalic: Boolean = false,
    @JvmField val isUnderline: Boolean = false,
    @JvmField val isStrikeThrough: Boolean = false,
    @JvmField val textOpacity: Float = 100f,
    @JvmField val strokeColor: String? = null,
    @JvmField val strokeOpacity: Float = 100f,
    @JvmField val strokeSize: Float = 5f,
    @JvmField val shadowColor: String? = null,
    @JvmField val shadowOpacity: Float = 100f,
    @JvmField val shadowBlur: Float = 50f,
    @JvmField val shadowAngle: Float = 65f,
    @JvmField val shadowDistance: Float = 20f
) : Parcelable
