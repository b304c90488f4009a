/*
 * Loads the template categories and reports progress through the view model's template state. That
 * state moves to loading, then to an error or loaded state depending on the repository result.
 */
package app.background

import app.melvovan.template.LoadHomeCategories as LoadHomeCategoriesTask
import http2.AppContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

class FetchTemplateCategoriesTask(val viewModel: EditorViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mutableStateFlow = viewModel.templatesState

        // The compare-and-set loop retries until the swap succeeds, so a value written at the same
        // moment elsewhere is simply replaced.
        do {
            val current = mutableStateFlow.value
        } while (!mutableStateFlow.compareAndSet(current, LoadingState.INSTANCE))

        val context = AppContextProvider.getContext()
        // Falls back to the built-in endpoint when the resource cannot be read
        var endpoint = "https://api-dev.example/"
        try {
            endpoint = context.getString(R.string.base_endpoint)
        } catch (e: Exception) {
        }
        // The paths are joined directly, so the endpoint must end with a slash. The query asks for
        // page 0 with 10 items.
        val url = endpoint + "api/templates/v1/categories" + "?page=0&page_size=10"

        val repository = viewModel.templateRepository

        // The network call runs on the IO dispatcher, and the result comes back to the caller's
        // context.
        val result = withContext(Dispatchers.IO) { LoadHomeCategoriesTask(repository, url)(this) }

        // Any other result type leaves the state as loading.
        if (result is CustomResult.Error) {
            do {
                val current = mutableStateFlow.value
            } while (!mutableStateFlow.compareAndSet(current, ErrorState.INSTANCE))

        } else if (result is CustomResult.Success) {

            do {
                val current = mutableStateFlow.value

                // A null list becomes an empty list, so the loaded state is never given null.
                val categoryList = (result.data.data ?: emptyList())
            } while (!mutableStateFlow.compareAndSet(current, LoadedState(categoryList)))

        }
    }
}
