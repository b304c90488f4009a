/*
 * Runs ImagePickerOptionsCollector for one album each time the activity reaches STARTED.
 * repeatOnLifecycle cancels that collection when the activity drops below STARTED, and it suspends
 * until the activity is destroyed.
 */
package ixvelio.app.remove.screen.picker

import app.model.SnapAlbum as Album
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ImagePickerLifecycleCollector(
    private val activity: ixvelio.app.remove.screen.picker.ImagePickerActivity,
    private val snapAlbum: Album,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = Lifecycle.State.STARTED
        val collector = ImagePickerOptionsCollector(activity, snapAlbum)
        activity.repeatOnLifecycle(state, collector)
    }
}
