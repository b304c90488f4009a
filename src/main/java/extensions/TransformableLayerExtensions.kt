package extensions

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import app.layer.TransformableLayer
import app.serialization.ActionsHelper
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo

/** The view this layer is laid out in. */
fun TransformableLayer.getParentView(): View = view.parent as View

/** Moves the rotation and scale pivot; a null axis keeps its current pivot. */
fun TransformableLayer.setPivot(x: Float?, y: Float?) {
    if (x != null) view.pivotX = x
    if (y != null) view.pivotY = y
}

/** Stores a new position (top-left in the parent) as centre fractions; a null axis is kept. */
fun TransformableLayer.setPosition(x: Float? = null, y: Float? = null) = updatePosition(x, y)

/** Places the laid-out view in its parent from the stored centre fractions. */
fun TransformableLayer.setLayoutSize(viewWidth: Int, viewHeight: Int, parentWidth: Int, parentHeight: Int) =
    ActionsHelper.positionView(this, viewWidth, viewHeight, parentWidth, parentHeight)

/** Applies rotation and scale of info and keeps it as the layer's initial info. */
fun TransformableLayer.setTransformInfo(info: LayerTransformInfo) = ActionsHelper.applyTransformInfo(this, info)

/** The layer's current transform, with its position relative to the parent size. */
fun TransformableLayer.getTransformInfo(): LayerTransformInfo = ActionsHelper.getLayerTransformInfo(this)

/** The layer drawn as it stands in its parent, on a white ground when whiteBackground is set. */
fun TransformableLayer.getPreviewBitmap(whiteBackground: Boolean): Bitmap? =
    ActionsHelper.captureViewBitmap(this, whiteBackground)

/** Parses a colour string such as "#FFFFFF". */
fun String.toColor(): Int = Color.parseColor(this)
