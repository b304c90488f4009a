/*
 * Records an undo state when a dragged layer's transform changes, then passes an event name with
 * an empty Bundle to zzy. The when has only an else branch, so every id runs the same code. It
 * casts the four arguments to the view, the adjust source, and the previous and next transforms.
 */
package app.editor2

import android.os.Bundle
import android.view.View
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import app.undoredo.AdjustSource
import app.undoredo.ItemStateFactory
import layeritems.StackUtils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/** Four-argument function whose body is chosen by [id]; [item] is the captured value. */
class EditorFunction4(
    @JvmField val item: Any,
    @JvmField val id: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (id) {
            else -> {
                val view = p1 as View
                val panel = p2 as AdjustSource
                val previous = p3 as LayerTransformInfo
                val next = p4 as LayerTransformInfo
                // Equal transforms leave the stack untouched and push nothing.
                if (previous != next) {
                    val activity = item as LayerEditorActivity
                    val item = activity.findLayerById(view.id)
                    // A view id that matches no layer is skipped without error.
                    if (item != null) {
                        // Both copies come from the same layer and differ only in transformInfo.
                        val old = StackUtils.copyLayer(item, transformInfo = previous)
                        activity.pushUndoState(
                            ItemStateFactory.createItemState(StackUtils.copyLayer(item, transformInfo = next), panel, old, null, 8)
                        )
                        // requires the event tracker to be set
                        activity.eventTracker.javaClass
                        val bundle = Bundle()
                        bf.a_2.a().a.zzy("SNAP_BG_TEMPLATE_EDITOR_CLICK_DRAG_LAYER", bundle)
                    }
                }
                // Unit is returned on every path.
                Unit
            }
        }
    }
}
