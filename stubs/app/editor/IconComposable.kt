// Made-up name: app.editor.IconComposable stands for androidx.compose.material3.IconKt; icon hands on to Icon(ImageVector, ...) in its compiled form (explicit composer) through s0.b1_2.
package app.editor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconComposable {
    /** Icon(imageVector, contentDescription, modifier, tint) */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        s0.b1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
