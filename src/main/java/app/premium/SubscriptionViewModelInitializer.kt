package app.premium

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Lazy view model lookups of the base activities; index selects the view model that Koin
 * resolves for the activity's view model store. Index 0 is the subscription view model behind the
 * watermark and the daily limits.
 */
class SubscriptionViewModelInitializer<T>(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val index: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (index) {
            else -> resolve(SubscriptionViewModel::class)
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
