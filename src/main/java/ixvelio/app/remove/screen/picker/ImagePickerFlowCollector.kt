/*
 * Collects the view model's event flow with ImagePickerEventCollector. Because it uses
 * collectLatest, an event still waiting on permission is cancelled when a newer event arrives.
 */
package ixvelio.app.remove.screen.picker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ImagePickerFlowCollector(
    private val activity: ixvelio.app.remove.screen.picker.ImagePickerActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = activity.getViewModel().events.flow()
        val collector = ImagePickerEventCollector(activity)
        flow.collectLatest(collector)
    }
}
