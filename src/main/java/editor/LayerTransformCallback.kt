package editor

import android.view.View
import app.editor2.EditorFunction4
import app.undoredo.AdjustSource
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity

/**
 * The layer editor preview's transform callback (kind 4): a moved or scaled layer is recorded for
 * undo (EditorFunction4's layer-drag branch, from the layer list's transform before the gesture to
 * the on-screen one), then its layer list item is refreshed with the current on-screen transform.
 */
class LayerTransformCallback(private val activity: LayerEditorActivity, private val kind: Int) : (Any) -> Unit {
    override fun invoke(layerView: Any) {
        when (kind) {
            4 -> {
                val id = (layerView as View).id
                val previous = (activity.getLayerItems() + activity.getLayerController().backgroundItem).firstOrNull { it.layerId == id }?.transformInfo
                val next = activity.getLayerTransformInfo(id)
                if (previous != null && next != null) EditorFunction4(activity, 4).invoke(layerView, AdjustSource.TRANSFORM, previous, next)
                activity.findLayerById(id)?.let { activity.getLayerController().refreshLayer(it) }
            }
        }
    }
}
