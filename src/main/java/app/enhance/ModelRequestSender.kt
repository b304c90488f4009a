/*
 * Builds a request for modelId from the app context with CachePolicy.ENABLED and hands it to the
 * view model's imageLoader.
 */
package app.enhance

import m8.s_2
import coil.request.CachePolicy
import x8.i_2

class ModelRequestSender(
    private val viewModel: EnhanceImageViewModel,
    private val modelId: String
) {
    suspend fun send() {
        val request = i_2(viewModel.appContext).apply {
            c = modelId
            r = false
            v = CachePolicy.ENABLED
        }.a()
        s_2(viewModel.imageLoader).c(request)
    }
}
