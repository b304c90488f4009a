/*
 * Shows one image layer as three stacked LayerImageView children (shadow, outline, main) plus a
 * tap-to-replace hint, all inflated from one layout and held in binding. Each transform setter
 * updates the main view first. The shadow and outline transforms are then derived from the main
 * view's transformInfo, scaled by their bitmap widths. Outline and shadow bitmaps are rendered on
 * Dispatchers.Default in viewScope coroutines. An outline change relaunches the shadow render,
 * because the shadow is drawn from the outline bitmap whenever one exists.
 */
package app.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.binding.MessageResource
import app.graphics.BitmapUtils
import app.render.LayerRenderer
import app.ui.util.viewScope
import extensions.getPreviewBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerImageView
import ixvelio.menu.click.EditorMenuItem

/**
 * Subclasses supply bindItem; setData calls it before applying the item's transform, enabled state
 * and visibility.
 */
abstract class LayerWrapperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), LayerView {

    val binding: MessageResource
    var menuItem: EditorMenuItem? = null

    private var isSample = false

    private var shadow: LayerShadow = LayerShadow.None
    private var outline: LayerOutline = LayerOutline.None

    /**
     * Masks kept from earlier outline renders, each with a distinct size. setOutline reuses one no
     * larger than the requested outline size, and reset releases their bitmaps and empties the
     * list.
     */
    private val outlineMasks = ArrayList<OutlineMask>()

    open val mainView: LayerImageView
        get() = binding.main

    val outlineView: LayerImageView
        get() = binding.outline

    val shadowView: LayerImageView
        get() = binding.shadow

    val bitmap: Bitmap?
        get() = mainView.bitmap

