// Bridge: v.m_2 stands for androidx.compose.animation.core.AnimationScope; call sites use its real members.
package v

typealias m_2 = androidx.compose.animation.core.AnimationScope<*, *>
