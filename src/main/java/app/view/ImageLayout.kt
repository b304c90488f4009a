/*
 * Shows one ImageView centered and stretched across a RelativeLayout. Every constructor calls
 * initView, which builds, sizes and adds the view, so the lateinit field is set before
 * getMainImage or destroy can run. destroy clears the drawable and detaches the view, but
 * getMainImage still returns that same detached view afterwards.
 */
package app.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

class ImageLayout : RelativeLayout {
    private lateinit var imageView: ImageView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(
        context,
        attributeSet,
        i
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        imageView = ImageView(context)
        // -1 is MATCH_PARENT for both width and height.
        val layoutParams = LayoutParams(-1, -1)
        layoutParams.addRule(CENTER_IN_PARENT)
        imageView.layoutParams = layoutParams
        imageView.adjustViewBounds = true
        addView(imageView)
        requestLayout()
    }

    internal fun getMainImage(): ImageView {
        return imageView
    }

    fun destroy() {
        imageView.setImageDrawable(null)
        // The parent is null if the view was already removed, so a second destroy call does
        // nothing more.
        if (imageView.parent != null) {
            (imageView.parent as ViewGroup).removeView(imageView)
        }
    }
}
