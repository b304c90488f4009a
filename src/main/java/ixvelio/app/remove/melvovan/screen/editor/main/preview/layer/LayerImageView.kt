/*
 * Displays a layer image and keeps two bitmaps: the untouched source and the one actually shown,
 * which is either the source or a filtered copy of it. Filters run in a coroutine on the view's
 * scope and always start from the source. Only the latest filter job is tracked, and a new filter
 * request or a new image cancels it. Rotation and scale setters mirror their values into
 * initialInfo. The image sizes in initialInfo drive measuring and are merged into transformInfo,
 * which drawContent uses for export.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.preview.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import bitmap.safeRecycle
import extensions.getParentView
import extensions.getPreviewBitmap
import extensions.getTransformInfo
import extensions.setLayoutSize
import extensions.setPivot
import extensions.setPosition
import extensions.setTransformInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.render.LayerRenderer
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import app.layer.TransformableLayer
import app.ui.util.viewScope

open class LayerImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?,
) : View(context, attributeSet, 0), TransformableLayer {
    /**
     * Only setImageBitmap assigns it; filter output never replaces it.
     */
    private var sourceBitmap: Bitmap? = null

    /**
     * Either the source or the latest filter result; onDraw, drawContent, bitmap and onMeasure all
     * read this one.
     */
    private var displayBitmap: Bitmap? = null

    /**
     * Cancelled by each new setFilter or setImageBitmap call.
     */
    private var filterJob: Job? = null

    override fun setViewScaleX(value: Float) {
        view.scaleX = value
    }

    override fun setViewScaleY(value: Float) {
        view.scaleY = value
    }

    override fun setViewPivot(x: Float?, y: Float?) {
        setPivot(x, y)
    }

    override fun setViewRotation(value: Float) {
        view.rotation = value
    }

    override fun setViewX(value: Float) {
        view.x = value
    }

    override fun setViewY(value: Float) {
        view.y = value
    }

    override val view: View get() = this

    override fun setTransform(info: LayerTransformInfo) = setTransformInfo(info)

    override val parentView: View get() = getParentView()

    override fun setRotation(rotation: Float) {
        super.setRotation(rotation)
        initialInfo = initialInfo.copy(
            rotation = rotation
        )
    }

    override fun setScaleX(scaleX: Float) {
        // NaN values are dropped before reaching either the view or initialInfo.
        if (scaleX.isNaN()) return
        super.setScaleX(scaleX)
        initialInfo = initialInfo.copy(
            scaleX = scaleX
        )
    }

    override fun setScaleY(scaleY: Float) {
        if (scaleY.isNaN()) return
        super.setScaleY(scaleY)
        initialInfo = initialInfo.copy(
            scaleY = scaleY
        )
    }

    override fun setX(x: Float) {
        super.setX(x)
        // Unlike rotation and scale, positions go to setPosition rather than being copied into
        // initialInfo.
        setPosition(x)
    }

    override fun setY(y: Float) {
        super.setY(y)
        setPosition(y = y)
    }

    override var initialInfo: LayerTransformInfo = LayerTransformInfo()

    override suspend fun drawContent(canvas: Canvas) {
        val info = transformInfo
        displayBitmap?.also { bitmap ->
            LayerRenderer.drawBitmap(canvas, bitmap, info)
        }
    }

    /**
     * Starts from the view's current transform and takes the image width, height and aspectWidth
     * from initialInfo instead.
     */
    override val transformInfo: LayerTransformInfo
        get() = getTransformInfo().copy(
            imageWidth = initialInfo.imageWidth,
            aspectWidth = initialInfo.aspectWidth,
            imageHeight = initialInfo.imageHeight
        )

    override fun previewBitmap(size: Boolean) = getPreviewBitmap(size)

    val bitmap: Bitmap? get() = displayBitmap

    fun setImageBitmap(newBitmap: Bitmap?) {
        // Replacing the image releases the old source once any running filter has finished; any
        // filtered bitmap is not recycled here.
        val oldSource = sourceBitmap
        val job = filterJob
        job?.cancel()
        // If a filter job exists, recycling waits for it to complete, since it may still be
        // reading the old source; invokeOnCompletion runs at once if the job has already finished.
        // Without a job, the old source is recycled immediately.
        job?.invokeOnCompletion { oldSource.safeRecycle() } ?: oldSource.safeRecycle()
        sourceBitmap = newBitmap
        displayBitmap = newBitmap
        invalidate()
    }

    override fun onDraw(designCanvas: Canvas) {
        super.onDraw(designCanvas)
        displayBitmap?.also { bitmap ->
            val matrix = Matrix()
            // Scales uniformly so the bitmap fills the canvas width; for example, a 2160px-wide
            // bitmap on a 1080px canvas is drawn at 0.5.
            val scale = designCanvas.width.toFloat() / bitmap.width
            matrix.postScale(scale, scale)
            designCanvas.drawBitmap(bitmap, matrix, null)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (bitmap == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Width is the available width times imageWidth / aspectWidth, and height follows the
            // bitmap's ratio. For example, a 1000px spec with imageWidth 300 and aspectWidth 1000
            // gives 300, and a 600x900 bitmap then gives 450.
            val width = (MeasureSpec.getSize(widthMeasureSpec).toFloat() * initialInfo.imageWidth /
                initialInfo.aspectWidth).toInt()
            val height = width * bitmap!!.height / bitmap!!.width
            setMeasuredDimension(width, height)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Reports this view's laid-out size together with the parent's size to setLayoutSize.
        setLayoutSize(right - left, bottom - top, parentView.width, parentView.height)
    }

    open fun setFilter(filters: List<LayerAdjust>) {
        // With no source image there is nothing to filter, and the displayed bitmap stays as it
        // is.
        val source = sourceBitmap ?: return
        val previous = displayBitmap
        filterJob?.cancel()
        // Filters are always applied to the untouched source bitmap.
        filterJob = viewScope.launch {
            val filtered = LayerRenderer.applyFilters(source, filters)
            // Stops here if the job was cancelled while the filters ran, so a superseded result
            // never replaces the displayed bitmap.
            ensureActive()
            // Only an earlier filter result is recycled; the source is still needed for later
            // filters.
            if (previous != source) previous?.recycle()
            displayBitmap = filtered
            invalidate()
        }
    }
}
