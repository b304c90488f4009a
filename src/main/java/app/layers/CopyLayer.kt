package app.layers

import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.menu.click.EditorMenuItem

/** A copy of this layer with transformInfo replaced; null for a layer kind that can't be copied. */
fun EditorMenuItem.copyLayer(transformInfo: LayerTransformInfo = this.transformInfo): EditorMenuItem? = when (this) {
    is EditorMenuImageItem -> copy(transformInfo = transformInfo)
    is EditorMenuTextItem -> copy(transformInfo = transformInfo)
    is EditorMenuBackgroundItem -> copy(transformInfo = transformInfo)
    else -> null
}
