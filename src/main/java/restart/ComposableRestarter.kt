package restart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.home.LimitedDeal
import app.serialization.ActionsHelper

/**
 * Restart lambda group: [kind] selects the composable to run again (5: ActionsHelper's
 * LimitedDealPopupContent) with the arguments captured at its last run.
 */
class ComposableRestarter(
    val deal: LimitedDeal?,
    val onDismissRequest: () -> Unit,
    val onSubscribeClick: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            5 -> ActionsHelper.LimitedDealPopupContent(
                deal, onDismissRequest, onSubscribeClick, modifier, composer, v0.u_2.q(changed or 1), defaults,
            )
            else -> error("unknown restarter kind $kind")
        }
    }
}
