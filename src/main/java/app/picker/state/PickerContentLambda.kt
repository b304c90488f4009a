/*
 * Stores every argument the selection panel needs and replays them into SelectionPanel when
 * invoked, so the panel can be handed around as a no-argument composable.
 */
package app.picker.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gallery.Asset
import app.state.ProcessState

internal class PickerContentLambda(
    private val pickerState: ProcessState,
    private val viewModel: UiState,
    private val assets: List<Asset>,
    private val config: b7.c_2,
    private val onSelectAsset: (Asset) -> Unit,
    private val onRemoveAsset: (Asset) -> Unit,
    private val onConfirm: () -> Unit,
    private val onClear: (Asset) -> Unit,
    private val onCancel: () -> Unit,
    private val onItemClick: (Asset) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by name, so each callback reaches the panel parameter of the same
        // name; the viewModel parameter receives the UiState held by this class, not the
        // AssetPickerViewModel.
        SelectionPanel(
            pickerState = pickerState,
            viewModel = viewModel,
            assets = assets,
            config = config,
            onSelectAsset = onSelectAsset,
            onRemoveAsset = onRemoveAsset,
            onConfirm = onConfirm,
            onClear = onClear,
            onCancel = onCancel,
            onItemClick = onItemClick,
            onDismiss = onDismiss,
            modifier = modifier,
        )
    }
}
