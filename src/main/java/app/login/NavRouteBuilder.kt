/*
 * Builds slide transitions for animated content from a kind number. invoke sends kinds 0 and 2 to
 * buildRoute, which gives an enter transition, and sends every other kind to buildRouteAlt, which
 * gives an exit transition. Inside each builder, only kind 0 enters toward Start and only kind 1
 * exits toward Start. All other kinds use End.
 */
package app.login

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

// ============================================================================
// 4 lambdas:
//   kind 0 — q_2.b with 4
//   kind 1 — q_2.c with 4
//   kind 2 — q_2.b with 5
//   kind 3 — q_2.c with 5
// ============================================================================
class NavRouteBuilder(val kind: Int) : Function1<AnimatedContentTransitionScope<*>, Any?> {
    companion object {
        val NAV_GRAPH_PRIMARY = NavRouteBuilder(0)
        val NAV_GRAPH_SECONDARY = NavRouteBuilder(1)
        val NAV_GRAPH_TERTIARY = NavRouteBuilder(2)
        val NAV_GRAPH_QUATERNARY = NavRouteBuilder(3)
    }
    /**
     * Called from invoke for kinds 0 and 2. Kind 2 misses the 0 branch and slides in with End.
     */
    fun buildRoute(q: AnimatedContentTransitionScope<*>): EnterTransition = when (kind) {
        0 -> q.slideIntoContainer(androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection.Start)
        else -> q.slideIntoContainer(androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection.End)
    }
    /**
     * Called from invoke for kinds 1 and 3 and any other number besides 0 and 2. For example, kind
     * 3 slides out with End.
     */
    fun buildRouteAlt(q: AnimatedContentTransitionScope<*>): ExitTransition = when (kind) {
        1 -> q.slideOutOfContainer(androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection.Start)
        else -> q.slideOutOfContainer(androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection.End)
    }
    /**
     * Returning Any? lets a single class hand back either an EnterTransition or an ExitTransition.
     */
    override fun invoke(p1: AnimatedContentTransitionScope<*>): Any? = when (kind) {
        0, 2 -> buildRoute(p1)
        else -> buildRouteAlt(p1)
    }
}
