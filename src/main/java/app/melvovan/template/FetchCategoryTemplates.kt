package app.melvovan.template

class FetchCategoryTemplates(
    private val repository: LutSelection,
    private val categoryId: String,
) {
    /**
     * Requests the templates of one category; the second argument is always null.
     */
    suspend operator fun invoke() = repository.apiService.getCategories(categoryId, null)
}
