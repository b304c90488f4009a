/*
 * Draws its image and then erases the pixels covered by maskBitmap. DST_OUT keeps the destination
 * only where the mask is transparent, so opaque areas of the mask become see-through. The mask is
 * stretched over maskBounds, which onSizeChanged sets to the view's full size, and setting
 * maskBitmap triggers a redraw.
 */
package ixvelio.app.remove.screen.skywizard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

internal class SkyWizardImageView : AppCompatImageView {


    companion object {
        /** The composite operation used to apply the mask. */
        private val PORTER_DUFF_MODE = PorterDuff.Mode.DST_OUT

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // DST_OUT needs an offscreen layer, so it erases only this view's pixels and not whatever
        // lies beneath the view.
        setLayerType(View.LAYER_TYPE_HARDWARE, null) // enable GPU acceleration
    }


    var maskBitmap: Bitmap? = null
        set(value) {
            field = value
            this.invalidate()
        }

    private val paint = Paint().apply {
        this.xfermode = PorterDuffXfermode(PORTER_DUFF_MODE)
        this.isAntiAlias = true
    }

    private val maskBounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maskBitmap?.let { canvas.drawBitmap(it, null, maskBounds, paint) }
    }

    override fun onSizeChanged(width: Int, height: Int, oldwidth: Int, oldheight: Int) {
        super.onSizeChanged(width, height, oldwidth, oldheight)
        // Left and top stay 0, so the bounds span 0..width by 0..height.
        maskBounds.right = width.toFloat()
        maskBounds.bottom = height.toFloat()
    }
}
