package ixvelio.app.remove.screen.skywizard

import apicall.launchIO
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundCategory

/**
 * Loads the sky backgrounds, drops duplicate urls, groups them by category
 * and stores the groups in the editor state; an empty list when loading fails.
 */
internal suspend fun SkyWizardViewModel.groupBackgrounds() {
    val result = launchIO { apiService.getSkyBackgrounds() }

    val backgrounds = when (result) {
        is CustomResult.Success -> result.data?.backgrounds
        else -> null
    }

    val finalList = backgrounds?.let { data ->
        data.distinctBy { it.url }
            .groupBy { it.category }
            .map { (category, items) ->
                BackgroundCategory(
                    category = category ?: "",
                    backgrounds = items,
                    isLoading = false,
                )
            }
    } ?: emptyList()

    _editorState.update { it.copy(backgrounds = finalList) }
}
