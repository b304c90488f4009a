/*
 * Hosts a color picker dialog. It inflates its layout into a binding and links the picker view
 * with alpha and brightness slide bars. It previews the picked color as a swatch and hex code. Its
 * select and cancel buttons log analytics and pass to ColorPickerClickListener.
 */
package app.ui.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import analytics.Analytics

import viewbinding.ColorPickerBinding

import ixvelio.app.remove.R
import ixvelio.app.remove.screen.colorpicker.BrightnessSlideBar

class ColorPickerDialogFragment : DialogFragment() {

    companion object

    /**
     * Set in onCreateView, which runs before onViewCreated. onViewCreated dereferences it with !!,
     * so it must already be bound.
     */
    @JvmField var binding : ColorPickerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View
    {
        val view = inflater.inflate(R.layout.dialog_fragment_color_picker, group, false)
        binding = ColorPickerBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sp = binding!!.colorPickerView
        val alpha = binding!!.alphaSlideBar
        // Picker and slide bar reference each other, and refreshColor runs only after both links
        // are set.
        sp.alphaSlideBar = alpha
        alpha.colorPickerView = sp
        alpha.refreshColor()

        val brightnessSlider : BrightnessSlideBar = binding!!.brightnessSlideBar
        sp.brightnessSlideBar = brightnessSlider
        brightnessSlider.colorPickerView = sp
        brightnessSlider.refreshColor()

        sp.setColorPickerViewListener { color ->
            // Preview the picked color and its hex code
            binding?.selectedColor?.setBackgroundColor(color)
            // %08X prints all 32 bits as eight uppercase hex digits with alpha first, so opaque
            // red 0xFFFF0000 gives #FFFF0000.
            binding?.selectedColorHex?.text = String.format("#%08X", color)
        }

        binding!!.select.setOnClickListener { // select
            Analytics.getInstance().logEvent("REMOVEBG_EDITBG_COLOR_SELECT", Bundle())
            // Code 0 marks select; the cancel button passes code 1.
            ColorPickerClickListener(this, 0).onClick(it)
        }
        binding!!.cancel.setOnClickListener { // cancel
            Analytics.getInstance().logEvent("REMOVEBG_EDITBG_COLOR_PICKER_CANCEL", Bundle())
            ColorPickerClickListener(this, 1).onClick(it)
        }
    }

    /**
     * Runs when the dialog is cancelled, for example by the back button, and only logs an
     * analytics event.
     */
    override fun onCancel(dialog: DialogInterface) {
        Analytics.getInstance().logEvent("REMOVEBG_EDITBG_COLOR_PICKER_CLOSE", Bundle())
    }
}
