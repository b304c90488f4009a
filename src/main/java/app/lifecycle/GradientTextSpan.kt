package app.lifecycle

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/** Paints the spanned text with a horizontal gradient from startColor to endColor across width. */
class GradientTextSpan(
    private val startColor: Int,
    private val endColor: Int,
    private val width: Int,
    private val lineHeight: Int,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint) {
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), lineHeight.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
    }
}
