package paint

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat
import ixvelio.app.remove.R

/**
 * Lazily built paints of the trim bar, chosen by switch index: 5 is the brand-coloured fill of
 * the kept range's top and bottom bars, 6 the dim shade over the trimmed-off parts.
 */
class PaintFactory(private val context: Context, private val index: Int) : () -> Paint {
    override fun invoke(): Paint = when (index) {
        5 -> Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.brand)
        }
        else -> Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.tutorial_dimmed_background)
        }
    }
}
