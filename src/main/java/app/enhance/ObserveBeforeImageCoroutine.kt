/*
 * Feeds each cropped before-image path into the screen through collector kind 0, which shows it
 * and passes its URI on.
 */
package app.enhance

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

internal suspend fun observeBeforeImage(activity: EnhanceImageActivity) {
    activity.viewModel.pathStateFlow
        .collect(
            EnhanceEventCollector(
                activity = activity,
                kind = 0
            )
        )
}
