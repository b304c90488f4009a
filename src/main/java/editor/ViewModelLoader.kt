package editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.remove.state.RemoveObjectViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Lazy view model lookup of the remove-object screen; index 20 resolves its RemoveObjectViewModel
 * through Koin for the activity's view model store.
 */
class ViewModelLoader<T>(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val index: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (index) {
            else -> resolve(RemoveObjectViewModel::class)
        } as T

    @OptIn(KoinInternalApi::class)
    private fun <V : ViewModel> resolve(type: KClass<V>): V =
        resolveViewModel(
            type,
            owner.viewModelStore,
            null,
            owner.defaultViewModelCreationExtras,
            qualifier,
            GlobalContext.get().scopeRegistry.rootScope,
            null,
        )
}
