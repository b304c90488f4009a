package app.background

/** Loads LUT items from the database and hands them to the view model when there are any. */
internal suspend fun PhotoEditorViewModel.loadLutItemsJob() {
    val dao = repositoryHolder.dao
    val lutItems = dao.loadAll()
    // An empty table leaves the current LUT grouping untouched.
    if (lutItems.isNotEmpty()) {
        groupLutItems(lutItems)
    }
}
