/*
 * Wraps body in a saveable state provider keyed by contentKey. Mode 0 is the skippable form, which
 * can skip to the group end. Any other mode always renders and passes flags with bit 1 set, after
 * updateChangedFlags.
 */
package app.ui.nav

import app.datastore.StateHolder
import p3.ComposeHelper
import app.state2.Composer
import app.state2.ComposerImpl
import app.state2.ComposerUtil

class ComposableWrapper(
    private val contentKey: StateHolder,
    private val body: (Composer, Int) -> Unit,
    private val flags: Int,
    private val mode: Int
) : (Composer, Int) -> Unit {
    fun render(composer: Composer, changed: Int) {
        when (this.mode) {
            0 -> {
                // Renders unless the masked change bits equal 2 and the composer is skipping.
                if ((changed and 11) != 2 || !(composer as ComposerImpl).skipping) {
                    ComposeHelper.saveableStateProvider(
                        this.contentKey,
                        this.body,
                        composer,
                        ((this.flags shr 3) and 112) or 8
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
            }
            else -> ComposeHelper.saveableStateProvider(
                this.contentKey,
                this.body,
                composer,
                ComposerUtil.updateChangedFlags(this.flags or 1)
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
