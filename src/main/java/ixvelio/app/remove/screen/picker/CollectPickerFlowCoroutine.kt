/*
 * Feeds the album's images from watermarkController into a SelectedAlbumCollector for this
 * activity, suspending until collection ends.
 */
package ixvelio.app.remove.screen.picker

import app.model.SnapAlbum
import collector.SelectedAlbumCollector

internal suspend fun SimpleImagePickerActivity.collectPickerFlow(album: SnapAlbum) {
    watermarkController.imagesFor(album.albumId).collect(SelectedAlbumCollector(this, 6))
}
