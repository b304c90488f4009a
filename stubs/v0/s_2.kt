// Bridge: v0.s_2 stands for androidx.compose.runtime.ComposerImpl (the Composer Compose hands in), which Kotlin
// sees as internal: the public interface Composer it implements stands in; call sites use its real members.
package v0

typealias s_2 = androidx.compose.runtime.Composer
