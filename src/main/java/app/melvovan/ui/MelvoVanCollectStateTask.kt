/*
 * Passes each watermarkController.secondaryState value to handleEditorResult. collectLatest
 * cancels a still-running handler call when a newer value arrives.
 */
package app.melvovan.ui

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.melvovan.screen.cutout.editor.MelvoVanRemoveBackgroundMainEditorActivity

private suspend fun MelvoVanRemoveBackgroundMainEditorActivity.MelvoVanCollectStateTask() {
    watermarkController.secondaryState.collectLatest { handleEditorResult(it) }
}
