/*
 * Feeds settings changes to onSettingsChanged; collectLatest cancels an unfinished handler when a
 * newer value arrives.
 */
package app.background

import flows.TransformedFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveSettings(private val viewModel: EditorViewModel) {

    suspend fun run() {
        TransformedFlow(viewModel.settingsFlow, 10).collectLatest {
            viewModel.onSettingsChanged(it)
        }
    }
}
