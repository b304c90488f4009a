/*
 * Pushes and pops entries through the transition-aware state methods. It records in visibleState
 * which kind of operation ran last. TransitionResolver reads that flag to choose between pop
 * transitions and normal transitions.
 */
package app.ui.nav

import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.state2.StructuralEqualityPolicy
import w6.BackStackEntry
import w6.Destination
import w6.NavigateOptions
import w6.Navigator
import w6.NavigatorName

/**
 * Navigator for [ComposableDestination].
 */
@NavigatorName("composable")
class ComposableNavigator : Navigator() {

    // True after a pop, false after a navigation.
    val visibleState: ParcelableSnapshotMutableState<Boolean> =
        com.bumptech.glide.f_2.Z(false, StructuralEqualityPolicy.instance)

    /**
     * Each new destination starts with ComposableDefaults.content as its content.
     */
    override fun createDestination(): Destination = ComposableDestination(this, ComposableDefaults.content)

    override fun navigate(list: List<BackStackEntry>, options: NavigateOptions?) {
        list.forEach { entry -> state.pushWithTransition(entry) }
        // This is set only after every entry in the list has been pushed.
        visibleState.value = false
    }

    override fun popBackStack(entry: BackStackEntry, savedState: Boolean) {
        state.popWithTransition(entry, savedState)
        // This is set after the pop, so transitions resolved from now on use the pop variants.
        visibleState.value = true
    }
}
