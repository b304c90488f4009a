/*
 * Draws a background-removal mask editor over an image. Touches become stroke shapes, stored
 * relative to the image's corner in a stack of brush actions. Every draw replays the mask bitmap
 * and all strokes onto an offscreen mask canvas before the cut-out is drawn. addStrokePoint
 * records each touch into the current stroke, starting one through ensureCurrentStroke, and passes
 * both the stroke and undone stacks to onBrushChange. currentBitmap replays the same mask and
 * strokes at the source image's resolution on a background dispatcher to build the final cut-out.
 * The stroke stacks, imageBounds, brushSize and scale are shared fields that callers set directly.
 */
package ixvelio.app.remove.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.util.Stack
import kotlin.math.pow
import kotlin.math.sqrt
import app.removebg.editor.BrushAction
import app.removebg.editor.BrushMode
import app.removebg.editor.Line
import app.removebg.editor.Point
import ixvelio.app.remove.R

class BrushImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Thickness of the cursor ring in pixels, divided by scale each time the ring is drawn.
     */
    private val circleStrokeWidth =
        context.resources.getDimensionPixelSize(R.dimen.magnifier_circle_stroke_width).toFloat()

    // Mask drawing
    private val bitmapPaint = Paint().apply {
        isAntiAlias = true
    }
    private val dstInPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        isAntiAlias = true
    }
    /**
     * CLEAR mode makes the eraser remove mask pixels along its path instead of painting, so its
     * color has no effect.
     */
    private val eraserPaint = Paint().apply {
        color = Color.TRANSPARENT
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val eraserDotPaint = Paint().apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
        strokeWidth = 1f
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val brushDotPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        strokeWidth = 1f
        isAntiAlias = true
    }
    private val brushPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    // Cursor indicator
    private val cursorRingPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = circleStrokeWidth
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    private val cursorFillPaint = Paint().apply {
        color = Color.parseColor("#66FFFFFF")
        strokeWidth = circleStrokeWidth
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Radius of the brush in view pixels. Lines are drawn twice this wide and the cursor circle
     * uses it as its radius, so 35 gives a 70 px line under a cursor circle of radius 35.
     */
    var brushSize = 35f
    var scale = 1f
    /**
     * Placement of the image inside the view. Stroke points are stored with its left and top
     * subtracted, so they are relative to the image's corner.
     */
    var imageBounds: RectF = RectF()
    var tempBounds = RectF()

    var brushMode = BrushMode.ERASE
    /**
     * A value of (0, 0) counts as no previous touch: addStrokePoint then adds a dot instead of a
     * line, and onDraw hides the cursor.
     */
    var lastTouch: PointF = PointF(0f, 0f)
    var strokes = Stack<BrushAction>()
    var currentStroke: BrushAction? = null
    /**
     * Redo stack, emptied whenever a new stroke begins.
     */
    var undoneStrokes = Stack<BrushAction>()

    var maskBitmap: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    var maskCanvas: Canvas? = null
    var cutoutBitmap: Bitmap? = null
    val canvasBounds = RectF()

    var onBrushChange: Function2<Stack<BrushAction>, Stack<BrushAction>, Unit>? = null

    init {
        // Gives the view its own hardware layer, so the CLEAR and DST_IN blend modes act on this
        // view's pixels rather than on what lies behind it.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Creates a stroke only when none is active, using the mode and size in effect at that moment.
     * It pushes the stroke onto strokes and drops the redo history, which no longer applies after
     * new drawing.
     */
    fun ensureCurrentStroke() {
        if (currentStroke == null) {
            val newStroke = BrushAction(
                brushMode, arrayListOf(), brushSize
            )
            currentStroke = newStroke
            strokes.add(newStroke)
            //Clear stack when starting new strokes
            undoneStrokes.clear()
        }
    }

    /**
     * Appends one touch at view coordinates (x, y) to the active stroke. It adds a segment from
     * the previous touch when the finger has moved far enough, and a dot otherwise.
     */
    fun addStrokePoint(x: Float, y: Float) {
        val prev = lastTouch
        val distance = sqrt(
            (x - prev.x).pow(2) + (y - prev.y).pow(2)
        )

        // Example: from (100, 100) to (112, 105) is about 13 px, so a Line is added. From (100,
        // 100) to (106, 108) is exactly 10 px, which is not above the threshold, so a Point is
        // added.
        if (distance > 10f && prev.x > 0f && prev.y > 0f) {
            // Moving: add Line
            ensureCurrentStroke()
            eraserDotPaint.strokeWidth = brushSize * 2
            eraserPaint.strokeWidth = brushSize * 2
            strokes.lastOrNull()?.apply {
                shapes.add(
                    Line(
                        prev.x - imageBounds.left,
                        prev.y - imageBounds.top,
                        x - imageBounds.left,
                        y - imageBounds.top
                    ),
                )
            }
        } else {
            // Single tap: add Point
            ensureCurrentStroke()
            currentStroke?.shapes?.add(
                Point(
                    x - imageBounds.left,
                    y - imageBounds.top,
                    brushSize
                )
            )
            strokes.lastOrNull()?.shapes?.add(
                Point(
                    x - imageBounds.left,
                    y - imageBounds.top,
                    brushSize
                )
            )
        }
        // Updated only after the shape is added, because the Line above needs the old position as
        // its start.
        lastTouch.set(x, y)
        onBrushChange?.invoke(strokes, undoneStrokes)
        invalidate()
    }

    /**
     * The cut-out at the full size of the shown image: the mask and every stroke are replayed at
     * image resolution, and the image is kept only where the result has alpha.
     */
    suspend fun currentBitmap(): Bitmap {
        // The drawable must be a BitmapDrawable, or this cast throws.
        val source = (drawable as android.graphics.drawable.BitmapDrawable).bitmap
        val mask = maskBitmap
        // Bounds and each stroke's shape list are copied on the calling thread. Touches that
        // arrive while the background work runs can then neither change its input nor break its
        // iteration.
        val shownBounds = RectF(imageBounds)
        val shownStrokes = strokes.map { it.copy(shapes = ArrayList(it.shapes)) }
        return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) {
            val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val resultCanvas = Canvas(result)
            val fullBounds = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
            if (mask != null) {
                resultCanvas.drawBitmap(mask, null, fullBounds, bitmapPaint)
            }
            if (shownBounds.width() > 0f && shownBounds.height() > 0f) {
                // Maps view-space stroke coordinates to source pixels. A 2000 px wide source shown
                // 500 px wide scales by 4, so a point 100 px into the image lands at 400 and a 70
                // px line becomes 280 px. The step is skipped for empty bounds, which would divide
                // by zero.
                resultCanvas.scale(source.width / shownBounds.width(), source.height / shownBounds.height())
            }
            // These paint copies keep this thread's per-stroke width changes away from the paints
            // onDraw uses.
            val linePaint = Paint(brushPaint)
            val clearLinePaint = Paint(eraserPaint)
            val dotPaint = Paint(brushDotPaint)
            val clearDotPaint = Paint(eraserDotPaint)
            shownStrokes.forEach { stroke ->
                stroke.shapes.forEach { shape ->
                    if (shape is Line) {
                        val paint = if (stroke.mode == BrushMode.ERASE) clearLinePaint else linePaint
                        paint.strokeWidth = stroke.size * 2
                        resultCanvas.drawLine(shape.startX, shape.startY, shape.endX, shape.endY, paint)
                    } else if (shape is Point) {
                        val paint = if (stroke.mode == BrushMode.ERASE) clearDotPaint else dotPaint
                        resultCanvas.drawCircle(shape.startX, shape.startY, shape.radius, paint)
                    }
                }
            }
            // Resets the scale so the source bitmap is drawn 1:1 over the full result.
            resultCanvas.setMatrix(null)
            // SRC_IN keeps the source only where the replayed mask has alpha, and with that alpha,
            // so erased areas come out transparent.
            resultCanvas.drawBitmap(source, 0f, 0f, Paint().apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                isAntiAlias = true
            })
            result
        }
    }

    override fun onDraw(canvas: Canvas) {
        // After the image is drawn, the mask canvas is cleared to transparent and the whole mask
        // is rebuilt from scratch on every frame.
        super.onDraw(canvas)
        // Build offscreen mask canvas with bitmap and strokes
        maskCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        maskBitmap?.let { maskCanvas?.drawBitmap(it, null, canvasBounds, bitmapPaint) }
        // Strokes are replayed in the order they were made, so an erase made after a paint stroke
        // removes it.
        strokes.forEach { stroke ->
            stroke.shapes.forEach { shape ->
                val size = stroke.size
                val mode = stroke.mode
                if (shape is Line) {
                    val paint = if (mode == BrushMode.ERASE) eraserPaint else brushPaint
                    paint.strokeWidth = size * 2
                    maskCanvas?.drawLine(
                        shape.startX,
                        shape.startY,
                        shape.endX,
                        shape.endY, paint
                    )
                } else if (shape is Point) {
                    val paint = if (mode == BrushMode.ERASE) eraserDotPaint else brushDotPaint
                    paint.strokeWidth = size * 2
                    maskCanvas?.drawCircle(
                        shape.startX,
                        shape.startY,
                        shape.radius,
                        paint
                    )
                }
            }
        }

        // Draw cutout bitmap with the DST_IN paint
        val bmp = cutoutBitmap
        // Nothing is composited until there is a mask or at least one stroke.
        if ((maskBitmap != null || strokes.isNotEmpty()) && bmp != null) {
            canvas.drawBitmap(bmp, imageBounds.left, imageBounds.top, dstInPaint)
        }

        // Draw cursor indicator
        if (lastTouch.x != 0f && lastTouch.y != 0f) {
            val cx = lastTouch.x
            val cy = lastTouch.y
            canvas.drawCircle(cx, cy, brushSize, cursorFillPaint)
            canvas.drawCircle(cx, cy, brushSize, cursorRingPaint.apply {
                // Ring width scales inversely with scale
                strokeWidth = circleStrokeWidth / scale
            })
        }
    }
}
