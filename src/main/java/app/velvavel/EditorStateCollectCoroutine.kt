/*
 * Collects the editor fragment's view-model uiState and passes every emitted state to an
 * EditorStateCollector bound to the same fragment.
 */
package app.velvavel

import ixvelio.app.remove.screen.removeobj.onboarding.VelvaVelEditorFragment

class EditorStateCollectCoroutine(private val fragment: VelvaVelEditorFragment) {
    suspend fun invokeSuspend() {
        this.fragment.viewModel.uiState.collect(
            EditorStateCollector(this.fragment)
        )
    }
}
