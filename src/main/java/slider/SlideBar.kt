package slider

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import ixvelio.app.remove.screen.colorpicker.ColorPickerView

/**
 * A horizontal bar of the colour picker with a round selector. The bar paints the gradient that
 * fillPaint builds from color, the picker's pure colour; selectorPosition runs from 0 at the left
 * end to 1 at the right end, and computeColor turns it into the colour the bar stands for.
 */
abstract class SlideBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var colorPickerView: ColorPickerView? = null
    var color: Int = Color.WHITE
    var selectorPosition: Float = 1f
    val selectorSize: Int = (resources.displayMetrics.density * 20).toInt()
    val selector: ImageView = ImageView(context)
    private val colorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = Color.LTGRAY
    }

    init {
        setWillNotDraw(false)
        selector.setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
            setStroke((resources.displayMetrics.density * 2).toInt(), Color.DKGRAY)
        })
        addView(selector, LayoutParams(selectorSize, selectorSize, Gravity.CENTER_VERTICAL))
    }

    abstract fun computeColor(): Int

    /** Puts the selector at its starting place once the bar has a size. */
    abstract fun layoutSelector()

    abstract fun fillPaint(colorPaint: Paint)

    /** Rebuilds the gradient from the picker's current pure colour. */
    fun refreshColor() {
        colorPickerView?.let { color = it.pureColor }
        if (width > 0 && height > 0) fillPaint(colorPaint)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), colorPaint)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), borderPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        if (w > 0 && h > 0) {
            fillPaint(colorPaint)
            if (oldW == 0) layoutSelector() else moveSelector(selectorPosition * w)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width <= 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val x = event.x.coerceIn(0f, width.toFloat())
                selectorPosition = x / width
                moveSelector(x)
                colorPickerView?.fireColorChanged()
            }
        }
        return true
    }

    private fun moveSelector(x: Float) {
        selector.x = (x - selectorSize / 2f).coerceIn(0f, (width - selectorSize).toFloat().coerceAtLeast(0f))
    }
}
