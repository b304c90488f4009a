/*
 * Fetches the home categories for one id through safeApiCall and returns a CustomResult. An Error
 * passes through unchanged; a Success becomes a MelvoVanHomeCategoryResponse of mapped categories
 * plus the server's nextPage cursor.
 */
package app.melvovan.template

import app.ui3.safeApiCall
import hu.MelvoVanTemplateMapper
import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.melvovan.data.MelvoVanHomeCategoryResponse

class LoadHomeCategories(
    private val repository: SessionRepository,
    private val categoryId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): CustomResult<MelvoVanHomeCategoryResponse> {
        val fetch = FetchHomeCategories(repository, categoryId)
        return when (val result = safeApiCall { fetch() }) {
            is CustomResult.Error -> result
            is CustomResult.Success -> {
                val data = result.data.data
                // Null data is treated as an empty list, so an empty home page still comes back as
                // a Success.
                val list = MelvoVanTemplateMapper.mapCategories(data ?: emptyList())
                CustomResult.Success(MelvoVanHomeCategoryResponse(list, result.data.nextPage))
            }
        }
    }
}
