// Bridge: com.bumptech.glide.c_2 stands for the Compose call stringResource (J, K) in the compiled form, with explicit composer,
// which its Kotlin callers call; Java and composable callers call stringResource, TextUnitKt's sp and ContextCompat.getDrawable,
// which R8 merged under the same name, as themselves. It also holds the cached Filled.Search icon (b).
package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

object c_2 {
    /** The built Filled.Search icon, cached once made (material-icons keeps it in SearchKt._search). */
    @JvmField var b: ImageVector? = null

    /** stringResource(id) */
    @JvmStatic fun J(id: Int, composer: Composer): String {
        val content: @Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** stringResource(id, *formatArgs) */
    @JvmStatic fun K(id: Int, formatArgs: Array<out Any?>, composer: Composer): String {
        val content: @Composable () -> String = { stringResource(id, *formatArgs.map { it ?: "null" }.toTypedArray()) }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> String).invoke(composer, 0)
    }
}
