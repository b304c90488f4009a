// Made-up name: keyhash.KeyHashes stands for the compose runtime's Updater.set of a node's composite key hash; apply hands on to md.CompositionHelpers.
package keyhash

import androidx.compose.runtime.Composer
import md.CompositionHelpers

object KeyHashes {
    /** Updater.set(key) { setCompositeKeyHash } as the compiled layout code writes it. */
    @JvmStatic
    fun <T> apply(key: Int, composer: Composer, value: Int, block: (T, Int) -> Unit) =
        CompositionHelpers.applyCompositeKeyHash(key, composer, value, block)
}
