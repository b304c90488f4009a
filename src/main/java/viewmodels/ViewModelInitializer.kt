package viewmodels

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.background.detection.BackgroundDetectionViewModel
import app.editor.actions.BackgroundImageUploader
import app.editor.actions.RemoveBackgroundViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

/**
 * Lazy view model lookups of the template screens, from Koin for the activity's view model store;
 * index selects the view model: 1 the layer editor's, 2 the background uploader (whose event flow
 * the layer editor observes), any other background detection's.
 */
class ViewModelInitializer<T>(
    private val owner: ComponentActivity,
    private val index: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (index) {
            1 -> resolve(RemoveBackgroundViewModel::class)
            2 -> resolve(BackgroundImageUploader::class)
            else -> resolve(BackgroundDetectionViewModel::class)
        } as T

    @OptIn(KoinInternalApi::class)
    private fun <V : ViewModel> resolve(type: KClass<V>): V =
        resolveViewModel(
            type,
            owner.viewModelStore,
            null,
            owner.defaultViewModelCreationExtras,
            null,
            GlobalContext.get().scopeRegistry.rootScope,
            null,
        )
}
