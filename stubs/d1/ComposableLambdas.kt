// Made-up name: d1.ComposableLambdas stands for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda); members hand on to it through the d1.c_2 bridge.
package d1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun rememberLambda(composer: Composer, key: Int, block: Any): ComposableLambda = c_2.b(composer, key, block)

    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = c_2.b(composer, key, block)
}
