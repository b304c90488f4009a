package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.logging.AppLogger
import ixvelio.app.remove.melvovan.data.backgroundgeneration.BackgroundGenerationStyle

class TemplateCacheCleaner(private val viewModel: BackgroundGenerationViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the result listener and the styles check start it in (Java, with the completion of the launch). */
    constructor(viewModel: BackgroundGenerationViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        viewModel.setLoading(false)

        val templates = viewModel.getFirstCategoryItems()
        if (templates != null) {
            // Drop the cached thumbnails of the current templates before regenerating
            templates.forEach { template ->
                try {
                    // A failure on one thumbnail is only logged and does not stop the others from
                    // being cleared.
                    am.i_2.g1(com.android.billingclient.api.b_2.m(template.cacheThumbnailName))
                } catch (ex: Exception) {
                    AppLogger.instance.log(ex)
                }
            }
            // The pause happens only when there were templates to clear.
            delay(500)
        }

        // Rebuilds from the first four styles, or fewer if fewer exist, replacing the list instead
        // of appending to it.
        val subList = (viewModel.styles.value as List<BackgroundGenerationStyle>).take(4)
        val newTemplates = viewModel.buildTemplates(subList)
        viewModel.updateCategories(newTemplates)
        viewModel.resetState()
        viewModel.restartCacheJob(newTemplates)
    }
}
