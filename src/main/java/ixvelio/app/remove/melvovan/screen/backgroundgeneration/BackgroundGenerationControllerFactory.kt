/*
 * Builds the screen's list controller: template taps go to a new action handler's onSelect, and
 * generate-more taps reach the view model only for pro users, while others get launchGeneration.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import app.lifecycle.IxveLioPrefs

class BackgroundGenerationControllerFactory(
    private val activity: BackgroundGenerationActivity,
) {

    fun createController(): BackgroundGenerationController {
        return BackgroundGenerationController().apply {
            callback = BackgroundGenerationActionHandler(activity)::onSelect
            genMoreCallback = this@BackgroundGenerationControllerFactory::genMore
        }
    }

    fun genMore() {
        if (!IxveLioPrefs.isPro()) {
            activity.launchGeneration()
            return
        }
        activity.viewModel.genMore()
    }
}
