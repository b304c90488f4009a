/*
 * Keeps the arguments of one showBorderedButton call so that each restart runs the call again with
 * them.
 */
package app.buttons

import androidx.compose.runtime.Composer
import app.serialization.ActionsHelper

/** Restarts ActionsHelper.showBorderedButton with the arguments it was called with. */
class BorderedButtonLambda(
    val text: String,
    val isEnabled: Boolean,
    val onClick: (Any?) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * force is unused; the stored changed flags, with bit 0 set, go through v0.u_2.q.
     */
    override fun invoke(composer: Composer, force: Int) {
        ActionsHelper.showBorderedButton(text, isEnabled, onClick, composer, v0.u_2.q(changed or 1))
    }
}
