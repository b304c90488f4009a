/*
 * Feeds each editorState value to SkyWizardStateCollector; collectLatest cancels unfinished
 * handling when a newer value arrives.
 */
package ixvelio.app.remove.screen.skywizard

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectPrimaryState(activity: SkyWizardActivity) {
    activity.run {
        viewModel.editorState
            .collectLatest(SkyWizardStateCollector(this, null) as suspend (Any?) -> Unit)
    }
}
