package ixvelio.menu.click

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import app.ui.widget.ColorPickerDialogCompanion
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
    /** The picker item opens the colour picker; its colour goes on as a tapped colour does. */
    override fun onColorPickerClick() {
        val activity = menuView.context as? AppCompatActivity ?: return
        ColorPickerDialogCompanion.show(activity.supportFragmentManager, activity) { onColorSelected("#$it") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onColorSelected(color: String) {
        val value: Any = if (menuView is EditorMenuTextView) Color.parseColor(color) else color
        (onColorSelected as (Any?) -> Unit).invoke(value)
    }
}
