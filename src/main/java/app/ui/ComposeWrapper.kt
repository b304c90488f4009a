package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.BitmapUtils

/**
 * Restart lambda group: [kind] selects the composable to run again (1: BitmapUtils.ActionLabel,
 * 3: BitmapUtils.BackButton) with the arguments captured at its last run.
 */
class ComposeWrapper(
    val onBackClick: (() -> Unit)?,
    val modifier: Modifier?,
    val changed: Int,
    val flags: Int,
    val kind: Int,
    val text: String? = null,
) : (Composer, Int) -> Unit {
    /** Kind 1 (ActionLabel) form, in the order its restart point passes the captures. */
    constructor(changed: Int, flags: Int, kind: Int, modifier: Modifier?, text: String?, onClick: (() -> Unit)?) :
        this(onClick, modifier, changed, flags, kind, text)

    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> BitmapUtils.ActionLabel(v0.u_2.q(changed or 1), flags, composer, modifier, text, onBackClick)
            3 -> BitmapUtils.BackButton(v0.u_2.q(changed or 1), flags, composer, modifier, onBackClick!!)
            else -> error("unknown compose wrapper kind $kind")
        }
    }
}
