/*
 * Builds the horizontal list of choices on the enhance screen. The whole original image comes
 * first, then one entry per additional face, and the entry whose id equals selectedFaceId is shown
 * checked. Clicks change selectedFaceId, tell the activity's view model which item to display,
 * request a rebuild and log an analytics event. Fields set from outside take effect on the next
 * model build.
 */
package ixvelio.app.remove.screen.enhance

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyController
import app.enhance.EnhanceActivityAction
import enhance.EnhanceListener
import app.enhance.FaceItem
import app.enhance.FaceItemData
import app.enhance.ImageItem
import app.epoxy.face.AdditionalFaceEpoxyModel
import app.epoxy.face.FaceBindingView
import java.util.UUID
import ixvelio.app.remove.R
import utils.BitmapUtils

class FacesController(private val context: Context) : EpoxyController() {
    var listener: EnhanceListener? = null
    /**
     * Every assignment draws a fresh imageId, so the image entry gets a new model id and Epoxy
     * treats it as a new item, even for the same path.
     */
    var originalImage: String? = null
        set(value) {
            field = value
            imageId = UUID.randomUUID().toString()
        }
    var selectedModel: Int = 0
    var selectable: Boolean = true
    var additionalFaces: List<FaceItemData> = emptyList()
    var imageId: String = UUID.randomUUID().toString()
    /**
     * Starts with the whole image selected. Null means no entry is checked.
     */
    var selectedFaceId: Int? = IMAGE_ID

    override fun buildModels() {
        originalImage?.let {
            AdditionalFaceEpoxyModel().id("AdditionalFaceEpoxyModel", imageId)
                    .bitmap(null)
                    .faceId(IMAGE_ID)
                    .image(it)
                    .subtitle(context.getString(R.string.editor_enhance_subtitle_image))
                    .checked(selectedFaceId?.let { id -> IMAGE_ID == id } ?: false)
                    .selectable(true)
                    .onClickListener(::onImageClick)
                    .addTo(this)
        }
        // Face subtitles show the id plus one, so face id 0 reads as face 1.
        additionalFaces.forEach { face ->
            AdditionalFaceEpoxyModel().id("AdditionalFaceEpoxyModel", "${face.id}")
                    .faceId(face.id)
                    .bitmap(face.bitmap)
                    .image(null)
                    .subtitle(context.getString(R.string.editor_enhance_subtitle_face, face.id + 1))
                    .checked(selectedFaceId?.let { id -> face.id == id } ?: false)
                    .selectable(face.selectable)
                    .onClickListener(::onFaceClick)
                    .addTo(this)
        }

    }

    /**
     * Keeps originalImage, but with selectedFaceId null even the image entry is unchecked until
     * the next click.
     */
    fun clear() {
        additionalFaces = emptyList()
        selectedFaceId = null
        requestModelBuild()
    }

    private fun onImageClick(model: AdditionalFaceEpoxyModel, parentView: FaceBindingView, clickedView: View, position: Int) {
        // A repeated click on the already selected image does nothing, and no click does anything
        // while selectable is false.
        if (selectedFaceId != null && IMAGE_ID == selectedFaceId) {
            return
        }
        if (!selectable) {
            return
        }
        selectedFaceId = IMAGE_ID
        (listener as EnhanceImageActivity?)?.apply {
            getBinding().imageView.resetZoom = true
            getViewModel().setState(ImageItem.INSTANCE)
        }
        requestModelBuild()
        Analytics.getInstance().tracker.zzy("EDITOR_ENHANCE_CLICK_IMAGE", Bundle())
    }

    private fun onFaceClick(model: AdditionalFaceEpoxyModel, parentView: FaceBindingView, clickedView: View, position: Int) {
        if (!selectable) {
            return
        }
        // A locked face shows the unlock banner, hides it again after 5000 ms and logs the click.
        // The selection stays unchanged.
        if (!model.selectable) {
            (listener as EnhanceImageActivity?)?.apply {
                getBinding().vUnlockPro.visibility = View.VISIBLE
                BitmapUtils.hideDelayed(getBinding().vUnlockPro, 5000L, EnhanceActivityAction(this, 1))
            }
            let {
                val faceId = model.faceId
                val selectedModel = selectedModel
                val bundle = Bundle()
                bundle.putAll(bundleOf("face_id" to faceId, "model" to selectedModel))
                Analytics.getInstance().tracker.zzy("EDITOR_ENHANCE_CLICK_FACE", bundle)
            }
            return
        }
        if (selectedFaceId != null && selectedFaceId == model.faceId) {
            return
        }
        // The selection changes before the lookup. If no face has this id, the entry is checked
        // but the view model state is not updated.
        selectedFaceId = model.faceId
        additionalFaces.firstOrNull { it.id == model.faceId }?.let { face ->
            (listener as EnhanceImageActivity?)?.apply {
                getBinding().imageView.resetZoom = true
                getViewModel().setState(
                        FaceItem(face.id))
            }
        }
        requestModelBuild()
        // The event carries the face id and the current selectedModel, for example face_id 2 with
        // model 1.
        let {
            val faceId = model.faceId
            val selectedModel = selectedModel
            val bundle = Bundle()
            bundle.putAll(bundleOf("face_id" to faceId, "model" to selectedModel))
            Analytics.getInstance().tracker.zzy("EDITOR_ENHANCE_CLICK_FACE", bundle)
        }
    }

    companion object {
        /**
         * A value kept apart from the face ids, so the whole-image entry can share selectedFaceId
         * with them.
         */
        private const val IMAGE_ID = -1000
    }
}
