/*
 * Inflates the brush layout into itself and wires the tabs, the four plus and minus buttons and
 * the size slider to helper listeners that carry this view. Screens register their callbacks
 * through the setters. notifyBrushType reads the selected tab and the selected state of the plus
 * and minus buttons and reports one BrushType. The plus button of each pair starts selected, so
 * brush plus and lasso plus are the defaults.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.brush.BrushType
import app.editor.ui.BrushLassoClickListener
import app.editor.ui.MultiSliderListener
import app.editor.ui.SliderTouchListener
import callbacks.BooleanCallback
import com.google.android.material.slider.Slider
import inappmessaging.RequestInterceptor
import ixvelio.app.remove.R
import viewbinding.BrushBinding

/**
 * Manual selection tools of the remove-object screen: tabs for brush, lasso and restore, plus and
 * minus buttons for brush and lasso, and a brush size slider.
 */
class ManualToolsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    @JvmField
    val binding: BrushBinding

    /** Gets the selected tab index (0 brush, 1 lasso, 2 restore). */
    @JvmField
    var tabCallback: BooleanCallback? = null

    /**
     * Both listeners are null until a screen sets them; with no type listener, notifyBrushType
     * reports nothing.
     */
    private var brushSizeListener: ((Boolean, Int) -> Unit)? = null
    private var brushTypeListener: ((BrushType) -> Unit)? = null

    /** Gets (dragging, brush size in px) while the size slider moves. */
    val onBrushSizeChanged: ((Boolean, Int) -> Unit)?
        get() = brushSizeListener

    init {
        binding = BrushBinding.inflate(LayoutInflater.from(context), this)
        // The order here fixes the tab indices used by tabCallback and notifyBrushType: 0 brush, 1
        // lasso, 2 restore.
        binding.tabs.setTabs(
            listOf(
                context.getString(R.string.manual_tool_tab_brush),
                context.getString(R.string.manual_tool_tab_lasso),
                context.getString(R.string.manual_tool_tab_restore)
            )
        )
        binding.tabs.setOnTabSelectedCallback(RequestInterceptor(this, 0))
        // With plus preselected, notifyBrushType gives BRUSH_PLUS on tab 0 and LASSO_PLUS on tab 1
        // before any button is tapped.
        binding.plus.isSelected = true
        binding.plusLasso.isSelected = true
        // The indices 0 to 3 stand for brush plus, brush minus, lasso plus and lasso minus.
        binding.plus.setOnClickListener(BrushLassoClickListener(this, 0))
        binding.minus.setOnClickListener(BrushLassoClickListener(this, 1))
        binding.plusLasso.setOnClickListener(BrushLassoClickListener(this, 2))
        binding.minusLasso.setOnClickListener(BrushLassoClickListener(this, 3))
        val changeListener = MultiSliderListener(this, 0)
        // Forwards each value change, with whether the user made it, to the listener that carries
        // this view.
        binding.slider.addOnChangeListener { slider, value, fromUser -> changeListener.onValueChange(slider, value, fromUser) }
        val touchListener = SliderTouchListener(this, 0)
        // The start and end of a slider drag go to the touch listener, so it can tell dragging
        // from a release.
        binding.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) = touchListener.onStartTrackingTouch(slider)

            override fun onStopTrackingTouch(slider: Slider) = touchListener.onStopTrackingTouch(slider)
        })
    }

    fun setOnBrushSizeChanged(onBrushSizeChanged: (Boolean, Int) -> Unit) {
        brushSizeListener = onBrushSizeChanged
    }

    fun setOnBrushTypeChanged(onBrushTypeChanged: (BrushType) -> Unit) {
        brushTypeListener = onBrushTypeChanged
    }

    fun setOnTabChanged(onTabChanged: (Int) -> Unit) {
        tabCallback = object : BooleanCallback {
            // The tab position arrives untyped and is cast to Int, so a value of any other type
            // throws ClassCastException.
            override fun invoke(p1: Any?) = onTabChanged(p1 as Int)
        }
    }

    /** Reports the brush type that the selected tab and buttons stand for. */
    fun notifyBrushType() {
        // For example, tab 1 with minusLasso selected gives LASSO_MINUS; tab 2 gives RESTORE
        // whatever the buttons show; any other position falls back to the brush pair.
        val brushType = when (binding.tabs.selectedTabPosition) {
            1 -> if (binding.minusLasso.isSelected) BrushType.LASSO_MINUS else BrushType.LASSO_PLUS
            2 -> BrushType.RESTORE
            else -> if (binding.minus.isSelected) BrushType.BRUSH_MINUS else BrushType.BRUSH_PLUS
        }
        brushTypeListener?.invoke(brushType)
    }

    companion object {
        const val defaultValue = 0
    }
}
