// Made-up name: font.Weight stands for androidx.compose.ui.text.font.FontWeight and its named weights; Java callers declare it
// by this name (a typealias is invisible to Java), so it carries the real weight in [fontWeight].
package font

import androidx.compose.ui.text.font.FontWeight

class Weight(@JvmField val fontWeight: FontWeight) {
    companion object {
        @JvmField val EXTRA_LIGHT = Weight(FontWeight.ExtraLight)
        @JvmField val LIGHT = Weight(FontWeight.Light)
        @JvmField val REGULAR = Weight(FontWeight.Normal)
        @JvmField val MEDIUM = Weight(FontWeight.Medium)
        @JvmField val SEMI_BOLD = Weight(FontWeight.SemiBold)
        @JvmField val BOLD = Weight(FontWeight.Bold)
        @JvmField val EXTRA_BOLD = Weight(FontWeight.ExtraBold)
    }
}
