/*
 * Works as a two-purpose mapper. Kind 0 binds a view and logs an analytics event; any other kind
 * tests an EditorAction.
 */
package app.background

import android.os.Bundle
import android.view.View
import app.analytics.Analytics
import app.binding.ImageTitleBinding

class SuggestionViewMapper(private val kind: Int) : Function1<Any, Any> {

    override operator fun invoke(obj: Any): Any {
        when (kind) {
            // The view must be inflated from the ImageTitle layout, and the event is logged on
            // every bind.
            0 -> {
                val view = (obj) as View
                val bind = ImageTitleBinding.bind(view)
                Analytics.getInstance().logEvent(
                        "REMOVE_OBJECT_SUGGESTION_FOUND_LAUNCH",
                        Bundle()
                )
                return bind
            }
            else -> {
                // This returns true only when the action has an applied template.
                return (obj as EditorAction).appliedTemplate != null
            }
        }
    }

    companion object {
        /**
         * The shared instance uses kind 0, the view-binding path.
         */
        val instance = SuggestionViewMapper(0)
    }
}
