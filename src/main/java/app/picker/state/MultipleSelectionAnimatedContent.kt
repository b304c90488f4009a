/*
 * Renders the multiple-selection guide as animated visibility content, passing the stored assets
 * and the confirm and select callbacks through unchanged.
 */
package app.picker.state

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.gallery.Asset
import ixvelio.app.remove.screen.picker.data.SelectionType

internal class MultipleSelectionAnimatedContent(
    private val selectionType: SelectionType,
    private val assets: List<Asset>,
    private val onConfirm: () -> Unit,
    private val onSelect: (Asset) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // selectionType must be SelectionType.Multiple; any other value makes this cast throw a
        // ClassCastException.
        MultipleSelectionGuide(
            selectionType = selectionType as SelectionType.Multiple,
            assets = assets,
            onConfirm = onConfirm,
            onSelect = onSelect
        )
    }
}
