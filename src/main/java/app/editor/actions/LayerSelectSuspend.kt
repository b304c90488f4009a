/*
 * Selects one layer in the editor after an optional short delay. It builds a copy of the layer
 * with its current transform, marks the layer's view as selected for touch handling and bounds,
 * and then opens the menu that matches the layer's type. If the transform info, the layer or the
 * copy is missing, the run ends with no change.
 */
package app.editor.actions

import android.view.View
import app.layers.copyLayer
import kotlinx.coroutines.delay
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LayerSelectSuspend(
    private val animate: Boolean,
    private val activity: LayerEditorActivity,
    private val layerId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The 150 ms wait happens before any state is read, so the transform is the one the layer
        // has after that wait.
        if (animate) delay(150)
        val info = activity.getLayerTransformInfo(layerId) ?: return@run
        val layer = activity.findLayerById(layerId) ?: return@run
        val positioned = layer.copyLayer(transformInfo = info) ?: return@run

        // reset runs before the view is marked; if no view has the id layerId, the preview stays
        // reset and only the menu changes.
        activity.getPreviewView().reset()
        // Mark the layer's view as selected and hand it to the touch handling
        val previewView: EditorPreviewView = activity.getPreviewView()
        previewView.layerContainerView.findViewById<View>(layerId)?.let { layerView ->
            layerView.isSelected = true
            previewView.multiTouchListener.targetView = layerView
            previewView.updateBounder(layerView)
            previewView.updateObjectMenu(layerView)
        }

        // Each type shows its own menu with the positioned copy and scrolls it to the top; any
        // other layer type opens no menu.
        when (positioned) {
            is EditorMenuBackgroundItem -> {
                activity.updateMenuVisibility(showBackgroundMenu = true)
                activity.getBinding().menuBackground.setItem(positioned)
                activity.getBinding().menuBackground.getScrollView()?.scrollTo(0, 0)
            }
            is EditorMenuImageItem -> {
                activity.updateMenuVisibility(showImageMenu = true)
                activity.getBinding().menuImage.setItem(positioned)
                activity.getBinding().menuImage.getScrollView()?.scrollTo(0, 0)
            }
            is EditorMenuTextItem -> {
                activity.updateMenuVisibility(showTextMenu = true)
                activity.getBinding().menuText.setItem(positioned)
                activity.getBinding().menuText.getScrollView()?.scrollTo(0, 0)
            }
        }
    }
}
