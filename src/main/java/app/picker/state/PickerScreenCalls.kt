/*
 * Three composable wrappers let Kotlin code call the PickerScreenKt composables with named
 * arguments and a default modifier. Each wrapper passes its parameters on in declaration order,
 * then appends currentComposer and zero for every trailing Int flag. Because the default mask is
 * zero, the callee uses every argument as given, including modifier, which already falls back to
 * the plain Modifier on the Kotlin side. The wrappers keep no state and add no logic, so a change
 * of parameter order in PickerScreenKt must be mirrored here.
 */
@file:JvmName("PickerScreenCalls")

package app.picker.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.gallery.Asset
import app.picker.model.MediaItem
import app.state.ProcessState
import ixvelio.app.remove.screen.picker.data.SelectionType

/*
 * Kotlin call forms of the picker composables that stand in PickerScreenKt (Java): the Kotlin lambdas
 * call them with named arguments, and each hands its arguments on in the same order, with the
 * current composer.
 */

@Composable
internal fun PickerScreen(
    assetPickerViewModel: AssetPickerViewModel,
    items: LazyPagingItems<*>,
    selectionState: () -> Unit,
    pickerState: () -> Unit,
    onNavigate: (String) -> Unit,
    onSelect: (MediaItem) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) = PickerScreenKt.PickerScreen(
    assetPickerViewModel, items, selectionState, pickerState, onNavigate, onSelect, onDismiss, modifier,
    currentComposer, 0, 0
)

/**
 * This callee takes three trailing flag Ints instead of two, and each one is zero. Assets, the
 * paging items and all nine callbacks reach SelectionPanel in the same order as declared.
 */
@Composable
internal fun SelectionPanel(
    pickerState: ProcessState,
    viewModel: UiState,
    assets: List<Asset>,
    config: LazyPagingItems<*>,
    onSelectAsset: (Asset) -> Unit,
    onRemoveAsset: (Asset) -> Unit,
    onConfirm: () -> Unit,
    onClear: (Asset) -> Unit,
    onCancel: () -> Unit,
    onItemClick: (Asset) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) = PickerScreenKt.SelectionPanel(
    pickerState, viewModel, assets, config, onSelectAsset, onRemoveAsset, onConfirm, onClear, onCancel,
    onItemClick, onDismiss, modifier, currentComposer, 0, 0, 0
)

/**
 * This wrapper has the same shape as PickerScreen. The composer comes first, followed by two zero
 * flags, after the five declared arguments.
 */
@Composable
internal fun MultipleSelectionGuide(
    selectionType: SelectionType.Multiple,
    assets: List<Asset>,
    onConfirm: () -> Unit,
    onSelect: (Asset) -> Unit,
    modifier: Modifier = Modifier,
) = PickerScreenKt.MultipleSelectionGuide(selectionType, assets, onConfirm, onSelect, modifier, currentComposer, 0, 0)
