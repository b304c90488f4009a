// Made-up name: md.CompositionHelpers stands for the compose runtime's Updater.set of a node's composite key hash; members hand on to it through the md.a_2 bridge.
package md

import androidx.compose.runtime.Composer

object CompositionHelpers {
    /** Updater.set(key) { setCompositeKeyHash } as the compiled layout code writes it. */
    @JvmStatic
    fun <T> applyCompositeKeyHash(key: Int, composer: Composer, value: Int, block: (T, Int) -> Unit) {
        a_2.v(key, composer, value, block)
    }
}
