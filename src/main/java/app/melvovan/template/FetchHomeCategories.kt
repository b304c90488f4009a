/*
 * Wraps the repository API's getHomeCategories call for one category id, second argument null.
 */
package app.melvovan.template

class FetchHomeCategories(
    private val repository: SessionRepository,
    private val categoryId: String,
) {
    suspend operator fun invoke() = repository.api.getHomeCategories(categoryId, null)
}
