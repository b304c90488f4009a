/*
 * Draws one lazy-grid cell for a position in a fixed asset list, following Compose's changed-flags
 * protocol. invoke first works out whether the item scope and the index changed. If the flags show
 * nothing changed, it skips the group. Otherwise it derives selection state for items[position]
 * and draws AssetItemContent.
 */
package app.picker.state

import app.remove.ui.AssetItemContent
import app.gallery.Asset
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import app.state.ProcessState
import app.state.ProcessingPickImage
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ixvelio.app.remove.screen.picker.data.SelectionType

class PickerItemsBlock(
    val items: List<Asset>,
    val pickerState: UiState,
    val selectedItems: List<Asset>,
    val selection: ProcessState,
    val onItemClick: (Asset) -> Unit,
    val onItemLongClick: (Asset) -> Unit
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = item as LazyGridItemScope
        val position = (index as Number).toInt()
        val gridComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // Bits 0 to 2 describe itemScope. When the caller left them 0, composer.changed picks 4
        // (changed) or 2 (same).
        var dirty = if ((changedFlags and 6) == 0) {
            (if ((gridComposer as Composer).changed(itemScope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        // The index is handled the same way in bits 4 and 5: 32 if it changed, 16 if not.
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or if ((gridComposer as Composer).changed(position)) 32 else 16
        }
        // Bỏ qua khi tham số không đổi và composer cho phép skip
        if ((dirty and 0x93) == 146 && (gridComposer as Composer).skipping) {
            gridComposer.skipToGroupEnd()
        } else {
            // The position must be a valid index into items, or this throws.
            val asset = items[position]
            val selectionMode = pickerState.config.selectionType is SelectionType.Multiple
            val isSelected = selectedItems.contains(asset)
            // This is a count of selected assets with this id, for example 1 if selected once and
            // 0 if not. isSelected uses equals instead of id.
            val selectedOrder = selectedItems.count { it.id == asset.id }
            val isSelectionProcessing =
                selection is ProcessingPickImage && selection.uri == asset.uri
            val cell: @Composable () -> Unit = { AssetItemContent(
                asset,
                isSelected,
                onItemClick,
                Modifier,
                selectionMode,
                selectedOrder,
                false,
                isSelectionProcessing,
                {},
                onItemLongClick,
            ) }
            (cell as (Composer, Int) -> Unit)(gridComposer, 0)
        }
        return Unit
    }
}
