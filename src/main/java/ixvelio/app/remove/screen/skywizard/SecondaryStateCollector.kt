/*
 * Feeds each processing value to SetLoadingCollector; collectLatest cancels unfinished handling
 * when a newer value arrives.
 */
package ixvelio.app.remove.screen.skywizard

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectSecondaryState(activity: SkyWizardActivity) {
    activity.run {
        viewModel.processing
            .collectLatest(SetLoadingCollector(this, null) as suspend (Any?) -> Unit)
    }
}
