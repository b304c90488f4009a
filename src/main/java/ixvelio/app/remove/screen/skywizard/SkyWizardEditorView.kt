package ixvelio.app.remove.screen.skywizard

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.serialization.ActionsHelper
import ixvelio.app.remove.databinding.SkyWizardEditorViewBinding

/**
 * Zoomable editor viewport holding the original image and the sky layer above it.
 */
internal class SkyWizardEditorView(context: Context, attrs: AttributeSet?) : ej.m_2(context, attrs, 0) {

    @JvmField val binding: SkyWizardEditorViewBinding =
        SkyWizardEditorViewBinding.inflate(LayoutInflater.from(context), this, true).let {
            // The zoom limits run from 1x to 4x, with overscroll and over-pinch allowed for
            // elastic gestures.
            setMinZoom(1f)
            setMaxZoom(4f)
            setOverScrollHorizontal(true)
            setOverScrollVertical(true)
            setOverPinchable(true)
            setAllowFlingInOverscroll(true)
            it
        }

    private var initialBitmap: Bitmap? = null
    @JvmField var imageDisposable: coil.request.Disposable? = null
    @JvmField var imageUrl: String? = null

    /**
     * Shows the original image; only the first bitmap set is used.
     *
     * @param bitmap The [Bitmap] of the original image.
     */
    fun setInitialImageBitmap(bitmap: Bitmap) {
        // Later bitmaps are ignored so the layout and the mask rect stay fixed to the first image.
        if (initialBitmap != null) return

        initialBitmap = bitmap
        binding.imgOriginal.setImageBitmap(bitmap)

        // If the view is not laid out yet, the mapped rect would be empty, so the layout waits for
        // the next pass.
        if (binding.imgOriginal.isLaidOut && !binding.imgOriginal.isLayoutRequested) {
            updateImageLayout()
        } else {
            // The listener is never removed, so the layout is recomputed on every later layout
            // change.
            binding.imgOriginal.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                updateImageLayout()
            }
        }
    }

    /**
     * Sets the mask bitmap drawn over the sky layer.
     *
     * @param bitmap The mask [Bitmap].
     */
    fun setMaskBitmap(bitmap: Bitmap) {
        binding.skyWizardImageView.maskBitmap = bitmap
    }

    /**
     * Sizes the sky layer and the original image's mask rect to the image bounds
     * under the current zoom matrix, then shows the original image.
     */
    private fun updateImageLayout() {
        val imgOriginal = binding.imgOriginal
        val matrixController = engine
        val matrix = android.graphics.Matrix()
        // Copies the engine's current matrix into its scratch matrix, so the image rect is mapped
        // without touching the live matrix.
        matrix.set(matrixController.matrix)
        val maskRect = ActionsHelper.mapImageRect(imgOriginal, matrix)

        binding.skyWizardImageView.updateLayoutParams<FrameLayout.LayoutParams> {
            // Truncating to Int can make the sky layer up to one pixel smaller than the image
            // bounds.
            width = maskRect.width().toInt()
            height = maskRect.height().toInt()
        }

        binding.imgOriginal.apply {
            this.maskRect = maskRect
            isVisible = true
        }
    }

    /**
     * Hides the sky layer and shows the plain original image when [show] is true.
     *
     * @param show True to show the original image, false to show the sky layer.
     */
    fun setOriginalImageShown(show: Boolean) {
        binding.skyWizardImageView.isVisible = !show
        binding.imgOriginal.showOriginalImage = show
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        // Unbounded specs would give the zoom engine no viewport size to fit the image into.
        if (widthMode == View.MeasureSpec.UNSPECIFIED || heightMode == View.MeasureSpec.UNSPECIFIED) {
            throw RuntimeException("SkyWizardEditorView must be used with fixed dimensions (e.g. match_parent)")
        }
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        // Children are capped at the view size with AT_MOST so they can be smaller than the
        // viewport.
        measureChildren(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
    }
}
