package layeritems

import android.net.Uri
import app.remove.ui.copyWithOverrides
import app.remove.ui.getAdjustsFromConcept
import app.remove.ui.getOutlineEffect
import app.remove.ui.getShadowEffect
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import ixvelio.menu.click.EditorMenuItem

/**
 * Layer copies and the layer properties read from a template concept, for the layer editor.
 */
object StackUtils {
    /**
     * A copy of the layer with every non-null argument applied; isBackgroundRemoved and uri set
     * the image's processed (auto light) state and image.
     */
    @Suppress("UNCHECKED_CAST")
    fun copyLayer(
        item: EditorMenuItem,
        isLocked: Boolean? = null,
        isShow: Boolean? = null,
        shadow: LayerShadow? = null,
        outline: LayerOutline? = null,
        transformInfo: LayerTransformInfo? = null,
        filters: List<*>? = null,
        isBackgroundRemoved: Boolean? = null,
        uri: Uri? = null,
    ): EditorMenuItem = item.copyWithOverrides(
        isLocked, isShow, shadow, outline, transformInfo, filters as List<LayerAdjust>?, isBackgroundRemoved, uri
    )

    fun outlineOf(concept: Concept): LayerOutline = getOutlineEffect(concept)

    fun shadowOf(concept: Concept): LayerShadow = getShadowEffect(concept)

    fun filtersOf(concept: Concept): List<LayerAdjust> = getAdjustsFromConcept(concept)
}
