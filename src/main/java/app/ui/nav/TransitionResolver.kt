/*
 * Mode picks enter or exit. The navigator's visibleState picks pop or normal transitions. Walking
 * the destination hierarchy, the first non-null result from a ComposableDestination wins, and a
 * fallback is called only when none gives one. When visibleState is true, composableFallback is
 * used. When it is false, dialogFallback is used.
 */
package app.ui.nav

import app.passport.ui3.EnterTransition
import app.passport.ui3.ExitTransition
import app.passport.ui3.TransitionScope
import app.passport.ui3.TransitionScopeImpl
import w6.BackStackEntry
import y2.DestinationHierarchy

/**
 * Picks the enter (mode 0) or exit transition of a composable destination: the first one
 * declared along the destination's hierarchy, otherwise the matching fallback.
 */
class TransitionResolver(
    private val navigator: ComposableNavigator,
    private val composableFallback: (TransitionScope) -> Any?,
    private val dialogFallback: (TransitionScope) -> Any?,
    private val mode: Int
) : (TransitionScope) -> Any? {
    override fun invoke(scope: TransitionScope): Any? {
        return when (this.mode) {
            0 -> resolveEnter(scope as TransitionScopeImpl)
            else -> resolveExit(scope as TransitionScopeImpl)
        }
    }

    private fun resolveEnter(scope: TransitionScopeImpl): EnterTransition? {
        // Enter transitions belong to the target entry. Its destination must be a
        // ComposableDestination, or the cast throws.
        val destination = (scope.targetState as BackStackEntry).destination as ComposableDestination
        // True means the last operation was a pop, so popEnterTransition is searched first and
        // composableFallback covers a miss. False means the plain enterTransition, with
        // dialogFallback as the fallback.
        return if (this.navigator.visibleState.value) {
            this.resolveFrom(destination, scope) { it.popEnterTransition } as EnterTransition?
                ?: composableFallback.invoke(scope) as EnterTransition?
        } else {
            this.resolveFrom(destination, scope) { it.enterTransition } as EnterTransition?
                ?: dialogFallback.invoke(scope) as EnterTransition?
        }
    }

    private fun resolveExit(scope: TransitionScopeImpl): ExitTransition? {
        // Exit transitions belong to the initial entry, the one being left.
        val destination = (scope.initialState as BackStackEntry).destination as ComposableDestination
        return if (this.navigator.visibleState.value) {
            this.resolveFrom(destination, scope) { it.popExitTransition } as ExitTransition?
                ?: composableFallback.invoke(scope) as ExitTransition?
        } else {
            this.resolveFrom(destination, scope) { it.exitTransition } as ExitTransition?
                ?: dialogFallback.invoke(scope) as ExitTransition?
        }
    }

    private fun resolveFrom(
        destination: ComposableDestination,
        scope: TransitionScopeImpl,
        extractor: (ComposableDestination) -> ((TransitionScope) -> Any?)?
    ): Any? {
        for (navDestination in DestinationHierarchy.of(destination)) {
            if (navDestination is ComposableDestination) {
                // A destination is passed over if it has no transition or if its transition
                // returns null. For example, if the first destination lacks popEnterTransition and
                // a later one in the hierarchy has it, the later one's result is used.
                extractor.invoke(navDestination)?.invoke(scope)?.let { return it }
            }
        }
        // A null result tells the caller to use its fallback.
        return null
    }
}
