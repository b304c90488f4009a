/*
 * Manages dialog entries. Navigation pushes entries with no transition. A pop goes through the
 * transition path and then marks every entry above the popped one as complete.
 */
package app.ui.nav

import w6.BackStackEntry
import w6.Destination
import w6.NavigateOptions
import w6.Navigator
import w6.NavigatorName

/**
 * Navigator for [DialogDestination].
 */
@NavigatorName("dialog")
class DialogNavigator : Navigator() {

    override fun createDestination(): Destination = DialogDestination(this, DialogDefaults.content)

    override fun navigate(list: List<BackStackEntry>, options: NavigateOptions?) {
        // Entries are pushed one by one, in list order.
        list.forEach { entry -> state.push(entry) }
    }

    override fun popBackStack(entry: BackStackEntry, savedState: Boolean) {
        state.popWithTransition(entry, savedState)
        // The index is taken after popWithTransition. If the entry is no longer in the back stack,
        // indexOf returns -1, and every remaining entry counts as above it.
        val popIndex = (state.backStack.source.value as Iterable<*>).indexOf(entry)
        // Entries above the popped one finish their transition right away.
        (state.backStack.source.value as Iterable<*>).forEachIndexed { index, item ->
            if (index > popIndex) {
                state.markTransitionComplete(item as BackStackEntry)
            }
        }
    }
}
