/*
 * Waits 500 ms, then closes the popup that matches the given data.
 */
package app.background

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ixvelio.app.remove.screen.editor.MainEditorActivity

class DelayedDismissTask(
        val activity: MainEditorActivity,
        val data: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        // If no popup matches, nothing is dismissed.
        activity.binding.popupContainer.findPopup(data)?.dismiss()
    }
}
