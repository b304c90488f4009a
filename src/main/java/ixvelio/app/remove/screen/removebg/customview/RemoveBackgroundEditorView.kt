/*
 * A zoomable editor view that layers the original image, a blurred copy, a transparent background
 * and a brush canvas, and turns one-finger drags into brush strokes in image coordinates. Touch
 * events are mapped from screen to image space using pan and zoom, added to the brush view's
 * current stroke, and each finger lift schedules syncBrushBitmap. That method resizes the brush
 * canvas and the transparent background to the image bounds taken from the zoom matrix. Undo and
 * redo move BrushAction entries between two stacks held by the brush view, and report each change
 * through onBrushChange. Image, mask and mini map setters apply at once if the target is laid out,
 * or else wait for its next layout change.
 */
package ixvelio.app.remove.screen.removebg.customview

import analytics.Analytics
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.createBitmap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.binding.CustomTabBinding
import app.binding.EditorBinding
import app.removebg.editor.BrushAction
import app.removebg.editor.BrushMode
import androidx.viewbinding.ViewBindings
import app.imageedit.TouchMode
import errors.LayoutException
import app.serialization.ActionsHelper
import java.util.Stack
import kotlin.math.abs
import kotlinx.coroutines.launch
import app.logging.AppLogger
import util.viewScope
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.MiniMapImageView
import com.otaliastudios.zoom.ZoomLayout

class RemoveBackgroundEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ZoomLayout(context, attrs, 0) {

    /**
     * Built by hand in init; any required child missing from the inflated layout makes
     * construction throw with that child's resource name.
     */
    private val binding: EditorBinding

    private var mode = TouchMode.NONE
    /**
     * Screen position of the last ACTION_DOWN, used as the origin of the move threshold; setMode
     * resets it to 0.
     */
    private var touchDownY: Float = DEFAULT_VALUE.toFloat()
    private var touchDownX: Float = DEFAULT_VALUE.toFloat()
    /**
     * Brush diameter in screen pixels; setBrushSize converts it for the brush view by dividing by
     * zoom and by 2.
     */
    @JvmField var brushSize = 70f
    /**
     * Set only by syncBrushBitmap; the transparent background stays hidden until this is true and
     * a mask has been given.
     */
    private var maskApplied = false
    /**
     * Set when a second finger lifts, so the ACTION_UP that ends a pinch adds no point to the
     * stroke.
     */
    private var ignoreNextUp = false

    private var miniMapView: MiniMapImageView? = null
    private var maskBitmap: Bitmap? = null

    init {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.remove_background_editor_view, this, false)
        addView(layout)

        fun <T : View> View.findView(id: Int): T? {
            return ViewBindings.findChildViewById(this, id) as T?
        }

