/*
 * Runs a suspend block on the recomposer's run context. However it ends, it clears the view's
 * composition-context tag only if that tag still points at this recomposer.
 */
package app.callback

import android.view.View
import kotlinx.coroutines.withContext
import runtime.CompositionRecomposer
import runtime.SuspendBlock
import ixvelio.app.remove.R

class ClearCompositionContextCoroutine(
    val composeContext: CompositionRecomposer,
    val view: View,
) {
    suspend fun run() {
        try {
            withContext(composeContext.runContext, SuspendBlock(2, null))
        } finally {
            // The identity check leaves alone a context that another owner installed in the
            // meantime.
            if (ViewTags.compositionContext(view) === composeContext) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }
}
