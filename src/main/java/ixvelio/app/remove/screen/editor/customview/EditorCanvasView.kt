/*
 * Zoomable editing canvas that stacks a GPU-filtered preview, an original image, a mask image and
 * a layer of graphic views, all found in its inflated layout and held in a TextColorItemBinding.
 * Callers load the original through setOriginalImage and the working image through
 * setPreviewImage. setPreviewImage also reads the image's size, corrected for EXIF rotation, fits
 * the graphics layer to that aspect ratio and stores the size. exportBitmap depends on that stored
 * size and draws only the visible graphics onto a transparent bitmap of it. Turning zoom off also
 * resets the zoom to 1 and lets children receive clicks.
 */
package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.isVisible
import app.binding.TextColorItemBinding
import app.editor.graphic.BaseGraphicView
import app.serialization.ActionsHelper.fitViewToAspectRatio
import coil.load
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.SnapGPUImageView
import ixvelio.app.remove.customview.SnapZoomLayout
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle

class EditorCanvasView(context: Context, attrs: AttributeSet?) : SnapZoomLayout(context, attrs, 0) {
    @JvmField val binding: TextColorItemBinding
    /**
     * Width and height of the last preview image after EXIF rotation. It stays null until
     * setPreviewImage reads a size, and while it is null exportBitmap returns null.
     */
    private var imageSize: Pair<Int, Int>? = null
    /**
     * Uri last passed to setOriginalImage; setPreviewImage compares against it.
     */
    private var originalUri: Uri? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_canvas_view, this)

        val filterImageView = findRequiredView<SnapGPUImageView>(R.id.editor_canvas)
        val editorGraphics = findRequiredView<EditorGraphicView>(R.id.graphic_view)
        val originalImageView = findRequiredView<ImageView>(R.id.im_origin)
        val maskView = findRequiredView<ImageView>(R.id.mask)


        // The methods below cast each accessor back to a concrete type (imageView and buttonFirst
        // to ImageView, buttonSecond to SnapGPUImageView, extraView to EditorGraphicView), so
        // these types must match the order the views are passed in.
        binding = TextColorItemBinding(
            this,
            filterImageView,
            editorGraphics,
            originalImageView,
            maskView
        )
    }

    fun setOriginalImageVisible(isVisible: Boolean) {
        (binding.imageView as ImageView).isVisible = isVisible
    }

    fun setMaskVisible(isVisible: Boolean) {
        (binding.buttonFirst as ImageView).isVisible = isVisible
    }

    fun setImage(bitmap: Bitmap) {
        (binding.buttonSecond as SnapGPUImageView).setImage(bitmap)
    }

    fun setMaskBitmap(bitmap: Bitmap?) {
        (binding.buttonFirst as ImageView).setImageBitmap(bitmap)
        // Setting a mask hides the original image, even when the bitmap is null.
        setOriginalImageVisible(false)
    }

    fun setGpuImageFilter(filter: GPUImageFilter?) {
        (binding.buttonSecond as SnapGPUImageView).filter = filter
    }

    fun setOriginalImage(imageUri: Uri) {
        originalUri = imageUri
        (binding.imageView as ImageView).load(imageUri)
    }

    fun setPreviewImage(imageUri: Uri) {
        (binding.buttonSecond as SnapGPUImageView).setImage(imageUri)
        // A preview that differs from the original hides the original layer. Passing the same uri
        // leaves its visibility unchanged.
        if (originalUri != imageUri) {
            setOriginalImageVisible(false)
        }

        // If the size can't be read, fitting is skipped and the previous imageSize is kept.
        // Example: a 4000x3000 photo tagged ROTATE_90 gives 3000x4000 and a ratio of 0.75. width
        // and height are this view's current size, which is 0 before the first layout pass.
        imageUri.getImageDimensions(context)?.let {
            val ratio = it.first / it.second.toFloat()
            (binding.extraView as EditorGraphicView).graphicContainer.fitViewToAspectRatio(ratio, width, height, 0f)
            imageSize = it
        }
    }

    private fun Uri.getImageDimensions(context: Context): Pair<Int, Int>? {
        return try {
            // Decodes only the header, which fills outWidth and outHeight without allocating
            // pixels.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            val input = context.contentResolver.openInputStream(this) ?: return null
            BitmapFactory.decodeStream(input, null, options)
            input.close()

            var width = options.outWidth
            var height = options.outHeight
            if (width <= 0 || height <= 0) return null
            // A second stream is opened because decoding used up the first. If it can't be opened,
            // the result is null rather than the unrotated size.
            val orientation = context.contentResolver.openInputStream(this)?.let { stream ->
                val exif = ExifInterface(stream)
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
                stream.close()
                orientation
            } ?: return null

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                // Swaps the two values, because 90 and 270 degree orientations store the image
                // sideways.
                width = height.also { height = width }
            }

            width to height
        } catch (e: Exception) {
            // Any I/O or parsing failure is reported as an unknown size.
            null
        }
    }

    fun setZoomAndScrollEnabled(enabled: Boolean) {
        // runCatching discards any exception from the zoom layout calls, and calls made earlier in
        // the block stay applied.
        runCatching {
            if (enabled) {
                setHasClickableChildren(false)
                setZoomEnabled(true)
                setFlingEnabled(true)
                setScrollEnabled(true)
                setOneFingerScrollEnabled(true)
            } else {
                // Returns to scale 1 before locking, so the canvas is not left frozen while zoomed
                // in.
                zoomTo(1f, true)
                setHasClickableChildren(true)
                setZoomEnabled(false)
                setFlingEnabled(false)
                setScrollEnabled(false)
                setOneFingerScrollEnabled(false)
            }
        }
    }

    fun exportBitmap(): Bitmap? {
        // Returns null until setPreviewImage has stored a size.
        val width = imageSize?.first ?: return null
        val height = imageSize?.second ?: return null
        val graphicContainer = binding.extraView as EditorGraphicView

        val visibleGraphicContainer = graphicContainer.graphicContainer
        // The output matches the image's resolution, not the view's. A new ARGB_8888 bitmap starts
        // fully transparent, so only the graphics appear in it.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Only visible graphics are drawn, in child order, so later children land on top.
        val graphicViews = visibleGraphicContainer.children
            .toList()
            .filterIsInstance<BaseGraphicView>()
            .filter { it.isVisible }

        graphicViews.forEach { graphicView ->
            val graphicViewBitmap = graphicView.bitmap ?: return@forEach

            val centerX = canvas.width / 2f
            val centerY = canvas.height / 2f

            // Post operations apply in order: centre the bitmap, apply its initial scale, rotate,
            // scale by the view's scale times the layout-to-image factor, then shift by the view's
            // translation converted to image pixels. Example: exporting at 3000 px wide from a
            // 1000 px wide container gives a factor of 3, so translationX 50 becomes 150 px.
            val matrix = Matrix().apply {
                // Apply initial translation to place the bitmap center at canvas center
                postTranslate(
                    centerX - graphicViewBitmap.width / 2,
                    centerY - graphicViewBitmap.height / 2
                )

                // Apply the initial bitmap scaling
                postScale(
                    graphicView.initialBitmapScale,
                    graphicView.initialBitmapScale,
                    centerX,
                    centerY
                )
                // Determine the scale factor from view to canvas coordinates
                val scaleFromLayoutToRendered = canvas.width / visibleGraphicContainer.width.toFloat()
                // Apply the rotation

                postRotate(graphicView.rotation, centerX, centerY)

                // Apply scaling
                postScale(graphicView.scaleX * scaleFromLayoutToRendered, graphicView.scaleY * scaleFromLayoutToRendered, centerX, centerY)

                // Apply translation relative to the canvas center
                postTranslate(
                    graphicView.translationX * scaleFromLayoutToRendered,
                    graphicView.translationY * scaleFromLayoutToRendered
                )
            }

            // Draw the graphicView bitmap onto the canvas with applied transformations
            canvas.drawBitmap(graphicViewBitmap, matrix, Paint())
        }


        return bitmap
    }

    fun setGraphicListener(listener: CropStateCollector) {
        (binding.extraView as EditorGraphicView).listener = listener
    }

    fun getSelectedText(): Pair<String, EditorTextStyle>? {
        return (binding.extraView as EditorGraphicView).getSelectedText()
    }

    // Looks up a view of the inflated layout, failing when the layout lacks it
    private fun <T : View> findRequiredView(id: Int): T =
        findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
}
