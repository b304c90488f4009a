/*
 * Runs VideoSectionLoader on repository within context p0.c to get the album list. It then picks
 * an active album through u_2.e2 and publishes both in a fresh ImagePickerUiModel.
 */
package ixvelio.app.remove.screen.video.picker

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import app.model.SnapAlbum
import app.remove.tasks.VideoSectionLoader
import ql.u_2
import ixvelio.app.remove.screen.picker.ImagePickerUiModel
import to.p0

internal suspend fun VideoPickerViewModel.loadAlbums() {
    @Suppress("UNCHECKED_CAST")
    val albums = withContext(p0.c, VideoSectionLoader(repository, null) as suspend CoroutineScope.() -> List<SnapAlbum>)
    val activeAlbum = u_2.e2(albums)
    // The previous state is ignored, so this replaces any earlier album list and selection.
    uiState.update {
        ImagePickerUiModel(albums, activeAlbum)
    }
}
