package app.melvovan.template

class FetchHomeCategories(
    private val repository: LutSelection,
    private val categoryId: String,
) {
    /**
     * Requests the home categories for categoryId; the second argument is always null.
     */
    suspend operator fun invoke() = repository.apiService.getHomeCategories(categoryId, null)
}
