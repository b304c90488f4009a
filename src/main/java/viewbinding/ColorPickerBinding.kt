package viewbinding

import android.view.View
import android.widget.TextView
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.colorpicker.AlphaSlideBar
import ixvelio.app.remove.screen.colorpicker.BrightnessSlideBar
import ixvelio.app.remove.screen.colorpicker.ColorPickerView

/** Binds res/layout/dialog_fragment_color_picker.xml. */
class ColorPickerBinding(
    val root: View,
    val colorPickerView: ColorPickerView,
    val alphaSlideBar: AlphaSlideBar,
    val brightnessSlideBar: BrightnessSlideBar,
    val selectedColor: View,
    val selectedColorHex: TextView,
    val select: View,
    val cancel: View,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): ColorPickerBinding = ColorPickerBinding(
            view,
            required(view, R.id.color_picker_view),
            required(view, R.id.alpha_slide_bar),
            required(view, R.id.brightness_slide_bar),
            required(view, R.id.selected_color),
            required(view, R.id.selected_color_hex),
            required(view, R.id.select),
            required(view, R.id.cancel),
        )

        private fun <T : View> required(view: View, id: Int): T = view.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
