package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.BitmapUtils

/**
 * Restart lambda group: [kind] selects the composable to run again (3: BitmapUtils.BackButton)
 * with the arguments captured at its last run.
 */
class ComposeWrapper(
    val onBackClick: () -> Unit,
    val modifier: Modifier?,
    val changed: Int,
    val flags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            3 -> BitmapUtils.BackButton(v0.u_2.q(changed or 1), flags, composer, modifier, onBackClick)
            else -> error("unknown compose wrapper kind $kind")
        }
    }
}
