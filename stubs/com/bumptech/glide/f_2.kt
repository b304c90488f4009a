// Bridge: com.bumptech.glide.f_2 stands for Compose runtime statics that R8 merged into one class (SnapshotStateKt ...);
// members hand on to them.
package com.bumptech.glide

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object f_2 {
    /** mutableStateOf(value, policy) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Z(value: Any?, policy: SnapshotMutationPolicy<*>): MutableState<Any?> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>)

    /** snapshotFlow(block) */
    @JvmStatic fun <T> j0(block: () -> T): Flow<T> = snapshotFlow(block)

    /**
     * The handle is looked up when f_2 is first loaded, so Z and j0 also need material3's CardKt
     * present with this exact compiled Card signature.
     */
    private val CARD: java.lang.invoke.MethodHandle = java.lang.invoke.MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.material3.CardKt"), "Card",
        java.lang.invoke.MethodType.methodType(
            Void.TYPE, androidx.compose.ui.Modifier::class.java, androidx.compose.ui.graphics.Shape::class.java,
            androidx.compose.material3.CardColors::class.java, androidx.compose.material3.CardElevation::class.java,
            androidx.compose.foundation.BorderStroke::class.java, kotlin.jvm.functions.Function3::class.java,
            androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        ),
    )

    /** material3 Card(modifier, shape, colors, elevation, border, content) in its compiled form (explicit composer) */
    @JvmStatic fun b(
        modifier: androidx.compose.ui.Modifier?,
        shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.CardColors?,
        elevation: androidx.compose.material3.CardElevation?,
        border: androidx.compose.foundation.BorderStroke?,
        content: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        CARD.invokeWithArguments(modifier, shape, colors, elevation, border, content, composer, changed, defaults)
    }
}
