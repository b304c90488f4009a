/*
 * Supplies the preset text styles and constructors for the two controllers that display them.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext

import android.graphics.Color
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem

object AddTextFactory {
    /**
     * The lambda builds a new list of 16 TextItem presets on every call, parsing the hex colors
     * again each time, so callers never share one list. The ids are used as model ids and compared
     * with selectedId in both controllers, so they must stay unique. Sizes range from 10F for
     * "copwriter" to 28F for "foldit_variablefont". Only "all_caps" sets shouldAllCaps. The
     * "mansalva" content holds a newline, so its preview spans two lines. Each preset also pairs a
     * font resource with a background color.
     */
    val defaultItems: () -> List<TextItem> = {
        listOf(
            TextItem(
                id = "base",
                content = "Base",
                textSize = 20F,
                textColor = Color.BLACK,
                textFontId = R.font.inter_medium,
                backgroundColor = Color.WHITE
            ),
            TextItem(
                id = "headline",
                content = "Headline",
                textSize = 20F,
                textColor = Color.parseColor("#4014EF"),
                textFontId = R.font.oswald_medium,
                textStyle = 1,
                backgroundColor = Color.WHITE
            ),
            TextItem(
                id = "all_caps",
                content = "ALL CAPS",
                textSize = 14F,
                textColor = Color.BLACK,
                textFontId = R.font.plusjakartasans_semi_bold,
                textStyle = 1,
                backgroundColor = Color.parseColor("#EEEEEE"),
                shouldAllCaps = true
            ),
            TextItem(
                id = "sleek",
                content = "Sleek",
                textSize = 22F,
                textColor = Color.WHITE,
                textFontId = R.font.plusjakartasans_semi_bold,
                textStyle = 1,
                backgroundColor = Color.parseColor("#6DAE43")
            ),
            TextItem(
                id = "line",
                content = "Line",
                textSize = 20F,
                textColor = Color.parseColor("#8204FF"),
                textFontId = R.font.bungeeoutline_regular,
                textStyle = 0,
                backgroundColor = Color.parseColor("#FEE4FF")
            ),

            TextItem(
                id = "bungee_shade",
                content = "3D",
                textSize = 24F,
                textColor = Color.parseColor("#46FFD3"),
                textFontId = R.font.bungeeshade_regular,
                textStyle = 0,
                backgroundColor = Color.BLACK
            ),

            TextItem(
                id = "cherry_bomb",
                content = "Bubbies",
                textSize = 18F,
                textColor = Color.WHITE,
                textFontId = R.font.cherrybombone_regular,
                textStyle = 0,
                backgroundColor = Color.parseColor("#FF59BD")
            ),

            TextItem(
                id = "iceiel_albra",
                content = "Fashion",
                textSize = 18F,
                textColor = Color.WHITE,
                textFontId = R.font.icielalbra_lightitalic,
                textStyle = 0,
                backgroundColor = Color.parseColor("#96533E")
            ),

            TextItem(
                id = "foldit_variablefont",
                content = "Sharpen",
                textSize = 28F,
                textColor = Color.parseColor("#0047FF"),
                textFontId = R.font.foldit_variablefont_wght,
                textStyle = 0,
                backgroundColor = Color.parseColor("#E1EDFF")
            ),

            TextItem(
                id = "copwriter",
                content = "copywriter",
                textSize = 10F,
                textColor = Color.BLACK,
                textFontId = R.font.robotomono_regular,
                textStyle = 1,
                backgroundColor = Color.WHITE
            ),

            TextItem(
                id = "greate_vibe",
                content = "Gentles",
                textSize = 22F,
                textColor = Color.parseColor("#FD5674"),
                textFontId = R.font.greatvibes_regular,
                textStyle = 0,
                backgroundColor = Color.parseColor("#FFF1ED")
            ),

            TextItem(
                id = "electrolize",
                content = "Futuristic",
                textSize = 16F,
                textColor = Color.BLACK,
                textFontId = R.font.electrolize_regular,
                textStyle = 0,
                backgroundColor = Color.parseColor("#FFF736")
            ),

            TextItem(
                id = "neon",
                content = "Neon",
                textSize = 22F,
                textColor = Color.parseColor("#9CFF6D"),
                textFontId = R.font.neonderthaw_regular,
                textStyle = 0,
                backgroundColor = Color.parseColor("#052C0E")
            ),

            TextItem(
                id = "mansalva",
                content = "Hand\nwriting",
                textSize = 16F,
                textColor = Color.BLACK,
                textFontId = R.font.mansalva_regular,
                textStyle = 0,
                backgroundColor = Color.parseColor("#FEFBE8")
            ),

            TextItem(
                id = "graviti",
                content = "Graffiti",
                textSize = 20F,
                textColor = Color.parseColor("#FF4003"),
                textFontId = R.font.sedgwickave_regular,
                textStyle = 0,
                backgroundColor = Color.WHITE
            ),

            TextItem(
                id = "robot",
                content = "Robot",
                textSize = 22F,
                textColor = Color.WHITE,
                textFontId = R.font.vt323_regular,
                textStyle = 0,
                backgroundColor = Color.parseColor("#8370FA")
            ),
        )
    }

    /**
     * Each call returns a new controller with empty items and no selection or callbacks, so state
     * is never shared between screens.
     */
    val allStyleInstance: () -> AddTextAllStyleController = { AddTextAllStyleController() }

    /**
     * Also builds a fresh instance per call; the caller must set items and callbacks before
     * anything is shown.
     */
    val addTextInstance: () -> AddTextController = { AddTextController() }
}
