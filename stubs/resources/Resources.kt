// Made-up name: resources.Resources stands for androidx.compose.ui.res.PainterResources_androidKt; painter hands on to painterResource (compiled form, explicit composer) through resources.PainterResources.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object Resources {
    /** painterResource(id) */
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): Painter = PainterResources.load(id, composer, changed)
}
