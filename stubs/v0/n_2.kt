// Bridge: v0.n_2 stands for androidx.compose.runtime.Composer.Companion; a is Composer.Empty.
package v0

object n_2 {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