    /**
     * Handles of the latest outline and shadow renders, cancelled before each relaunch and in
     * reset.
     */
    private var outlineJob: Job? = null
    private var shadowJob: Job? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_layer_wrapper, this)

        binding = MessageResource(
            this,
            requireLayerChild(R.id.main),
            requireLayerChild(R.id.outline),
            requireLayerChild(R.id.shadow),
            requireLayerChild(R.id.tap_to_replace)
        )
    }

    // Fails when the inflated layout lacks a view the binding needs.
    private fun <T : View> requireLayerChild(id: Int): T =
        findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override val transformInfo: LayerTransformInfo get() = mainView.transformInfo

    override suspend fun drawContent(canvas: Canvas) {
        drawLayers(canvas)
    }

    /**
     * Drawing order sets the stacking: shadow first, then outline, then main on top.
     */
    private suspend fun drawLayers(canvas: Canvas) {
        shadowView.drawContent(canvas)
        outlineView.drawContent(canvas)
        mainView.drawContent(canvas)
    }

    abstract fun bindItem(item: EditorMenuItem)

    override val view: View get() = this

    /**
     * Returning shadow and outline to None matters for later calls: setOutline and setShadow skip
     * equal values, so any later non-None value after a reset renders again.
     */
    fun reset() {
        outlineJob?.cancel()
        shadowJob?.cancel()
        shadow = LayerShadow.None
        outline = LayerOutline.None
        shadowView.setImageBitmap(null)
        outlineView.setImageBitmap(null)
        mainView.setImageBitmap(null)
        outlineMasks.forEach { BitmapUtils.release(it.bitmap) }
        outlineMasks.clear()
    }

    // layer view
    override fun setViewRotation(value: Float) {
        mainView.setViewRotation(value)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
        updateCenter(transformInfo)
    }

    override fun setViewScaleX(value: Float) {
        mainView.setViewScaleX(value)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
        updateCenter(transformInfo)
    }

    override fun setViewScaleY(value: Float) {
        mainView.setViewScaleY(value)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
        updateCenter(transformInfo)
    }

    override fun setViewX(value: Float) {
        mainView.setViewX(value)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
        updateCenter(transformInfo)
    }

    override fun setViewY(value: Float) {
        mainView.setViewY(value)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
        updateCenter(transformInfo)
    }

    override fun setTransform(layerTransformInfo: LayerTransformInfo) {
        mainView.setTransform(layerTransformInfo)
        updateShadowTransform(layerTransformInfo)
        updateOutlineTransform(layerTransformInfo)

        // Centering the hint and updating its visibility run 100 ms later in viewScope, after the
        // synchronous transform updates.
        viewScope.launch {
            delay(100L)
            updateCenter(layerTransformInfo)
            // The hint appears only for a sample layer that is not selected.
            binding.tapToReplace.isVisible = isSample && !isSelected
        }
    }

    override fun getPreviewBitmap(outline: Boolean): Bitmap? {
        return mainView.getPreviewBitmap(outline)
    }

    private fun updateOutlineTransform(info: LayerTransformInfo) {
        // The outline bitmap can be wider than the main bitmap, so its width fraction is scaled by
        // their ratio. For example, imageWidth 0.5, an outline 1200 px wide and a main 1000 px
        // wide give 0.6.
        val imageWidth = if (bitmap != null && outlineView.bitmap != null) {
            info.imageWidth * outlineView.bitmap!!.width / bitmap!!.width
        } else info.imageWidth

        outlineView.setTransform(info.copy(imageWidth = imageWidth))
    }

    private fun updateCenter(info: LayerTransformInfo) {
        // centerX is a fraction of the view width, with 0.5 the middle. For example, centerX 0.75
        // in an 800 px view gives translationX 200.
        binding.tapToReplace.translationX = (info.centerX - 0.5f) * width
        binding.tapToReplace.translationY = (info.centerY - 0.5f) * height
    }

    private fun updateShadowTransform(info: LayerTransformInfo) {
        val imageWidth = if (bitmap != null && shadowView.bitmap != null) {
            info.imageWidth * shadowView.bitmap!!.width / bitmap!!.width
        } else info.imageWidth

        shadowView.setTransform(
            info.copy(
                imageWidth = imageWidth,
                centerX = info.centerX + shadow.getDistanceX() / info.aspectWidth,
                centerY = info.centerY + shadow.getDistanceY() / info.aspectWidth,
            )
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        reset()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // An old width of 0 means the view is getting its first size, so re-centering is skipped.
        if (oldw != 0) {
            updateCenter(transformInfo)
        }
    }

    fun setBitmap(bitmap: Bitmap?) {
        mainView.setImageBitmap(bitmap)
    }

    fun setData(item: EditorMenuItem) {
        menuItem = item
        // isSample is stored before setTransform because the delayed block in setTransform reads
        // it.
        isSample = item.isSample
        bindItem(item)
        setTransform(item.transformInfo)
        isEnabled = !item.isLocked
        visibility = if (item.isShow) VISIBLE else GONE
    }

    fun setFilter(filters: List<LayerAdjust>) {
        // The same adjustments go to all three views, so shadow and outline match the filtered
        // main image.
        binding.main.setFilter(filters)
        binding.shadow.setFilter(filters)
        binding.outline.setFilter(filters)
    }

    fun setOutline(outline: LayerOutline) {
        // An equal outline leaves the current render and job untouched.
        if (this.outline == outline) return

        this.outline = outline

        outlineJob?.cancel()
        outlineJob = viewScope.launch {
            // The bitmap and outline are captured at launch; later changes start a new job.
            val bitmap = bitmap
            val outline = this@LayerWrapperView.outline
            val outlineSize = outline.outlineSize
            // Sorting ascending makes firstOrNull pick the smallest mask within the size. For
            // example, masks 4, 10 and 20 with outlineSize 15 give 4. With none small enough, mask
            // is null.
            if (outlineMasks.size > 1) {
                outlineMasks.sortWith(compareBy { it.size })
            }

            val mask = outlineMasks.firstOrNull { it.size <= outlineSize }
            val resultBitmap = withContext(Dispatchers.Default) {
                LayerRenderer.renderOutline(bitmap, outline, mask, ::onCacheOutlineMask)
            }
            outlineView.setImageBitmap(resultBitmap)
            updateOutlineTransform(transformInfo)

            // The shadow must be re-rendered after the outline because launchShadowUpdate takes
            // its source from outlineView.bitmap.
            shadowJob?.cancel()
            shadowJob = launchShadowUpdate()
        }
    }

    // Keeps a generated mask unless one of the same size is already cached.
    private fun onCacheOutlineMask(mask: OutlineMask) {
        // Posting keeps additions to outlineMasks on the main thread, even though renderOutline
        // runs on Dispatchers.Default.
        post {
            if (outlineMasks.none { it.size == mask.size }) {
                outlineMasks.add(mask)
            }
        }
    }

    private fun launchShadowUpdate(): Job {
        return viewScope.launch {
            // Falls back to the main bitmap when no outline bitmap is set.
            val bitmap = outlineView.bitmap ?: bitmap

            val resultBitmap = withContext(Dispatchers.Default) {
                LayerRenderer.renderShadow(bitmap, shadow)
            }
            shadowView.setImageBitmap(resultBitmap)
            updateShadowTransform(transformInfo)
        }
    }

    fun setShadow(shadow: LayerShadow) {
        if (this.shadow != shadow) {
            this.shadow = shadow

            shadowJob?.cancel()
            shadowJob = launchShadowUpdate()
        }
    }

    fun setWrapperBitmap(bitmap: Bitmap) {
        // reset clears the old renders and sets shadow and outline to None, so the item's non-None
        // outline and shadow pass the equality checks and render from the new bitmap. Without a
        // menuItem, only the bitmap is set.
        reset()
        setBitmap(bitmap)
        menuItem?.let { item ->
            setOutline(item.outline)
            setShadow(item.shadow)
            setFilter(item.adjusts)
        }
    }
}
