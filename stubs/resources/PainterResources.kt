// Made-up name: resources.PainterResources stands for androidx.compose.ui.res.PainterResources_androidKt; load hands on to painterResource (compiled form, explicit composer) through ei.m_2.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object PainterResources {
    /** painterResource(id) */
    @JvmStatic
    fun load(id: Int, composer: Composer, changed: Int): Painter = ei.m_2.N0(id, composer, changed)
}
