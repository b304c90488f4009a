package app.ui.preview

import android.view.View
import kotlinx.coroutines.delay
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView

/**
 * Waits briefly, then finds a layer by given layerId in the layer container,
 * sets it as selected in multi-touch listener, hides guides, and updates bounder.
 */
suspend fun selectLayerById(view: EditorPreviewView, layerId: Int) {
    // The wait is 20 ms, twice what selectLayer uses. If no view has this id, nothing is selected
    // and nothing is updated.
    delay(20L)
    val layerContainerView = view.layerContainerView
    val selectedChild = layerContainerView.findViewById<View>(layerId)
    if (selectedChild != null) {
        selectedChild.setSelected(true)
        val multiTouchListener = view.multiTouchListener
        // The multi-touch listener must point at the same view that is marked selected, or later
        // gestures act on a different layer.
        multiTouchListener.selected = selectedChild
        view.hideGuides()
        view.updateBounder(selectedChild)
    }
}
