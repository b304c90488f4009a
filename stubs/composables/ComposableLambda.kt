// Made-up name: composables.ComposableLambda stands for androidx.compose.runtime.internal.ComposableLambdaImpl (argument order key, block, tracked); it hands everything on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")
package composables

import androidx.compose.runtime.internal.ComposableLambdaImpl

class ComposableLambda(key: Int, block: Any, tracked: Boolean) : androidx.compose.runtime.internal.ComposableLambda by ComposableLambdaImpl(key, tracked, block)
