/*
 * Handles shadow submenu events on EditorSubMenuShadowView, with operand choosing the action: 1
 * applies a picked color, 2 to 5 apply the Below, Right, BelowRight and BelowLeft presets, 0
 * follows the on/off switch, and any other value reapplies the item's original shadow.
 */
package pu

import android.graphics.Color
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuShadowView
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow

class ShadowMenuListener(
    private val context: EditorSubMenuShadowView,
    private val operand: Int) :
    Function1<Any?, Unit> {
    public override fun invoke(input: Any?) {
        when (operand) {
            1 -> {
                // The color arrives without '#', so "4481F8" becomes "#4481F8" before parseColor
                // reads it.
                val colorHex = "#" + (input as String)
                context.colorEpoxyController.selectedItem = colorHex
                context.updateShadow(context.appliedShadow.copy(color = Color.parseColor(colorHex)))
            }

            2 -> {
                context.applyShadow(LayerShadow.Below)
            }

            3 -> {
                context.applyShadow(LayerShadow.Right)
            }

            4 -> {
                context.applyShadow(LayerShadow.BelowRight)
            }

            5 -> {
                context.applyShadow(LayerShadow.BelowLeft)
            }

            0 -> {
                if (context.binding.settings.switchOnOff.isChecked) {
                    context.applyControlsToShadow()
                } else {
                    // With the switch off, the applied shadow becomes current and is sent with the
                    // None id, so currentShadow still holds the applied values.
                    context.currentShadow = context.appliedShadow
                    context.updateShadow(context.currentShadow.copy(id = LayerShadow.None.id))
                }
            }

            else -> {
                context.applyShadow(context.inputItem.shadow)
            }
        }
    }
}
