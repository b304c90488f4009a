// Made-up name: p3.BundleBuilder stands for androidx.core.os.BundleKt (bundleOf), with kotlinx.coroutines' delay merged in; members hand on to them.
package p3

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleBuilder {
    /** bundleOf(*pairs) */
    @JvmStatic fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** bundleOf(*pairs), under the name other callers use. */
    @JvmStatic fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** bundleOf(*pairs), under the name other callers use. */
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** kotlinx.coroutines.delay(timeMillis), which R8 merged into the same class. */
    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
