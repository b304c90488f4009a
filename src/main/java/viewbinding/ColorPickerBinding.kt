package viewbinding

import android.view.View
import android.widget.TextView
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.colorpicker.AlphaSlideBar
import ixvelio.app.remove.screen.colorpicker.BrightnessSlideBar
import ixvelio.app.remove.screen.colorpicker.ColorPickerView

/**
 * Binds res/layout/dialog_fragment_color_picker.xml; the same class also serves the editor's
 * graphic views (snap_graphic_sticker, kind 5: its image view; snap_graphic_text, kind 6: its text
 * view), whose binding the views build themselves with the eight-view constructor.
 */
class ColorPickerBinding private constructor(val root: View, private val kind: Int) {
    lateinit var colorPickerView: ColorPickerView
        private set
    lateinit var alphaSlideBar: AlphaSlideBar
        private set
    lateinit var brightnessSlideBar: BrightnessSlideBar
        private set
    lateinit var selectedColor: View
        private set
    lateinit var selectedColorHex: TextView
        private set
    lateinit var select: View
        private set
    lateinit var cancel: View
        private set

    /** The graphic view's image (kind 5); null in the other forms. */
    @JvmField
    var image: View? = null

    /** The graphic view's text (kind 6); null in the other forms. */
    @JvmField
    var text: View? = null

    constructor(
        root: View,
        colorPickerView: ColorPickerView,
        alphaSlideBar: AlphaSlideBar,
        brightnessSlideBar: BrightnessSlideBar,
        selectedColor: View,
        selectedColorHex: TextView,
        select: View,
        cancel: View,
    ) : this(root, -1) {
        this.colorPickerView = colorPickerView
        this.alphaSlideBar = alphaSlideBar
        this.brightnessSlideBar = brightnessSlideBar
        this.selectedColor = selectedColor
        this.selectedColorHex = selectedColorHex
        this.select = select
        this.cancel = cancel
    }

    /**
     * A graphic view's binding: root, boundaryContainer, ic_close, ic_resize, ic_rotate, then kind 5
     * image and imageContainer, or kind 6 imageContainer and text, then view_bounding.
     */
    constructor(
        root: View,
        boundaryContainer: View,
        closeIcon: View,
        resizeIcon: View,
        rotateIcon: View,
        view5: View,
        view6: View,
        boundingView: View,
        kind: Int,
    ) : this(root, kind) {
        if (kind == 5) image = view5 else text = view6
    }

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
