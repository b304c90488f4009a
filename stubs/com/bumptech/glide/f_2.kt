// Bridge: com.bumptech.glide.f_2 stands for Compose runtime statics that R8 merged into one class (SnapshotStateKt ...);
// members hand on to them.
package com.bumptech.glide

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object f_2 {
    /** snapshotFlow(block) */
    @JvmStatic fun <T> j0(block: () -> T): Flow<T> = snapshotFlow(block)
}
