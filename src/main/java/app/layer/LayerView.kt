package app.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo

/**
 * A layer of the editor preview (image or text with its shadow and outline) as the preview,
 * the layer layout and the editor actions move, transform and render it.
 */
interface LayerView {
    val transformInfo: LayerTransformInfo

    val view: View

    /** Draws the layer into canvas, sized like the layer layout. */
    suspend fun drawContent(canvas: Canvas)

    fun setViewRotation(value: Float)

    fun setViewScaleX(value: Float)

    fun setViewScaleY(value: Float)

    fun setViewX(value: Float)

    fun setViewY(value: Float)

    fun setTransform(layerTransformInfo: LayerTransformInfo)

    /** The layer drawn as it stands in its parent. */
    fun getPreviewBitmap(outline: Boolean): Bitmap?

    /** The editor preview's gesture steps: each applies one value of the move, rotate or scale. */
    fun applyX(value: Float) = setViewX(value)

    fun applyY(value: Float) = setViewY(value)

    fun applyRotation(value: Float) = setViewRotation(value)

    fun applyScaleX(value: Float) = setViewScaleX(value)

    fun applyScaleY(value: Float) = setViewScaleY(value)
}
