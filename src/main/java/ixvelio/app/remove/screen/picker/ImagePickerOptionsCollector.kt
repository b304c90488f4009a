/*
 * Collects the view model's image flow for the given album's id and hands each value to an
 * ActivityFlowCollector. ImagePickerLifecycleCollector launches it, so collection starts again on
 * every start.
 */
package ixvelio.app.remove.screen.picker

import app.model.SnapAlbum as Album
import collectors.ActivityFlowCollector
import kotlinx.coroutines.CoroutineScope

class ImagePickerOptionsCollector(
    private val activity: ixvelio.app.remove.screen.picker.ImagePickerActivity,
    private val snapAlbum: Album,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = activity.getViewModel().imagesFor(snapAlbum.albumId)
        val collector = ActivityFlowCollector(activity, 5)
        flow.collect(collector)
    }
}
