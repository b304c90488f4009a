/*
 * Binds the arguments of one of two composable bodies into one object that Compose calls with four
 * untyped arguments. Each public constructor fixes arity and stores its values in the same private
 * fields, so what a field means depends on arity. invoke casts each field back to the type its
 * branch expects. The four-argument invoke goes through asContent to content, which passes the
 * first two arguments on to the composable invoke.
 */
package app.picker.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import app.picker.model.MediaItem
import app.remove.ui.AssetItemContent
import app.state.ProcessState
import app.state.ProcessingPickImage as ProcessingState
import ixvelio.app.remove.screen.picker.data.SelectionType
import composables.asContent

// Case 0 renders one grid cell of the picker; case 1 renders the picker screen destination.
class ItemLambda private constructor(
    private val arity: Int,
    private val pagingItems: LazyPagingItems<MediaItem>,
    private val source: Any?, // selected items, or the view model
    private val primary: Any?, // UI state, or the first screen callback
    private val secondary: Any?, // process state, or the second screen callback
    private val onSelect: (MediaItem) -> Unit,
    private val extra: Any?, // cell callback, or the nav controller
    private val action: Function<*> // cell callback, or the dismiss callback
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Sets arity 0. The selected list, UI state and process state go to source, primary and
     * secondary. onClick becomes onSelect, and onPreviewClick and onRemoveClick go to extra and
     * action, which the cell uses as onCheckedClick and onRemoveClick.
     */
    constructor(
        pagingItems: LazyPagingItems<MediaItem>,
        selectedItems: List<MediaItem>,
        uiState: UiState,
        processState: ProcessState,
        onClick: (MediaItem) -> Unit,
        onPreviewClick: (MediaItem) -> Unit,
        onRemoveClick: (MediaItem) -> Unit
    ) : this(0, pagingItems, selectedItems, uiState, processState, onClick, onPreviewClick, onRemoveClick)

    /**
     * Sets arity 1. The view model, selectionState and pickerState go to source, primary and
     * secondary, and the nav controller and onDismiss go to extra and action. Any arity other than
     * 0 takes the screen branch.
     */
    constructor(
        viewModel: AssetPickerViewModel,
        pagingItems: LazyPagingItems<MediaItem>,
        selectionState: () -> Unit,
        pickerState: () -> Unit,
        navController: NavController,
        onSelect: (MediaItem) -> Unit,
        onDismiss: () -> Unit
    ) : this(1, pagingItems, viewModel, selectionState, pickerState, onSelect, navController, onDismiss)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: Any?, p2: Any?) {
        when (arity) {
            0 -> {
                // p2 holds the cell's position in the paging list. Indexing LazyPagingItems gives
                // null while that slot is a placeholder, and then the cell draws nothing.
                val index = (p2 as Number).toInt()
                val item = pagingItems[index]
                if (item != null) {
                    val selectedItems = source as List<MediaItem>
                    val uiState = primary as UiState
                    val processState = secondary as ProcessState
                    // Determine if the item is part of the current selection
                    val isSelected = selectedItems.contains(item)
                    // True only when the configured selection type is Multiple; it turns on the
                    // selection markers in the cell.
                    val isPicking = uiState.config.selectionType is SelectionType.Multiple

                    // Counts the selected entries that share the item's id. For example, with
                    // selected ids [5, 9], item 9 gives 1 and item 7 gives 0.
                    val selectionOrder = selectedItems.count { it.id == item.id }

                    // The cell shows loading only while the process state is the processing type
                    // and its uri equals this item's uri.
                    val isCurrentlyProcessing =
                        processState is ProcessingState && processState.uri == item.uri

                    AssetItemContent(
                        asset = item,
                        selected = isSelected,
                        onClick = onSelect,
                        showSelection = isPicking,
                        selectionNumber = selectionOrder,
                        showRemove = true,
                        isLoading = isCurrentlyProcessing,
                        onCheckedClick = extra as (MediaItem) -> Unit,
                        onRemoveClick = action as (MediaItem) -> Unit
                    )
                }
            }

            else -> {
                val navController = extra as NavController
                // Keyed on the controller, so the navigate lambda is rebuilt only when a different
                // controller arrives and stays the same object across recompositions.
                val onNavigate = remember(navController) {
                    { route: String -> navController.navigate(route) }
                }
                PickerScreen(
                    assetPickerViewModel = source as AssetPickerViewModel,
                    items = pagingItems,
                    selectionState = primary as () -> Unit,
                    pickerState = secondary as () -> Unit,
                    onNavigate = onNavigate,
                    onSelect = onSelect,
                    onDismiss = action as () -> Unit
                )
            }
        }
    }

    private val content: @Composable (Any?, Any?) -> Unit = { p1, p2 -> invoke(p1, p2) }

    /** Composes it when Compose calls the instance through its ComposableLambda (scope, index, composer, changed). */
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        asContent<(Any?, Any?, Any?, Any?) -> Any?>(content).invoke(p1, p2, composer, changed)
}
