// Bridge: com.bumptech.glide.c_2 stands for the Compose calls stringResource (J, K; compiled form with explicit composer)
// and the sp extensions of TextUnitKt (p for Double, q for Int), and ContextCompat.getDrawable (o). It also holds the cached Filled.Search icon (b).
package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object c_2 {
    /** The built Filled.Search icon, cached once made (material-icons keeps it in SearchKt._search). */
    @JvmField var b: ImageVector? = null

    /** stringResource(id) */
    @JvmStatic fun J(id: Int, composer: Composer): String {
        val content: @Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** stringResource(id), as Kotlin composables call it (the composer comes with the call). */
    @Composable
    @JvmStatic fun J(id: Int): String = stringResource(id)

    /** stringResource(id, *formatArgs) */
    @JvmStatic fun K(id: Int, formatArgs: Array<out Any?>, composer: Composer): String {
        val content: @Composable () -> String = { stringResource(id, *formatArgs.map { it ?: "null" }.toTypedArray()) }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** Double.sp */
    @JvmStatic @JvmName("p") fun p(value: Double): TextUnit = value.sp

    /** Int.sp */
    @JvmStatic @JvmName("q") fun q(value: Int): TextUnit = value.sp

    /** ContextCompat.getDrawable(context, id) */
    @JvmStatic fun o(context: Context, id: Int): Drawable? = androidx.core.content.ContextCompat.getDrawable(context, id)
}
