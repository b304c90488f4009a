/*
 * Keeps the selection overlay's state in public fields and setters, and almost every setter calls
 * invalidate so the next onDraw reflects the change. Drawing order matters: the detection boxes
 * and mask images go first, and the brush layer goes last on top. The brush layer is brushBitmap,
 * which initBrushBitmap creates once canvasBounds has a size. Each onDraw clears that layer and
 * replays the whole action list, so the strokes shown always match the current list. Minus actions
 * erase through CLEAR paints instead of being removed from the list.
 */
package ixvelio.app.remove.screen.removeobj.brushview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.brush.BrushAction
import app.brush.BrushType
import app.brush.LineShape
import app.brush.PointShape
import app.editor.ui.AutoAiTab
import app.editor.ui.MaskMode
import errors.LayoutException
import app.image.loadBitmap
import app.logging.AppLogger
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.DetectObjectModel
import util.dpToPx

/**
 * Draws detection outlines, selected mask layers, text and wire masks, then replays the brush
 * actions into the brush bitmap and draws it.
 */
class SnapDrawingView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    @JvmField var brushActions: List<BrushAction>? = null

    private val outlinePaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.blue)
        style = Paint.Style.STROKE
        strokeWidth =3f
    }
    private val textMaskPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 3f
        // The SRC_ATOP color filter turns every visible pixel red while keeping its alpha, so any
        // mask image appears as a red silhouette of its shape.
        colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP)
    }

    private val strokePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.red)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    private val fillPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.red)
        style = Paint.Style.FILL
        strokeWidth = 1f
        isAntiAlias = true
    }
    /**
     * CLEAR makes the covered pixels fully transparent whatever the color, so minus strokes cut
     * holes in the brush bitmap instead of painting.
     */
    private val eraserStrokePaint = Paint().apply {
        this.color = android.graphics.Color.TRANSPARENT
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val eraserFillPaint = Paint().apply {
        this.color = android.graphics.Color.TRANSPARENT
        style = Paint.Style.FILL
        strokeWidth = 1f
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * The white outline is used for lasso paths that are not closed, for both plus and minus.
     */
    private val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        style = Paint.Style.STROKE
        strokeWidth = 2.dpToPx(context)
    }

    private val redFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.red)
        style = Paint.Style.FILL
        strokeWidth = 2.dpToPx(context) // Width of the border
    }

    private val eraserDotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.TRANSPARENT
        style = Paint.Style.FILL
        strokeWidth = 2.dpToPx(context) // Width of the border
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    @JvmField var brushBitmap: Bitmap? = null
    private var textBitmap: Bitmap? = null
    private var wireBitmap: Bitmap? = null
    private var wireMaskVisible: Boolean = false
    private var textMaskVisible: Boolean = false
    /**
     * When true, text and wire masks are hidden unless autoMode is AUTO.
     */
    @JvmField var restoreMode = false
    @JvmField var toggleMaskSelect: ((String, Boolean) -> Unit)? = null
    private var onBrushChange: (() -> Unit)? = null

    /**
     * Example: TEXT tab, mask visible and loaded, restoreMode true and autoMode MANUAL gives
     * false; switching autoMode to AUTO gives true.
     */
    fun isTextMaskActive() = autoAiTab == AutoAiTab.TEXT && textMaskVisible && textBitmap != null && (!restoreMode || autoMode == MaskMode.AUTO)
    fun isWireMaskActive() = autoAiTab == AutoAiTab.WIRE && wireMaskVisible && wireBitmap != null && (!restoreMode || autoMode == MaskMode.AUTO)

    @JvmField var canvasBounds: RectF = RectF()
    private var brushCanvas: Canvas? = null
    @JvmField val maskMatrix = Matrix()

    /**
     * Detection rectangles keyed by the detected object; onDraw outlines an entry only while its
     * requiredMaskId is absent from selectedMaskIds.
     */
    @JvmField val minimaskRects = hashMapOf<DetectObjectModel, RectF>()
    /**
     * Mask id to a pair of image path for loadBitmap and destination rect; an entry with either
     * half null is skipped when drawing.
     */
    @JvmField val masksById = linkedMapOf<String, Pair<String?, RectF?>>()
    @JvmField val selectedMaskIds = linkedSetOf<String>()
    private var autoAiTab = AutoAiTab.OBJECTS
    @JvmField var autoMode = MaskMode.MANUAL

    /**
     * Returns null whenever the action list is null or empty, even if the bitmap holds leftover
     * pixels.
     */
    fun getBrushBitmap(): Bitmap? = if (brushActions.isNullOrEmpty()) null else brushBitmap

    fun getMaskSelectedIds(): List<String> = maskSelectedIds

    fun getOnBrushChange() = onBrushChange

    fun getToggleMaskSelect() = toggleMaskSelect

    /**
     * These ids decide which mask images onDraw draws, in list order, and getMaskSelectedIds
     * returns this list; selectedMaskIds only hides outlines.
     */
    @JvmField val maskSelectedIds = arrayListOf<String>()

    /**
     * Width and height are truncated to whole pixels, so a bound 0.6 wide counts as zero and the
     * method logs and keeps any previous bitmap. The bitmap is sized once, so a later change to
     * canvasBounds leaves it at the old size until this runs again.
     */
    fun initBrushBitmap() {
        if (canvasBounds.width().toInt() == 0 || canvasBounds.height().toInt() == 0) {
            val e = LayoutException()
            AppLogger.tag("LogService")
            AppLogger.error(e, "Image hasn't been laid out yet")
            return
        }
        val bitmap = Bitmap.createBitmap(canvasBounds.width().toInt(), canvasBounds.height().toInt(), Bitmap.Config.ARGB_8888)
        brushCanvas = Canvas(bitmap)
        brushBitmap = bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Outlines appear only in AUTO mode; the 8-pixel corner radius is in canvas pixels.
        if (autoMode == MaskMode.AUTO) {
            val roundRadius = 8f
            minimaskRects.forEach {
                if (!selectedMaskIds.contains(it.key.requiredMaskId)) {
                    canvas.drawRoundRect(
                        it.value,
                        roundRadius,
                        roundRadius,
                        outlinePaint
                    )
                }
            }
        }

        // loadBitmap runs for each selected id on every draw. alpha is the View's own property, so
        // 0.4 applies to everything this view draws, not to this bitmap alone.
        maskSelectedIds.forEach {
            masksById[it]?.run {
                if (first != null && second != null) {
                    val maskBitmap = context.loadBitmap(first!!)
                    alpha = 0.4f
                    canvas.drawBitmap(maskBitmap, null, second!!, textMaskPaint)
                }
            }
        }

        if (isTextMaskActive() && textBitmap != null) {
            alpha = 0.4f
            canvas.drawBitmap(textBitmap!!, null, canvasBounds, textMaskPaint)
        }
        if (isWireMaskActive() && wireBitmap != null) {
            alpha = 0.4f
            canvas.drawBitmap(wireBitmap!!, null, canvasBounds, textMaskPaint)
        }

        brushCanvas?.run {
            // Clear cached bitmap
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY)
        }

        brushActions?.forEach { brushAction ->
            when (brushAction.brushType) {
                // pathPoints must not be empty, since first() throws on an empty list. A plus
                // lasso whose first and last points are equal is filled red; any other is outlined
                // in white.
                BrushType.LASSO_PLUS -> {
                    // A path that ends where it started is drawn as a dot
                    if (brushAction.pathPoints.first() == brushAction.pathPoints.last()) {
                        brushCanvas?.drawPath(brushAction.path, redFillPaint)
                    } else {
                        brushCanvas?.drawPath(brushAction.path, whitePaint)
                    }
                }
                // A closed minus lasso is cleared out of the brush layer, removing any earlier
                // strokes under it.
                BrushType.LASSO_MINUS -> {
                    if (brushAction.pathPoints.first() == brushAction.pathPoints.last()) {
                        brushCanvas?.drawPath(brushAction.path, eraserDotPaint)
                    } else {
                        brushCanvas?.drawPath(brushAction.path, whitePaint)
                    }
                }
                BrushType.BRUSH_PLUS -> {
                    // Stroke width is twice brushSize, so a size of 15 draws a 30-pixel-wide line.
                    val thickness = brushAction.brushSize
                    strokePaint.apply {
                        strokeWidth = thickness * 2
                    }
                    brushAction.brushShapes.forEach { brushShape ->
                        when (brushShape) {
                            is LineShape -> {
                                with(brushShape) {
                                    brushCanvas?.drawLine(
                                        startX,
                                        startY,
                                        endX,
                                        endY,
                                        strokePaint
                                    )
                                }
                            }
                            is PointShape -> {
                                // The circle uses the shape's radius as is, while
                                // RestoreDrawingView halves it.
                                brushCanvas?.drawCircle(
                                    brushShape.startX,
                                    brushShape.startY,
                                    brushShape.radius,
                                    fillPaint
                                )
                            }
                        }
                    }
                }
                BrushType.BRUSH_MINUS -> {
                    // Uses the same doubled width as plus strokes, so an eraser of one size
                    // removes a stroke of that size.
                    val thickness = brushAction.brushSize
                    eraserStrokePaint.apply {
                        strokeWidth = thickness * 2
                    }
                    brushAction.brushShapes.forEach { brushShape ->
                        when (brushShape) {
                            is LineShape -> {
                                with(brushShape) {
                                    brushCanvas?.drawLine(
                                        startX,
                                        startY,
                                        endX,
                                        endY,
                                        eraserStrokePaint
                                    )
                                }
                            }
                            is PointShape -> {
                                brushCanvas?.drawCircle(
                                    brushShape.startX,
                                    brushShape.startY,
                                    brushShape.radius,
                                    eraserFillPaint
                                )
                            }
                        }
                    }
                }
                else -> {}
            }
        }

        // The bitmap drawn here holds the strokes just replayed above, so a new action shows on
        // this same invalidate.
        brushBitmap?.let {
            alpha = 0.4f
            // The bitmap is drawn at canvasBounds' top-left, so shape coordinates are in bitmap
            // space: a point at (0, 0) lands at canvasBounds.left, canvasBounds.top.
            canvas.drawBitmap(it, canvasBounds.left, canvasBounds.top, fillPaint)
        }
    }

    fun setBrushActions(brushActions: List<BrushAction>) {
        this.brushActions = brushActions
        invalidate()
    }

    /**
     * Only stored here; getOnBrushChange hands it back to callers.
     */
    fun setOnBrushChange(block: (() -> Unit)?) {
        onBrushChange = block
    }

    fun setRestoreMode(isEnable: Boolean) {
        restoreMode = isEnable
        invalidate()
    }

    /**
     * Loads only once: after textBitmap is set, later calls are ignored. An empty string leaves it
     * null, so a later non-empty call can still load.
     */
    fun setTextMask(textMask: String) {
        if (textBitmap != null) return
        textBitmap = textMask.takeIf { it.isNotEmpty() }?.run {
            context.loadBitmap(this)
        }
        invalidate()
    }
    /**
     * Follows the same load-once rule as setTextMask.
     */
    fun setWireMask(wireMask: String) {
        if (wireBitmap != null) return
        wireBitmap = wireMask.takeIf { it.isNotEmpty() }?.run {
            context.loadBitmap(this)
        }
        invalidate()
    }

    fun setTextMaskVisibility(isShow: Boolean) {
        textMaskVisible = isShow
        invalidate()
    }

    fun setWireMaskVisibility(isShow: Boolean) {
        wireMaskVisible = isShow
        invalidate()
    }

    fun setSelectedAutoAiTab(autoAiTab: AutoAiTab) {
        this.autoAiTab = autoAiTab
        invalidate()
    }

    /**
     * Only stored here; getToggleMaskSelect hands it back to callers.
     */
    fun setToggleMaskSelect(block: ((String, Boolean) -> Unit)?) {
        toggleMaskSelect = block
    }

}
