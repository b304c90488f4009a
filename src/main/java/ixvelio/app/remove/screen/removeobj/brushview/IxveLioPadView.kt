/*
 * Zoomable drawing surface for marking regions of an image, either by painting brush or lasso
 * strokes or by tapping detected-object masks. Touch events go through one listener that converts
 * screen points into content coordinates and feeds them to the shared BrushController, whose
 * BrushViewUpdater listener pushes the recorded actions to the mask drawing views. A gesture is a
 * fixed sequence: a first-finger down enters TOUCH mode, moves paint, and the lift closes the
 * stroke or toggles a mask before a delayed reset returns to NONE. Whenever the image's on-screen
 * bounds change, the companion rescale routine scales every stored undo, redo and restore action
 * and rebuilds the views' matrices and bitmaps to match.
 */
package ixvelio.app.remove.screen.removeobj.brushview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.createBitmap
import androidx.core.view.doOnLayout
import app.brush.BrushAction
import app.brush.copy
import app.brush.BrushController
import app.brush.BrushShape
import app.brush.BrushType
import app.brush.BrushViewUpdater
import brush.GestureMode
import app.brush.LineShape
import app.brush.PointShape
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.otaliastudios.zoom.ZoomLayout
import ixvelio.app.remove.databinding.SnapEditPadViewBinding
import app.editor.ui.AutoAiTab
import app.editor.ui.MaskMode
import java.util.Stack
import kotlin.math.sqrt
import ixvelio.app.remove.customview.MiniMapImageView
import ixvelio.app.remove.network.model.DetectObjectModel
import util.getImageBounds
import views.animateView

/**
 * Extends ZoomLayout, so pinch zoom and panning come from the base class, while painting and mask
 * taps come from the touch listener installed in setup and from the child views in the inflated
 * binding.
 */
