/*
 * Re-lays out every layer after the canvas is resized. Each layer's transform is captured and the
 * new aspect ratio is applied. A content size is then computed from the original ratio and the new
 * width and height, and each transform is rescaled and recentred before being pushed back to its
 * LayerView. The class wraps the step as a suspend lambda.
 */
package app.editor.actions

import android.view.View
import app.layer.LayerView
import app.ui.util.coverSize
import app.ui.util.fitSize
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Constructs new transform info for a layer list given new [ResizeActivity.ResizeResult].
 */
internal suspend fun LayerEditorActivity.resizeLayersAction(resizeResult: ResizeActivity.ResizeResult) {
    // Transforms are read before applyAspectRatio runs, so they still describe the old canvas.
    val layerInfoList = getLayerItems().map { layerMenuItem ->
        layerMenuItem to getLayerTransformInfo(layerMenuItem.layerId)
    }
    val newAspect = resizeResult.newAspectRatio
    applyAspectRatio(newAspect)
    // Only "FIT" and "FILL" are accepted; any other type string throws IllegalStateException.
    val size = when (resizeResult.type) {
        "FIT" -> fitSize(
            resizeResult.originalAspectRatio.ratio, newAspect.width, newAspect.height
        )

        "FILL" -> coverSize(
            resizeResult.originalAspectRatio.ratio, newAspect.width, newAspect.height
        )

        else -> throw IllegalStateException("Illegal Resize Type: ${resizeResult.type}")
    }
    val newLayerInfoList = layerInfoList.map { (menuItem, transformInfo) ->
        if (transformInfo != null) {
            // Keep each layer's offset from the canvas centre proportional to the new canvas size
            val scale = size.width.toFloat() / transformInfo.aspectWidth
            // Scale is the content width over the layer's old aspectWidth: aspectWidth 1000 and
            // size.width 800 give 0.8, so scaleX 1.5 becomes 1.2. On a 1000-wide new canvas, a
            // centreX of 0.75 becomes 0.25 * 800 / 1000 + 0.5 = 0.7.
            menuItem to transformInfo.copy(
                scaleX = transformInfo.scaleX * scale,
                scaleY = transformInfo.scaleY * scale,
                centerX = (transformInfo.centerX - 0.5f) * size.width / newAspect.width + 0.5f,
                centerY = (transformInfo.centerY - 0.5f) * size.height / newAspect.height + 0.5f,
                aspectWidth = newAspect.width
            )
        } else menuItem to null
    }
    newLayerInfoList.forEach { (menuItem, transformInfo) ->
        if (transformInfo != null) {
            // Layers whose view is missing or is not a LayerView are skipped, as are layers with
            // no transform.
            getPreviewView().layerContainerView.findViewById<View>(menuItem.layerId)
                ?.let { it as? LayerView }?.setTransform(transformInfo)
        }
    }
}

/** Launch block of resizeLayersAction for the resize result the activity got back. */
class ResizeLayersAction(
    private val activity: LayerEditorActivity,
    private val resizeResult: ResizeActivity.ResizeResult,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.resizeLayersAction(resizeResult)
}
