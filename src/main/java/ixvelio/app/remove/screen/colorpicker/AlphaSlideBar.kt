/*
 * Draws a horizontal slider for choosing the opacity of the current color. A checkerboard backdrop
 * is cached in a bitmap whenever the view is resized, and the gradient painted by the base class
 * is drawn on top of it. The selector position, from 0 to 1, becomes the alpha channel of the hue,
 * saturation and value taken from the current color.
 */
package ixvelio.app.remove.screen.colorpicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.createBitmap
import app.ui.widget.CheckerboardDrawable
import slider.SlideBar

class AlphaSlideBar(context: Context, attrs: AttributeSet?) : SlideBar(context, attrs) {

    private val checkerboard = CheckerboardDrawable()
    private var bitmap: Bitmap? = null

    override fun computeColor(): Int {
        val hsv = FloatArray(3).also { Color.colorToHSV(color, it) }
        // The selector position scales to alpha, so 0.5 gives 127. The original alpha is replaced,
        // because the HSV array holds only hue, saturation and value.
        return Color.HSVToColor((selectorPosition * 255).toInt(), hsv)
    }

    override fun layoutSelector() {
        // Starts the selector at the right end, which is the fully opaque side of the gradient.
        selector.x = (measuredWidth - selectorSize).toFloat()
    }

    override fun fillPaint(colorPaint: Paint) {
        val hsv = FloatArray(3).also { Color.colorToHSV(color, it) }
        val color0 = Color.HSVToColor(0, hsv)
        val color1 = Color.HSVToColor(255, hsv)
        // The gradient runs diagonally from corner to corner, from fully transparent to fully
        // opaque, and keeps the same hue throughout.
        colorPaint.shader = LinearGradient(
            0f, 0f,
            measuredWidth.toFloat(), measuredHeight.toFloat(),
            color0, color1,
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The checkerboard must be drawn before super.onDraw so that the translucent gradient
        // shows it through. This relies on onSizeChanged having already built the bitmap.
        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        if (w > 0 && h > 0) {
            // The backdrop is rebuilt on every non-empty resize so that it matches the new width
            // and height. Zero-sized updates keep the previous bitmap.
            bitmap = createBitmap(w, h).also {
                it.applyCanvas {
                    checkerboard.setBounds(0, 0, width, height)
                    checkerboard.draw(this)
                }
            }
        }
    }
}
