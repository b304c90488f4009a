/*
 * Implements Navigation Compose route callbacks as one function type chosen by kind. The companion
 * offers ready instances for the enter, exit, pop-enter and pop-exit slides and for an
 * argument-type setter. invoke routes each kind to the matching transition builder or to the
 * argument branch.
 */
package app.onboarding

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

// Kinds 0-2 ignore their argument, 3-6 build the slide transitions, any other kind sets a navigation argument's type.
class OnboardingNavLambda(private val kind: Int) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0, 1, 2 -> Unit
            3 -> enterTransition(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
            4 -> exitTransition(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
            5 -> enterTransition(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
            6 -> exitTransition(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
            else -> {
                (p1 as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
        }
    }

    fun enterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // Forward kinds 3 and 4 slide toward Start. Pop kinds 5 and 6 fall to the else branches
        // and slide toward End, which reverses the motion when going back.
        return when (kind) {
            3 -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            else -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
        }
    }

    fun exitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return when (kind) {
            4 -> scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            else -> scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
        }
    }

    companion object {
        @JvmField val ENTER_TRANSITION = OnboardingNavLambda(3)
        @JvmField val EXIT_TRANSITION = OnboardingNavLambda(4)
        @JvmField val POP_ENTER_TRANSITION = OnboardingNavLambda(5)
        @JvmField val POP_EXIT_TRANSITION = OnboardingNavLambda(6)
        @JvmField val NAV_ARGUMENT = OnboardingNavLambda(7)
    }
}
