// Made-up name: p3.BundleBuilder stands for androidx.core.os.BundleKt (bundleOf); members hand on to it.
package p3

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleBuilder {
    /** bundleOf(*pairs) */
    @JvmStatic fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** bundleOf(*pairs), under the name other callers use. */
    @JvmStatic fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
