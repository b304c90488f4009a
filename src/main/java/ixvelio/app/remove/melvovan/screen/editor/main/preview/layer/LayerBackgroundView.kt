/*
 * Shows an editor background layer that is either an image loaded asynchronously through Coil from
 * the item's uri, or a flat color. It implements the transformable-layer interface by forwarding
 * view transforms to the shared extension helpers. setData must run before drawContent does
 * anything. It resets the view's transform, starts the load or applies the color, then applies the
 * item's stored transform, lock and visibility. Once an image has arrived, the loaded bitmap
 * drives measuring, position tracking and export drawing; without one, measuring falls back to the
 * superclass and export draws the color.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.preview.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import extensions.getParentView
import extensions.getPreviewBitmap
import extensions.getTransformInfo
import extensions.setLayoutSize
import extensions.setPivot
import extensions.setPosition
import extensions.setTransformInfo
import extensions.toColor
import app.render.LayerRenderer
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import app.layer.TransformableLayer
import util.coverSize

class LayerBackgroundView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, i: Int = 0,
) : ShapeableImageView(context, set, i), TransformableLayer, app.layer.LayerView {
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

    /**
     * Assigned only by setData; drawContent checks that it is initialized before use, and the load
     * callback compares against it by identity.
     */
    private lateinit var backgroundItem: EditorMenuBackgroundItem
    /**
     * Holds the loaded image and is null while loading or for color backgrounds; whether it is set
     * decides the branches in drawContent, onMeasure, setX and setY.
     */
    private var bitmap: Bitmap? = null

    override val parentView: View get() = getParentView()

    override val view: View get() = this

    override fun setTransform(info: LayerTransformInfo) = setTransformInfo(info)

    /**
     * This class only reads imageWidth and aspectWidth from it, in onMeasure.
     */
    override var initialInfo: LayerTransformInfo = LayerTransformInfo()

    override val transformInfo: LayerTransformInfo get() = getTransformInfo()

    fun setData(backgroundItem: EditorMenuBackgroundItem) {
        // Clears the transform left by a previously shown item before the new item's transform is
        // applied at the end of this method.
        rotation = 0f
        translationX = 0f
        translationY = 0f
        scaleX = 1f
        scaleY = 1f
        bitmap = null
        setImageBitmap(null)
        setBackgroundColor(Color.TRANSPARENT)

        this.backgroundItem = backgroundItem

        // A uri takes precedence, so an item with both a uri and a color shows only the image.
        if (backgroundItem.uri != null) {
            // The target callback drops its result if setData has since been called with a
            // different item, so a slow load for item A cannot replace the image of a later item
            // B.
            val request = ImageRequest.Builder(context)
                .data(backgroundItem.uri)
                .target { drawable ->
                    if (this.backgroundItem !== backgroundItem) return@target
                    val loaded = drawable.toBitmap()
                    bitmap = loaded
                    setImageBitmap(loaded)
                }
                .build()
            context.imageLoader.enqueue(request)
        } else if (backgroundItem.color != null) {
            setBackgroundColor(backgroundItem.color.toColor())
        }

        // Applied after the reset above, so the item's stored transform is what remains.
        setTransform(backgroundItem.transformInfo)
        isEnabled = !backgroundItem.isLocked
        isVisible = backgroundItem.isShow
    }

    override suspend fun drawContent(canvas: Canvas) {
        if (!::backgroundItem.isInitialized) return
        val background = backgroundItem
        // An image wins over a color; if there is neither, nothing is drawn.
        bitmap?.also { bitmap ->
            LayerRenderer.drawBitmap(canvas, bitmap, transformInfo)
        } ?: run {
            val color = background.color ?: return@run
            // A plain color background is rendered through a temporary bitmap of the view's size.
            createBitmap(width, height).apply {
                eraseColor(color.toColor())
            }.also { bitmap ->
                LayerRenderer.drawBitmap(canvas, bitmap, transformInfo)
                // Recycled right after drawing because the temporary bitmap is created anew on
                // every call.
                bitmap.recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        bitmap?.also { bitmap ->
            val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
            val maxWidth: Int = MeasureSpec.getSize(widthMeasureSpec)
            // A negative imageWidth means no stored size, so the bitmap is fitted by coverSize
            // against both the width and height limits.
            if (initialInfo.imageWidth < 0) {
                val size = coverSize(aspectRatio, maxWidth, MeasureSpec.getSize(heightMeasureSpec))
                setMeasuredDimension(size.width, size.height)
            } else {
                // Example: imageWidth 500 and aspectWidth 1000 give scale 0.5, so an 800px limit
                // yields width 400, and a 1600x1200 bitmap (ratio 1.333) yields height 300.
                val scale = initialInfo.imageWidth.toFloat() / initialInfo.aspectWidth.toFloat()
                val width = (scale * maxWidth).toInt()
                val height = (width / aspectRatio).toInt()
                setMeasuredDimension(width, height)
            }
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // After layout, passes this view's size and its parent's size to setLayoutSize; this step
        // is skipped when the parent is not a View.
        super.onLayout(changed, l, t, r, b)
        (parent as? View)?.also { parentView ->
            setLayoutSize(r - l, b - t, parentView.width, parentView.height)
        }
    }

    fun setFilter(filters: List<LayerAdjust>) {
        // Adjustments are not applied to the background layer.
    }

    override fun setX(x: Float) {
        super.setX(x)
        // Positions are recorded through setPosition only once an image is loaded; color
        // backgrounds just move the view.
        if (bitmap != null) {
            setPosition(x)
        }
    }

    override fun setY(y: Float) {
        super.setY(y)
        if (bitmap != null) {
            setPosition(y = y)
        }
    }

    /**
     * Resolves to the member getPreviewBitmap below, because Kotlin prefers members over the
     * imported extension of the same name, so the preview comes from
     * ActionsHelper.captureViewBitmap.
     */
    override fun previewBitmap(size: Boolean) = getPreviewBitmap(size)

    override fun getPreviewBitmap(outline: Boolean): Bitmap? = app.serialization.ActionsHelper.captureViewBitmap(this, outline)

}
