package ixvelio.app.remove.screen.colorpicker

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The round color wheel of the color picker; FragmentResultSender.clampPointToRadius keeps a
 * touched point inside its circle (the smaller half of its width and height).
 */
class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
