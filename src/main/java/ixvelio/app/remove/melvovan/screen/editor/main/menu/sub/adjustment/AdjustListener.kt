package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment

import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import ixvelio.menu.click.EditorMenuItem

/**
 * Receives the adjust menu's values for a layer: previewAdjusts while the slider moves, and
 * applyAdjusts when a change is committed (slider released, switch toggled, reset).
 */
interface AdjustListener {
    fun previewAdjusts(item: EditorMenuItem, adjusts: List<LayerAdjust>)

    fun applyAdjusts(item: EditorMenuItem, adjusts: List<LayerAdjust>)
}
