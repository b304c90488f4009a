/*
 * Draws its image and then, unless showOriginalImage is set, fills maskRect with maskColor using
 * overlay blending, with the alpha taken from intensity. The setters for showOriginalImage and
 * maskRect invalidate the view, but intensity and maskColor do not, so changes to them appear only
 * at the next redraw.
 */
package ixvelio.app.remove.screen.skywizard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

internal class SkyWizardFilterAverageColorImageView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Draws into an offscreen software layer, so the overlay rect blends against this view's
        // own pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }


    var showOriginalImage = false
        set(value) {
            field = value
            invalidate()
        }

    @JvmField var intensity = 1f

    var maskColor: Int? = null

    var maskRect: RectF? = null
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
        this.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showOriginalImage) return
        val filterColor = maskColor
        val rect = maskRect
        if (filterColor != null && rect != null) {
            paint.color = filterColor
            // Truncation applies, so an intensity of 0.5 gives alpha 127.
            paint.alpha = (intensity * 255).toInt()
            canvas.drawRect(rect, paint)
        }
    }
}
