// Made-up name: to.ComposeNodes stands for the compose node helpers (materializeModifier, invalidApplier, Updater.set); members hand on to them through the to.g0_2 bridge.
package to

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeNodes {
    /** materializeModifier(composer, modifier) */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = g0_2.v(composer, modifier)

    /** invalidApplier() */
    @JvmStatic
    fun invalidApplier() {
        g0_2.s()
    }

    /** Updater.set(value, block) */
    @JvmStatic
    fun <T, V> updateNode(composer: Composer, value: V, block: T.(V) -> Unit) {
        g0_2.y(composer, value, block)
    }
}
