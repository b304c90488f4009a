// Bridge: fb.d_2 stands for an app base class merged with library helpers (androidx.lifecycle lifecycleScope, media3 Assertions); members hand on to them.
package fb

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.Assertions

abstract class d_2 {
    companion object {
        /** LifecycleOwner.lifecycleScope */
        @JvmStatic fun x(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

        /** Assertions.checkArgument(expression) */
        @JvmStatic fun i(expression: Boolean) = Assertions.checkArgument(expression)

        /** Assertions.checkState(expression) */
        @JvmStatic fun m(expression: Boolean) = Assertions.checkState(expression)
    }
}
