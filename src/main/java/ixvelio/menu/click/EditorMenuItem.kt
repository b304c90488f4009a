package ixvelio.menu.click

import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow

/**
 * One layer of the editor (image, text or background) as the menus and the preview see it.
 */
interface EditorMenuItem {
    val title: String
    val layerId: Int
    val transformInfo: LayerTransformInfo
    val isLocked: Boolean
    val isShow: Boolean
    val shadow: LayerShadow
    val outline: LayerOutline
    val isReplaceable: Boolean
    val wasReplaced: Boolean
    val adjusts: List<LayerAdjust>

    /**
     * A template placeholder that the user has not replaced yet.
     */
    val isSample: Boolean
        get() = isReplaceable && !wasReplaced
}
