/*
 * Fills the background picker in two steps. It first publishes a local colour category and an
 * upload category, selects the first colour swatch and clears backgroundInfo, so the picker is
 * usable before any network reply. It then fetches server backgrounds and groups them into
 * categories. These are appended after the local ones, and recordHistory runs once the combined
 * list is stored.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import hp.BitmapUtils
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.R
import ixvelio.app.remove.data.BackgroundResponse
import ixvelio.app.remove.network.model.CustomResult

suspend fun EditBackgroundViewModel.loadBackgroundsAction() {
    // The first entry matches the default selection set below.
    val colors = listOf(
        "#00000000",
        "#000000",
        "#FFFFFF",
        "#967BB6",
        "#9B4F96",
        "#DA70D6",
        "#FFC0CB",
        "#FFDAB9",
        "#FF7F50",
        "#FFA07A",
        "#FFD700",
        "#FFFF00",
        "#7FFF00",
        "#00FF00",
        "#008000",
        "#008080",
        "#0000FF",
        "#4B0082",
        "#DDA0DD",
        "#FF0000",
        "#5E17EB"
    )
    // The upload category starts with no items and a true flag; server categories get false.
    val initBackgrounds = listOf(
        ColorBackground(
            context.getString(R.string.edit_background_category_color),
            colors
        ),
        BackgroundCategory(
            context.getString(R.string.edit_background_category_upload),
            emptyList(),
            true
        )
    )
    state.update {
        it.copy(
            backgroundTypes = initBackgrounds,
            selectedItemId = Pair(
                initBackgrounds.first(),
                "#00000000"
            ),
            backgroundInfo = null
        )
    }

    val result = BitmapUtils.safeApiCall { apiService.getBackgrounds() }
    // Only Success yields data, so any other result gives no server categories. Below, backgrounds
    // with a repeated url are dropped, keeping the first, and the rest are grouped by category,
    // with a null category named as an empty string.
    val backgroundResponse: BackgroundResponse? = when (result) {
        is CustomResult.Success -> result.data
        else -> null
    }
    // Categories from the server; empty when the request failed or returned nothing
    val newBackgrounds = (backgroundResponse?.backgrounds
        ?.distinctBy { it.url }
        ?.groupBy { it.category } ?: emptyMap())
        .map { (key, value) ->
            BackgroundCategory(
                key.orEmpty(),
                value,
                false
            )
        }

    // The local categories are read back from state, so they come first, e.g. three server
    // categories give a five-item list.
    val combinedList = buildList<Background2> {
        addAll(state.value.backgroundTypes ?: emptyList())
        addAll(newBackgrounds)
    }

    state.update {
        it.copy(backgroundTypes = combinedList)
    }

    recordHistory()
}
