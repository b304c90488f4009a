/*
 * Shows a before image and an after image stacked in one pan-only zoom layout, with a seekbar
 * divider that clips the after frame from the left and the before frame from the right.
 * setBeforeImage loads the base image, hides the after image and slider group, and clears the
 * after path. setAfterImage then stores the after path and, once the view has a scroll range,
 * shows the slider and starts a ClipImageTask. Engine callbacks arriving in a shift both frames
 * and the thumb against horizontal overfling, size the seekbar and frames to the engine's scroll
 * range, and restart the clip job.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import coil.load
import app.editor.ui.ClipImageTask
import app.editor.ui.clipImage
import app.editor.ui.CropStateObserver
import editor.SliderListener
import ej.i_2
import com.otaliastudios.zoom.ZoomEngine
import ev.c_2
import errors.LayoutException
import app.ui3.launchWithViewLifecycle as doDelayed
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.ImageSliderLayoutBinding
import storage.FileManager
import java.io.File
import kotlin.math.abs

class BeforeAfterImageSlider(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), CropStateObserver, i_2 {
    companion object {
        const val INITIAL = 0
    }
    private var beforeImagePath: String? = null
    private var afterImagePath: String? = null
    /**
     * Latest clip coroutine; every path that starts a ClipImageTask cancels this one first, so
     * only the newest clip keeps running.
     */
    private var job: Job? = null

    /**
     * Pixel size of the before image from FileManager.getImageSize; stays 0 to 0 until a before
     * image with a readable size is set.
     */
    private var imageSize = 0 to 0
    @JvmField var binding: ImageSliderLayoutBinding
    var listener: SliderListener? = null
    @JvmField var beforeLoaded: Boolean = false
    /**
     * Set to null on detach; setBeforeImage records the image size only while this is non-null.
     */
    private var imageLoader: FileManager? = FileManager()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.image_slider_layout, this, false)
        addView(view)
        val binding = ImageSliderLayoutBinding.bind(view)

        // Min and max zoom are both 1, so the layout pans but never scales; horizontal overscroll
        // is off and vertical overscroll is on.
        binding.zoomLayout.apply {
            setMinZoom(1f)
            setMaxZoom(1f)
            setOverScrollHorizontal(false)
            setOverScrollVertical(true)
            setOverPinchable(true)
            setAllowFlingInOverscroll(false)
            setOverPinchable(false)
            setOneFingerScrollEnabled(true)
            // Registers this view so the engine calls a and b; setBeforeImage removes this
            // registration.
            engine.addListener(this@BeforeAfterImageSlider)
            engine.setOverPinchable(true)
        }

        this.binding = binding
    }

    override fun b(engine: ZoomEngine) {

    }

    override fun a(engine: ZoomEngine, matrix: Matrix) {
        // Both paths must be set; setBeforeImage clears afterImagePath, so callbacks between the
        // two loads do nothing.
        if (afterImagePath == null) return
        if (beforeImagePath == null) return
        //image is scaled down so in case to handle the overfling

        val panX = engine.computeHorizontalScrollOffset()
        val actualWidth = engine.computeHorizontalScrollRange()
        // Offset the engine reports when narrower content sits centred, e.g. a view 1080 wide with
        // a range of 900 gives (1080 - 900) * -1 / 2 = -90.
        val originalImageLeftMarginIfUnzoom = (measuredWidth - actualWidth) * -1 / 2
        // Correction applies only when the content fits within the view width and the pan has
        // drifted from that centred offset.
        if (originalImageLeftMarginIfUnzoom != panX && actualWidth <= this@BeforeAfterImageSlider.measuredWidth) {
            val message = "overfling to the ${if (originalImageLeftMarginIfUnzoom < panX) "left" else "right"} $panX $originalImageLeftMarginIfUnzoom "
            c_2.a.i("LogService")
            c_2.a.a(message)
            // Pan greater than the centred offset, e.g. -60 against -90: diff is -30, which shifts
            // both frames 30 left and adds -30 to the thumb's current translation.
            if (originalImageLeftMarginIfUnzoom < panX) {
                val diff = (originalImageLeftMarginIfUnzoom - panX).toFloat()
                binding.flBefore.translationX = diff
                binding.flAfter.translationX = diff
                binding.viewThumb.translationX = binding.viewThumb.translationX + diff
            } else {
                // Pan below the centred offset, e.g. -120 against -90: diff is -30, and its
                // absolute value 30 shifts both frames right.
                val diff = panX - originalImageLeftMarginIfUnzoom
                binding.flBefore.translationX = Math.abs(diff).toFloat()
                binding.flAfter.translationX = Math.abs(diff).toFloat()
                binding.viewThumb.translationX = binding.viewThumb.translationX + Math.abs(diff)
            }
        } else {
            // Centred or wider content: both frames lose their horizontal shift, while the thumb
            // keeps its translation.
            binding.flBefore.translationX = 0f
            binding.flAfter.translationX = 0f
        }
        updateSeekbarWidth(engine)
        job?.cancel()
        // Receives the after image view, the seekbar, the engine's pan offset, this view's own
        // scroll range and the engine's scroll range.
        val clipTask = ClipImageTask(
            binding.afterImageViewId,
            binding.seekbar,
            engine.computeHorizontalScrollOffset(),
            computeHorizontalScrollRange(),
            engine.computeHorizontalScrollRange(),
            this
        )
        // Non-null because of the early return above.
        val path = afterImagePath!!
        job = clipTask.launch { clipTask.clipImage(path) }
        updateImageLayout(engine)
    }

    /**
     * Maps a seekbar value to the divider: value/max of the seekbar width plus the margin that
     * centres the seekbar, e.g. view 1080, seekbar 1000, max 100 and value 40 give 400 + 40 = 440.
     * The seekbar max must be non-zero.
     */
    fun setSliderPosition(value: Int) {
        val sliderWidth = binding.seekbar.measuredWidth
        val parentView = measuredWidth
        val leftSpace = (parentView - sliderWidth) / 2
        binding.viewThumb.translationX = ((value) * (binding.seekbar.measuredWidth) / binding.seekbar.max).toFloat() + (leftSpace)
        binding.seekbarDivider.translationX = binding.viewThumb.translationX
        val clipBounds = Rect()
        binding.flAfter.getDrawingRect(clipBounds)
        val RECT_SPACE = Rect(clipBounds)
        // The after frame keeps only the part right of the divider, starting at value/max of its
        // own width.
        RECT_SPACE.left = (clipBounds.width() * value) / binding.seekbar.max
        binding.flAfter.clipBounds = RECT_SPACE

        val clipBounds2 = Rect()
        binding.flBefore.getDrawingRect(clipBounds2)
        val RECT_SPACE2 = Rect(clipBounds2)
        // The before frame keeps the part left of the divider; its right edge is computed from the
        // after frame's drawing width.
        RECT_SPACE2.right = (clipBounds.width() * value) / binding.seekbar.max
        binding.flBefore.clipBounds = RECT_SPACE2
    }

    fun setAfterImage(imageFile: String, needBeforeImage: Boolean) {
        this.afterImagePath = imageFile
        // the view may not be laid out yet, in which case the scroll range is still 0
        if (computeHorizontalScrollRange() == 0) {
            // With a known before path, the before image is reloaded and the call is retried one
            // second later with false, so a second zero range lands in the error branch instead of
            // retrying again.
            if (needBeforeImage && beforeImagePath != null && beforeImagePath?.isNotEmpty() == true) {
                setBeforeImage(beforeImagePath ?: "")
                doDelayed(1000L) {
                    setAfterImage(imageFile, false)
                }
            } else {
                // Without a before image, a LayoutException is logged and the listener's
                // onLowMemory is called; the after image stays hidden.
                val exception = LayoutException("Unable to calculate horizontal scroll range")
                c_2.a.f(exception)
                listener?.onLowMemory()
            }
            return
        }
        binding.apply {
            afterImageViewId.visibility = View.VISIBLE
            groupSlider.visibility = View.VISIBLE
        }
        // An unreadable size stops here, with the after image and slider already made visible.
        val size = FileManager.getImageSize(imageFile) ?: return
        val ratio2 = if (imageSize.first == 0) 0 else size.first / imageSize.first
        val engine = binding.zoomLayout.engine
        engine.computeHorizontalScrollOffset()
        job?.cancel()
        val clipTask = ClipImageTask(
            binding.afterImageViewId,
            binding.seekbar,
            engine.computeHorizontalScrollOffset(),
            computeHorizontalScrollRange(),
            engine.computeHorizontalScrollRange(),
            this
        )
        job = clipTask.launch { clipTask.clipImage(imageFile) }
    }

    /**
     * Frames move down by scaledPanY when it is positive and stay at 0 otherwise, e.g. a panY of
     * 25 gives 25 and a panY of -40 gives 0.
     */
    fun updateImageLayout(it: ZoomEngine) {
        val value = (-it.scaledPanY).toInt()
        val value2 = if (value > 0) 0 else abs(value)
        binding.flAfter.translationY = value2.toFloat()
        binding.flBefore.translationY = value2.toFloat()

        // While the engine's horizontal offset is negative, both frames take the engine's scroll
        // range as their width; otherwise they match the parent.
        binding.flAfter.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = if (it.computeHorizontalScrollOffset() >= 0) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else
                it.computeHorizontalScrollRange()
        }

        binding.flBefore.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = if (it.computeHorizontalScrollOffset() < 0) {
                it.computeHorizontalScrollRange()
            } else
                ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Uses the same width rule as the frames, and asks for a second layout pass 200 ms after the
     * one that assigning layoutParams triggers.
     */
    fun updateSeekbarWidth(it: ZoomEngine) {
        val params = binding.seekbar.layoutParams as ConstraintLayout.LayoutParams
        if (it.computeHorizontalScrollOffset() < 0) {
            params.width = it.computeHorizontalScrollRange()
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        postDelayed({
            binding.seekbar.requestLayout()
        }, 200L)
        binding.seekbar.layoutParams = params
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        imageLoader = null
    }

    fun setBeforeImage(file: String) {
        beforeImagePath = file
        beforeLoaded = false
        val engine = this.binding.zoomLayout.engine
        // Stops engine callbacks for the new before image, so a does nothing until the view is
        // registered again.
        engine.removeListener(this)
        afterImagePath = null
        job?.cancel()
        // resetZoom, true by default, snaps the zoom back to the engine's minimum without
        // animation.
        if (resetZoom) {
            val zoomEngine = this.binding.zoomLayout.engine
            zoomEngine.zoomTo(zoomEngine.getMinZoom() * 1.0f, false)
            this.binding.zoomLayout.engine.setMinZoom(1f, 0)
        }
        binding.apply {
            afterPlaceholder.visibility = View.GONE
            afterImageViewId.visibility = View.INVISIBLE
            groupSlider.visibility = View.GONE
        }
        binding.beforeImageViewId.load(File(file))
        if (imageLoader != null) {
            // A null size returns early and keeps the previous imageSize.
            val size = FileManager.getImageSize(file) ?: return
            imageSize = size
        }
    }

    /**
     * Loads into the after placeholder, which setBeforeImage hides again.
     */
    fun setPlaceholder(path: String) {
        binding.afterPlaceholder.load(File(path))
    }

    /**
     * Read by setBeforeImage; set it to false to keep the current zoom when the before image
     * changes.
     */
    var resetZoom: Boolean = true
}
