// Made-up name: bundles.BundleBuilder stands for androidx.core.os.BundleKt (bundleOf) with kotlin.collections.MapsKt (mapOf) merged in; members hand on to them.
package bundles

import android.os.Bundle

object BundleBuilder {
    /** bundleOf(*pairs) */
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** bundleOf(*pairs), with the pairs given as an array. */
    @JvmStatic fun fromPairs(pairs: Array<Pair<String, Any?>>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** mapOf(pair) */
    @JvmStatic fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
}
