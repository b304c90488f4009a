package app.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo

/**
 * A layer view of the editor that can be moved, rotated and scaled inside its parent. The
 * position is kept in initialInfo as the centre's fraction of the parent size.
 */
interface TransformableLayer {
    val view: View

    val parentView: View

    var initialInfo: LayerTransformInfo

    val transformInfo: LayerTransformInfo

    fun setViewScaleX(value: Float)

    fun setViewScaleY(value: Float)

    fun setViewPivot(x: Float?, y: Float?)

    fun setViewRotation(value: Float)

    fun setViewX(value: Float)

    fun setViewY(value: Float)

    fun setTransform(info: LayerTransformInfo)

    suspend fun drawContent(canvas: Canvas)

    fun previewBitmap(size: Boolean): Bitmap?

    /** Stores a new position as centre fractions of the parent; a null axis keeps its value. */
    fun updatePosition(x: Float? = null, y: Float? = null) {
        if (view.width == 0 && parentView.width == 0) return
        if (x != null) {
            initialInfo = initialInfo.copy(centerX = (view.width / 2.0f + x) / parentView.width)
        }
        if (y != null) {
            initialInfo = initialInfo.copy(centerY = (view.height / 2.0f + y) / parentView.height)
        }
    }
}