        fun missingView(id: Int): Nothing {
            throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(id)}")
        }

        binding = EditorBinding(
            layout as FrameLayout,
            layout.findView(R.id.blur_background) ?: missingView(R.id.blur_background),
            layout.findView(R.id.brushImageView) ?: missingView(R.id.brushImageView),
            layout.findView(R.id.imgOriginal) ?: missingView(R.id.imgOriginal),
            layout.findView(R.id.transparent_background) ?: missingView(
                R.id.transparent_background
            ),
            CustomTabBinding(
                layout.findView(R.id.watermark_container) ?: missingView(R.id.watermark_container)
            ),
        )

        //Setup scrollerView
        setMode(TouchMode.NONE)
        brushSize = 70f

        setMinZoom(1f)
        setMaxZoom(4f)

        setOverScrollHorizontal(true)
        setOverScrollVertical(true)
        setOverPinchable(true)
        setAllowFlingInOverscroll(true)

        setFlingEnabled(false)
        setOneFingerScrollEnabled(false)

        // Deferred by 300 ms instead of running during construction; if the brush view still has
        // zero bounds then, sync logs a LayoutException and creates no canvas.
        postDelayed(removeBackgroundEditorView@{
            syncBrushBitmap()
        }, 300)

        // Returning false keeps ZoomLayout's own pinch and pan handling working on the same
        // events.
        setOnTouchListener { _, event ->
            val actionMasked = event.action and MotionEvent.ACTION_MASK
            when (actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    setMode(TouchMode.TOUCH)
                    touchDownX = event.x
                    touchDownY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    // Screen to image mapping: image = (screen - pan * zoom) / zoom, so x 300 with
                    // panX -50 at zoom 2 gives (300 + 100) / 2 = 200.
                    val imageTouchX = (event.x - (panX * realZoom)) / realZoom
                    val imageTouchY = (event.y - (panY * realZoom)) / realZoom
                    if (!ignoreNextUp) {
                        binding.brushImageView.addStrokePoint(imageTouchX, imageTouchY)
                    }
                    // Ending the stroke here makes the next ACTION_DOWN begin a new stroke instead
                    // of joining this one.
                    binding.brushImageView.currentStroke = null
                    binding.brushImageView.lastTouch.set(0f, 0f)
                    // Analytics is logged on every lift, including lifts whose point was skipped
                    // by ignoreNextUp.
                    if (binding.brushImageView.brushMode == BrushMode.ERASE) {
                        Analytics.instance().logEvent("REMOVEBG_RESULT_ERASE_DRAW", Bundle())
                    } else {
                        Analytics.instance().logEvent("REMOVEBG_RESULT_RESTORE_DRAW", Bundle())
                    }
                    ignoreNextUp = false
                    miniMapView?.isGone = true
                    // Resync after each gesture, since a pinch may have changed the zoom matrix
                    // and so the image bounds.
                    postDelayed(removeBackgroundEditorView@{
                        syncBrushBitmap()
                    }, 300)
                }

                // With mode NONE, moves of the remaining finger draw nothing until a new
                // ACTION_DOWN.
                MotionEvent.ACTION_POINTER_UP -> {
                    setMode(TouchMode.NONE)
                    ignoreNextUp = true
                }

                // A second finger switches to DRAG; ACTION_MOVE draws only in TOUCH, so pinching
                // never paints.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    setMode(TouchMode.DRAG)
                }

                MotionEvent.ACTION_MOVE -> {
                    if (mode == TouchMode.TOUCH) {
                        val absMoveX = event.x - touchDownX
                        val absMoveY = event.y - touchDownY
                        // The distance is measured from the down point, not the last point: a move
                        // of (15, 25) passes because 25 > 20, and moves that come back within 20
                        // px of the start add no points.
                        val touchThreshold = 20

                        if (abs(absMoveX) > touchThreshold || abs(absMoveY) > touchThreshold) {
                            val imageX = (event.x - (panX * realZoom)) / realZoom
                            val imageY = (event.y - (panY * realZoom)) / realZoom
                            binding.brushImageView.addStrokePoint(imageX, imageY)
                            // The magnifier radius is half the brush diameter in screen pixels.
                            miniMapView?.showMagnifier(this, event.x, event.y, brushSize / 2, false)
                        }
                    }
                }
            }

            false
        }
    }

    // Resizes the brush canvas and the transparent background to the displayed image bounds
    private fun syncBrushBitmap() {
        val imageView = binding.brushImageView

        // Without a drawable nothing is synced and maskApplied stays false.
        if (imageView.drawable != null) {
            val drawBounds = RectF().apply {
                set(imageView.drawable.bounds)
            }
            val zoomMatrix = engine.matrix

            val newBounds = ActionsHelper.calculateImageBounds(imageView, zoomMatrix)
            // When bounds are unchanged, the existing cutoutBitmap and maskCanvas are kept rather
            // than recreated.
            val changed = imageView.imageBounds != newBounds

            imageView.tempBounds = drawBounds
            imageView.imageBounds = newBounds

            if (changed) {
                // A zero width or height means the image has not been sized yet, and Bitmap
                // creation rejects zero dimensions, so the canvas is left as is.
                if (newBounds.width().toInt() != 0 && imageView.imageBounds.height().toInt() != 0) {
                    imageView.cutoutBitmap = createBitmap(
                        imageView.imageBounds.width().toInt(),
                        imageView.imageBounds.height().toInt(),
                    )
                    imageView.cutoutBitmap?.let {
                        imageView.maskCanvas = Canvas(it)
                    }
                    imageView.canvasBounds.apply {
                        top = 0f
                        left = 0f
                        right = imageView.imageBounds.width()
                        bottom = imageView.imageBounds.height()
                    }
                } else {
                    val logger = AppLogger.instance
                    logger.tag("LogService")
                    logger.error(LayoutException(), "Image hasn't been laid out yet")
                }
            }

            imageView.invalidate()
            // The transparent background always tracks the new bounds, even when they are zero.
            binding.transparentBackground.updateLayoutParams<FrameLayout.LayoutParams> {
                width = newBounds.width().toInt()
                height = newBounds.height().toInt()

            }
            maskApplied = true
            updateBackgroundVisibility(imageView.brushMode == BrushMode.RESTORE)
            invalidate()
        }
    }

    /**
     * Every mode change also clears the recorded down point.
     */
    private fun setMode(mode: TouchMode) {
        touchDownY = 0f
        touchDownX = 0f
        this.mode = mode
    }

    /**
     * When there are no strokes and no mask, block runs synchronously with null; otherwise it runs
     * later in viewScope with the rendered bitmap. Inside with, maskBitmap refers to the brush
     * view's property, which setMaskBitmap may only set after layout.
     */
    fun runWhenReady(block: (Bitmap?) -> Unit) {
        with(binding.brushImageView) {
            if (strokes.isEmpty() && maskBitmap == null) {
                return block(null)
            }
            viewScope.launch {
                block(currentBitmap())
            }
        }
    }

    fun canUndo(): Boolean = binding.brushImageView.strokes.isNotEmpty()

    fun canRedo(): Boolean = binding.brushImageView.undoneStrokes.isNotEmpty()

    /** Edit mode off ignores brush touches and shows the original image over the edit. */
    fun setEditMode(enabled: Boolean) {
        isEnabled = enabled
        binding.imgOriginal.isVisible = !enabled
    }

    /** Drops the brush history, both undo and redo. */
    fun reset() {
        // Goes through setHistory so the listener is told that both stacks are now empty.
        setHistory(Stack(), Stack())
        binding.brushImageView.invalidate()
    }

    /**
     * Moves the newest undone action back onto the stroke stack; when there is nothing to redo, no
     * redraw or callback happens.
     */
    fun redo() {
        with(binding.brushImageView) {
            if (undoneStrokes.isNotEmpty()) {
                strokes.push(undoneStrokes.pop())
                invalidate()
                onBrushChange?.invoke(strokes, undoneStrokes)
            }
        }
    }

    /**
     * The given stacks are used by reference, so later undo, redo and drawing change the caller's
     * stacks too; this method does not redraw, and reset invalidates afterwards.
     */
    fun setHistory(undoStack: Stack<BrushAction>, redoStack: Stack<BrushAction>) {
        binding.brushImageView.strokes = undoStack
        binding.brushImageView.undoneStrokes = redoStack
        binding.brushImageView.onBrushChange?.invoke(undoStack, redoStack)
    }

    fun setWatermarkVisible(isShowWatermark: Boolean) {
        binding.watermarkContainer.root.isVisible = isShowWatermark
    }

    /**
     * Mirror of redo: the newest stroke goes to the redo stack, and nothing happens when no stroke
     * exists.
     */
    fun undo() {
        with(binding.brushImageView) {
            if (strokes.isNotEmpty()) {
                undoneStrokes.push(strokes.pop())
                invalidate()
                onBrushChange?.invoke(strokes, undoneStrokes)
            }
        }
    }

    /**
     * Here maskBitmap is this view's own field, which setMaskBitmap sets at once even while the
     * brush view's copy waits for layout.
     */
    fun updateBackgroundVisibility(isRestoreMode: Boolean) {
        binding.blurBackground.isVisible = isRestoreMode
        binding.transparentBackground.isVisible = isRestoreMode.not() && maskBitmap != null && maskApplied
    }

    /**
     * Example: size 70 at zoom 2 gives a brush view size of 70 / 2 / 2 = 17.5 image units.
     */
    fun setBrushSize(size: Float) {
        brushSize = size
        val imageView = binding.brushImageView
        val scale = engine.realZoom
        imageView.brushSize = size / scale / 2
        imageView.scale = scale
    }

    /**
     * Requires definite bounds from the parent; an UNSPECIFIED spec, as given inside a scrolling
     * parent, throws.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)

        if (wMode == MeasureSpec.UNSPECIFIED || hMode == MeasureSpec.UNSPECIFIED) {
            throw RuntimeException("RemoveBackgroundEditorView must be used with fixed dimensions (e.g. match_parent)")
        }

        val wSize = MeasureSpec.getSize(widthMeasureSpec)
        val hSize = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(wSize, hSize)

        // Children may take up to the full size of this view but are not forced to fill it.
        measureChildren(
            MeasureSpec.makeMeasureSpec(wSize, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(hSize, MeasureSpec.AT_MOST)
        )
    }

    /**
     * Each size change registers another listener that resyncs the brush canvas on every layout of
     * the brush view.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        binding.brushImageView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            syncBrushBitmap()
        }
    }

    fun setBrushMode(brushMode: BrushMode) {
        binding.brushImageView.brushMode = brushMode
        // Switching mode updates backgrounds at once: restore shows the blurred copy, erase may
        // show the transparent background.
        updateBackgroundVisibility(brushMode === BrushMode.RESTORE)
    }

    companion object {
        /**
         * Starting value of the recorded down point.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * The same bitmap feeds the original, blurred and brush views.
     */
    fun setInitialImageBitmap(bitmap: Bitmap) {
        binding.imgOriginal.apply {
            setImageBitmap(bitmap)
            // The original image stays hidden until edit mode is turned off.
            isGone =  true
        }
        binding.blurBackground.setImageBitmap(bitmap)
        binding.brushImageView.setImageBitmap(bitmap)

        binding.brushImageView.apply {
            // When a layout is pending, sync waits for it; this listener stays registered and runs
            // on every later layout.
            if (isLaidOut && !isLayoutRequested) {
                syncBrushBitmap()
            } else {
                addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    syncBrushBitmap()
                }
            }
        }

    }

    fun setMaskBitmap(bitmap: Bitmap) {
        maskBitmap = bitmap
        binding.brushImageView.apply {
            // The mask can only be applied once the view has been laid out; otherwise it is
            // deferred to the next layout change, and that listener removes itself once run.
            if (this.isLaidOut && !this.isLayoutRequested) {
                binding.brushImageView.maskBitmap = bitmap
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int,
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        binding.brushImageView.maskBitmap = bitmap
                    }
                })
            }
        }

    }

    /**
     * The mini map starts hidden and is hidden again at each finger lift; moves past the threshold
     * call showMagnifier on it.
     */
    fun setMiniMapView(miniMapImageView: MiniMapImageView) {
        miniMapView = miniMapImageView
        miniMapView?.apply {
            if (isLaidOut && !isLayoutRequested) {
                isGone = true
            } else {
                addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    miniMapImageView.isGone = true
                }
            }
        }
    }

    /**
     * Called from undo, redo, setHistory and reset with the current undo and redo stacks.
     */
    fun setOnBrushChangeListener(onBrushChange: (Stack<BrushAction>, Stack<BrushAction>) -> Unit) {
        binding.brushImageView.onBrushChange = onBrushChange
    }
}
