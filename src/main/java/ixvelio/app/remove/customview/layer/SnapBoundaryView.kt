/*
 * Draws a white frame made of a stroked rectangle inset from the edges by spacing and a filled
 * circle of handleRadius at each corner. When showArrows is true it also draws a short filled bar
 * centred on each side. Sizes start as dp defaults and attributes override them in init.
 * drawingRect is rebuilt when spacing is set and on layout, so onDraw only reads stored values.
 */
package ixvelio.app.remove.customview.layer

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.serialization.dpToPx
import ixvelio.app.remove.R
import kotlin.math.max

class SnapBoundaryView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {

    private val strokePaint: Paint
    private val fillPaint: Paint
    private val arrowPaint: Paint

    private var strokeWidth: Float
    private var handleRadius: Float
    private val arrowLength: Float
    private val arrowWidth: Float
    /**
     * The setter never stores less than handleRadius: a radius of 4 and a request of 2 store 4.
     * The 0f initializer writes the field without going through the setter.
     */
    var spacing: Float = 0f
        set(value) {
            field = max(handleRadius, value)
            updateDrawingRect()
        }

    var showArrows = true

    init {
        strokeWidth = dpToPx(context, 1.5f)
        // This has to come before the spacing assignment, whose setter reads handleRadius and
        // gives drawingRect its first value while width and height are still 0.
        handleRadius = dpToPx(context, 4f)
        spacing = handleRadius

        arrowLength = dpToPx(context, 16f)
        arrowWidth = dpToPx(context, 3f)
        showArrows = true

        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.BoundaryView,
            0, 0,
        )

        try {
            applyAttributes(ta)
        } finally {
            ta.recycle()
        }

        strokePaint = Paint().apply {
            color = Color.WHITE
            this.strokeWidth = this@SnapBoundaryView.strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        fillPaint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        arrowPaint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * Reads raw positions 4, 0, 2 and 3 of the styleable array, and each falls back to the current
     * value when the attribute is absent.
     */
    private fun applyAttributes(ta: TypedArray) {
        showArrows = ta.getBoolean(
            4,
            true,
        )

        strokeWidth = ta.getDimension(
            0,
            strokeWidth,
        )

        // Spacing is clamped with the previous radius before the new radius is applied
        val radius = ta.getDimension(
            2,
            handleRadius,
        )
        // Take an old radius of 4, an attribute radius of 10 and no spacing attribute. Spacing
        // becomes 4, the radius becomes 10, and the read below yields 4, which the setter raises
        // to 10.
        spacing = handleRadius
        handleRadius = radius

        spacing = ta.getDimension(
            3,
            spacing,
        )
    }

    private lateinit var drawingRect: RectF

    /**
     * Fills an axis-aligned rect of width by height centred on center, so the bar straddles the
     * frame line.
     */
    private fun drawArrow(canvas: Canvas, center: PointF, width: Float, height: Float) {
        val rect = RectF(
            center.x - width / 2,
            center.y - height / 2,
            center.x + width / 2,
            center.y + height / 2,
        )

        canvas.drawRect(rect, arrowPaint)
    }

    private fun updateDrawingRect() {
        // Uses local coordinates, independent of the view's position and translation,
        // to inset the rect by spacing; with spacing 4 in a 100 by 60 view
        // the rect is 4,4 to 96,56.
        drawingRect = RectF(
            spacing,
            spacing,
            width - spacing,
            height - spacing,
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        strokePaint.strokeWidth = strokeWidth
        canvas.drawRect(
            drawingRect,
            strokePaint,
        )

        val corners = drawingRect.let {
            listOf(
                PointF(it.left, it.top), // Top-left
                PointF(it.right, it.top), // Top-right
                PointF(it.left, it.bottom), // Bottom-left
                PointF(it.right, it.bottom), // Bottom-right
            )
        }


        // With spacing at its minimum, handleRadius, each circle just touches two edges of the
        // view.
        corners.forEach { pos ->
            canvas.drawCircle(
                pos.x,
                pos.y,
                handleRadius,
                fillPaint,
            )
        }

        if (showArrows) {
            drawingRect.let {
                // Top and bottom bars are arrowLength wide and arrowWidth tall, 16 by 3 dp by
                // default, and the side bars below swap the two.
                drawArrow(
                    canvas,
                    PointF((it.left + it.right) / 2, it.top),
                    arrowLength,
                    arrowWidth,
                )

                drawArrow(
                    canvas,
                    PointF((it.left + it.right) / 2, it.bottom),
                    arrowLength,
                    arrowWidth,
                )

                drawArrow(
                    canvas,
                    PointF(it.left, (it.top + it.bottom) / 2),
                    arrowWidth,
                    arrowLength,
                )

                drawArrow(
                    canvas,
                    PointF(it.right, (it.top + it.bottom) / 2),
                    arrowWidth,
                    arrowLength,
                )
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Replaces the rect built in init at size 0 with one based on the laid-out width and
        // height.
        updateDrawingRect()
    }
}
