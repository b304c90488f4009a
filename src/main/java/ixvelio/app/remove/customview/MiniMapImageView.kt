package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import ixvelio.app.remove.R

/**
 * Magnifier shown while drawing: a zoomed copy of the area under the finger, with the brush circle
 * drawn over it. It stays hidden until the first showMagnifier and while edit mode is off.
 */
class MiniMapImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var editMode = true
    private var snapshot: Bitmap? = null
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = resources.getDimension(R.dimen.magnifier_circle_stroke_width)
    }

    /** Edit mode off hides the magnifier and keeps it hidden. */
    fun setEditMode(enabled: Boolean) {
        editMode = enabled
        if (!enabled) visibility = View.GONE
    }

    /**
     * Shows source around (x, y), in source's own coordinates, at twice its size; the brush circle
     * of radius is drawn at the centre when showBrush is set.
     */
    fun showMagnifier(source: View, x: Float, y: Float, radius: Float, showBrush: Boolean) {
        if (!editMode) return
        visibility = View.VISIBLE
        if (width <= 0 || height <= 0) return
        val bitmap = snapshot?.takeIf { it.width == width && it.height == height }
            ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { snapshot = it }
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        canvas.save()
        canvas.translate(width / 2f, height / 2f)
        canvas.scale(ZOOM, ZOOM)
        canvas.translate(-x, -y)
        source.draw(canvas)
        canvas.restore()
        if (showBrush) {
            canvas.drawCircle(width / 2f, height / 2f, radius * ZOOM, circlePaint)
        }
        setImageBitmap(bitmap)
    }

    private companion object {
        const val ZOOM = 2f
    }
}
