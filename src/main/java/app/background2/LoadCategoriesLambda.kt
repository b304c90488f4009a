package app.background2

import app.melvovan.template.LoadHomeCategories
import app.melvovan.template.SessionRepository
import ixvelio.app.remove.network.model.CustomResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the template categories from the view model's baseUrl (loadCategories starts it on the
 * background dispatcher) and puts the list in stateFlow; an error leaves the list as it was.
 */
class LoadCategoriesLambda(private val viewModel: TemplateViewModelBase, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = viewModel.baseUrl ?: return
        val repository = SessionRepository(viewModel.context, viewModel.sessionStore.apiService)
        val result = LoadHomeCategories(repository, url)(scope)
        if (result is CustomResult.Success) {
            // A null list in a successful response is shown as an empty category list.
            viewModel.stateFlow.value = result.data.data ?: emptyList<Any>()
        }
    }
}
