// Bridge: v.b2_2 stands for androidx.compose.animation.core.TweenSpec.
package v

typealias b2_2 = androidx.compose.animation.core.TweenSpec<Any?>
