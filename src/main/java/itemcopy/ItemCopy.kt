package itemcopy

import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import ixvelio.menu.click.EditorMenuItem

/** A copy of the layer item with the lock and visibility given; everything else is kept. */
fun EditorMenuItem.copyBase(locked: Boolean = isLocked, eyeShow: Boolean = isShow): EditorMenuItem =
    copyWith(isLocked = locked, isShow = eyeShow)

/** A copy of the layer item, of the same kind, with the values given; everything else is kept. */
fun EditorMenuItem.copyWith(
    isLocked: Boolean = this.isLocked,
    isShow: Boolean = this.isShow,
    shadow: LayerShadow = this.shadow,
    outline: LayerOutline = this.outline,
    transformInfo: LayerTransformInfo = this.transformInfo,
): EditorMenuItem = when (this) {
    is EditorMenuImageItem -> copy(isLocked = isLocked, isShow = isShow, shadow = shadow, outline = outline, transformInfo = transformInfo)
    is EditorMenuTextItem -> copy(isLocked = isLocked, isShow = isShow, shadow = shadow, outline = outline, transformInfo = transformInfo)
    is EditorMenuBackgroundItem -> copy(isLocked = isLocked, isShow = isShow, shadow = shadow, outline = outline, transformInfo = transformInfo)
    else -> this
}
