/*
 * Builds a soft-edged mask from brush actions and uses it to cut the matching pixels out of an
 * original bitmap. setBrushActions stores the actions, builds one blur filter per distinct brush
 * size and invalidates. onDraw then clears drawCanvas, paints every line and point into it with
 * blurred red paints, and draws originalBitmap over them, so only the painted areas keep original
 * pixels. Last, it draws maskBitmap onto the view at maskRect's top-left. Nothing in this class
 * assigns drawCanvas, maskBitmap or the two rects, so callers must set them before drawing has any
 * effect.
 */
package ixvelio.app.remove.screen.removeobj.brushview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.brush.BrushAction
import app.brush.LineShape
import app.brush.PointShape
import ixvelio.app.remove.R

class RestoreDrawingView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private var brushActions: List<BrushAction>? = null

    private var originalBitmap: Bitmap? = null
    @JvmField var maskBitmap: Bitmap? = null
    @JvmField var drawCanvas: Canvas? = null

    private val bitmapPaint = Paint()
    /**
     * SRC_IN keeps source pixels only where the destination already has alpha, scaled by that
     * alpha, so the original replaces the red strokes and fades out along their blurred edges.
     */
    private val restorePaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }

    private val strokePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.red)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // This fixed 8-pixel blur is replaced on every line in onDraw by the filter cached for the
        // action's brush size.
        maskFilter = BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL)
    }
    private val fillPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.red)
        style = Paint.Style.FILL
        strokeWidth = 1f
        // ADD sums each dot with what is already on the canvas, clamped at full, so overlapping
        // blurred dots build up toward opaque.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.ADD)
        maskFilter = BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL)
    }

    @JvmField var maskRect = RectF()
    @JvmField var restoreRect = RectF()

    /**
     * Brush size to blur filter, refilled by setBrushActions so onDraw reuses one filter per size
     * instead of allocating one per shape.
     */
    private val blurFilters: HashMap<Float, BlurMaskFilter> = HashMap()

    /**
     * Returns null while no brush actions are set, even when a maskBitmap exists, so callers see
     * nothing painted as no mask.
     */
    fun getMaskBitmap() = if (maskBitmap == null || brushActions.isNullOrEmpty()) {
        null
    } else maskBitmap

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (brushActions.isNullOrEmpty()) return

        // A transparent source under MULTIPLY leaves zero alpha and color, so this wipes the
        // previous frame's strokes before all actions are replayed.
        drawCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY)

        brushActions?.forEach { brushAction ->
            brushAction.brushShapes.forEach { brushShape ->
                val thickness = brushAction.brushSize
                when (brushShape) {
                    is LineShape -> {
                        strokePaint.apply {
                            strokeWidth = thickness
                            // Blur radius equals brush size, so a size of 12 gives a 12-pixel-wide
                            // line with a 12-pixel soft edge; a size missing from the map yields
                            // null and no blur.
                            maskFilter = blurFilters[thickness]
                        }
                        with(brushShape) {
                            drawCanvas?.drawLine(
                                startX,
                                startY,
                                endX,
                                endY,
                                strokePaint
                            )
                        }
                    }
                    is PointShape -> {
                        fillPaint.apply {
                            maskFilter = blurFilters[thickness]
                        }
                        // The drawn radius is half the shape's radius: a PointShape with radius 20
                        // gives a 10-pixel circle.
                        drawCanvas?.drawCircle(
                            brushShape.startX,
                            brushShape.startY,
                            brushShape.radius / 2,
                            fillPaint
                        )
                    }

                }
            }
        }

        // Draw bitmap
        originalBitmap?.let {
            // Apply the mask to the draw operation
            drawCanvas?.drawBitmap(
                it,
                null,
                restoreRect,
                restorePaint
            )
        }

        // Draw cached bitmap
        maskBitmap?.let {
            // The bitmap drawn here is the one just built, because the strokes and the original
            // are composited before this call.
            canvas.drawBitmap(it, maskRect.left, maskRect.top, bitmapPaint)
        }
    }

    fun setBrushActions(brushActions: List<BrushAction>) {
        this.brushActions = brushActions

        // Calculate new blur filter
        blurFilters.clear()
        // distinct() means three actions of sizes 10, 10 and 20 produce only two filters.
        brushActions.map {
            it.brushSize
        }.distinct().forEach {
            blurFilters[it] = BlurMaskFilter(it, BlurMaskFilter.Blur.NORMAL)
        }
        invalidate()
    }

    fun setOriginalBitmap(bitmap: Bitmap) {
        originalBitmap = bitmap
    }

}
