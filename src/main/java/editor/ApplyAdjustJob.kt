package editor

import app.background.ApplyLutFilter
import ixvelio.app.remove.screen.editor.MainEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Applies the adjust menu's values, with the selected filter, to the editor's preview. The
 * continuation argument is unused.
 */
class ApplyAdjustJob(
    private val activity: MainEditorActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApplyLutFilter(activity).run()
    }
}
