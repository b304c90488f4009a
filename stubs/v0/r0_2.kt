// Bridge: v0.r0_2 stands for androidx.compose.runtime.DisposableEffectScope.
package v0

typealias r0_2 = androidx.compose.runtime.DisposableEffectScope
