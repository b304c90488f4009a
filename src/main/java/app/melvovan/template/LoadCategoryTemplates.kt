/*
 * Fetches one category's templates through safeApiCall and returns a CustomResult. An Error passes
 * through unchanged; a Success has its items mapped into a MelvoVanHomeCategoryResponse that keeps
 * the server's nextPage.
 */
package app.melvovan.template

import app.ui3.safeApiCall
import hu.MelvoVanTemplateMapper
import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.melvovan.data.MelvoVanHomeCategoryResponse

class LoadCategoryTemplates(
    private val repository: SessionRepository,
    private val categoryId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): CustomResult<MelvoVanHomeCategoryResponse> {
        val fetch = FetchCategoryTemplates(repository, categoryId)
        return when (val result = safeApiCall { fetch() }) {
            is CustomResult.Error -> result
            is CustomResult.Success -> {
                val data = result.data.data
                // A null item list is mapped as an empty one, so a success with no data still
                // yields a response rather than failing.
                val list = MelvoVanTemplateMapper.mapCategories(data ?: emptyList())
                CustomResult.Success(MelvoVanHomeCategoryResponse(list, result.data.nextPage))
            }
        }
    }
}
