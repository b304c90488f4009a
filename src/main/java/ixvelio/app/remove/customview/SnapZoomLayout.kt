/*
 * Takes the full size from both measure specs whatever their mode, then measures every child with
 * exact specs of that size, so each child is as big as the layout.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import ej.m_2

open class SnapZoomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : m_2(context, attrs, 0) {

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)

        // Everything inside should fill
        measureChildren(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
