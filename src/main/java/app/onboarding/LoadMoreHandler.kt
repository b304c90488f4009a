package app.onboarding

import ixvelio.app.remove.melvovan.screen.home.list.TemplateListFragment

/**
 * Load-more callback of the template lists: kind 17 (the template list screen's grid reaching its
 * last item) asks the screen's presenter to load the categories again.
 */
class LoadMoreHandler(
    private val fragment: TemplateListFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.loadCategories()
    }
}
