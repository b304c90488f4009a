// Made-up name: composables.ComposableLambda stands for androidx.compose.runtime.internal.ComposableLambdaImpl (argument order key, block, tracked); it hands everything on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")
package composables

import androidx.compose.runtime.internal.ComposableLambdaImpl

class ComposableLambda(key: Int, block: Any, tracked: Boolean) : androidx.compose.runtime.internal.ComposableLambda by ComposableLambdaImpl(key, tracked, block)

/** A Compose lambda as the function type its slot takes: Kotlin's `as` to a function type checks one arity, and a Compose
 *  lambda, every arity at once, answers the first (2), so a cast to any other arity throws. */
@Suppress("UNCHECKED_CAST")
fun <T> asContent(lambda: Any): T = lambda as T
