package app.ui.preview

import androidx.core.view.children
import kotlinx.coroutines.delay
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView

/**
 * Waits a short duration, then finds the selected child in the layer container view
 * and refreshes the guides and bounder for it.
 */
suspend fun selectLayer(view: EditorPreviewView) {
    // Delay for 10 milliseconds (wait a short period)
    delay(10L)
    // Get the layer container view from the given view
    val layerContainerView = view.layerContainerView
    // Get all children of the layer container
    val children = layerContainerView.children
    // Find the first child that is selected
    val selectedChild = children.find { it.isSelected() }
    // If a selected child exists, hide guides and update its bounder
    if (selectedChild != null) {
        // The delay is there so the selection can change before the children are searched; only
        // the first selected child gets updated.
        view.hideGuides()
        view.updateBounder(selectedChild)
    }
}
