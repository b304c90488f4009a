/*
 * Hosts the editor preview: a layer container, a touch overlay, a selection bounder, a floating
 * object menu and alignment guides. Touches on the overlay go to one MultiTouchListener, built
 * from picker and gesture objects that share mutable Ref holders. addLayer and updateLayer turn
 * menu items into layer views keyed by their layerId. updateBounder and updateObjectMenu place the
 * bounder and menu around a view's scaled and rotated box. reset clears selection, the menu and
 * the guides.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.preview

import app.remove.video.ActionLambda2
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.layout.z_2
import androidx.core.content.ContextCompat
import callback.BooleanCallback
import callback.Function2
import callback.TransformCallback
import util.BitmapUtils.setOnClick as setClickListener
import prefs.PrefsStore
import gesture.DragFunction
import gesture.SelectionFunction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.layer.LayerView
import app.layer.LayerWrapperView
import layerview.ImageLayerView
import layerview.TextLayerView
import ixvelio.menu.click.EditorMenuItem
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.EditorPreviewViewBinding
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerLayout
import app.ui.preview.LayerMenuClickListener
import touch.LayerPicker
import app.ui.preview.MultiTouchListener
import app.ui.util.centerPoint
import app.ui.util.viewScope
import app.ui.preview.selectLayer
import app.ui.preview.selectLayerById

class EditorPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    val binding: EditorPreviewViewBinding
    var onSingTapListener: Function2? = null
    var moreCallback: Function2? = null
    var deleteCallback: BooleanCallback? = null
    var editCallback: BooleanCallback? = null

    var onDoubleTapListener: BooleanCallback? = null
    var onTransformListener: TransformCallback? = null
    lateinit var multiTouchListener: MultiTouchListener

    init {
        // Inflating with this as parent attaches the layout's views directly into this
        // FrameLayout.
        binding = EditorPreviewViewBinding.inflate(LayoutInflater.from(context), this)
        // State shared between the touch handlers
        val layerRef = Ref.ObjectRef<Any?>()
        val sizeFunctionRef = Ref.ObjectRef<Any?>()
        val pickedObjectRef = Ref.ObjectRef<Any?>()
        val dragFunctionRef = Ref.ObjectRef<Any?>()
        val stateRef = Ref.BooleanRef()
        multiTouchListener =
            MultiTouchListener(
                context,
                LayerPicker(this, SelectionFunction(7, pickedObjectRef)),
                ActionLambda2(dragFunctionRef, layerRef, this, pickedObjectRef, 8),
                z_2(23, this, stateRef),
                DragFunction(
                    sizeFunctionRef, this, pickedObjectRef,
                    layerRef, dragFunctionRef, stateRef, 2
                )
            )
        // Touches reach the layers only through this overlay and the listener, not through the
        // layer views themselves.
        binding.touchView.setOnTouchListener(
            multiTouchListener
        )
        // This must stay after multiTouchListener is assigned, because reset writes its
        // touchedView; calling it earlier would throw on the uninitialized lateinit.
        reset()
    }

    private val bounderView: View get() = binding.viewBounder
    private val objectMenuView: View get() = binding.menuContainer
    val layerContainerView: LayerLayout get() = binding.layerContainer
    val backgroundId: Int get() = layerContainerView.backgroundView.id

    /**
     * The non-null assertion throws if the background view is not a LayerView or has no
     * transformInfo.
     */
    val backgroundTransformInfo: LayerTransformInfo
        get() = getLayerTransformInfo(layerContainerView.backgroundView.id)!!

    /**
     * A background item only refreshes the existing background view. Image and text items each
     * create a new full-size layer appended on top of earlier ones, and its id is set to layerId
     * so later lookups by id find it.
     */
    fun addLayer(layerItem: EditorMenuItem) {
        val layerLayout = layerContainerView
        when (layerItem) {
            is EditorMenuBackgroundItem -> {
                layerLayout.backgroundView.setData(layerItem)
            }
            is EditorMenuImageItem -> {
                ImageLayerView(
                    layerLayout.context,
                    null,
                    0
                ).run {
                    layerLayout.addView(this)
                    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    id = layerItem.layerId
                    setData(layerItem)
                }
            }
            is EditorMenuTextItem -> {
                TextLayerView(
                    layerLayout.context,
                    null,
                    0
                ).run {
                    textItem = (menuItem as EditorMenuTextItem?)?.textItem
                    layerLayout.addView(this)
                    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    id = layerItem.layerId
                    setData(layerItem)
                }
            }
        }
    }

    fun reset() {
        val layerLayout = layerContainerView
        for (index in 0 until layerLayout.childCount) {
            // `1 == 0` is false, so every child is deselected.
            layerLayout.getChildAt(index).setSelected(1 == 0)
        }
        multiTouchListener.touchedView = null
        hideObjectMenu()
        hideGuides()
    }

    /**
     * Returns null when no view has this id or when the view found is not a LayerView.
     */
    fun getLayerTransformInfo(id: Int): LayerTransformInfo? {
        val view = layerContainerView.findViewById<View>(id)
        return (view as? LayerView)?.transformInfo
    }

    fun hideGuides() {
        binding.horizontalStartGuide.setVisibility(View.INVISIBLE)
        binding.horizontalGuide.setVisibility(View.INVISIBLE)
        binding.horizontalEndGuide.setVisibility(View.INVISIBLE)
        binding.verticalTopGuide.setVisibility(View.INVISIBLE)
        binding.verticalGuide.setVisibility(View.INVISIBLE)
        binding.verticalBottomGuide.setVisibility(View.INVISIBLE)
        binding.rotationGuide.setVisibility(View.INVISIBLE)
    }

    fun hideObjectMenu() {
        // The menu is made INVISIBLE rather than GONE, which keeps its measured size;
        // updateObjectMenu reads menuView.width and height when placing it.
        objectMenuView.setVisibility(View.INVISIBLE)
        bounderView.setVisibility(View.GONE)
    }

    /**
     * Sizes the bounder to the inner view's size times its absolute scale plus 8dp, then centers
     * and rotates it to match. Example: a 200x100 view at scale 1.5 with 16px of padding gives
     * 316x166; centered at (400,300), that places it at x=242, y=217.
     */
    fun updateBounder(view: View) {
        val mainView: View = if (view is LayerWrapperView) {
            view.mainView
        } else {
            view
        }
        val paddingPx = PrefsStore.dpToPx(8.0f).toFloat()
        val bounderWidth = (mainView.width.toFloat()
                * Math.abs(mainView.getScaleX()) + paddingPx)
        val bounderHeight = (mainView.height.toFloat()
                * Math.abs(mainView.getScaleY()) + paddingPx)
        val bounderLayoutParams = bounderView.getLayoutParams()
        bounderLayoutParams.width = bounderWidth.toInt()
        bounderLayoutParams.height = bounderHeight.toInt()
        bounderView.setLayoutParams(bounderLayoutParams)
        val centerPoint = centerPoint(mainView)
        bounderView.setRotation(mainView.getRotation())
        bounderView.setX(centerPoint.x - (bounderWidth / 2.0f))
        bounderView.setY(centerPoint.y - (bounderHeight / 2.0f))
        bounderView.setVisibility(View.VISIBLE)
        // Only text layers show resize handles.
        binding.bounder.showResizeHandles = view is TextLayerView
        // A disabled view gets a gray border and an enabled one a blue border.
        setBoundaryColor(!view.isEnabled())
    }

    fun updateObjectMenu(view: View) {
        val isBackgroundView = view === layerContainerView.backgroundView
        // The background view never gets a menu, and neither does a disabled layer.
        if (!if (isBackgroundView) 1 == 0 else view.isEnabled()) {
            objectMenuView.setVisibility(View.GONE)
            return
        }
        val mainView = if (view is LayerWrapperView) view.mainView else view
        val menuView = objectMenuView
        val matrix = Matrix()
        val center = centerPoint(mainView)
        val centerX = center.x
        val centerY = center.y
        val width = mainView.width.toFloat() * Math.abs(mainView.getScaleX())
        val height = mainView.height.toFloat() * Math.abs(mainView.getScaleY())
        val left = centerX - (width / 2.0f)
        val top = centerY - (height / 2.0f)
        // Corners of the unrotated layer, rotated around its center below
        val corners = floatArrayOf(
            left, top, left + width, top, left + width, top + height, left, top + height
        )
        matrix.postRotate(mainView.getRotation(), centerX, centerY)
        matrix.mapPoints(corners)
        // After rotation, the smallest y is the top-most corner, and the menu sits above it.
        // Example: a 100x100 box rotated 45° about (200,200) has its top-most corner at y≈129.3.
        val yValues = ArrayList<Float>()
        for ((i, v) in corners.withIndex()) {
            if (i % 2 != 0) {
                yValues.add(v)
            }
        }
        val menuToUse = yValues.iterator()
        if (!menuToUse.hasNext()) {
            throw NoSuchElementException()
        }
        var min = menuToUse.next()
        while (menuToUse.hasNext()) {
            min = Math.min(min, menuToUse.next())
        }
        val halfMenuWidth = menuView.width / 2.0f
        // x centers the menu on the layer, clamped to between 12 and getWidth minus menu width
        // minus 12; the outer max wins when the view is too narrow. y is 30px above the top-most
        // corner, but never less than 12. Example: view width 1080, menu 300x80, centerX 1000 and
        // top 129.3 give min(768, 850)=768 and 129.3−110=19.3.
        val menuPosition = PointF(
            Math.max(
                minOf(((getWidth()
                        - menuView.width
                        - 12.0f).toFloat()), centerX - halfMenuWidth
                ), 12.0f
            ),
            Math.max(12.0f, min - menuView.height - 30.0f)
        )
        objectMenuView.x = menuPosition.x
        objectMenuView.y = menuPosition.y
        objectMenuView.setVisibility(View.VISIBLE)
        // The edit button appears only for text layers.
        binding.menuEdit.setVisibility(if (view is TextLayerView) View.VISIBLE else View.GONE)
        // Listeners are rebound on every call, so each button acts on the view passed most
        // recently; each button gets its own index.
        setClickListener(
            binding.menuDelete,
            LayerMenuClickListener(this, view, 0)
        )
        setClickListener(
            binding.menuMore,
            LayerMenuClickListener(this, view, 1)
        )
        setClickListener(
            binding.menuEdit,
            LayerMenuClickListener(this, view, 2)
        )
    }

    fun setBoundaryColor(isGray: Boolean) {
        binding.bounder.setColor(
            ContextCompat.getColor(
                context, if (isGray) R.color.gray else R.color.blue
            )
        )
        // invalidate forces a redraw so the new color appears at once.
        binding.bounder.invalidate()
    }

    /**
     * An image id that matches no ImageLayerView is ignored, but the text branch uses a hard cast
     * and throws if no TextLayerView has that id.
     */
    fun updateLayer(newItem: EditorMenuItem) {
        val layerLayout = layerContainerView
        when (newItem) {
            is EditorMenuImageItem -> {
                (layerLayout.findViewById<View>(newItem.layerId) as? ImageLayerView)?.apply {
                    setData(newItem)
                }
            }
            is EditorMenuTextItem -> {
                (layerLayout.findViewById<View>(newItem.layerId) as TextLayerView).apply {
                    setData(newItem)
                }
            }
            is EditorMenuBackgroundItem -> {
                layerLayout.backgroundView.setData(newItem)
            }
        }
    }

    /**
     * The transform is applied only if the id matches a LayerView, while the reselection by id is
     * always launched, in viewScope.
     */
    fun setLayerTransform(id: Int, transformInfo: LayerTransformInfo) {
        val layerLayout = layerContainerView
        (layerLayout.findViewById<View>(id) as? LayerView)?.apply{
            setTransform(transformInfo)
        }
        this@EditorPreviewView.viewScope.launch {
            selectLayerById(this@EditorPreviewView, id)
        }
    }

    /**
     * Each size change launches selectLayer in viewScope.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(w, h, oldWidth, oldHeight)
        this@EditorPreviewView.viewScope.launch {
            selectLayer(this@EditorPreviewView)
        }
    }

    /**
     * These accessors expose the private bounder and menu views to code outside this class.
     */
    companion object {
        const val DEFAULT_VALUE: Int = 0
        @JvmStatic fun bounderViewOf(view: EditorPreviewView): View = view.bounderView
        @JvmStatic fun objectMenuViewOf(view: EditorPreviewView): View = view.objectMenuView
    }
}
