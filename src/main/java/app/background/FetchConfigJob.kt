package app.background

/** Fetches the items from the remote store and returns the result. */
internal suspend fun PhotoEditorViewModel.fetchConfigJob() =
    repositoryHolder.store.getFilters()
