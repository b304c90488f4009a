/*
 * Draws a selection frame for a layer: a stroked rectangle inset from the view edges, a filled dot
 * at each corner, and optionally two rounded resize handles centered on the left and right edges.
 * Border width, corner radius and spacing come from styled attributes in init. The frame rectangle
 * is recomputed whenever spacing changes and on every layout. While handles are shown, touch
 * events only record which handle a press started on. onDraw uses those flags to fill the pressed
 * handle with the accent color instead of white, and every event still goes to the View's default
 * handling.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.preview.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import ixvelio.app.remove.R
import prefs.dpToPx
import kotlin.math.max
import kotlin.math.min

class LayerBoundaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    /**
     * Recomputed by updateDrawingRect; it is first set during init, when width and height are
     * still 0, and set again on each layout.
     */
    lateinit var drawingRect: RectF
    lateinit var borderPaint: Paint
    lateinit var cornerPaint: Paint
    var borderWidth = dpToPx(1.5f).toFloat()
    /**
     * setSpacing keeps it no smaller than the cornerRadius current at that call, which keeps the
     * corner dots and handles, centered on the frame edges, inside the view bounds.
     */
    private var spacing = dpToPx(4f).toFloat()
    var cornerRadius = dpToPx(4f).toFloat()

    /**
     * When false, onDraw skips the handles and onTouchEvent leaves the pressed flags untouched.
     */
    var showResizeHandles: Boolean = false
    var leftHandlePressed: Boolean = false
    var rightHandlePressed: Boolean = false

    private fun getColor() = ContextCompat.getColor(context, R.color.blue)

    companion object {
        private fun createFillPaint(color: Int): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.color = color
                style = Paint.Style.FILL
                isAntiAlias = true
            }
        }

        // The rectangle is widened by 10 pixels on every side, so slightly missed touches on a
        // thin handle still count.
        private fun isTouchInsideRect(rect: RectF, touchX: Float, touchY: Float): Boolean {
            val torlerance = 10f
            return touchX in (rect.left - torlerance)..(rect.right + torlerance) &&
                touchY in (rect.top - torlerance)..(rect.bottom + torlerance)
        }
    }

    /**
     * Half the handle height: half of the height left after removing two corner radii, capped at
     * 16dp. For example, a 100px tall view with a 10px radius gives (100 - 20) / 2 = 40, so the
     * handle is 80px tall unless 16dp is under 40px.
     */
    private fun getHalfResizeViewHeight(): Int {
        return min(
            (height - 2 * cornerRadius.toInt()) / 2,
            dpToPx(16f)
        )
    }

    /**
     * The handle is 2 * cornerRadius wide and is centered on the frame's left edge at mid-height.
     */
    private fun getLeftResizeRect(): RectF {
        val resizeHeight = getHalfResizeViewHeight()
        val backgroundRect = drawingRect
        val leftX = backgroundRect.left
        val topY = backgroundRect.top
        val bottomY = backgroundRect.bottom

        val centerX = leftX
        val centerY = (topY + bottomY) / 2

        return RectF(
            centerX - cornerRadius,
            centerY - resizeHeight,
            centerX + cornerRadius,
            centerY + resizeHeight
        )
    }

    /**
     * Mirrors getLeftResizeRect on the frame's right edge.
     */
    private fun getRightResizeRect(): RectF {
        val resizeHeight = getHalfResizeViewHeight()
        val backgroundRect = drawingRect
        val topY = backgroundRect.top
        val rightX = backgroundRect.right
        val bottomY = backgroundRect.bottom

        val centerX = rightX
        val centerY = (topY + bottomY) / 2

        return RectF(
            centerX - cornerRadius,
            centerY - resizeHeight,
            centerX + cornerRadius,
            centerY + resizeHeight
        )
    }

    private fun setSpacing(spacing: Float) {
        // Example: with a 6px radius, a requested spacing of 2px becomes 6px, while 10px stays
        // 10px.
        this.spacing = max(cornerRadius, spacing)
        updateDrawingRect()
    }

    init {
        // Order matters here. The first setSpacing clamps the default spacing against the default
        // radius. The new radius is stored next, and only then is the attribute spacing clamped
        // against it. Attributes are read by index 0, 2 and 3, and absent ones keep the current
        // values.
        context.obtainStyledAttributes(attrs, R.styleable.SnapBoundaryAttrs, 0, 0).apply {
            try {
                borderWidth = getDimension(0, borderWidth)
                val radius = getDimension(2, cornerRadius)
                setSpacing(spacing)
                cornerRadius = radius
                setSpacing(getDimension(3, spacing))
            } finally {
                recycle()
            }
        }

        // Builds both paints; onDraw relies on them being set here.
        setColor(getColor())
    }

    /**
     * Replaces the stroke paint for the frame, using the current borderWidth, and the fill paint
     * for the corner dots; handle paints are created separately in onDraw.
     */
    fun setColor(colorSegment: Int) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = colorSegment
            strokeWidth = this@LayerBoundaryView.borderWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        borderPaint = paint
        cornerPaint = createFillPaint(colorSegment)
    }

    /**
     * The rectangle is in the view's own coordinates, shifted inward by spacing on every side.
     */
    fun updateDrawingRect() {
        drawingRect = RectF(
            spacing,
            spacing,
            width - spacing,
            height - spacing
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Refreshes the stroke width so that a borderWidth changed after setColor takes effect.
        borderPaint.strokeWidth = borderWidth
        val backgroundRect = drawingRect
        canvas.drawRect(backgroundRect, borderPaint)
        // The dots are centered on the frame's corners, so each one extends outside the stroked
        // rectangle.
        canvas.drawCircle(
            backgroundRect.left,
            backgroundRect.top,
            cornerRadius,
            cornerPaint
        )
        canvas.drawCircle(
            backgroundRect.right,
            backgroundRect.top,
            cornerRadius,
            cornerPaint
        )
        canvas.drawCircle(
            backgroundRect.left,
            backgroundRect.bottom,
            cornerRadius,
            cornerPaint
        )
        canvas.drawCircle(
            backgroundRect.right,
            backgroundRect.bottom,
            cornerRadius,
            cornerPaint
        )
        if (showResizeHandles) {
            val corners = dpToPx(8f).toFloat()
            // A pressed handle takes the accent color; otherwise it is white.
            val leftScaleColor = if (leftHandlePressed) getColor() else Color.WHITE
            val rightScaleColor = if (rightHandlePressed) getColor() else Color.WHITE
            canvas.drawRoundRect(
                getLeftResizeRect(),
                corners,
                corners,
                createFillPaint(leftScaleColor)
            )
            canvas.drawRoundRect(
                getRightResizeRect(),
                corners,
                corners,
                createFillPaint(rightScaleColor)
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Keeps the frame matched to the new size, since updateDrawingRect reads width and height.
        updateDrawingRect()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!showResizeHandles) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Both handles are tested independently, so on a very narrow view where the
                // widened handle rectangles overlap, one press can mark both.
                leftHandlePressed = isTouchInsideRect(getLeftResizeRect(), event.x, event.y)
                rightHandlePressed = isTouchInsideRect(getRightResizeRect(), event.x, event.y)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                leftHandlePressed = false
                rightHandlePressed = false
            }
        }

        // The default handling's result is returned in every case, including while handles are
        // shown.
        return super.onTouchEvent(event)
    }
}
