package app.focus

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.focus.FocusState
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda group: [kind] selects the body. Kind 3 is a search field's focus listener: gaining focus
 * expands the sheet the field sits in, launched in [scope].
 */
@OptIn(ExperimentalMaterial3Api::class)
class ScopedLambda(
    val kind: Int,
    val scope: CoroutineScope,
    val panelState: SheetState,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> if ((p1 as FocusState).isFocused) {
                scope.launch { panelState.expand() }
            }
            else -> error("unknown lambda kind $kind")
        }
    }
}
