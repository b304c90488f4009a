/*
 * Builds one clickable Epoxy row per album and reports the chosen album to an optional listener,
 * doing nothing when none is set. Assigning albums triggers a model rebuild. The row click
 * listener and the static onAlbumClick both forward the row's album to that same listener.
 */
package ixvelio.app.remove.screen.picker

import android.view.View
import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates
import app.model.SnapAlbum
import epoxy.models.AlbumEpoxyModel

class AlbumPickerController : EpoxyController() {
    var albums: List<SnapAlbum> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }
    var listener: AlbumSelectionListener? = null

    override fun buildModels() {
        albums.forEach { album ->
            AlbumEpoxyModel().apply {
                // The album id is the model id, so Epoxy matches rows across rebuilds by album.
                id(album.albumId)
                album(album)
                clickListener { model, _, _, _ ->
                    this@AlbumPickerController.listener?.onAlbumSelected(model.album())
                }
            }.addTo(this)
        }
    }

    companion object {
        /**
         * Click on an album row of the app.epoxy model: reports that row's album like the click
         * listener set in buildModels.
         */
        @JvmStatic
        fun onAlbumClick(controller: AlbumPickerController, model: app.epoxy.models.AlbumEpoxyModel, holder: app.epoxy.models.AlbumHolder, view: View, position: Int) {
            controller.listener?.onAlbumSelected(model.album)
        }
    }
}
