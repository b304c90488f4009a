package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ixvelio.app.remove.melvovan.data.backgroundgeneration.BackgroundGenerationStyle
import ixvelio.app.remove.melvovan.data.template.Template

class TemplatePageLoader(private val viewModel: BackgroundGenerationViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the result listener and the styles check start it in (Java, with the completion of the launch). */
    constructor(viewModel: BackgroundGenerationViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // Loads up to four more styles after the templates already shown
        val remainingCount = (viewModel.styles.value as List<BackgroundGenerationStyle>).size - viewModel.getFirstCategoryItems().orEmpty().size
        // Example: 10 styles with 6 shown loads 4 more; 12 styles with 10 shown loads only 2.
        val min = min(4, remainingCount)
        // Returns when nothing is left, so subList is never asked for a range beyond the styles.
        if (min <= 0) return

        val templates: List<Template> = viewModel.getFirstCategoryItems().orEmpty()
        // The slice starts right after the shown templates, so no style is built twice.
        val subList = (viewModel.styles.value as List<BackgroundGenerationStyle>).subList(templates.size, templates.size + min)

        viewModel.setLoading(false)
        val newTemplates = viewModel.buildTemplates(subList)

        val finalList = ArrayList(templates)
        finalList.addAll(newTemplates)
        // Shown templates keep their order and the new page is appended after them.
        viewModel.updateCategories(finalList)
        viewModel.resetState()
        viewModel.restartCacheJob(newTemplates)
    }

}
