// Made-up name: font.FontResource stands for androidx.compose.ui.text.font.Font (a font resource with its weight); it carries the real
// font in [font] for Java callers.
package font

import androidx.compose.ui.text.font.Font

class FontResource(@JvmField val font: Font)
