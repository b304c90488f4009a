/*
 * Renders a text layer of the editor preview as a bitmap. bindItem stores the item's TextItem and
 * passes the rendered bitmap to the wrapper view. renderText measures the widest line, lays the
 * text out at exactly that width, and paints the background before the text.
 */
package layerview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import app.layer.LayerWrapperView
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.menu.click.EditorMenuItem
import java.util.Locale
import kotlin.math.ceil

/**
 * Text layer of the editor preview: the item's text is drawn into a bitmap (font, size, colour,
 * spacing, alignment and background of the TextItem), which the wrapper then shows with the
 * item's shadow, outline and adjustments.
 */
class TextLayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LayerWrapperView(context, attrs, defStyleAttr) {

    var textItem: TextItem? = null

    override fun bindItem(item: EditorMenuItem) {
        val textItem = (item as EditorMenuTextItem).textItem
        this.textItem = textItem
        setWrapperBitmap(renderText(textItem))
    }

    private fun renderText(item: TextItem): Bitmap {
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            // The size is given in sp and converted to pixels with the display metrics, so 16sp
            // with a scale of 2 becomes 32px.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, item.textSize, resources.displayMetrics)
            color = item.textColor
            letterSpacing = item.characterSpacing
            // If the font resource cannot be loaded, the default typeface is used with the same
            // style.
            typeface = try {
                Typeface.create(ResourcesCompat.getFont(context, item.font), item.textStyle)
            } catch (e: Exception) {
                Typeface.defaultFromStyle(item.textStyle)
            }
        }
        val text = if (item.allCaps) item.text.uppercase(Locale.ROOT) else item.text
        // Width is the widest line, rounded up. For lines measuring 20.3px and 40.6px the width is
        // 41. Empty text still gives width 1.
        val width = text.split('\n').maxOfOrNull { ceil(paint.measureText(it)).toInt() }?.coerceAtLeast(1) ?: 1
        // Only the horizontal bits are compared. Centre, and any value with no horizontal gravity,
        // fall back to centred.
        val alignment = when (item.gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.START, Gravity.LEFT -> Layout.Alignment.ALIGN_NORMAL
            Gravity.END, Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_CENTER
        }
        // The layout width equals the widest line, so nothing wraps, and alignment moves only the
        // shorter lines.
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(alignment)
            .setLineSpacing(0f, item.lineSpacing)
            .setIncludePad(true)
            .build()
        // Bitmap.createBitmap rejects a zero height, so the height is forced to at least 1.
        val bitmap = Bitmap.createBitmap(width, layout.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The background is drawn first so that the text lands on top of it.
        canvas.drawColor(item.backgroundColor)
        layout.draw(canvas)
        return bitmap
    }
}
