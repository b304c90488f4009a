package app.home.template

/** Actions of the template home chosen by kind: 1, the last category title reached, loads the categories again. */
class HomeTemplateActions(private val fragment: HomeTemplateFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.getTemplateViewModel().loadCategories()
    }
}
