/*
 * Captures multiple-selection settings, assets, callbacks and a modifier so a plain composable
 * invoke can draw the multiple-selection guide later.
 */
package app.picker.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gallery.Asset
import ixvelio.app.remove.screen.picker.data.SelectionType

internal class MultipleSelectionContent(
    private val selection: SelectionType.Multiple,
    private val assets: List<Asset>,
    private val onConfirm: () -> Unit,
    private val onSelect: (Asset) -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // The selection is already typed as Multiple, so no cast is needed here.
        MultipleSelectionGuide(
            selectionType = selection,
            assets = assets,
            onConfirm = onConfirm,
            onSelect = onSelect,
            modifier = modifier,
        )
    }
}
