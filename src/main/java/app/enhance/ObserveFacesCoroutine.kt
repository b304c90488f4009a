/*
 * Feeds each face-list state into the screen through collector kind 1, rebuilding face models and
 * result labels.
 */
package app.enhance

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

internal suspend fun observeFaces(activity: EnhanceImageActivity) {
    activity.viewModel.facesStateFlow
        .collect(
            EnhanceEventCollector(
                activity = activity,
                kind = 1
            )
        )
}
