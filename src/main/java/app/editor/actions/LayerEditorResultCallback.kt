/*
 * Routes results back into the layer editor, and kind decides what each result means. g reads a
 * Parcelable stored under "data" in a Bundle: kind 3 applies it to image layers, and other kinds
 * use it as the background. b handles ActivityResult values: kind 0 runs a deferred premium
 * action, kind 1 places a background-removed image, and other kinds apply a resize. It shares
 * state with the activity: g fills dialogHolder and kind 0 consumes it, while pendingLayerId
 * decides whether a result replaces an existing image layer or adds a new one.
 */
package app.editor.actions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.core.net.toUri
import androidx.fragment.app.i1_2
import androidx.lifecycle.lifecycleScope
import app.lifecycle.PremiumPrefs
import app.undoredo.ResizeLayerState
import app.menu.createImageItem
import app.template.toConcept
import util.orFalse
import kotlinx.coroutines.launch
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeActivity
import ixvelio.app.remove.melvovan.screen.removebg.DetectAndRemoveBackgroundActivity
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData

class LayerEditorResultCallback(
    private val activity: LayerEditorActivity,
    private val kind: Int,
) : f.a_2, i1_2 {

    override fun g(
        result: Bundle,
        requestKey: String,
    ) {
        // Both branches shrink the menu layout back to its default height before handling the
        // value; a value of any other type is ignored after that.
        when (kind) {
            3 -> {
                activity.getBinding().menuLayout.animateToHeight(activity.getBinding().menuLayout.defaultHeight)
                when (val value = result.getParcelable<Parcelable>("data")) {
                    is ImageGraphicShape -> {
                        // A pro-only shape for a non-premium user is not applied now: the action
                        // is stored in dialogHolder and the premium sheet is shown, and kind 0
                        // runs the action later if that flow returns an OK result.
                        if (value.requiredPro.orFalse() && !PremiumPrefs.isPremium()) {
                            activity.dialogHolder = {
                                activity.onImageShapeSelected(value)
                            }
                            activity.showPremiumSheet()
                        } else {
                            activity.onImageShapeSelected(value)
                        }
                    }
                    is StockPhotoItem -> {
                        val stockPhoto = value
                        val layerId = activity.pendingLayerId
                        // With a pending layer id, the stock photo goes onto that layer, but only
                        // if the id resolves to an image item; otherwise nothing happens. Without
                        // a pending id, a new photo is added.
                        if (layerId != null) {
                            (activity.findLayerById(layerId) as? EditorMenuImageItem)?.let {
                                activity.lifecycleScope.launch {
                                    StockPhotoAdder(stockPhoto, activity, it).add()
                                }
                            }
                        } else {
                            activity.lifecycleScope.launch {
                                AddStockPhotoSuspend(stockPhoto, activity).run()
                            }
                        }
                    }
                    is Uri -> {
                        val uri = value
                        // A picked Uri first goes through background removal. The result comes
                        // back through galleryLauncher, which kind 1 handles.
                        val intent = Intent(activity, DetectAndRemoveBackgroundActivity::class.java)
                            .putExtra("FROM_EDITOR", true)
                        intent.data = uri
                        activity.galleryLauncher.launch(intent)
                    }
                }
            }
            else -> {
                activity.getBinding().menuLayout.animateToHeight(activity.getBinding().menuLayout.defaultHeight)
                when (val value = result.getParcelable<Parcelable>("data")) {
                    is ImageGraphicShape -> {
                        // Same premium gate as above, but here the deferred action replaces the
                        // background.
                        if (value.requiredPro.orFalse() && !PremiumPrefs.isPremium()) {
                            activity.dialogHolder = {
                                val width = activity.aspectRatio.width
                                val height = activity.aspectRatio.height
                                activity.replaceBackgroundImage(value.getResizePath(width, height).toUri())
                            }
                            activity.showPremiumSheet()
                        } else {
                            // The shape is fetched at the editor's aspect ratio, so for a 1080 by
                            // 1920 canvas getResizePath receives 1080 and 1920.
                            val width = activity.aspectRatio.width
                            val height = activity.aspectRatio.height
                            activity.replaceBackgroundImage(value.getResizePath(width, height).toUri())
                        }
                    }
                    is Uri -> {
                        activity.replaceBackgroundImage(value)
                    }
                    is StockPhotoItem -> {
                        // A stock photo without a previewUrl leaves the background unchanged.
                        value.previewUrl?.toUri()?.let {
                            activity.replaceBackgroundImage(it)
                        }
                    }
                }
            }
        }
    }

    override fun b(result: Any) {
        when (kind) {
            0 -> {
                result as ActivityResult
                // -1 is Activity.RESULT_OK; on cancel (0) the stored action stays in dialogHolder.
                // Clearing it after the call makes each stored action run at most once.
                if (result.resultCode == -1) {
                    activity.dialogHolder?.invoke()
                    activity.dialogHolder = null
                }
            }
            1 -> {
                result as ActivityResult
                // A result without a RemovedImageData extra is ignored.
                result.data?.getParcelableExtra<RemovedImageData>("data")?.let { removedData ->
                    val layerId = activity.pendingLayerId
                    // With a pending layer id, the cut-out image replaces the content of that
                    // image layer in place; if the id doesn't resolve to an image item, nothing
                    // changes.
                    if (layerId != null) {
                        (activity.findLayerById(layerId) as? EditorMenuImageItem)?.let { originalItem ->
                            var menuItem = createImageItem(
                                imageGraphic = removedData.toConcept(activity.aspectRatio),
                                aspectRatio = activity.aspectRatio,
                                layerId = originalItem.layerId,
                            )
                            menuItem?.let {
                                // The copy keeps the original layer's id and its other transform
                                // fields. It takes the new uri, title, image size and aspectWidth,
                                // and drops its adjusts. If createImageItem returns null, the
                                // layer stays as it was.
                                menuItem = originalItem.copy(
                                    uri = it.uri,
                                    title = it.title,
                                    transformInfo = originalItem.transformInfo.copy(
                                        imageWidth = it.transformInfo.imageWidth,
                                        imageHeight = it.transformInfo.imageHeight,
                                        aspectWidth = it.transformInfo.aspectWidth,
                                    ),
                                    adjusts = emptyList(),
                                )
                                activity.applyLayerUpdate(originalItem, menuItem!!, true)
                            }
                        }
                    } else {
                        // Without a pending layer id the image becomes a new layer recorded for
                        // undo; a null result from createLayerFromConcept adds nothing.
                        activity.createLayerFromConcept(removedData.toConcept(activity.aspectRatio))?.let {
                            activity.addLayer(
                                it,
                                saveInUndoQueue = true,
                            )
                        }
                    }
                }
            }
            else -> {
                result as ActivityResult
                result.data?.getParcelableExtra<ResizeActivity.ResizeResult>("data")?.let {
                    // The resize is applied first and then pushed as an undo state that holds the
                    // same ResizeResult.
                    activity.onResizeResult(it)
                    activity.pushUndoState(ResizeLayerState(it))
                }
            }
        }
    }
}
