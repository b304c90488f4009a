/*
 * Puts a delivered bitmap into the editor canvas. Kind 0 replaces the canvas image. Any other kind
 * adds it as a new image graphic that is sized to a square item and then fitted to the bitmap's
 * aspect ratio.
 */
package app.background

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.editor.graphic.ImageGraphicView
import app.serialization.ActionsHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.editor.customview.EditorGraphicView

class EditorBitmapAction(private val activity: MainEditorActivity, private val kind: Int) :
    Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        when (kind) {

            0 -> {
                activity.binding.canvasView.setImage(bitmap)
            }

            else -> {
                // Graphics are added to the graphic view inside the canvas, and its itemSize sets
                // the size of the new square layout.
                val gview = (activity.binding.canvasView.findViewById<View>(R.id.graphic_view) as EditorGraphicView)
                val context = gview.context
                val graphicView = ImageGraphicView(context)
                val viewSize = gview.itemSize
                val layoutParams = FrameLayout.LayoutParams(viewSize, viewSize)
                layoutParams.gravity = 17
                graphicView.setLayoutParams(layoutParams)
                val viewId = View.generateViewId()
                graphicView.setId(viewId)
                // The view is attached before it gets its bitmap, so the layout params and id are
                // already set when it joins the parent.
                gview.addGraphic(graphicView)
                graphicView.bitmap = bitmap
                graphicView.objectView.setImageBitmap(bitmap)
                // The scale maps the bitmap width onto the item size: with an item size of 300 and
                // a width of 1200 it is 0.25.
                val scale = viewSize.toFloat() / bitmap.width.toFloat()
                graphicView.initialBitmapScale = scale
                val layoutParams2 = graphicView.objectView.getLayoutParams()
                val viewMarginStart = if (layoutParams2 is ViewGroup.MarginLayoutParams) layoutParams2.marginStart else 0
                // The outer view gets the item size plus the margin on both sides, so the inner
                // image keeps its own margin inside it.
                with(ActionsHelper) { graphicView.fitViewToAspectRatio(
                    bitmap.width.toFloat() / bitmap.height.toFloat(),
                    (viewMarginStart * 2) + viewSize,
                    (viewMarginStart * 2) + viewSize,
                    viewMarginStart.toFloat()
                ) }
                // The inner image is fitted to the bare item size with no margin.
                with(ActionsHelper) { graphicView.objectView.fitViewToAspectRatio(
                    bitmap.width.toFloat() / bitmap.height.toFloat(),
                    viewSize,
                    viewSize,
                    0.0f
                ) }
            }
        }
    }
}
