/*
 * Refreshes the album list and the selected album in the asset picker view model from a media
 * store query, publishing the list before adjusting the selection.
 */
package app.picker.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class LoadAlbumsCoroutine(
    private val viewModel: AssetPickerViewModel,
) {
    // Loads the albums for the configured media type and keeps the current selection if it is still present.
    suspend operator fun invoke(scope: CoroutineScope) {
        val albums = app.gallery.MediaStoreLoader.loadBuckets(viewModel.repository, viewModel.getConfig().selectionAssetType) as List<app.model.SnapAlbum>
        viewModel.albumsState.update { albums }

        // With no albums, the previous selection stays as it is, even if it is stale.
        if (albums.isNotEmpty()) {
            if (viewModel.selectedAlbumState.value != null) {
                val album = albums.firstOrNull { it.albumId == (viewModel.selectedAlbumState.value as app.model.SnapAlbum?)?.albumId }
                    ?: albums.first()
                viewModel.selectedAlbumState.update { album }
            } else {
                viewModel.selectedAlbumState.update { albums.first() }
            }
        }
    }
}
