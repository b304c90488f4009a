package editor

import android.view.View
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity

/**
 * The layer editor preview's transform callback (kind 4): the layer list item of the transformed
 * layer view is refreshed with the layer's current on-screen transform.
 */
class LayerTransformCallback(private val activity: LayerEditorActivity, private val kind: Int) : (Any) -> Unit {
    override fun invoke(layerView: Any) {
        when (kind) {
            4 -> activity.findLayerById((layerView as View).id)?.let { activity.getLayerController().refreshLayer(it) }
        }
    }
}
