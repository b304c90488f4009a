// Bridge: s2.t0_2 stands for androidx.compose.ui.text.font.TypefaceResult.Immutable (a result that never changes).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package s2

internal typealias t0_2 = androidx.compose.ui.text.font.TypefaceResult.Immutable
