/*
 * Feeds the view model's uiState to ImagePickerStateHandler. Because it uses collectLatest, a
 * handler still running for an older state is cancelled when a newer state arrives.
 */
package ixvelio.app.remove.screen.picker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ImagePickerStateCollector(
    private val activity: ixvelio.app.remove.screen.picker.ImagePickerActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = activity.getViewModel().uiState
        val collector = ImagePickerStateHandler(activity)
        flow.collectLatest(collector)
    }
}
