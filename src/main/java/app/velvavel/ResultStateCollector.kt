/*
 * Collects the result view model's uiState and hands each value to a new ResultImageCollector for
 * the fragment, invoked as a suspend function.
 */
package app.velvavel

import ixvelio.app.remove.screen.removeobj.onboarding.VelvaVelResultFragment

class ResultStateCollector(private val fragment: VelvaVelResultFragment) {
    suspend fun invokeSuspend() {
        this.fragment.viewModel.uiState.collect(
            kotlinx.coroutines.flow.FlowCollector { (ResultImageCollector(this.fragment, null) as suspend (Any?) -> Unit)(it) }
        )
    }
}
