// Made-up name: runtime.Composers stands for androidx.compose.runtime.Composer.Companion; empty hands on to Composer.Empty.
package runtime

import androidx.compose.runtime.Composer

object Composers {
    /** Composer.Empty, the remembered-value placeholder */
    @JvmField val empty: Any = Composer.Empty
}
