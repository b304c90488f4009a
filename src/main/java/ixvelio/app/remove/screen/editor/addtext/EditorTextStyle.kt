package ixvelio.app.remove.screen.editor.addtext

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Each instance gets a fresh random id by default, so two styles with equal settings still compare
 * unequal unless the id is copied across.
 */
@Parcelize
data class EditorTextStyle(
    val id: UUID = UUID.randomUUID(),
    val selectedFont: Int = FontDefaults.DEFAULT_ITEM.font,
    val color: String? = "#FFFFFF",
    val spacing: Int = 0,
    val lineHeight: Int = 100,
    val textAlignment: EditorTextAlignment = EditorTextAlignment.CENTER,
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val isUnderline: Boolean = false,
    val isStrikeThrough: Boolean = false,
    val textOpacity: Float = 100f,
    val strokeColor: String? = null,
    val strokeOpacity: Float = 100f,
    val strokeSize: Float = 5f,
    val shadowColor: String? = null,
    val shadowOpacity: Float = 100f,
    val shadowBlur: Float = 50f,
    val shadowAngle: Float = 65f,
    val shadowDistance: Float = 20f
) : Parcelable
