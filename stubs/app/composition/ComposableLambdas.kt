// Made-up name: app.composition.ComposableLambdas stands for androidx.compose.runtime.internal.ComposableLambdaKt; composableLambda hands on to rememberComposableLambda through d1.c_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = d1.c_2.c(key, block, composer)
}
