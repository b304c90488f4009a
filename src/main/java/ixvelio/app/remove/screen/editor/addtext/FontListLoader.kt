/*
 * Sends one fixed list of font choices to a flow collector. The default item comes first, and each
 * later entry wraps a font resource bundled with the app. Anything collecting the flow gets this
 * single list, in the order written here.
 */
package ixvelio.app.remove.screen.editor.addtext

import kotlinx.coroutines.flow.FlowCollector
import ixvelio.app.remove.R

/**
 * Emits exactly once and returns, so a collector never gets a second or updated list from here. To
 * add or reorder fonts, edit the list itself.
 */
suspend fun FlowCollector<List<FontItem>>.loadFontList() {
    emit(
        listOf(
            FontDefaults.DEFAULT_ITEM,
            FontItem(R.font.plusjakartasans_semi_bold),
            FontItem(R.font.plusjakartasans_regular),
            FontItem(R.font.bungeeoutline_regular),
            FontItem(R.font.bungeeshade_regular),
            FontItem(R.font.cherrybombone_regular),
            FontItem(R.font.icielalbra_lightitalic),
            FontItem(R.font.foldit_variablefont_wght),
            FontItem(R.font.robotomono_regular),
            FontItem(R.font.greatvibes_regular),
            FontItem(R.font.electrolize_regular),
            FontItem(R.font.neonderthaw_regular),
            FontItem(R.font.mansalva_regular),
            FontItem(R.font.sedgwickave_regular),
            FontItem(R.font.vt323_regular),
            FontItem(R.font.poppinsvn_600),
            FontItem(R.font.svn_bestagrach),
            FontItem(R.font.svn_canopee),
            FontItem(R.font.svn_gotham_black_italic),
            FontItem(R.font.svn_lostar),
            FontItem(R.font.utm_aptima),
            FontItem(R.font.svn_helga),
            FontItem(R.font.svn_moon_earth),
            FontItem(R.font.windsong_regular),
        )
    )
}
