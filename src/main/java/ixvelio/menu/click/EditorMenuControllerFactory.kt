/*
 * Supplies zero-argument factories that build menu controllers. Variant 2 builds the main menu's
 * Epoxy controller, and every other variant builds a color controller filled with the fixed
 * palette. The companion holds one shared factory for each variant from 0 to 3.
 */
package ixvelio.menu.click

import kotlin.jvm.internal.Lambda
import ixvelio.app.remove.melvovan.customview.ColorEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuEpoxyController

class EditorMenuControllerFactory(
    private val variant: Int,
) : Lambda<Any>(0), () -> Any {

    /**
     * Each call builds a new controller instance.
     */
    override fun invoke(): Any = when (variant) {
        2 -> EditorMainMenuEpoxyController()
        else -> createController()
    }

    fun createController() = ColorEpoxyController().apply {
        colors = DEFAULT_COLORS
    }

    companion object {
        /**
         * Twenty colors in #RRGGBB form, in the order the color controllers receive them.
         */
        private val DEFAULT_COLORS = listOf(
            "#FFFFFF",
            "#000000",
            "#FFE601",
            "#FA3232",
            "#00B05C",
            "#4481F8",
            "#FD9F00",
            "#FF7F50",
            "#FFA07A",
            "#FFD700",
            "#FFFF00",
            "#7FFF00",
            "#00FF00",
            "#008000",
            "#008080",
            "#0000FF",
            "#4B0082",
            "#DDA0DD",
            "#FF0000",
            "#5E17EB"
        )

        /**
         * Variants 0, 1 and 3 yield identical palette controllers.
         */
        val colorPaletteFirst = EditorMenuControllerFactory(0)
        val colorPaletteSecond = EditorMenuControllerFactory(1)
        val mainMenuController = EditorMenuControllerFactory(2)
        val colorPaletteThird = EditorMenuControllerFactory(3)
    }
}
