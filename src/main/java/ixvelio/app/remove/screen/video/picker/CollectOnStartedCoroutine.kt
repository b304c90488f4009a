/*
 * Runs collectAlbumFlow while the activity is at least STARTED, cancelling it on stop and
 * restarting it on the next start.
 */
package ixvelio.app.remove.screen.video.picker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.model.SnapAlbum

internal suspend fun VideoPickerActivity.collectOnStarted(album: SnapAlbum) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectAlbumFlow(album)
    }
}
