/*
 * Lets the user pick one of three SliderMode options: origin, compare or result. Each row's click
 * calls setSelection. setSelection ignores the current option, otherwise updates every row's
 * isSelected and then reports the previous and new option to the single registered listener. The
 * starting ORIGIN state is applied in init without notifying anyone.
 */
package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ixvelio.app.remove.databinding.ViewVideoEnhancerUploadSelectionBinding
import ixvelio.app.remove.R
import app.trimmer.SliderMode
import util.BitmapUtils

class VideoEnhancerResultSelectionView(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(
    context,
    attrs,
    0,
) {

    private val binding = ViewVideoEnhancerUploadSelectionBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.view_video_enhancer_upload_selection,
            this,
            false,
        ).also { addView(it) }
    )

    /**
     * Holds only one listener, so setting a new one replaces the old. Changes made before it is
     * set are not reported.
     */
    private var optionChangeListener: Function2<SliderMode, SliderMode, Unit>? = null
    private var selectedOption = SliderMode.ORIGIN

    init {
        binding.apply {
            BitmapUtils.setOnClick(layoutOrigin) { setSelection(SliderMode.ORIGIN) }
            BitmapUtils.setOnClick(layoutCompare) { setSelection(SliderMode.COMPARE) }
            BitmapUtils.setOnClick(layoutResult) { setSelection(SliderMode.RESULT) }
        }
        applySelectedState(selectedOption)
    }

    private fun applySelectedState(option: SliderMode) {
        binding.layoutOrigin.isSelected = option == SliderMode.ORIGIN
        binding.layoutCompare.isSelected = option == SliderMode.COMPARE
        binding.layoutResult.isSelected = option == SliderMode.RESULT
    }

    fun setSelection(option: SliderMode) {
        // Repeated taps on the current option do not fire the listener.
        if (selectedOption == option) return
        val previous = selectedOption
        selectedOption = option
        applySelectedState(option)
        // Runs after the rows are updated, so the view already shows the new option when the
        // listener is called.
        optionChangeListener?.invoke(previous, option)
    }

    fun setOnOptionChangeListener(option: Function2<SliderMode, SliderMode, Unit>) {
        optionChangeListener = option
    }

    /**
     * Only changes the result row's icon; the selection is left as it is.
     */
    fun setQualityIcon(iconResId: Int) {
        binding.icResult.setImageResource(iconResId)
    }
}
