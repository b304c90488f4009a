/*
 * Renders one dialog back-stack entry. When the composer can skip, the group is skipped. Otherwise
 * it registers an effect tied to the entry, the transition state list and the navigator. It then
 * wraps the destination content for the entry in a composable lambda and renders it through the
 * entry's owners, together with the saveable state holder.
 */
package app.ui.nav

import androidx.compose.foundation.lazy.layout.z_2
import app.compose.EntryEffect
import d1.ComposableLambdas
import app.datastore.StateHolder
import app.datastore.StateHolderImpl
import f1.StateList
import p3.ComposeHelper
import app.state2.Composer
import app.state2.ComposerImpl
import app.state2.ComposerUtil
import w6.BackStackEntry

/**
 * Content of a dialog entry: registers the entry's effect, then shows the destination
 * inside the entry's owners.
 */
class ComposableContent(
    private val entry: BackStackEntry,
    stateHolder: StateHolderImpl,
    private val transitionState: StateList,
    private val navigatorHolder: DialogNavigator,
    private val content: DialogDestination
) : (Composer, Int) -> Unit {
    private val stateHolder: StateHolder = stateHolder

    override fun invoke(composer: Composer, changed: Int) {
        // Bits masked by 0xb equal to 2 mean the inputs are reported unchanged. Only then, and
        // only if the composer is skipping, is the whole group skipped instead of recomposed.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            ComposerUtil.effect(entry, EntryEffect(transitionState, entry, navigatorHolder, 23), composer)
            val body = ComposableLambdas.composableLambda(composer, -497631156, z_2(12, content, entry))
            ComposeHelper.entryOwnersProvider(
                entry,
                stateHolder,
                body,
                composer,
                8 or 448
            )
        }
    }
}
