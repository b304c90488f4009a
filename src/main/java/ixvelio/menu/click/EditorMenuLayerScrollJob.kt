/*
 * Waits 100 ms, then smoothly scrolls the layer list to the given position. If the coroutine is
 * cancelled during the wait, the scroll never happens.
 */
package ixvelio.menu.click

import kotlinx.coroutines.delay
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuLayerView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuEpoxyRecyclerView

suspend fun EditorMenuLayerScrollJob(
    layerView: EditorMenuLayerView,
    position: Int
) {
    delay(100)
    (layerView.binding.rcvLayer as EditorMainMenuEpoxyRecyclerView).smoothScrollToPosition(position)
}
