/*
 * Holds the state of one image layer as the editor menu shows it: a source uri and title, plus
 * transform, lock, visibility, shadow, outline, replacement and adjustment settings from
 * EditorMenuItem, and image-only graphic colour and auto-light fields.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu

import android.net.Uri
import ixvelio.menu.click.EditorMenuItem
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow

/**
 * Every field except uri, title and layerId has a default, so a plain layer needs only those
 * three; color and autoLightUri stay null until set.
 */
data class EditorMenuImageItem(
    val uri: Uri,
    override val title: String,
    override val layerId: Int,
    override val transformInfo: LayerTransformInfo = LayerTransformInfo(),
    override val isLocked: Boolean = false,
    override val isShow: Boolean = true,
    override val shadow: LayerShadow = LayerShadow.None,
    override val outline: LayerOutline = LayerOutline.None,
    override val isReplaceable: Boolean = false,
    override val wasReplaced: Boolean = false,
    val isGraphic: Boolean = false,
    val color: String? = null,
    val isAutoLightOn: Boolean = false,
    val autoLightUri: Uri? = null,
    override val adjusts: List<LayerAdjust> = emptyList()
) : EditorMenuItem
