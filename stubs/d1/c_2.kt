// Bridge: d1.c_2 stands for androidx.compose.runtime.internal.ComposableLambdaKt; members hand on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")
package d1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

object c_2 {
    /** the key object ComposableLambdaKt groups its lambdas under */
    @JvmField val a: Any = Any()

    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic fun b(composer: Any?, key: Int, block: Any): ComposableLambda =
        composableLambda(composer as Composer, key, true, block)

    /** rememberComposableLambda(key, tracked = true, block), with the composer passed in as the compiled call does */
    @JvmStatic fun c(key: Int, block: Any, composer: Any?): ComposableLambda {
        composer as Composer
        val remembered = composer.rememberedValue()
        val lambda = if (remembered === Composer.Empty) {
            ComposableLambdaImpl(key, true, block).also { composer.updateRememberedValue(it) }
        } else remembered as ComposableLambdaImpl
        lambda.update(block)
        return lambda
    }
}
