package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery

import app.model.SnapAlbum
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import kotlin.properties.ReadWriteProperty

/**
 * The strip of device albums over the gallery grid, one chip each; the selected album is
 * highlighted. Setting the albums or the selection rebuilds the chips (GalleryCategoryRebuildProperty).
 */
class GalleryCategoryController : EpoxyController() {

    @Suppress("UNCHECKED_CAST")
    var albums: List<SnapAlbum> by
        GalleryCategoryRebuildProperty(emptyList<SnapAlbum>(), this, 0) as ReadWriteProperty<Any?, List<SnapAlbum>>

    @Suppress("UNCHECKED_CAST")
    var selectedAlbum: SnapAlbum? by
        GalleryCategoryRebuildProperty(null, this, 1) as ReadWriteProperty<Any?, SnapAlbum?>

    /** Told the album whose chip was tapped. */
    var callback: ((SnapAlbum) -> Unit)? = null

    override fun buildModels() {
        albums.forEach { album ->
            GalleryCategoryItemViewModel().also { model ->
                model.id(album.albumId)
                // Bit 0 marks the required title as set.
                model.title = album.albumName ?: ""
                model.requiredFields.set(0)
                model.itemSelected = album == selectedAlbum
                model.clickListener = WrappedEpoxyModelClickListener(
                    OnModelClickListener<GalleryCategoryItemViewModel, GalleryCategoryItemView> { _, _, _, _ ->
                        callback?.invoke(album)
                    }
                )
            }.also { add(it) }
        }
    }
}
