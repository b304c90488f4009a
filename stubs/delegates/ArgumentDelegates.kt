// Made-up name: delegates.ArgumentDelegates holds merged top-level helpers; font hands on to androidx.compose.ui.text.font.Font(resId, weight).
package delegates

import androidx.compose.ui.text.font.Font
import font.FontResource
import font.Weight

object ArgumentDelegates {
    /** Font(resId, weight) */
    @JvmStatic
    fun font(resId: Int, weight: Weight): FontResource = FontResource(Font(resId, weight.fontWeight))
}
