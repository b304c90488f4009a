/*
 * Runs the pickup job for the album each time the activity reaches STARTED, and repeatOnLifecycle
 * cancels it below that state.
 */
package ixvelio.app.remove.screen.picker

import app.model.SnapAlbum
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

private suspend fun SimpleImagePickerActivity.collectOnStarted(album: SnapAlbum?) {
    repeatOnLifecycle(Lifecycle.State.STARTED, LaunchPickupJobCoroutine(this, album, null) as suspend CoroutineScope.() -> Unit)
}
