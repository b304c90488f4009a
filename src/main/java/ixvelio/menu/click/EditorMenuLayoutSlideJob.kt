/*
 * After 250 ms, resets the layout's height settings. It animates to targetHeight when the layout
 * is shorter than that, or whenever animate is false.
 */
package ixvelio.menu.click

import kotlinx.coroutines.delay
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuLayout

suspend fun EditorMenuLayoutSlideJob(
    layout: EditorMenuLayout,
    targetHeight: Int,
    animate: Boolean
) {
    delay(250)
    layout.defaultHeight = layout.halfHeight
    layout.collapsedHeight = targetHeight
    layout.interceptEnabled = animate
    if (layout.height < targetHeight || !animate) {
        layout.animateToHeight(targetHeight)
    }
}
