/*
 * Keeps every argument of one SelectionPanel call so that, when Compose asks this lambda to run
 * again, it calls PickerScreenKt.SelectionPanel once more with the same values and the composer it
 * is handed. The file-wide suppression lets it reach Compose members, such as updateChangedFlags,
 * that are otherwise not visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.picker.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.state.ProcessState

/** Restart lambda of PickerScreenKt.SelectionPanel: re-invokes it with the stored arguments. */
class SelectionPanelLambda(
    private val pickupImageState: ProcessState,
    private val uiState: UiState,
    private val selectedAssets: List<*>,
    private val assets: LazyPagingItems<*>,
    private val onAlbumTabClick: Function1<*, *>,
    private val onAssetClick: Function1<*, *>,
    private val onCameraClick: Function0<*>,
    private val onExpandClick: Function1<*, *>,
    private val onUpdatePermissionClick: Function0<*>,
    private val onRemoveSelectedItemClick: Function1<*, *>,
    private val onCreateClick: Function0<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int passed in is ignored; the flags stored at construction go in instead.
     */
    override fun invoke(composer: Composer, p2: Int) {
        // changed has its lowest bit set before updateChangedFlags (a stored 6 goes in as 7),
        // while changed1 passes through updateChangedFlags unchanged by OR and defaults is passed
        // as stored.
        PickerScreenKt.SelectionPanel(
            pickupImageState, uiState, selectedAssets, assets, onAlbumTabClick, onAssetClick, onCameraClick,
            onExpandClick, onUpdatePermissionClick, onRemoveSelectedItemClick, onCreateClick, modifier,
            composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
        )
    }
}
