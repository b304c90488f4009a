@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.material3.SheetState
import app.serialization.ActionsHelper

/**
 * Restart lambda group: [kind] selects the composable to run again. Kind 9 is ActionsHelper's
 * showLabel (the country search field) with the arguments of its last run.
 */
class y0_2(
    val text: String,
    val panelState: SheetState,
    val onClick: (Any?) -> Unit,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // OR-ing 1 into changed forces recomposition of the re-invoked composable.
            9 -> ActionsHelper.showLabel(text, panelState, onClick, composer, v0.u_2.q(changed or 1))
            else -> error("unknown restart lambda kind $kind")
        }
    }
}
