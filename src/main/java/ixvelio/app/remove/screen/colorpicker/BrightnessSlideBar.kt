/*
 * Draws a slider for the brightness (HSV value) of the current color. Its gradient runs from black
 * to the full-brightness form of the hue. The resulting color takes its value from the selector
 * position. When the picker also has an alpha bar, the result also takes its alpha from that bar.
 */
package ixvelio.app.remove.screen.colorpicker

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import slider.SlideBar

class BrightnessSlideBar(context: Context, attrs: AttributeSet?) : SlideBar(context, attrs) {

    override fun computeColor(): Int {
        val hsv = FloatArray(3).also { Color.colorToHSV(color, it) }
        // The selector position from 0 to 1 replaces the HSV value directly.
        hsv[2] = selectorPosition
        return if (colorPickerView?.alphaSlideBar != null) {
            // The alpha bar's position scales to 0–255, so 0.4 gives 102. Without an alpha bar,
            // HSVToColor(hsv) returns an opaque color.
            val alpha = (colorPickerView!!.alphaSlideBar!!.selectorPosition * 255).toInt()
            Color.HSVToColor(alpha, hsv)
        } else {
            Color.HSVToColor(hsv)
        }
    }

    override fun layoutSelector() {
        selector.x = (measuredWidth - selectorSize).toFloat()
    }

    override fun fillPaint(colorPaint: Paint) {
        val hsv = FloatArray(3).also { Color.colorToHSV(color, it) }
        // Value 0 is always black, whatever the hue, and value 1 is the brightest form of the hue
        // at its current saturation.
        hsv[2] = 0f
        val color0 = Color.HSVToColor(hsv)
        hsv[2] = 1f
        val color1 = Color.HSVToColor(hsv)
        colorPaint.shader = LinearGradient(
            0f, 0f,
            width.toFloat(), height.toFloat(),
            color0, color1,
            Shader.TileMode.CLAMP
        )
    }
}
