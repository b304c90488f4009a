package ixvelio.app.remove.screen.colorpicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.bridge.FragmentResultSender

/**
 * The round color wheel of the color picker; FragmentResultSender.clampPointToRadius keeps a
 * touched point inside its circle (the smaller half of its width and height).
 * The angle picks the hue and the distance from the centre the saturation: that is pureColor.
 * The attached bars then set brightness and alpha, and the listener gets the resulting colour.
 */
class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var alphaSlideBar: AlphaSlideBar? = null
    var brightnessSlideBar: BrightnessSlideBar? = null
    var pureColor: Int = Color.WHITE
    var selectedColor: Int = Color.WHITE
    private var listener: ((Int) -> Unit)? = null
    private val huePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val saturationPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density * 2
        color = Color.WHITE
    }
    private var selectedPoint: Point? = null

    fun setColorPickerViewListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /** Recomputes the colour from the wheel and the bars and hands it to the listener. */
    fun fireColorChanged() {
        selectedColor = brightnessSlideBar?.computeColor() ?: alphaSlideBar?.computeColor() ?: pureColor
        listener?.invoke(selectedColor)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        val radius = minOf(w, h) / 2f
        if (radius <= 0f) return
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf((360 - it * 60) % 360f, 1f, 1f)) }
        huePaint.shader = SweepGradient(w / 2f, h / 2f, hues, null)
        saturationPaint.shader = RadialGradient(w / 2f, h / 2f, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, huePaint)
        canvas.drawCircle(width / 2f, height / 2f, radius, saturationPaint)
        selectedPoint?.let { canvas.drawCircle(it.x.toFloat(), it.y.toFloat(), resources.displayMetrics.density * 8, selectorPaint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val radius = minOf(width, height) / 2f
        if (radius <= 0f) return false
        val point = FragmentResultSender.clampPointToRadius(this, Point(event.x.toInt(), event.y.toInt()))
        val dx = point.x - width / 2f
        val dy = point.y - height / 2f
        val hue = ((Math.toDegrees(Math.atan2(-dy.toDouble(), dx.toDouble())) + 360) % 360).toFloat()
        val saturation = (Math.hypot(dx.toDouble(), dy.toDouble()) / radius).toFloat().coerceIn(0f, 1f)
        pureColor = Color.HSVToColor(floatArrayOf(hue, saturation, 1f))
        selectedPoint = point
        alphaSlideBar?.refreshColor()
        brightnessSlideBar?.refreshColor()
        fireColorChanged()
        invalidate()
        return true
    }
}
