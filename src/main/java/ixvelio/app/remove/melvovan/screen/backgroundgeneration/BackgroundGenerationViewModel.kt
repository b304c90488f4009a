/*
 * Builds background-generation templates for the current cut-out image and publishes them as one
 * category through categories. init must run before buildTemplates, which reads removeImageData;
 * page loaders then call buildTemplates, updateCategories and restartCacheJob in that order.
 * styles is loaded once and shared by every page, and image replacement runs on the IO dispatcher,
 * one job at a time.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import androidx.lifecycle.viewModelScope
import app.serialization.ActionsHelper
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.auth.ApiService
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.backgroundgeneration.BackgroundGenerationStyle
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Background
import ixvelio.app.remove.melvovan.data.template.Image
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import app.ui.util.coverSize
import app.ui.util.createConcept
import java.util.regex.Pattern

class BackgroundGenerationViewModel(
    prefs: AppPreferences,
    billing: BillingManager,
    context: Context,
    api: ApiService,
) : BackgroundGenerator(prefs, billing, context, api) {

    /**
     * Only the latest replacement job is kept; restartCacheJob cancels the previous one before
     * starting another.
     */
    private var generationJob: Job? = null
    /**
     * Holds at most one category, because updateCategories always writes a one-element list.
     */
    val categoriesState = MutableStateFlow<List<MelvoVanHomeTemplateCategory>>(emptyList())
    val categories = categoriesState.asStateFlow()
    /**
     * Also the fallback template size when a style's thumbnail cannot be read.
     */
    var aspectRatio = AspectRatio(1000, 1000)
    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var removeImageData: RemovedImageData
    /**
     * Computed on the first read of value and then reused; the value is typed Any, so readers cast
     * it to a list of styles.
     */
    val styles = lazy(StylesSupplier.stylesInstance)

    suspend fun buildTemplates(styles: List<BackgroundGenerationStyle>): List<Template> {
        // One concept per call, shared by every template of that page.
        val conceptFor = createConcept(removeImageData, aspectRatio)
        return styles.mapTo(ArrayList(styles.size)) { style ->
            val uri = style.thumbnailUrl?.let { Uri.parse(it) }
            // A style with no thumbnail URL, or one the handler does not resolve to a Bitmap, gets
            // a null bitmap and the plain aspect-ratio size.
            val bitmap = uri?.let { bitmapHandler.resolveUri(it) as Bitmap? }
            // The thumbnail's width-to-height ratio goes in, e.g. 2.0 for a 2000 by 1000 image.
            val size = if (bitmap != null) coverSize(
                bitmap.width.toFloat() / bitmap.height,
                aspectRatio.width, aspectRatio.height
            ) else Size(
                aspectRatio.width, aspectRatio.height
            )
            // Template ids keep only letters, digits and underscores
            val pattern = Pattern.compile("[^A-Za-z0-9_]")
            val matcher = pattern.matcher(style.styleId)
            // For example "neon-city 2" becomes "neoncity2", so styles that differ only in
            // stripped characters get the same id.
            val withoutSpecialChars = matcher.replaceAll("")
            val styleId = style.styleId
            val templateAspectRatio = aspectRatio
            val background = Background(
                null,
                Image(style.thumbnailUrl, null, size.width.toFloat(), size.height.toFloat()),
                null, null, null,
                style.styleId
            )
            Template(
                withoutSpecialChars,
                styleId,
                null,
                ActionsHelper.orFalse(style.premium),
                null,
                null,
                null,
                templateAspectRatio,
                background,
                listOf(conceptFor),
                null
            )
        }
    }

    fun updateCategories(list: List<Template>?) {
        // A null or empty page closes the screen instead of being published.
        if (!list.isNullOrEmpty()) {
            var old: List<MelvoVanHomeTemplateCategory>
            // The new value does not depend on old, so the loop only retries until its write wins;
            // the category name is the current time in milliseconds.
            do {
                old = categoriesState.value
            } while (!categoriesState.compareAndSet(
                    old,
                    listOf(MelvoVanHomeTemplateCategory(null, System.currentTimeMillis().toString(),
                        null, null, list, null, null))
                )
            )
        } else {
            sendEvent(CloseAction.CLOSE)
        }
    }

    fun restartCacheJob(list: List<Template>) {
        generationJob?.cancel()
        generationJob = viewModelScope.launch(Dispatchers.IO) {
            replaceTemplateImages(list)
        }
    }

    /**
     * Takes the image the screen works on, then checks the styles: none closes the screen, else
     * the first templates are built.
     */
    fun init(data: RemovedImageData) {
        removeImageData = data
        viewModelScope.launch(block = StylesCheckCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Builds the next page of templates, up to four more styles. */
    fun genMore() {
        viewModelScope.launch(block = TemplatePageLoader(this))
    }

    /**
     * Null until a category has been published.
     */
    fun getFirstCategoryItems(): List<Template>? = categoriesState.value.firstOrNull()?.items
}
