package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * The GPU preview of the editor canvas. A null filter shows the image as it is; refresh redraws
 * after a filter's values were changed in place.
 */
class SnapGPUImageView(context: Context, attrs: AttributeSet?) : GPUImageView(context, attrs) {
    override fun setFilter(filter: GPUImageFilter?) {
        super.setFilter(filter ?: GPUImageFilter())
    }

    fun refresh() {
        requestRender()
    }
}
