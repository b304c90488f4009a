/*
 * A parcelable data record for a background layer in the editor menu, holding its fill as a color
 * string or image Uri, plus title, layer id, transform, lock and visibility flags, shadow, outline
 * and an optional generation style id. The EditorMenuItem members that follow are fixed rather
 * than taken as constructor values.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu

import android.net.Uri
import android.os.Parcelable
import ixvelio.menu.click.EditorMenuItem
import kotlinx.parcelize.Parcelize
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow

@Parcelize
data class EditorMenuBackgroundItem(
    val color: String? = null,
    val uri: Uri? = null,
    override val title: String,
    override val layerId: Int,
    override val transformInfo: LayerTransformInfo = LayerTransformInfo(),
    override val isLocked: Boolean = false,
    override val isShow: Boolean = true,
    override val shadow: LayerShadow = LayerShadow.None,
    override val outline: LayerOutline = LayerOutline.None,
    val generationStyleId: String? = null
) : EditorMenuItem, Parcelable {
    /**
     * A background layer is never replaceable and never reports being replaced, so copy() cannot
     * change these two values.
     */
    override val isReplaceable = false
    override val wasReplaced: Boolean
        get() = false
    /**
     * This defers to the interface's default instead of storing a value.
     */
    override val isSample: Boolean
        get() = super.isSample
    /**
     * A new empty list is returned on each read, so background layers never carry adjustments.
     */
    override val adjusts: List<LayerAdjust>
        get() = emptyList()
}
