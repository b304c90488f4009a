/*
 * Wraps the repository API's getCategories call for one category id, second argument null.
 */
package app.melvovan.template

class FetchCategoryTemplates(
    private val repository: SessionRepository,
    private val categoryId: String,
) {
    suspend operator fun invoke() = repository.api.getCategories(categoryId, null)
}
