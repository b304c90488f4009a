package ixvelio.app.remove.customview.slider

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.Slider
import kotlin.math.abs

/**
 * A slider that snaps to its default value: a drag that ends close to defaultValue lands on it.
 * Its listeners receive the SnapSlider itself.
 */
open class SnapSlider(context: Context, attrs: AttributeSet?) : Slider(context, attrs) {
    /** The value the thumb snaps to, e.g. the neutral point of an adjustment. */
    var defaultValue = 0f

    interface OnChangeListener {
        fun onValueChange(slider: SnapSlider, value: Float, fromUser: Boolean)
    }

    interface OnSliderTouchListener {
        fun onStartTrackingTouch(slider: SnapSlider)

        fun onStopTrackingTouch(slider: SnapSlider)
    }

    init {
        addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) = Unit

            override fun onStopTrackingTouch(slider: Slider) {
                // Within 2 % of the range from the default value counts as the default.
                if (value != defaultValue && abs(value - defaultValue) <= (valueTo - valueFrom) * SNAP_FRACTION) {
                    value = defaultValue
                }
            }
        })
    }

    fun addOnChangeListener(listener: OnChangeListener) {
        addOnChangeListener(Slider.OnChangeListener { _, value, fromUser -> listener.onValueChange(this, value, fromUser) })
    }

    fun addOnSliderTouchListener(listener: OnSliderTouchListener) {
        addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) = listener.onStartTrackingTouch(this@SnapSlider)

            override fun onStopTrackingTouch(slider: Slider) = listener.onStopTrackingTouch(this@SnapSlider)
        })
    }

    private companion object {
        const val SNAP_FRACTION = 0.02f
    }
}
