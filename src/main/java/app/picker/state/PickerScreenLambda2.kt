package app.picker.state

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.gallery.Asset
import app.model.SnapAlbum
import app.state.ProcessState
import kotlinx.coroutines.flow.update
import composables.asContent

/**
 * Content of PickerScreenKt.PickerScreen's scaffold: the selection panel inside the scaffold's padding, fed from
 * the collected states. An album tab selects that album, the expand button opens the asset's detail route, a
 * selected item's remove button takes it out of the selection, and create picks up the first selected asset.
 */
class PickerScreenLambda2(
    private val assets: LazyPagingItems<*>,
    private val viewModel: AssetPickerViewModel,
    private val onAssetClick: Function1<*, *>,
    private val onCameraClick: Function0<*>,
    private val onExpandClick: Function1<String, *>,
    private val onUpdatePermissionClick: Function0<*>,
    private val pickupState: State<*>,
    private val uiState: State<*>,
    private val selectedAssets: State<*>,
) : (Any?, Any?, Any?) -> Any? {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        PickerScreenKt.SelectionPanel(
            pickupState.value as ProcessState, uiState.value as UiState, selectedAssets.value as List<*>, assets,
            { album: SnapAlbum -> viewModel.selectedAlbumState.value = album }, onAssetClick, onCameraClick,
            { asset: Asset -> onExpandClick("detail?id=${asset.id}") }, onUpdatePermissionClick,
            { asset: Asset -> viewModel.selectedAssets.update { it - asset } },
            { viewModel.selectedAssets.value.firstOrNull()?.let { viewModel.pickupImage(it.uri, viewModel.config.service) } },
            Modifier.padding(padding), currentComposer, 0, 0, 0,
        )
    }

    private val content: @Composable (PaddingValues) -> Unit = { invoke(it) }

    /** Composes it when Compose calls the instance through its ComposableLambda (padding, composer, changed). */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? =
        asContent<(Any?, Any?, Any?) -> Any?>(content).invoke(padding, composer, changed)
}
