// Made-up name: composeutil.ComposeUtils stands for the compose node helpers (materializeModifier, invalidApplier, Updater.set); members hand on to them through to.ComposeNodes.
package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import to.ComposeNodes

object ComposeUtils {
    /** materializeModifier(composer, modifier) */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposeNodes.materializeModifier(composer, modifier)

    /** invalidApplier() */
    @JvmStatic
    fun invalidApplier() = ComposeNodes.invalidApplier()

    /** Updater.set(value, block) */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = ComposeNodes.updateNode(composer, value, block)
}
