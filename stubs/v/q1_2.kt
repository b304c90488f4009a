// Bridge: v.q1_2 stands for androidx.compose.animation.core.Transition.Segment; call sites use its real members.
package v

typealias q1_2 = androidx.compose.animation.core.Transition.Segment<Any?>
