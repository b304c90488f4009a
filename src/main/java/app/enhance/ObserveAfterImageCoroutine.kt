/*
 * Feeds each composited after-image path into the screen through collector kind 2, which also
 * enables Done.
 */
package app.enhance

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

internal suspend fun observeAfterImage(activity: EnhanceImageActivity) {
    activity.viewModel.bitmapStateFlow
        .collect(
            EnhanceEventCollector(
                activity = activity,
                kind = 2
            )
        )
}
