// Made-up name: u.a0_2 is the restart lambda of the picker's PickerScreenKt.PickerScreen; it re-invokes it with the stored arguments.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.picker.state.AssetPickerViewModel
import app.picker.state.PickerScreenKt

/**
 * Holds every argument of one PickerScreen call, so the same call can be run again when Compose
 * restarts this scope.
 */
class a0_2(
    private val viewModel: AssetPickerViewModel,
    private val assets: LazyPagingItems<*>,
    private val onExit: Function0<*>,
    private val onCameraClick: Function0<*>,
    private val onExpandClick: Function1<*, *>,
    private val onAssetClick: Function1<*, *>,
    private val onUpdatePermissionClick: Function0<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is not used; the call's own stored changed and defaults masks are passed
     * instead.
     */
    override fun invoke(composer: Composer, p2: Int) {
        // The changed mask gets bit 1 set before updateChangedFlags, and defaults is passed
        // through, so omitted parameters keep their defaults.
        PickerScreenKt.PickerScreen(
            viewModel, assets, onExit, onCameraClick, onExpandClick, onAssetClick, onUpdatePermissionClick, modifier,
            composer, updateChangedFlags(changed or 1), defaults
        )
    }
}
