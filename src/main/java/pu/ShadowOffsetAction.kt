package pu

import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuShadowView

/**
 * Sets one shadow field from the float: 0 is intensity and 1 is blur, both truncated to Int, 2 is
 * distance, and any other value is direction, kept as a float.
 */
class ShadowOffsetAction(
    private val operand: EditorSubMenuShadowView,
    private val context: Float,
    private val reference: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (reference) {
            0 -> {
                operand.updateShadow(operand.appliedShadow.copy(intensity = context.toInt()))
            }

            1 -> {
                operand.updateShadow(operand.appliedShadow.copy(blur = context.toInt()))
            }

            2 -> {
                operand.updateShadow(operand.appliedShadow.copy(distance = context))
            }

            else -> {
                operand.updateShadow(operand.appliedShadow.copy(direction = context))
            }
        }
    }
}
