// Bridge: v.p_2 stands for androidx.compose.animation.core.AnimationVector1D; call sites use its real members.
package v

typealias p_2 = androidx.compose.animation.core.AnimationVector1D
