// Made-up name: font.FontSet stands for androidx.compose.ui.text.font.FontFamily built from a list of fonts (FontFamily(fonts));
// the real family is [family].
package font

import androidx.compose.ui.text.font.FontFamily

class FontSet(fonts: List<FontResource>) {
    @JvmField
    val family: FontFamily = FontFamily(fonts.map { it.font })
}
