/*
 * Adapts a text layer to the editor menu's item interface. It carries the layer id, its TextItem
 * and per-layer styling, with neutral defaults: no shadow, outline or adjustments, unlocked and
 * visible. As a data class, its equality and copy are built from the constructor fields.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu

import androidx.recyclerview.upY.dIgWyjMw
import ixvelio.menu.click.EditorMenuItem
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow

data class EditorMenuTextItem(
    override val layerId: Int,
    val textItem: TextItem,
    override val transformInfo: LayerTransformInfo = LayerTransformInfo(),
    override val isLocked: Boolean = false,
    override val isShow: Boolean = true,
    override val shadow: LayerShadow = LayerShadow.None,
    override val outline: LayerOutline = LayerOutline.None,
    override val adjusts: List<LayerAdjust> = listOf()
) : EditorMenuItem {
    /**
     * Text layers always report as not replaced and not replaceable.
     */
    override val wasReplaced: Boolean
        get() = false
    /**
     * The menu title is the layer's current text, so a change to the text changes the title.
     */
    override val title: String
        get() = textItem.text
    /**
     * Keeps the interface's default rather than deciding the value here.
     */
    override val isSample: Boolean
        get() = super.isSample
    override val isReplaceable: Boolean
        get() = false

    /**
     * Lists the fields in constructor order; the separator before textItem comes from
     * dIgWyjMw.fazaqFTrK.
     */
    override fun toString(): String {
        return "EditorMenuTextItem(layerId=" + layerId + dIgWyjMw.fazaqFTrK + textItem + ", transformInfo=" +
            transformInfo + ", isLocked=" + isLocked + ", isShow=" + isShow + ", shadow=" + shadow +
            ", outline=" + outline + ", adjusts=" + adjusts + ")"
    }
}
