/*
 * Same outline drawing as the edit text, for read-only text. It paints the fill first, then draws
 * the stroke over it in strokeColor with strokeOpacity as alpha. isDrawing swallows invalidate
 * requests raised by setTextColor while onDraw runs.
 */
package ixvelio.app.remove.screen.editor.addtext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class OutlineTextView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatTextView(context, attrs) {
  var strokeColor: Int? = null
  var strokeWidth: Float = 5f
  var strokeOpacity: Float = 100f
  var isDrawing = false

  override fun invalidate() {
    if (isDrawing) return
    super.invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    isDrawing = true

    if (strokeColor != null) {
      // Draw text fill
      paint.style = Paint.Style.FILL
      super.onDraw(canvas)

      // Save original color and apply stroke opacity
      val originalColor = currentTextColor
      paint.style = Paint.Style.STROKE
      paint.strokeWidth = strokeWidth

      // Apply stroke opacity to the color
      val alpha = (strokeOpacity * 2.55).toInt()
      // Opacity 100 maps to alpha 255 and opacity 0 to alpha 0; the stroke color's own alpha byte
      // is masked off first.
      setTextColor((strokeColor!! and 0x00FFFFFF) or (alpha shl 24))
      super.onDraw(canvas)

      // Restore original color
      setTextColor(originalColor)
    } else {
      paint.style = Paint.Style.FILL
      super.onDraw(canvas)
    }

    isDrawing = false
  }
}
