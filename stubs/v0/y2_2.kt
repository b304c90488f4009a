// Bridge: v0.y2_2 stands for androidx.compose.runtime.MutableFloatState; call sites use its real members.
package v0

typealias y2_2 = androidx.compose.runtime.MutableFloatState
