package layerview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.core.graphics.drawable.toBitmap
import app.layer.LayerWrapperView
import coil.imageLoader
import coil.request.ImageRequest
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.menu.click.EditorMenuItem

/**
 * Image layer of the editor preview: loads the item's image (the auto-light version while that is
 * on) and shows it with the item's shadow, outline and adjustments. A graphic with a colour is
 * drawn in that colour.
 */
class ImageLayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LayerWrapperView(context, attrs, defStyleAttr) {

    override fun bindItem(item: EditorMenuItem) {
        val imageItem = item as EditorMenuImageItem
        val uri = if (imageItem.isAutoLightOn && imageItem.autoLightUri != null) imageItem.autoLightUri else imageItem.uri
        val request = ImageRequest.Builder(context)
            .data(uri)
            .allowHardware(false)
            .target { drawable ->
                val bitmap = drawable.toBitmap()
                setWrapperBitmap(imageItem.color?.let { tint(bitmap, Color.parseColor(it)) } ?: bitmap)
            }
            .build()
        context.imageLoader.enqueue(request)
    }

    private fun tint(source: Bitmap, color: Int): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        Canvas(result).drawBitmap(source, 0f, 0f, paint)
        return result
    }
}
