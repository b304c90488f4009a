/*
 * Adds selection.max items to a lazy list, one slot per allowed selection regardless of how many
 * assets are chosen. Each slot is drawn by TemplateListComposable with the assets, the click
 * handler and kind 2.
 */
package app.picker.state

import androidx.compose.foundation.lazy.LazyListScope
import app.gallery.Asset
import app.passport.screens.TemplateListComposable
import ixvelio.app.remove.screen.picker.data.SelectionType

internal class SelectionRowLazyList(
    private val selection: SelectionType.Multiple,
    private val assets: List<Asset>,
    private val onItemClick: (Asset) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A max of zero adds no items.
        scope.items(
            count = selection.max,
            itemContent = TemplateListComposable(
                assets = assets,
                onItemClick = onItemClick,
                kind = 2
            )
        )
    }
}
