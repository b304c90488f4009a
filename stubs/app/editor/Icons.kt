// Made-up name: app.editor.Icons stands for androidx.compose.material3.IconKt; icon hands on to Icon(Painter, ...) in its compiled form (explicit composer) through s0.b1_2.
package app.editor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object Icons {
    /** Icon(painter, contentDescription, modifier, tint) */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        s0.b1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
