/*
 * Shows one Epoxy row per album, keyed by album id, and rebuilds on every reassignment of albums.
 * Clicking a row closes the picker activity's album panel and copies that album into the view
 * model's UI state, which the activity collects to refresh the grid.
 */
package ixvelio.app.remove.screen.video.picker

import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.flow.update
import app.model.SnapAlbum
import ixvelio.app.remove.screen.picker.ImagePickerUiModel
import epoxy.models.AlbumEpoxyModel
import kotlin.properties.Delegates

class AlbumPickerController : EpoxyController() {

  var albums: List<SnapAlbum> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }
  var listener: AddTextMenuListener? = null

  override fun buildModels() {
    albums.forEach { album ->
      AlbumEpoxyModel()
        .id(album.albumId)
        .album(album)
        .clickListener { model, _, _, _ -> onAlbumClicked(model) }
        .addTo(this)
    }
  }

  fun onAlbumClicked(model: AlbumEpoxyModel) {
    listener?.let {
      val album = model.album()
      val activity = it as VideoPickerActivity
      activity.toggleAlbumList(false)
      activity.getWatermarkController().uiState.update { state -> ImagePickerUiModel.copy(state, album) }
    }
  }
}