class IxveLioPadView constructor(context: Context,
    attrs: AttributeSet?
    ) : ZoomLayout(context, attrs, 0) {

    private val logTag = "IxveLioPadView"

    /**
     * Forwarded from the drawing view's own brush-change callback; left null when nobody listens.
     */
    var onBrushChange: (() -> Unit)? = null
    /**
     * Assigned in init right after setup, so setup must not touch the binding.
     */
    lateinit var binding: SnapEditPadViewBinding
    /**
     * Holds the brush type, size, bounds and the undo, redo and restore action stacks that the
     * listener and the rescale routine both read and write.
     */
    val brushState: BrushController = BrushController()
    /**
     * NONE, TOUCH or DRAG. Only TOUCH lets moves paint, so a second finger (DRAG) stops painting
     * for the rest of that gesture.
     */
    private var mode: GestureMode = GestureMode.NONE
    /**
     * Screen position of the last first-finger down. setMode resets both coordinates to 0, so they
     * are only meaningful after the down handler writes them.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    var maskClickable: Boolean = true
    private var currentTool: MaskMode = MaskMode.MANUAL

    var toggleMaskSelect: ((String, Boolean) -> Unit)? = null

    /**
     * True until the first bitmap arrives; only that bitmap becomes the original image and
     * triggers the intro animation.
     */
    private var firstImage = true
    /**
     * Set when a second finger lifts, so the final lift does not add a brush point at the lift
     * position. It is cleared at the end of every ACTION_UP.
     */
    private var tapSuppressed = false
    /**
     * Public flag set on any one-finger move in manual mode, including moves below the paint
     * threshold, and cleared on a manual lift.
     */
    var hasMoved = false
    /**
     * Full brush diameter in screen pixels; brushState gets half of it, and the magnifier uses
     * half as its radius.
     */
    private var brushSize = 70f
    private var miniMapView: MiniMapImageView? = null
    /**
     * One shared instance so postDelayed and removeCallbacks refer to the same Runnable.
     */
    private val resetMode = Runnable { setMode(GestureMode.NONE) }

    /**
     * setup comes first so zoom limits and the touch listener exist before the child views are
     * inflated into this layout.
     */
    init {
        setup()
        binding = SnapEditPadViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Mask toggles made inside the drawing view are relayed to this view's own
        // toggleMaskSelect callback, if one is set.
        binding.vIxveLio.setToggleMaskSelect { key: String, value: Boolean ->
            toggleMaskSelect?.invoke(key, value)
        }

        binding.vIxveLio.setOnBrushChange {
            onBrushChange?.invoke()
        }
        // The updater keeps a reference to this view; later code reaches the child views through
        // listener.view.binding.
        brushState.listener = BrushViewUpdater(this)

    }

    /**
     * Zoom runs from 1x to 4x. One-finger scrolling and fling start disabled because the starting
     * tool is MANUAL, where a one-finger drag paints; setCurrentTool turns them back on for other
     * tools.
     */
    private fun setup() {
        setMinZoom(1.0f)
        setMaxZoom(4.0f)
        setOverScrollHorizontal(true)
        setOverScrollVertical(true)
        setOverPinchable(true)
        setAllowFlingInOverscroll(true)
        setFlingEnabled(false)
        setOneFingerScrollEnabled(false)

        // The action mask strips the pointer index, so secondary-finger downs and ups show up as
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        setOnTouchListener { _: View?, event: MotionEvent ->
            val action: Int = event.action and MotionEvent.ACTION_MASK

            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP) {
                    if (action != MotionEvent.ACTION_POINTER_DOWN) {
                        if (action != MotionEvent.ACTION_POINTER_UP) {
                            // Moves paint only for a first-finger gesture (TOUCH) with the MANUAL
                            // tool. Any other move is left to ZoomLayout.
                            if (action == MotionEvent.ACTION_MOVE && mode == GestureMode.TOUCH && currentTool == MaskMode.MANUAL) {
                                val deltaX = Math.abs(event.getX() - touchDownX)
                                val deltaY = Math.abs(event.getY() - touchDownY)
                                // A 20 px dead zone around the down point keeps small jitter from
                                // starting a stroke. Once past it, every later move in the gesture
                                // paints.
                                if (deltaX > 20.0f || deltaY > 20.0f) {
                                    val rawX = event.getX()
                                    val rawY = event.getY()
                                    // Convert screen coordinates to content coordinates
                                    val adjustedX =
                                        (rawX - panX * realZoom) / realZoom
                                    val adjustedY =
                                        (rawY - panY * realZoom) / realZoom
                                    brushState.onBrushMove(adjustedX, adjustedY)
                                    // The last argument is false for lasso types and true for
                                    // brush types. The radius passed is brushSize / 2 in screen
                                    // pixels.
                                    miniMapView?.showMagnifier(
                                        this,
                                        event.getX(),
                                        event.getY(),
                                        this.brushSize / 2f,
                                        !(brushState.brushType == BrushType.LASSO_PLUS || brushState.brushType == BrushType.LASSO_MINUS)
                                    )
                                }
                                hasMoved = true
                            }
                        } else {
                            // Lifting a second finger ends the gesture: NONE stops further
                            // painting, and tapSuppressed keeps the final lift from adding a
                            // point.
                            setMode(GestureMode.NONE)
                            tapSuppressed = true
                        }
                    } else {
                        // A second finger means pinch or pan, so painting stops until the next
                        // first-finger down.
                        setMode(GestureMode.DRAG)
                    }
                } else {
                    // On lift, the lift point is converted with the same pan and zoom formula as
                    // the move branch.
                    val rawX = event.getX()
                    val rawY = event.getY()
                    val adjustedX = (rawX - panX * realZoom) / realZoom
                    val adjustedY = (rawY - panY * realZoom) / realZoom
                    val touchMoveX = Math.abs(this.touchDownX - rawX)
                    val touchMoveY = Math.abs(this.touchDownY - rawY)
                    // A lift more than 200 px from the down point on either axis counts as a drag,
                    // not a tap, so it never toggles a mask.
                    val isBigMove = touchMoveX > 200.0f || touchMoveY > 200.0f
                    // Non-manual tools treat a short lift as a tap. Hit-testing runs only when the
                    // drawing view is in AUTO mode, but performClick runs for any tap while masks
                    // are clickable.
                    if (currentTool != MaskMode.MANUAL) {
                        if (!isBigMove) {
                            if (maskClickable) {
                                if (binding.vIxveLio.autoMode == MaskMode.AUTO) {
                                    //check if the user has clicked in the region of any mask
                                    for ((mask, rect) in binding.vIxveLio.minimaskRects) {
                                        // Masks whose id is in selectedMaskIds cannot be toggled
                                        // by a tap. That set is separate from maskSelectedIds,
                                        // which holds the current selection.
                                        val notDisabled =
                                            !binding.vIxveLio.selectedMaskIds.contains(mask.requiredMaskId)
                                        val insideMask = rect.contains(adjustedX, adjustedY)
                                        // Only the first matching rectangle, in minimaskRects
                                        // iteration order, is toggled; overlapping masks under the
                                        // same point are left alone.
                                        if (notDisabled && insideMask) {
                                            if (binding.vIxveLio.maskSelectedIds.contains(mask.requiredMaskId)) {
                                                binding.vIxveLio.maskSelectedIds.remove(mask.requiredMaskId)
                                                binding.vIxveLio.toggleMaskSelect?.invoke(
                                                    mask.requiredMaskId,
                                                    false
                                                )
                                            } else {
                                                binding.vIxveLio.maskSelectedIds.add(mask.requiredMaskId)
                                                binding.vIxveLio.toggleMaskSelect?.invoke(
                                                    mask.requiredMaskId,
                                                    true
                                                )
                                            }

                                            binding.vIxveLio.invalidate()
                                            break
                                        }
                                    }
                                }
                                performClick()
                            }
                        }
                    }
                    // A manual tap that never passed the 20 px dead zone still sends its lift
                    // point to the controller. A lift after a second finger is skipped.
                    if (currentTool == MaskMode.MANUAL && !tapSuppressed) {
                        hasMoved = false
                        brushState.onBrushMove(adjustedX, adjustedY)
                    }
                    // Clearing the current action and last point keeps the next touch from
                    // continuing this stroke.
                    brushState.currentAction = null
                    brushState.lastPoint.set(0f, 0f)
                    // For lasso types, the outline is closed by appending its first point both to
                    // the stored points and to the Path. The rescale routine rebuilds paths from
                    // these points, so the closing point survives a rescale.
                    if (this.brushState.brushType == BrushType.LASSO_PLUS || this.brushState.brushType == BrushType.LASSO_MINUS) {
                        // Khép đường lasso
                        val lastAction = brushState.actions.lastOrNull()
                        lastAction?.let { action ->
                            val points = action.pathPoints
                            val first = points.firstOrNull()
                            if (first != null) {
                                // Đóng Path
                                points.add(first)
                                action.path.lineTo(first.x, first.y)
                            }
                        }
                        // Pushes the updated action list, including the just-closed lasso, to the
                        // drawing view.
                        brushState.listener?.let {
                            it.view.binding.vIxveLio.setBrushActions(it.view.brushState.drawActions)
                        }
                        // One analytics event is logged on every ACTION_UP, whatever the tool: the
                        // lasso event for lasso brush types and the brush event for all others.
                        Firebase.analytics.logEvent("REMOVE_OBJECT_MANUAL_LASSO_DRAW", Bundle())

                    } else {
                        Firebase.analytics.logEvent("REMOVE_OBJECT_MANUAL_BRUSH_DRAW", Bundle())
                    }
                    this.tapSuppressed = false
                    // Hides the magnifier shown during the stroke.
                    this.miniMapView?.setVisibility(View.GONE)
                    // Resetting the mode is delayed 300 ms. This also zeroes the touch-down
                    // coordinates. A new touch-down within the delay cancels it.
                    this.postDelayed(resetMode, 300L)

                }
            } else {
                // A new first-finger down cancels any pending reset from the previous lift.
                // setMode runs before the coordinates are stored because it zeroes them.
                this.removeCallbacks(resetMode)
                this.setMode(GestureMode.TOUCH)
                this.touchDownX = event.getX()
                this.touchDownY = event.getY()
            }
            // Returning false leaves the event unconsumed, so ZoomLayout's own touch handling
            // still receives it for zoom and pan.
            false
        }
    }

    /**
     * Clears the undo and redo stacks and blanks both drawing views. The restore action list in
     * brushState is not cleared here.
     */
    fun clearBrushActions() {
        brushState.actions.clear()
        brushState.redoStack.clear()
        brushState.listener?.let {
            it.view.binding.restoreDrawingView.setBrushActions(emptyList())
            it.view.binding.vIxveLio.setBrushActions(emptyList())
        }
    }

    /**
     * Every mode change also zeroes the touch-down point, including the delayed reset after a
     * lift.
     */
    private fun setMode(mode: GestureMode) {
        this.mode = mode
        this.touchDownY = 0f
        this.touchDownX = 0f
    }

    /**
     * The result comes only from whether the drawing view's text mask is active; the brush stacks
     * are not consulted.
     */
    fun canUndo(): Boolean {
        return binding.vIxveLio.isTextMaskActive()
    }

    /**
     * The result comes only from whether the drawing view's wire mask is active.
     */
    fun canRedo(): Boolean {
        return binding.vIxveLio.isWireMaskActive()
    }

    /**
     * The tool is stored here for the touch listener and copied into the drawing view's autoMode.
     */
    fun setCurrentTool(tool: MaskMode) {
        this.currentTool = tool
        val ixveLioView = binding.vIxveLio

        // Khi quay về manual mode từ restore mode
        if (ixveLioView.autoMode != tool) {
            // Going back to MANUAL from another mode while the drawing view is in restore mode
            // drops the mask selection and recreates an empty brush bitmap.
            if (tool == MaskMode.MANUAL && ixveLioView.restoreMode) {
                ixveLioView.maskSelectedIds.clear()
                ixveLioView.brushBitmap = null
                ixveLioView.initBrushBitmap()
                ixveLioView.invalidate()

            }
        }

        // Cập nhật mode cho IxveLioView
        ixveLioView.autoMode = tool
        ixveLioView.invalidate()
        // Enable/disable fling và panning dựa trên mode
        setOneFingerScrollEnabled(tool != MaskMode.MANUAL)
        setFlingEnabled(tool != MaskMode.MANUAL)

    }

    fun getCurrentTool(): MaskMode = currentTool

    /** Sets the brush diameter in pixels; the strokes use half of it as their radius. */
    fun setBrushSize(size: Float) {
        brushSize = size
        brushState.brushSize = size / 2f
    }

    /** Selects the mask when it is not selected, otherwise deselects it. */
    fun toggleMask(maskId: String) {
        val view = binding.vIxveLio
        if (!view.maskSelectedIds.remove(maskId)) {
            view.maskSelectedIds.add(maskId)
        }
        view.invalidate()
    }

    /**
     * Lists the type of each detected object whose mask id is selected, in minimaskRects key
     * order. Objects with a null type are dropped, and selected ids with no detected object add
     * nothing.
     */
    val selectedObjectTypes: List<@JvmSuppressWildcards String>
        get() {
            val view = binding.vIxveLio
            val selected: List<DetectObjectModel> = buildList {
                for (model in view.minimaskRects.keys) {
                    if (view.maskSelectedIds.contains(model.requiredMaskId)) {
                        add(model)
                    }
                }
            }
            return selected.mapNotNull { it.type }
        }

    val selectedIds: List<@JvmSuppressWildcards String>
        get() {
            return binding.vIxveLio.maskSelectedIds
        }

    val brushBitmap: Bitmap?
        get() {
            return binding.vIxveLio.brushBitmap
        }

    val restoreMaskBitmap: Bitmap?
        get() {
            return binding.restoreDrawingView.maskBitmap
        }

    /**
     * Pass-through setters to the drawing view. This view keeps no copy of the mask strings or
     * visibility flags.
     */
    fun setWireMask(wireMask: String) {
        binding.vIxveLio.setWireMask(wireMask)
    }

    fun setWireMaskVisibility(visible: Boolean) {
        binding.vIxveLio.setWireMaskVisibility(visible)
    }

    fun setTextMask(textMask: String) {
        binding.vIxveLio.setTextMask(textMask)
    }

    fun setTextMaskVisibility(visible: Boolean) {
        binding.vIxveLio.setTextMaskVisibility(visible)
    }

    fun setSelectedAutoAiTab(autoAiTab: AutoAiTab) {
        binding.vIxveLio.setSelectedAutoAiTab(autoAiTab)
    }

    /**
     * Adds or removes all given ids in one step, then redraws once.
     */
    fun setMaskSelected(maskIds: List<String>, selected: Boolean) {
        val  view = binding.vIxveLio

        if (selected) {
            view.maskSelectedIds.addAll(maskIds)
        } else {
            view.maskSelectedIds.removeAll(maskIds)
        }
        view.invalidate()
    }

    /**
     * Replaces every detected rectangle. Each box is read as left, top, right, bottom (at least
     * four values) and mapped by maskMatrix into view space, so the result depends on the matrix
     * set by the last rescale. masksById is updated per id but not cleared.
     */
    fun setDetectedObjects(model: List<DetectObjectModel>) {
        val view = binding.vIxveLio
        view.minimaskRects.clear()
        for (item in model) {
            val rect = RectF(item.box[0], item.box[1], item.box[2], item.box[3])
            view.maskMatrix.mapRect(rect)
            view.minimaskRects[item] = rect
            view.masksById[item.requiredMaskId] = Pair(item.mask, rect)
        }
        view.invalidate()
    }

    /**
     * The first bitmap also becomes the untouched original image and the restore view's source,
     * and the brushes are rescaled once its intro animation ends. Later bitmaps only replace the
     * main image and reset the brush bitmap to empty.
     */
    fun setImageBitmap(bitmap: Bitmap) {
        binding.imgMain.setImageBitmap(bitmap)
        if (firstImage) {
            binding.imgOriginal.setImageBitmap(bitmap)
            animateView(binding.imgMain, 300L) {
                rescaleBrushesToImage(this)
            }
            binding.restoreDrawingView.setOriginalBitmap(bitmap)
            firstImage = false
        } else {
            val view = binding.vIxveLio
            view.brushBitmap = null
            view.initBrushBitmap()
            view.invalidate()
        }
    }

    /**
     * A null bitmap hides the high-quality overlay; a non-null one shows it.
     */
    fun setImageBitmapHighQuality(bitmap: Bitmap?) {
        binding.imgMainHighQuality.setImageBitmap(bitmap)
        binding.imgMainHighQuality.visibility = if (bitmap != null) View.VISIBLE else View.GONE
    }

    /**
     * The minimap is hidden once it has been laid out. The touch listener shows it through
     * showMagnifier and hides it again on lift.
     */
    fun setMiniMapView(miniMapImageView: MiniMapImageView) {
        miniMapView = miniMapImageView
        miniMapImageView.doOnLayout { it.visibility = View.GONE }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Mode 0 is UNSPECIFIED, which happens for example inside a scrolling parent. EXACTLY and
        // AT_MOST, including wrap_content, pass the check and use the given size.
        if (widthMode == 0 || heightMode == 0) {
            throw RuntimeException("$logTag must be used with fixed dimensions (e.g. match_parent)")
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        // Children may take up to the full view size.
        measureChildren(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
    }


    /**
     * Each size change registers a layout listener on the main image, so any later relayout of
     * that image rescales the brushes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        binding.imgMain.addOnLayoutChangeListener(
            View.OnLayoutChangeListener { _, left, top, right, bottom, x2, y2, i2, i3 ->
                rescaleBrushesToImage(this)
            })
    }

    companion object {

        /**
         * Keeps stored strokes aligned with the image after its on-screen rectangle changes.
         * Coordinates are scaled per axis, while radii and brush sizes are scaled by the square
         * root of the area ratio. For example, going from 400×400 to 800×200 gives scaleX 2 and
         * scaleY 0.5, but the area ratio is 160000 / 160000, so the radius factor is 1.
         */
        fun rescaleBrushesToImage(view: IxveLioPadView) {
            if (view.binding.imgMain.drawable == null) {
                return
            }
            val imageView = view.binding.imgMain
            // The zoom engine's matrix is passed so the bounds reflect the current zoom and pan.
            val matrix = view.engine.matrix
            val bounds = getImageBounds(imageView, matrix)
            // must rescale brush sizes because when the bitmap is relayed out, the draw actions that were previously drawn bitmap are no longer accurate and must be scaled
            val oldBounds = view.brushState.viewBounds
            // The new bounds are stored before the equality check, so the next call compares
            // against them. Equal bounds mean nothing needs scaling.
            view.brushState.viewBounds = bounds
            if (oldBounds == bounds) {
                return
            }
            val scaleX = bounds.width() / oldBounds.width()
            val scaleY = bounds.height() / oldBounds.height()
            val newSize = bounds.height() * bounds.width()
            val oldSize = oldBounds.height() * oldBounds.width()
            val scaleRatio = sqrt((newSize / oldSize).toDouble()).toFloat()
            val drawActions = view.brushState.actions
            val tempStack = Stack<BrushAction?>()
            // Popping into a temporary stack and pushing back restores the original order, because
            // the order is reversed twice. Each action is replaced by a scaled copy.
            while (!drawActions.isEmpty()) {
                val action = drawActions.pop()
                val newAction: BrushAction
                // Lasso actions keep their brushSize; only their points are scaled, and their Path
                // is rebuilt from the scaled points with the first point as moveTo and each later
                // one as lineTo.
                if (action!!.brushType == BrushType.LASSO_PLUS || action.brushType == BrushType.LASSO_MINUS) {
                    val rescaledPoints: MutableList<PointF> =
                        action.pathPoints.map { PointF(it.x * scaleX, it.y * scaleY) }
                            .toMutableList()
                    val builtPath = Path()
                    for (i in rescaledPoints.indices) {
                        if (i == 0) {
                            builtPath.moveTo(rescaledPoints[i].x, rescaledPoints[i].y)
                        } else {
                            builtPath.lineTo(rescaledPoints[i].x, rescaledPoints[i].y)
                        }
                    }
                    tempStack.push(
                        action.copy(
                            path = builtPath,
                            pathPoints = rescaledPoints
                        )
                    )
                } else {
                    // Brush actions scale every shape: line endpoints per axis, and point centres
                    // per axis with the radius scaled by the area factor. The brush size gets the
                    // same area factor.
                    val scaledShapes: MutableList<BrushShape> =
                        action.brushShapes.map { shape ->
                            val scaledShape: BrushShape =
                                when (shape) {
                                    is LineShape -> {
                                        LineShape(
                                            shape.startX * scaleX,
                                            shape.startY * scaleY,
                                            shape.endX * scaleX,
                                            shape.endY * scaleY,
                                        )
                                    }

                                    is PointShape -> {
                                        PointShape(
                                            shape.startX * scaleX,
                                            shape.startY * scaleY,
                                            shape.radius * scaleRatio
                                        )
                                    }
                                }
                            scaledShape
                        }.toMutableList()
                    newAction = action.copy(
                        brushShapes = scaledShapes,
                        brushSize = action.brushSize * scaleRatio
                    )
                    tempStack.push(newAction)
                }
            }
            while (!tempStack.isEmpty()) drawActions.push(tempStack.pop())
            // The redo stack gets the same per-axis and area-factor scaling, so redone actions
            // match the new bounds.
            view.brushState.redoStack.also {
                val tempStack1 = Stack<BrushAction?>()
                while (!it.isEmpty()) {
                    val action = it.pop()
                    val newAction: BrushAction
                    if (action!!.brushType == BrushType.LASSO_PLUS || action.brushType == BrushType.LASSO_MINUS) {
                        val rescaledPoints: MutableList<PointF> =
                            action.pathPoints.map { PointF(it.x * scaleX, it.y * scaleY) }
                                .toMutableList()
                        val builtPath = Path()
                        for (i in rescaledPoints.indices) {
                            if (i == 0) {
                                builtPath.moveTo(rescaledPoints[i].x, rescaledPoints[i].y)
                            } else {
                                builtPath.lineTo(rescaledPoints[i].x, rescaledPoints[i].y)
                            }
                        }
                        tempStack1.push(
                            action.copy(
                                path = builtPath,
                                pathPoints = rescaledPoints
                            )
                        )
                    } else {
                        val scaledShapes: MutableList<BrushShape> =
                            action.brushShapes.map { shape ->
                                val scaledShape: BrushShape =
                                    when (shape) {
                                        is LineShape -> {
                                            LineShape(
                                                shape.startX * scaleX,
                                                shape.startY * scaleY,
                                                shape.endX * scaleX,
                                                shape.endY * scaleY,
                                            )
                                        }

                                        is PointShape -> {
                                            PointShape(
                                                shape.startX * scaleX,
                                                shape.startY * scaleY,
                                                shape.radius * scaleRatio
                                            )
                                        }
                                    }
                                scaledShape
                            }.toMutableList()
                        newAction = action.copy(
                            brushShapes = scaledShapes,
                            brushSize = action.brushSize * scaleRatio
                        )
                        tempStack1.push(newAction)
                    }
                }
                while (!tempStack1.isEmpty()) it.push(tempStack1.pop())
            }
            // The remaining work runs only while a listener is set, and it reaches the child views
            // through it.
            view.brushState.listener?.let {
                val restoreDrawingView = it.view.binding.restoreDrawingView
                val actions = it.view.brushState.restoreActions
                val oldRestoreRect = restoreDrawingView.maskRect
                restoreDrawingView.maskRect = bounds
                // The restore view gets a new bitmap and canvas sized to the bounds only when the
                // bounds changed and are positive in both dimensions. The restore actions are
                // replayed whenever the bounds changed.
                if (bounds != oldRestoreRect) {
                    if (!(bounds.width() <= 0) && !(bounds.height() <= 0)) {
                        restoreDrawingView.drawCanvas = Canvas(
                            createBitmap(
                                bounds.width().toInt(), bounds.height().toInt()
                            ).also { restoreDrawingView.maskBitmap = it }
                        )
                        restoreDrawingView.restoreRect =
                            RectF(0f, 0f, bounds.width(), bounds.height())
                    }
                    restoreDrawingView.setBrushActions(actions)
                }
                val drawingView = it.view.binding.vIxveLio
                val imageView = it.view.binding.imgMain
                var originalBoundRect = RectF()
                // The drawable's bounds are the source rectangle. The non-null assertion means
                // this part expects a drawable, which the early return at the top already checks
                // for.
                originalBoundRect.set(imageView.drawable?.bounds!!)
                val actions2 = it.view.brushState.drawActions
                val oldCanvasRect =
                    drawingView.canvasBounds
                drawingView.canvasBounds = bounds
                val matrix = drawingView.maskMatrix
                // CENTER fit maps the drawable's bounds into the on-screen image rectangle.
                // setDetectedObjects and the loop below use this matrix to place detection boxes.
                matrix.setRectToRect(originalBoundRect, bounds, Matrix.ScaleToFit.CENTER)
                // When the canvas bounds changed, the brush bitmap is recreated, every detection
                // box is remapped from its raw box values through the new matrix, and the draw
                // actions are replayed onto the fresh bitmap.
                if (oldCanvasRect != bounds) {
                    drawingView.initBrushBitmap()
                    for (model in drawingView.minimaskRects.keys) {
                        val tempRect = RectF(model.box[0], model.box[1], model.box[2], model.box[3])
                        matrix.mapRect(tempRect)
                        drawingView.minimaskRects[model] = tempRect
                        drawingView.masksById[model.requiredMaskId] = Pair(model.mask, tempRect)
                    }
                    drawingView.setBrushActions(actions2)

                }
            }
        }
    }

}
