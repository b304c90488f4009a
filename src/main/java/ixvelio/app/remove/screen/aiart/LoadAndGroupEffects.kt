/*
 * Loads anime styles and publishes them to the view model state as categories. The state is first
 * marked as loading, and the request runs through safeApiCall. On success, styles with a true
 * hasV2 are grouped by non-empty category, and an extra all-styles category is put first. On
 * error, a failure is emitted and the load-failed flag is set.
 */
package ixvelio.app.remove.screen.aiart

import app.ui3.safeApiCall
import restyle.StylesLoadErrorAction
import app.serialization.ActionsHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.data.AnimeEffect
import ixvelio.app.remove.network.model.CustomResult

suspend fun LoadAndGroupEffects(viewModel: AiArtViewModel) {
    // This compare-and-set loop copies the latest state and retries until no concurrent update
    // lands between the read and the write.
    while (true) {
        val value = viewModel.state.value
        if (viewModel.state.compareAndSet(value, value.copy(isLoadingStyles = true, isLoadStyleFailed = false))) {
            break
        }
    }
    val result = safeApiCall { LoadAiArtEffects(viewModel) } as CustomResult<*>

    if (result is CustomResult.Success<*>) {
        val data = result.data as Iterable<AnimeEffect>
        val groupedEffects = data.filter { !it.category.isNullOrEmpty() }
            .filter { ActionsHelper.isTrue(it.hasV2) }
            .groupBy { it.category }
            .map { entry ->
                Category(
                    entry.key.orEmpty(),
                    entry.value
                )
            }
        
        val categories = groupedEffects.toMutableList().apply {
            // Index 0 makes the all category come first and also become the initial selection
            // below. It holds every hasV2 style, including styles that have no category.
            add(
                0, Category(
                    viewModel.appContext.getString(R.string.anime_category_all),
                    data.filter { ActionsHelper.isTrue(it.hasV2) }
                )
            )
        }
        
        while (true) {
            val value = viewModel.state.value
            if (viewModel.state.compareAndSet(value, value.copy(
                    styleCategories = categories,
                    selectedCategory = categories.first(),
                    isLoadingStyles = false,
                    isLoadStyleFailed = false
                ))) {
                break
            }
        }
    } else if (result is CustomResult.Error) {
        viewModel.emitFailure(result.errorCode, StylesLoadErrorAction)
        
        while (true) {
            val value = viewModel.state.value
            if (viewModel.state.compareAndSet(value, value.copy(
                    isLoadingStyles = false,
                    isLoadStyleFailed = true
                ))) {
                break
            }
        }
    }
}
