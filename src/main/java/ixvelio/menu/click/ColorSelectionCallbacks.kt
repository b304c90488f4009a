package ixvelio.menu.click

import android.graphics.Color
import ixvelio.app.remove.melvovan.customview.Callbacks
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextView

/**
 * Colour list callbacks of a layer menu: a chosen colour goes to onColorSelected, as the colour
 * string, or as a colour int for the text menu, whose listener takes ints.
 */
class ColorSelectionCallbacks(
    private val onColorSelected: (Nothing) -> Unit,
    private val menuView: EditorMenuBaseView,
) : Callbacks {
    override fun onColorPickerClick() {
        // The layer menus offer only the fixed colours; the picker item does nothing here.
    }

    @Suppress("UNCHECKED_CAST")
    override fun onColorSelected(color: String) {
        val value: Any = if (menuView is EditorMenuTextView) Color.parseColor(color) else color
        (onColorSelected as (Any?) -> Unit).invoke(value)
    }
}
