/*
 * Feeds Paging 3 data into an Epoxy grid, putting one extra tile before the loaded models and
 * mapping each item to an image model or a loading placeholder. The companion functions are the
 * click targets GalleryImagePickerClickListener calls, and each forwards to the listener, which
 * GalleryFragment implements.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery

import android.view.View
import app.epoxy.models.CameraEpoxyModel
import app.epoxy.models.CameraHolder
import app.epoxy.models.LoadingEpoxyModel
import app.epoxy.models.SnapImageEpoxyModel
import app.epoxy.models.SnapImageHolder
import app.model.SnapImage
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import epoxy.models.EmptyImageEpoxyModel
import epoxy.models.EmptyImageHolder
import ixvelio.app.remove.screen.picker.ImagePickerListener

/**
 * The image grid of the gallery page: the camera tile first, then the album's images; with no
 * images an empty tile over the whole row opens the camera. Clicks go through
 * GalleryImagePickerClickListener (kind 0 empty, 1 camera, 2 image) to the listener.
 */
class GalleryImagePickerController(
    private val listener: ImagePickerListener,
) : PagingDataEpoxyController<SnapImage>() {

    @Suppress("UNCHECKED_CAST")
    override fun addModels(models: List<EpoxyModel<*>>) {
        val result = mutableListOf<EpoxyModel<*>>()
        // Exactly one extra model always comes first: the empty tile when no models exist,
        // otherwise the camera tile.
        if (models.isEmpty()) {
            result += EmptyImageEpoxyModel()
                .id("EmptyImageEpoxyModel")
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .clickListener(GalleryImagePickerClickListener(this, 0) as OnModelClickListener<EmptyImageEpoxyModel, Any>)
        } else {
            result += CameraEpoxyModel().apply {
                id("CameraModelView")
                clickListener(GalleryImagePickerClickListener(this@GalleryImagePickerController, 1))
            }
        }
        // Example: 30 loaded image models give 31 models, with the camera tile at position 0.
        result += models
        super.addModels(result.toList())
    }

    override fun buildItemModel(currentPosition: Int, item: SnapImage?): EpoxyModel<*> = when {
        item != null -> SnapImageEpoxyModel().apply {
            imageUri(item.uri)
            // Ids come from mediaId, so an image keeps its model identity across page loads;
            // currentPosition is not used.
            id(item.mediaId)
            clickListener(GalleryImagePickerClickListener(this@GalleryImagePickerController, 2))
        }
        // A null item is a page not loaded yet.
        else -> LoadingEpoxyModel().apply { id("LoadingEpoxyModel") }
    }

    /**
     * The empty tile and the camera tile both open the camera.
     */
    companion object {
        @JvmStatic
        fun onEmptyClick(controller: GalleryImagePickerController, model: EmptyImageEpoxyModel, holder: EmptyImageHolder, view: View, position: Int) {
            controller.listener.launchCamera()
        }

        @JvmStatic
        fun onCameraClick(controller: GalleryImagePickerController, model: CameraEpoxyModel, holder: CameraHolder, view: View, position: Int) {
            controller.listener.launchCamera()
        }

        @JvmStatic
        fun onImageClick(controller: GalleryImagePickerController, model: SnapImageEpoxyModel, holder: SnapImageHolder, view: View, position: Int) {
            // isSample is always false from the grid; the URI is the one bound to the clicked
            // model.
            controller.listener.onImagePicked(model.imageUri(), false)
        }
    }
}
