package restart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.BitmapUtils

/**
 * Restart lambda group: [kind] selects the composable to run again (2: BitmapUtils.ActionButton)
 * with the arguments captured at its last run.
 */
class RestartLambda(
    val changed: Int,
    val defaults: Int,
    val kind: Int,
    val modifier: Modifier?,
    val buttonTitle: String,
    val onButtonClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> BitmapUtils.ActionButton(v0.u_2.q(changed or 1), defaults, composer, modifier, buttonTitle, onButtonClick)
            else -> error("unknown restart lambda kind $kind")
        }
    }
}
