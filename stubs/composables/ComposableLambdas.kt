// Made-up name: composables.ComposableLambdas stands for androidx.compose.runtime.internal.ComposableLambdaKt; marker is its private lambda key object, read only to load the class.
package composables

object ComposableLambdas {
    @JvmField
    val marker: Any = Any()
}
