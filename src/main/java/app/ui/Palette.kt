package app.ui

import androidx.compose.ui.graphics.Color

/**
 * Text colours of the premium plan rows, as the packed colour values the compiled Text calls take
 * (the theme's gray900 and gray700).
 */
object Palette {
    /** Plan titles and other emphasised text. */
    @JvmField val TextStrong: Long = Color(0xFF252638).value.toLong()

    /** Labels beside an icon. */
    @JvmField val TextLabel: Long = Color(0xFF5C5D6B).value.toLong()
}
