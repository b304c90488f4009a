package touch

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import editor.EditorGestureListener
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView

/**
 * The gesture listener of the editor preview's MultiTouchListener: a tap picks the topmost shown
 * layer under the finger (the background when none is hit), hands it to onPick and reports it to
 * the preview's onSingTapListener; a double tap reports it to onDoubleTapListener.
 */
class LayerPicker(
    private val previewView: EditorPreviewView,
    private val onPick: (Any?) -> Any?,
) : EditorGestureListener() {

    /** The layer at a point of the touch view, in the layer container's coordinates. */
    private fun layerAt(x: Float, y: Float): View {
        val container = previewView.layerContainerView
        val touchOrigin = IntArray(2)
        val containerOrigin = IntArray(2)
        previewView.binding.touchView.getLocationOnScreen(touchOrigin)
        container.getLocationOnScreen(containerOrigin)
        val px = x + touchOrigin[0] - containerOrigin[0]
        val py = y + touchOrigin[1] - containerOrigin[1]
        for (index in container.childCount - 1 downTo 0) {
            val child = container.getChildAt(index)
            if (child !== container.backgroundView && child.isShown && hits(child, px, py)) return child
        }
        return container.backgroundView
    }

    /** Maps the point back through the child's own move, scale and rotation. */
    private fun hits(child: View, x: Float, y: Float): Boolean {
        val point = floatArrayOf(x - child.left, y - child.top)
        val inverse = Matrix()
        if (!child.matrix.invert(inverse)) return false
        inverse.mapPoints(point)
        return point[0] >= 0f && point[0] <= child.width && point[1] >= 0f && point[1] <= child.height
    }

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val layer = layerAt(e.x, e.y)
        onPick(layer)
        previewView.onSingTapListener?.invoke(layer, e)
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val layer = layerAt(e.x, e.y)
        onPick(layer)
        previewView.onDoubleTapListener?.invoke(layer)
        return true
    }
}
