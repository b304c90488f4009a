/*
 * A coroutine body that picks the template source from the home config in ConfigStore, then passes
 * the result to finish. finish either replaces viewModel.templates or reports the error, and calls
 * finishLoading after either branch.
 */
package app.passport.screens

import app.remove.tasks.ConfigStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.passport.PassportTemplateLoader
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.norvitra.data.NorviTraHomeConfig
import to.p0

/**
 * Loads the templates, from the API when the home config asks for it and
 * locally otherwise, publishes them on success and hands errors to the
 * view model.
 */
class LoadTemplatesContinuation(
    val viewModel: CountryViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val repository = viewModel.repository
        // The config value is cast to NorviTraHomeConfig, so any other type throws
        // ClassCastException before anything loads.
        val useApi = (ConfigStore.homeConfig.value as NorviTraHomeConfig).getTemplateFromApi()
        val apiRequest = if (useApi) {
            withContext(p0.c) { repository.fetchTemplates() }
        } else PassportTemplateLoader.loadPassportTemplates()
        finish(apiRequest)
    }

    private suspend fun finish(apiRequest: Any?) {
        when (val result = apiRequest as CustomResult<*>) {
            is CustomResult.Success<*> -> {
                val getTemplates = viewModel.templates
                // Compare-and-set loop: it retries only when another writer changed the value
                // between the read and the set. The list it writes never depends on old.
                while (true) {
                    val old = getTemplates.value
                    val templates = result.data as List<*>
                    if ((getTemplates as kotlinx.coroutines.flow.MutableStateFlow<Any?>).compareAndSet(
                            old,
                            templates
                        )
                    ) break
                }
            }

            is CustomResult.Error -> {
                viewModel.onLoadError(result)
            }

            else -> {}
        }
        // Reached after a Success, an Error or any other result type alike.
        viewModel.finishLoading()
    }
}
