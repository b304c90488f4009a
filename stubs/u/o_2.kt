// Bridge: u.o_2 stands for androidx.compose.animation.AnimatedContentScope.
package u

typealias o_2 = androidx.compose.animation.AnimatedContentScope
