/*
 * Handles outline submenu events, with operand choosing the action: 1 applies a picked color, 0
 * follows the on/off switch, and any other value restores the item's original outline. Every path
 * ends in updateOutline on EditorSubMenuOutlineView.
 */
package pu

import android.graphics.Color
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuOutlineView
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline

class OutlineMenuListener(
    private val context: EditorSubMenuOutlineView,
    private val operand: Int) :
    Function1<Any?, Unit> {
    public override fun invoke(input: Any?) {
        when (operand) {
            1 -> {
                // The color arrives without '#', so "FA3232" becomes "#FA3232"; parseColor throws
                // IllegalArgumentException on text it cannot read.
                val colorHex = "#" + (input as String)
                context.colorEpoxyController.selectedItem = colorHex
                context.updateOutline(context.appliedOutline.copy(color = Color.parseColor(colorHex)))
            }

            0 -> {
                if (context.binding.settings.switchOnOff.isChecked) {
                    context.applyControlsToOutline()
                } else {
                    context.currentOutline = context.appliedOutline
                    context.updateOutline(context.currentOutline.copy(id = LayerOutline.None.id))
                }
            }

            else -> {
                val outline = context.inputItem.outline
                context.bindOutline(outline)
                context.updateOutline(outline)
            }
        }
    }
}
