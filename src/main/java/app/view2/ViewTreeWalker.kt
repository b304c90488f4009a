package app.view2

import android.view.View
import android.view.ViewGroup
import h3.ViewGroups

/**
 * Yields the view itself, then, for a group, the views walked by [ViewTreeIterator] from its children.
 */
fun viewTreeWalker(view: View): Sequence<View> = sequence {
    // The view itself always comes first, before any of its descendants.
    yield(view)

    // A plain view has no children, so the sequence ends after the view.
    if (view is ViewGroup) {
        yieldAll(ViewTreeIterator(ViewGroups.children(view).iterator()))
    }
}
