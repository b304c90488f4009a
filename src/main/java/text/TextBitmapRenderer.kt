package text

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import java.util.Locale

/**
 * Draws a text layer's TextItem into a bitmap [width] px wide: the text wraps at that width, with
 * the item's font, size, colour, spacing, alignment and background, as the text layer shows it.
 */
object TextBitmapRenderer {
    fun render(item: TextItem, context: Context, width: Int): Bitmap {
        val resources = context.resources
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, item.textSize, resources.displayMetrics)
            color = item.textColor
            letterSpacing = item.characterSpacing
            typeface = try {
                Typeface.create(ResourcesCompat.getFont(context, item.font), item.textStyle)
            } catch (e: Exception) {
                Typeface.defaultFromStyle(item.textStyle)
            }
        }
        val text = if (item.allCaps) item.text.uppercase(Locale.ROOT) else item.text
        val layoutWidth = width.coerceAtLeast(1)
        val alignment = when (item.gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.START, Gravity.LEFT -> Layout.Alignment.ALIGN_NORMAL
            Gravity.END, Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_CENTER
        }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, layoutWidth)
            .setAlignment(alignment)
            .setLineSpacing(0f, item.lineSpacing)
            .setIncludePad(true)
            .build()
        val bitmap = Bitmap.createBitmap(layoutWidth, layout.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(item.backgroundColor)
        layout.draw(canvas)
        return bitmap
    }
}
