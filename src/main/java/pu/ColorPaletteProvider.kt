/*
 * Supplies a new ColorEpoxyController loaded with a fixed list of 20 hex colors each time it is
 * invoked. Operand 0 (DEFAULT_PALETTE) and every other operand (ALT_PALETTE uses 1) build the same
 * list, so the two shared instances differ only by operand.
 */
package pu

import ixvelio.app.remove.melvovan.customview.ColorEpoxyController

class ColorPaletteProvider(
    private val operand: Int):
    Function0<ColorEpoxyController> {
    public override fun invoke(): ColorEpoxyController {
        when (operand) {
            0 -> {
                // Each call builds a fresh controller, so changes one caller makes to it do not
                // reach another.
                val controller = ColorEpoxyController()
                controller.colors = (listOf("#FFFFFF", "#000000", "#FFE601", "#FA3232", "#00B05C", "#4481F8", "#FD9F00", "#FF7F50", "#FFA07A", "#FFD700", "#FFFF00", "#7FFF00", "#00FF00", "#008000", "#008080", "#0000FF", "#4B0082", "#DDA0DD", "#FF0000", "#5E17EB"))
                return controller
            }

            else -> {
                    val controller = ColorEpoxyController()
                    controller.colors = (listOf("#FFFFFF", "#000000", "#FFE601", "#FA3232", "#00B05C", "#4481F8", "#FD9F00", "#FF7F50", "#FFA07A", "#FFD700", "#FFFF00", "#7FFF00", "#00FF00", "#008000", "#008080", "#0000FF", "#4B0082", "#DDA0DD", "#FF0000", "#5E17EB"))
                    return controller
            }
        }
    }

    companion object {

        public val DEFAULT_PALETTE: ColorPaletteProvider = ColorPaletteProvider(0)

        public val ALT_PALETTE: ColorPaletteProvider = ColorPaletteProvider(1)

    }
}
