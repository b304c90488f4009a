package app.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.SnapService
import app.ui3.BitmapUtils

/**
 * Restart lambda group: [kind] selects the composable to run again (0: BitmapUtils.ServiceDialog)
 * with the arguments captured at its last run.
 */
class ServiceDialogRecompose(
    val service: SnapService,
    val changed: Int,
    val onServiceClick: (Int) -> Unit,
    val onDismissRequest: () -> Unit,
    val modifier: Modifier?,
    val changedFlags: Int,
    val flags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> BitmapUtils.ServiceDialog(
                service, changed, onServiceClick, onDismissRequest, modifier, composer, v0.u_2.q(changedFlags or 1), flags,
            )
            else -> error("unknown service dialog kind $kind")
        }
    }
}
