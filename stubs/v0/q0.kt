// Bridge: v0.q0 stands for androidx.compose.runtime.DisposableEffectResult.
package v0

typealias q0 = androidx.compose.runtime.DisposableEffectResult
